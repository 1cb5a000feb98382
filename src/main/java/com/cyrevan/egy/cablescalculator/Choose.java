/*
 * Serves as the main menu, and each button handler opens a calculator screen, a web page in a
 * custom tab, a store page or the quiz level chooser. onCreate flags the status text when offline,
 * loads a banner and preloads one interstitial. The two phase-amp handlers start their screen and
 * then show that interstitial if it is ready; the motor-load handlers open their screens with no
 * ad. Starting the quiz checks connectivity again and only opens the level chooser when online.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Choose extends AppCompatActivity {
    /**
     * Loaded once in onCreate; no code here requests another ad after one is shown.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        TextView interent_check = findViewById(R.id.internet_txt);
        CheckInternetConnection cic = new CheckInternetConnection(
                getApplicationContext());
       Boolean isInternetPresent = cic.isConnectedToInternet();
        // Only the offline case changes the status view, and nothing in onCreate clears that error
        // later.
        if (!isInternetPresent) {
            // Internet Connection is not present
        interent_check.setError("CONNECTION ERROR");
        interent_check.setTextColor(this.getResources().getColor(R.color.text_color_hint));
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
            MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void openMotorThreePhaseAmp(View v) {


        Intent intentthreepha = new Intent(this, ThreePhaseAmp.class);
        startActivity(intentthreepha);
        // startActivity has already been called, so the new screen opens either way. If the ad is
        // not loaded yet, only a debug log line is written.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void openMotorOnePhaseAmp(View v) {

        Intent intentonepha = new Intent(this, OnePhaseAmp.class);
        startActivity(intentonepha);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }


    }


    public void Motor_3_PhaseAmp_motorLoad(View v) {

        Intent intentthreephaload = new Intent(this, ThreePhaseAmpMotorLoadCC.class);
        startActivity(intentthreephaload);
    }

    public void Motor_1_PhaseAmp_motorLoad(View v) {

        Intent intentonephaload = new Intent(this, OnePhaseAmpMotorLoadCC.class);
        startActivity(intentonephaload);
    }

    /**
     * Opens a fixed web page in a custom tab with a toolbar in the primary colour and the default
     * share item.
     */
    public void choose_video_open(View v) {
        Uri uri = Uri.parse("https://www.electrical4uonline.com/");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.addDefaultShareMenuItem();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, uri);

    }

    public void adsFree(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.cyrevan.egy.cablescalculatorPro"));
        // With no app to handle the store URI, startActivity throws ActivityNotFoundException. The
        // catch turns that into a short toast instead of a crash.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open the store", Toast.LENGTH_SHORT).show();
        }
    }

    public void start_quiz(View v) {

        TextView interent_check = findViewById(R.id.internet_txt);
       CheckInternetConnection cic = new CheckInternetConnection(
               getApplicationContext());
       Boolean isInternetPresent = cic.isConnectedToInternet();
        // Connectivity is checked at click time rather than reusing the onCreate result, so a
        // change since creation is seen. Offline shows a toast and flags the status text again;
        // online opens the level chooser.
        if (!isInternetPresent) {
            // Internet Connection is not present
            Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            interent_check.setError("CONNECTION ERROR");
            interent_check.setTextColor(this.getResources().getColor(R.color.text_color_hint));


        } else {
            Intent st_quiz = new Intent(this, Choose_level.class);
            startActivity(st_quiz);
       }
    }
}
