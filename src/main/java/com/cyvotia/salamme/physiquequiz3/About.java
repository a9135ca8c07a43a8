/*
 * Shows the about screen and paints the text of its email view in two colours.
 */
package com.cyvotia.salamme.physiquequiz3;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        TextView t=findViewById(R.id.email);
        SpannableString text = new SpannableString("Lucas Vern");
        ForegroundColorSpan color1 = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan color2 = new ForegroundColorSpan(Color.RED);
        // The blue span runs from 0 up to but excluding 5, and the red one from 6 to 10. Index 5,
        // the space, keeps its default colour, and the end index 10 equals the text length.
        text.setSpan(color1, 0, "Lucas".length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(color2, 6, 10, SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(text);
    }
}
