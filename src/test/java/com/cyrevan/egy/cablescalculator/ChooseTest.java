/*
 * Drives the main menu under Robolectric. Each button is tapped by label through Ui, and the test
 * inspects the intent it starts, or the toast it shows when nothing starts. The network state is
 * set on the shadow ConnectivityManager before the menu is built, and one test renders the window
 * to real pixels to inspect the action bar.
 */
package com.cyrevan.egy.cablescalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The menu: the calculators, the site, the Pro app and the quiz behind the internet check. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTest {

    private static Choose open() {
        return Robolectric.buildActivity(Choose.class).setup().get();
    }

    private static String opened(Choose choose, String button) {
        Ui.tap(choose, button);
        return Ui.started(choose).getComponent().getClassName();
    }

    @Test
    public void calculatorButtonsOpenTheirScreens() {
        Choose choose = open();

        assertEquals(ThreePhaseAmp.class.getName(), opened(choose, "Three-phase motor current"));
        assertEquals(OnePhaseAmp.class.getName(), opened(choose, "Single-phase motor current"));
        assertEquals(ThreePhaseAmpMotorLoadCC.class.getName(), opened(choose, "Three-phase motor load (kVA code)"));
        assertEquals(OnePhaseAmpMotorLoadCC.class.getName(), opened(choose, "Single-phase motor load (kVA code)"));
    }

    @Test
    public void siteOpensInACustomTabAndAdsFreeOpensTheProApp() {
        Choose choose = open();

        Ui.tap(choose, "Electrical lessons site");
        Intent tab = Ui.started(choose);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://www.electrical4uonline.com/", tab.getDataString());
        // The session and toolbar color extras show that the site opens in a custom tab tinted
        // with the app's primary color, not through a plain view intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(choose.getResources().getColor(R.color.colorPrimary),
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));

        Ui.tap(choose, "Ads-free version");
        assertEquals("market://details?id=com.cyrevan.egy.cablescalculatorPro", Ui.started(choose).getDataString());

        // With checkActivities on, Robolectric fails any start that no activity can handle, and
        // the menu must catch that failure and turn it into the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Ui.tap(choose, "Ads-free version");
        assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quizOpensTheLevelsWhenConnected() {
        Choose choose = open();

        assertEquals(Choose_level.class.getName(), opened(choose, "Quiz"));
    }

    @Test
    public void withoutNetworkTheQuizStaysClosed() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // This is set before the menu is built, because the screen reads the connection state when
        // it is created and marks internet_txt with an error right away.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Choose choose = open();
        TextView internet = choose.findViewById(R.id.internet_txt);
        assertEquals("CONNECTION ERROR", internet.getError().toString());
        assertEquals(choose.getResources().getColor(R.color.text_color_hint), internet.getCurrentTextColor());

        Ui.tap(choose, "Quiz");
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.started(choose));
    }

    /**
     * Native graphics mode makes draw() produce real pixels, which the scan below reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void actionBarShowsTheIconLeftOfTheTitle() {
        Choose choose = open();
        View decor = choose.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));

        View title = Ui.find(decor, choose.getTitle().toString());
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // Only the row through the title's middle is scanned, from the window's left edge up to
        // where the title starts.
        int y = at[1] + title.getHeight() / 2;
        boolean iconShown = false;
        // Any single pixel of the expected value left of the title counts as the icon being shown.
        for (int x = 0; x < at[0]; x++) iconShown |= screen.getPixel(x, y) == 0xFFFFB300;
        assertTrue(iconShown);
    }
}
