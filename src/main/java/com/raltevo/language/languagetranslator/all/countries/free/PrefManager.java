/*
 * Keeps a single first-launch flag in a private preferences file; the constructor opens the file
 * and one editor, and setFirstTimeLaunch reuses that editor for each write.
 */
package com.raltevo.language.languagetranslator.all.countries.free;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Shared preferences file name
    private static final String PREF_NAME = "androidhive-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // A missing key reads as true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) is saved.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
