package com.dev.rozina;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the assistant's language: "a" for Amharic, "t" for Tigrinya, stored as "language" in
 * MyPrefs. The main screen is then opened anew, so it shows and speaks that language.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.btnAmharic).setOnClickListener(view -> choose("a"));
        findViewById(R.id.btnTigrinya).setOnClickListener(view -> choose("t"));
    }

    private void choose(String language) {
        getSharedPreferences(MainActivity.MyPREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("language", language).apply();
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
