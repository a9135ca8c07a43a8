/*
 * Shows the bundled local exam PDF in a PDFView with a custom action bar title. Its menu item
 * opens CorrectionExamenLocal, the matching correction screen.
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

public class ExamenLocal extends AppCompatActivity {
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.local);
        ActionBar actionBar=getSupportActionBar();
        pdfView=findViewById(R.id.pdfview53);
        // The name is resolved in the assets folder, and load() must be called for anything to be
        // drawn.
        pdfView.fromAsset("Local.pdf").load();


        // When the theme provides no action bar this is null, and the default title handling is
        // left untouched.
        if (actionBar!=null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            //attach title layout xml with our action bar
            View view = getLayoutInflater().inflate(R.layout.actionbar_title21,null);
            // to access elements from actionbar_title.xml layout
            TextView title = view.findViewById(R.id.actionbarTitle21);
            actionBar.setCustomView(view);

        }
    }
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.main_examen, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        // Only the correction item is handled here; it starts a fresh CorrectionExamenLocal each
        // time, and other items go to the default handling.
        if(item.getItemId()==R.id.correction){
            Intent intent = new Intent(this, CorrectionExamenLocal.class);
            startActivity(intent);
            return true;
        }
        else{return super.onOptionsItemSelected(item);
        }
    }

    }
