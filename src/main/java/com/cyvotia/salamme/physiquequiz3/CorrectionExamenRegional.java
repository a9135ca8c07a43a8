/*
 * Shows the bundled regional correction PDF in a PDFView and replaces the action bar title with a
 * custom layout. A menu entry leads to ExamenRegional, whose own menu returns here.
 */
package com.cyvotia.salamme.physiquequiz3;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class CorrectionExamenRegional extends AppCompatActivity {
PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correction_regional);

        ActionBar actionBar=getSupportActionBar();
        pdfView=findViewById(R.id.pdfview52);
        // The PDF is looked up by name inside the app's assets, and load() starts the rendering;
        // dropping it leaves an empty view.
        pdfView.fromAsset("Regional-correction.pdf").load();

        // Without an action bar in the theme this is null, and the custom title view is then not
        // installed.
        if (actionBar!=null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            //attach title layout xml with our action bar
            View view = getLayoutInflater().inflate(R.layout.actionbar_title20,null);
            // to access elements from actionbar_title.xml layout
            TextView title = view.findViewById(R.id.actionbarTitle20);
            actionBar.setCustomView(view);

        }
    }

    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.main_correction_exam, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        // A new ExamenRegional is started on every tap instead of resuming a previous one; any
        // other item id falls through to the default handling.
        if(item.getItemId()==R.id.examen){
            Intent intent1 = new Intent(this, ExamenRegional.class);
            startActivity(intent1);
            return true;
        }
        else{return super.onOptionsItemSelected(item);
        }
    }
}
