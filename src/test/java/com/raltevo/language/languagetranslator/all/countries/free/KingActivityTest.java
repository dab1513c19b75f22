/*
 * Robolectric tests for the home screen, KingActivity: each test builds a fresh, set-up instance,
 * triggers a click or menu item, and checks which screen was started. The started intent is read
 * from the activity's shadow, and the target is then built from it so its own layout can be
 * checked. Interstitial behaviour rests on the InterstitialAd stub, which loads at once and fires
 * onAdClosed from show().
 */
package com.raltevo.language.languagetranslator.all.countries.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.raltevo.language.languagetranslator.all.countries.free.translator.MainTranslatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class KingActivityTest {

    /**
     * setup() drives create, start, resume and visible, so start-up work such as the permission
     * request and ad load has run before the test acts.
     */
    private static KingActivity home() {
        return Robolectric.buildActivity(KingActivity.class).setup().get();
    }

    /** Opens the screen that the home screen started last, and returns it. */
    private static Activity opened(Activity home, Class<? extends Activity> expected) {
        // Pops the oldest unread started intent, so each call consumes one; if nothing was started
        // it is null, and getComponent fails the test with a NullPointerException.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Assumes the layout's root view is a TextView; any other root throws ClassCastException.
     */
    private static String shown(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void asksForMissingPermissionsInOneRequest() {
        PermissionsRequest request = shadowOf(home()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE},
                request.requestedPermissions);

        // Grants persist for the rest of this test, so the next fresh home screen asks only for
        // what is still missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(home()).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Null here means no request at all once both are granted.
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void startShowsTheInterstitialFirstThenOpensTheTranslatorDirectly() {
        KingActivity home = home();
        assertTrue(home.interstitialAd.isLoaded());

        // The stub's show() consumes the ad and fires onAdClosed during the click, so the
        // translator must be started by then; loaded staying false shows that no reload follows.
        home.start.performClick();
        assertFalse(home.interstitialAd.isLoaded());
        assertEquals("Translator", shown(opened(home, MainTranslatorActivity.class)));

        // With no ad loaded, the click has to start the translator itself.
        home.start.performClick();
        opened(home, MainTranslatorActivity.class);
    }

    @Test
    public void firstPanelOpensTheAppTourAndSecondOpensAbout() {
        KingActivity home = home();
        home.appTourPanel.performClick();
        assertEquals("App tour", shown(opened(home, APPTOUR.class)));

        home.aboutPanel.performClick();
        opened(home, AboutIntro.class);
    }

    @Test
    public void menuOpensAboutAndPrivacyPolicyWithoutTheInterstitial() {
        KingActivity home = home();
        // PopupMenu only supplies a real Menu for the activity to inflate into.
        Menu menu = new PopupMenu(home, home.start).getMenu();
        assertTrue(home.onCreateOptionsMenu(menu));
        assertEquals("About", menu.findItem(R.id.action_about).getTitle());
        assertEquals("Privacy policy", menu.findItem(R.id.action_privacy).getTitle());

        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_about)));
        opened(home, AboutIntro.class);
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_privacy)));
        assertEquals("Privacy policy", shown(opened(home, PrivacyPolicy.class)));
        // Menu navigation must leave the interstitial unused.
        assertTrue(home.interstitialAd.isLoaded());
    }

    @Test
    public void aboutShowsItsActionBarAndBanner() {
        AboutIntro about = Robolectric.buildActivity(AboutIntro.class).setup().get();
        assertEquals("About", about.getSupportActionBar().getTitle());
        assertTrue(about.findViewById(R.id.adView) instanceof AdView);
    }
}
