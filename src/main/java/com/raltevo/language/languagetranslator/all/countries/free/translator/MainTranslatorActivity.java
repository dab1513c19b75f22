/*
 * Shows the activity_main_translator layout on creation and nothing else; any translation
 * behaviour would have to live in that layout.
 */
package com.raltevo.language.languagetranslator.all.countries.free.translator;

import android.app.Activity;
import android.os.Bundle;

import com.raltevo.language.languagetranslator.all.countries.free.R;

/**
 * Opened by the home screen's start button.
 */
public class MainTranslatorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_translator);
    }
}
