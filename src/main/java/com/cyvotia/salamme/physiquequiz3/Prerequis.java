/*
 * Hosts a local HTML diagnostic page in a WebView with JavaScript enabled. The page pushes a score
 * into an EditText through a bridge object exposed as "Android". That score is kept in private
 * shared preferences under the key cph17. onCreate restores the saved text, and onPause, onStop,
 * onRestart and onDestroy each write the current field text back, so the last shown score is there
 * on the next visit. Back presses walk the WebView history first.
 */
package com.cyvotia.salamme.physiquequiz3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Prerequis extends AppCompatActivity {
    EditText scoreField;
    private WebView mywebview;

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prerequis);
        ActionBar actionBar=getSupportActionBar();
        mywebview = findViewById(R.id.webview17);
        WebSettings webSettings = mywebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mywebview.setWebViewClient(new WebViewClient());
        // The bridge is registered before loadUrl so the page's script can see the Android object
        // on its first load.
        mywebview.addJavascriptInterface(new WebAppInterface(this), "Android");
        mywebview.loadUrl("file:///android_asset/Diagnostique/index.html");
        scoreField = findViewById(R.id.score17);
        SharedPreferences sharedPreferences =getSharedPreferences("Mydata", Context.MODE_PRIVATE );
        // On a first run, with nothing saved yet, the field shows "0%".
        String savedScore= sharedPreferences.getString("cph17","0%");
        scoreField.setText(savedScore);
        if (actionBar!=null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            //attach title layout xml with our action bar
            View view = getLayoutInflater().inflate(R.layout.actionbar_title17,null);
            // to access elements from actionbar_title.xml layout
            TextView title = view.findViewById(R.id.actionbarTitle17);
            actionBar.setCustomView(view);

        }
    }

    /**
     * The class is an inner, non-static one, so its method can reach the activity's runOnUiThread
     * and scoreField.
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Without this annotation the method is not callable from page script. The page passes the
         * score text here and it replaces the field content on the main thread, as the bridge runs
         * on its own thread.
         */
        @JavascriptInterface
        public void showToast(String score) {
            runOnUiThread(() -> scoreField.setText(score));
        }
    }
    @Override
    public void onBackPressed() {
        // Back first goes to the previous page of the diagnostic; only when the WebView has no
        // history does the activity handle it as usual.
        if(mywebview.canGoBack()) {
            mywebview.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences =getSharedPreferences("Mydata", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The whole field text is stored, including anything the user typed by hand, and apply()
        // writes it asynchronously so the pause is not blocked.
        editor.putString("cph17", scoreField.getText().toString());
        editor.apply();

    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences =getSharedPreferences("Mydata", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cph17", scoreField.getText().toString());
        editor.apply();

    }

    /**
     * The field still holds the text from before the stop, so this write stores the same score
     * again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferences sharedPreferences =getSharedPreferences("Mydata", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cph17", scoreField.getText().toString());
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, but the field keeps its text, so the last score is still
        // saved.
        super.onDestroy();
        SharedPreferences sharedPreferences =getSharedPreferences("Mydata", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cph17", scoreField.getText().toString());
        editor.apply();
    }
}
