/*
 * Shows the bundled local correction PDF in a PDFView and replaces the action bar title with a
 * custom layout. A menu entry opens ExamenLocal, which links back here through its own menu.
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

public class CorrectionExamenLocal extends AppCompatActivity {
    PDFView pdfView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correction_local);
        ActionBar actionBar=getSupportActionBar();
        pdfView=findViewById(R.id.pdfview51);
        // The file is read from the app's assets folder, and load() is what starts the rendering,
        // so without it the view stays empty.
        pdfView.fromAsset("Local-correction.pdf").load();
        // The support action bar is null when the theme has none, and in that case the custom
        // title is skipped.
        if (actionBar!=null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            //attach title layout xml with our action bar
            View view = getLayoutInflater().inflate(R.layout.actionbar_title19,null);
            // to access elements from actionbar_title.xml layout
            TextView title = view.findViewById(R.id.actionbarTitle19);
            actionBar.setCustomView(view);

        }
    }

    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.main_correction_exam, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        // Each tap pushes a new ExamenLocal onto the back stack rather than returning to an
        // earlier one; any other item falls through to the default handling.
        if(item.getItemId()==R.id.examen){
            Intent intent1 = new Intent(this, ExamenLocal.class);
            startActivity(intent1);
            return true;
        }
        else{return super.onOptionsItemSelected(item);
        }
    }
}
