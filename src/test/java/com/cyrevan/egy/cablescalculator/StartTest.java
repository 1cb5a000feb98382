/*
 * Robolectric tests for the launcher screen, reached through the package manager's launch intent
 * so that the manifest entry is tested too. The consent flow, driven by the stub consent SDK, is
 * followed through what the activity logged under its tag. Buttons are tapped by their text
 * through Ui, and each tap's started intent is read back.
 */
package com.cyrevan.egy.cablescalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The start: the manifest's launcher entry, the consent request, and Start's buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Fails if the manifest has no launcher entry, because the intent is then null. Also fails if
     * the entry names a class that is not an Activity, because asSubclass throws.
     */
    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Gathers, in order, the messages logged under this exact tag; Robolectric clears these logs
     * between tests, so each test sees only its own launch.
     */
    private static List<String> startLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity ----- : ")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void launcherStartsStartAndShowsTheConsentFormWhileTheStatusIsUnknown() throws Exception {
        Activity start = launch();

        assertTrue(start instanceof Start);
        List<String> log = startLog();
        // containsAll ignores order and extra lines; the log's text is the failure message, so a
        // miss shows what was logged.
        assertTrue(log.toString(), log.containsAll(
                List.of("UNKNOWN", "onConsentFormLoaded", "show ok", "onConsentFormOpened")));
    }

    @Test
    public void aKnownConsentStatusShowsNoForm() throws Exception {
        // The stub SDK keeps this status in shared preferences, so setting it before launch makes
        // Start's update request answer NON_PERSONALIZED instead of UNKNOWN.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
                .setConsentStatus(ConsentStatus.NON_PERSONALIZED);

        launch();

        List<String> log = startLog();
        assertTrue(log.toString(), log.contains("NON_PERSONALIZED"));
        // Without "show ok" in the log, no consent form was shown.
        assertFalse(log.toString(), log.contains("show ok"));
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        Activity start = launch();

        // Ui.started pops the next started intent, so each assertion sees only the intent from the
        // tap just before it.
        Ui.tap(start, "Start");
        assertEquals(Choose.class.getName(), Ui.started(start).getComponent().getClassName());
        Ui.tap(start, "About");
        assertEquals(About.class.getName(), Ui.started(start).getComponent().getClassName());
        Ui.tap(start, "Privacy policy");
        Intent privacy = Ui.started(start);
        assertEquals(Web_View.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy_policy.html", privacy.getStringExtra("sending_link"));
    }

    @Test
    public void shareOffersTheStoreLinkAndRateOpensTheMarket() throws Exception {
        Activity start = launch();

        Ui.tap(start, "Share");
        Intent chooser = Ui.started(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.cyrevan.egy.cablescalculator",
                send.getStringExtra(Intent.EXTRA_TEXT));

        Ui.tap(start, "Rate");
        Intent rate = Ui.started(start);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cyrevan.egy.cablescalculator", rate.getDataString());

        // From here on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, and no app handles market: here. The toast shows that Start
        // catches this.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Ui.tap(start, "Rate");
        assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishesStart() throws Exception {
        Activity start = launch();

        Ui.tap(start, "Exit");

        // isFinishing turns true once finish() has been called.
        assertTrue(start.isFinishing());
    }
}
