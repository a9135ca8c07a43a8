/*
 * Shows the bundled regional exam PDF in a PDFView under a custom action bar title. Its menu item
 * opens CorrectionExamenRegional with the corresponding correction.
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

public class ExamenRegional extends AppCompatActivity {
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regional);
        ActionBar actionBar=getSupportActionBar();
        pdfView=findViewById(R.id.pdfview54);
        // The file comes from the app's assets, and rendering only begins once load() is called.
        pdfView.fromAsset("Regional.pdf").load();

        // A theme without an action bar yields null here, so the custom title is skipped.
        if (actionBar!=null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            //attach title layout xml with our action bar
            View view = getLayoutInflater().inflate(R.layout.actionbar_title22,null);
            // to access elements from actionbar_title.xml layout
            TextView title = view.findViewById(R.id.actionbarTitle22);
            actionBar.setCustomView(view);

        }
    }
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.main_examen, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        // Only the correction item is handled; each tap starts a new CorrectionExamenRegional, and
        // any other id goes to the default handling.
        if(item.getItemId()==R.id.correction){
            Intent intent1 = new Intent(this, CorrectionExamenRegional.class);
            startActivity(intent1);
            return true;
        }
        else{return super.onOptionsItemSelected(item);
        }
    }
}
