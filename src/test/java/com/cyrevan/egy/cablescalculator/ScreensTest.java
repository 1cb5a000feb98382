/*
 * Robolectric tests that build each secondary screen from an intent and check what it shows. About
 * must show its ad banner and action bar, Web_View must load the "sending_link" URL, and
 * YouTubePlayer must pass on the "get_youTube_link" id. setup() runs each activity through
 * onResume before any assertion.
 */
package com.cyrevan.egy.cablescalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About, Web_View and YouTubePlayer. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutShowsItsTextAndBanner() {
        About about = Robolectric.buildActivity(About.class).setup().get();

        assertNotNull(about.findViewById(R.id.adView));
        assertEquals(true, about.getSupportActionBar().isShowing());
    }

    @Test
    public void webViewLoadsTheSentLink() throws Exception {
        Intent intent = new Intent().putExtra("sending_link", "file:///android_asset/privacy_policy.html");
        Web_View screen = Robolectric.buildActivity(Web_View.class, intent).setup().get();

        WebView browser = screen.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(browser).getLastLoadedUrl());
        // Checks that the asset exists as well, since the shadow records any URL passed to
        // loadUrl, even one for a missing file.
        assertNotNull(screen.getAssets().open("privacy_policy.html"));
    }

    @Test
    public void youTubePlayerLoadsTheSentVideoId() {
        Intent intent = new Intent().putExtra("get_youTube_link", "M0t0rVid_01");
        YouTubePlayer screen = Robolectric.buildActivity(YouTubePlayer.class, intent).setup().get();

        // The stub player view stores the id it was asked to load as its content description, the
        // only trace of the video here.
        assertEquals("M0t0rVid_01", screen.findViewById(R.id.youtubePlay).getContentDescription());
    }
}
