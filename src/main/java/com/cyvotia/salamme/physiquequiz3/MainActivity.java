/*
 * Launcher screen that binds each of five layout buttons to start its matching screen with an
 * explicit intent when tapped.
 */
package com.cyvotia.salamme.physiquequiz3;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button for each screen of the app.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These calls must come after setContentView, since before it findViewById returns null
        // and setting a listener on it would throw.
        open(R.id.prerequis, Prerequis.class);
        open(R.id.examenLocal, ExamenLocal.class);
        open(R.id.examenRegional, ExamenRegional.class);
        open(R.id.about, About.class);
        open(R.id.privacyPolicy, PrivacyPolicy.class);
    }

    private void open(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
