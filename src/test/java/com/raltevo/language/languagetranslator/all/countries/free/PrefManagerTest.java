/*
 * Checks that PrefManager reports a first launch on a clean application, and that clearing the
 * flag persists beyond the instance that set it.
 */
package com.raltevo.language.languagetranslator.all.countries.free;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {
    @Test
    public void firstLaunchUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        PrefManager prefManager = new PrefManager(context);
        assertTrue(prefManager.isFirstTimeLaunch());

        prefManager.setFirstTimeLaunch(false);
        // A new instance on the same context must see false, so the flag is stored, not kept in a
        // field.
        assertFalse(new PrefManager(context).isFirstTimeLaunch());
    }
}
