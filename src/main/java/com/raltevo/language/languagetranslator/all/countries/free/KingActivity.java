/*
 * Start screen that sends the user to the translator, an about screen or an app tour, showing a
 * full-screen interstitial ad first when one is ready. onCreate loads the interstitial, asks for
 * any missing camera and phone-state permissions, loads a banner and wires three click targets.
 * Each click stores its destination in adchooser, then either shows the interstitial or, if none
 * has loaded, starts the destination at once. The shared ad listener reads adchooser when the ad
 * closes, so the field must be set before show is called. Menu items open their screens directly,
 * with no ad.
 */
package com.raltevo.language.languagetranslator.all.countries.free;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.raltevo.language.languagetranslator.all.countries.free.translator.MainTranslatorActivity;

import java.util.ArrayList;
import java.util.List;

public class KingActivity extends Activity {
    /**
     * Only MY_PERMISSIONS_REQUEST_CAMERA is ever passed to requestPermissions here, though both
     * codes have a branch in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_FLASH = 0;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    Button start;
    // Screen to open once the interstitial is closed: 1 translator, 2 about, 3 app tour
    int adchooser;
    /**
     * Each instance's own, created in onCreate, so its listener is bound to this activity alone.
     */
    public InterstitialAd interstitialAd;
    RelativeLayout appTourPanel, aboutPanel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_king);
        {
            // Must run before the listeners below are wired, because they call interstitialAd and
            // would throw a NullPointerException if it were still null.
            InterstitialAdmob_Load();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkAndRequestPermissions();
            } else {
                checkAndRequestPermissions();

            }
            {

                AdView mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                start = findViewById(R.id.button_start);
                appTourPanel = findViewById(R.id.second1);
                aboutPanel = findViewById(R.id.second2);
                // Sets adchooser to 1 before show, so that onAdClosed, which runs later, opens the
                // translator; when no ad has loaded, the translator opens straight away and the
                // listener is not involved.
                start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adchooser = 1;
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent startIntent = new Intent(getApplicationContext(), MainTranslatorActivity.class);
                            startActivity(startIntent);
                        }
                    }

                });
                // One listener serves all three click targets; any adchooser value other than 1, 2
                // or 3 opens nothing when the ad closes.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        if (adchooser == 1) {
                            Intent startIntent = new Intent(getApplicationContext(), MainTranslatorActivity.class);
                            startActivity(startIntent);
                        } else if (adchooser == 2) {
                            Intent aboutintro = new Intent(getApplicationContext(), AboutIntro.class);
                            startActivity(aboutintro);
                        } else if (adchooser == 3) {
                            Intent appTour = new Intent(getApplicationContext(), APPTOUR.class);
                            startActivity(appTour);
                        }
                        super.onAdClosed();
                    }
                });
                // Same pattern as the start button, with value 3 for the app tour.
                appTourPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adchooser = 3;
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent appTour = new Intent(getApplicationContext(), APPTOUR.class);
                            startActivity(appTour);
                        }
                    }
                });
                aboutPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adchooser = 2;

                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent aboutintro = new Intent(getApplicationContext(), AboutIntro.class);
                            startActivity(aboutintro);
                        }

                    }
                });
            }
        }
    }

    /**
     * Builds a new interstitial tied to this activity and starts an asynchronous load, so isLoaded
     * stays false until it finishes and early clicks skip the ad. It is called only from onCreate,
     * so an ad that has been shown is not reloaded here.
     */
    public void InterstitialAdmob_Load() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intercitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // These items start their screens without an interstitial; every click handler overwrites
        // the adchooser value written here before it shows an ad.
        if (id == R.id.action_about) {
            adchooser = 2;
            Intent aboutintro = new Intent(getApplicationContext(), AboutIntro.class);
            startActivity(aboutintro);
            return true;
        } else if (id == R.id.action_privacy) {
            adchooser = 3;
            Intent privacy = new Intent(getApplicationContext(), PrivacyPolicy.class);
            startActivity(privacy);
            return true;
        }
        // Unmatched items fall through to the framework default.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request; for example,
     * with camera granted and phone state denied, the array holds just READ_PHONE_STATE. Returns
     * false when a request was made, true when nothing was missing.
     */
    private boolean checkAndRequestPermissions() {
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readPhoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MY_PERMISSIONS_REQUEST_CAMERA);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Both branches check the length because the result array can be empty when the request is
        // interrupted.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_FLASH: {
                if (grantResults.length > 0) {
                    int cameraPermission = grantResults[0];
                }
            }
            break;

            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0) {
                    int cameraPermission = grantResults[0];

                }
            }
            break;
        }
    }
}
