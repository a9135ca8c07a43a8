/*
 * Shows the bundled privacy policy HTML page from the app's assets in a WebView.
 */
package com.cyvotia.salamme.physiquequiz3;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);

        WebView myWebView = findViewById(R.id.webview);
        WebSettings webSettings = myWebView.getSettings();
        myWebView.loadUrl("file:///android_asset/privacy_physique3ac.html");

        // Set after loadUrl, the client still applies to later link taps, which then stay inside
        // this WebView; JavaScript stays at its default off setting.
        myWebView.setWebViewClient(new WebViewClient());
    }

    }
