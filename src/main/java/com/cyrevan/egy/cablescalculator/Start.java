/*
 * Runs the app's entry screen: on creation it asks the Consent SDK for the user's ad consent
 * status for the listed publisher id, and the button handlers below open the calculator, about and
 * privacy screens, share or rate the app, or close it. A known status of PERSONALIZED or
 * NON_PERSONALIZED is written back unchanged. UNKNOWN inside the EEA, or where the location is
 * unknown, builds a consent form that offers both ad options, loads it and shows it once it has
 * loaded. UNKNOWN elsewhere is stored as PERSONALIZED. The form is kept in a field so the load
 * callback can reach it through showform.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Start extends AppCompatActivity {

    private static final String TAG = "MainActivity ----- : ";
    /**
     * Set only in the UNKNOWN branch of the consent callback and null until then, which is why
     * showform checks it.
     */
    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

//  ****************************************************************************  GDPR Consent SDK:

        final ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"}; // AdMob publisher id
        // The listener is called back later, after the SDK answers; a failed update only logs, so
        // no status is stored and no form is shown.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d(TAG, "onConsentInfoUpdated");
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(TAG, "PERSONALIZED");
                        ConsentInformation.getInstance(Start.this)
                                .setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "NON_PERSONALIZED");
                        ConsentInformation.getInstance(Start.this)
                                .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d(TAG, "UNKNOWN");
                        // The form is built only when the SDK reports the request location as in
                        // the EEA or unknown; otherwise no form appears and PERSONALIZED is
                        // stored.
                        if (ConsentInformation.getInstance(Start.this)
                                .isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://consent.example/home");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // Both ad options are offered, so the form lets the user choose
                            // personalized or non-personalized ads; opening, closing and errors
                            // only log here.
                            form = new ConsentForm.Builder(Start.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {

                                        @Override
                                        public void onConsentFormLoaded() {
                                            Log.d(TAG, "onConsentFormLoaded");
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            Log.d(TAG, "onConsentFormOpened");
                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            Log.d(TAG, "onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            Log.d(TAG, "onConsentFormError");
                                            Log.d(TAG, errorDescription);
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            // form is assigned before load() runs, so the field is already set by
                            // the time onConsentFormLoaded calls showform.
                            form.load();
                        } else {
                            Log.d(TAG, "PERSONALIZED else");
                            ConsentInformation.getInstance(Start.this)
                                    .setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.d(TAG, "onFailedToUpdateConsentInfo");
                Log.d(TAG, errorDescription);
            }
        });
    }

    /**
     * Called only from onConsentFormLoaded, so the form is shown only after it has finished
     * loading.
     */
    private void showform() {
        if (form != null) {
            Log.d(TAG, "show ok");
            form.show();
        }
    }

//  **************************************************************************** Buttons to open another activities:

    public void start(View v) {

        // Each button handler is public, returns void and takes a View, which is the signature
        // Android requires for a method named in a layout's onClick attribute.
        startActivity(new Intent(this, Choose.class));
    }

    public void end(View v) {
        // finish() ends this activity only.
        finish();
    }

    public void share(View v) {

        // ACTION_SEND with text/plain lets any installed sharing app receive the subject and store
        // link; createChooser shows the picker even when a default app is set.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Motor Calculator & cable sizer");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.cyrevan.egy.cablescalculator");
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void about(View v) {

        startActivity(new Intent(this, About.class));
    }

    public void rate(View v) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needs an installed app that handles market: URIs. With none, a toast says so.
        intent.setData(Uri.parse("market://details?id=com.cyrevan.egy.cablescalculator"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open the store", Toast.LENGTH_SHORT).show();
        }
    }

    public void privacy_policy(View v) {

        // The asset page is passed under the extra key "sending_link", and Web_View has to read
        // that exact key to load it.
        Intent intent = new Intent(this, Web_View.class);
        intent.putExtra("sending_link", "file:///android_asset/privacy_policy.html");
        startActivity(intent);
    }

}
