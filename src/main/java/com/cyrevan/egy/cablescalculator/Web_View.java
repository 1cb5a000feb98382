/*
 * Shows a web page in an embedded WebView, taking its address from the launching intent's
 * "sending_link" extra. It also requests a banner ad for the layout's ad view. The page gets
 * built-in zoom controls and JavaScript.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Web_View extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web__view);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        WebView browser = findViewById(R.id.webView);


        Intent intent = getIntent();

        // getStringExtra returns null when the launching intent carries no "sending_link" extra.
        String s = intent.getStringExtra("sending_link");

        browser.loadUrl(s);

        WebSettings webSettings = browser.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);


        // A plain WebViewClient keeps navigation to followed links inside this WebView instead of
        // handing them to an external browser app.
        browser.setWebViewClient(new WebViewClient());

    }
}
