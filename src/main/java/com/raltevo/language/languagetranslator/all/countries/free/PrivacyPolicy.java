/*
 * Shows the activity_privacy_policy layout on creation, with no state, input handling or logic of
 * its own.
 */
package com.raltevo.language.languagetranslator.all.countries.free;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from the home screen's menu.
 */
public class PrivacyPolicy extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
