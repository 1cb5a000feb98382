/*
 * Drives the four calculator screens under Robolectric the way a user would. Fields are filled by
 * EditText id, choices and Calculate are tapped by label through Ui, and the shown texts are
 * compared with the expected current, breaker and cable. Each test then feeds bad input and checks
 * that the earlier result is wiped. Some tests call the screens' public calculation methods
 * directly to check the formula, the toast it raises and the NaN or 0 it returns.
 */
package com.cyrevan.egy.cablescalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The four calculator screens, filled and calculated as a user does it. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Labels are tapped in the order given, so the unit, metal, insulation and laying choices must
     * come before Calculate.
     */
    private static void choose(Activity screen, String... labels) {
        for (String label : labels) Ui.tap(screen, label);
    }

    /**
     * These ids serve the three-phase screens and the single-phase motor-load screen. OnePhaseAmp
     * uses its own _1ph ids and is filled by hand.
     */
    private static void fill(Activity screen, String p, String v, String pf) {
        type(screen, R.id.eT_power_motor_calculations, p);
        type(screen, R.id.eT_voltage_motor_calculations, v);
        type(screen, R.id.eT_pf_motor_calculations, pf);
    }

    @Test
    public void threePhaseAmp() {
        ThreePhaseAmp screen = open(ThreePhaseAmp.class);
        fill(screen, "10", "400", "0.8");
        choose(screen, "kW", "CU", "XLPE", "Air", "Calculate");

        // 10 kW at 400 V and pf 0.8 gives about 10000 / 554.2 = 18.04 A. Then 18.042 x 1.25 =
        // 22.55 A lands in the 25 A band, and 18 A on copper XLPE in air takes 2.5 mm2. These
        // texts end in a space that the table methods in BooksTest do not return.
        assertEquals("18.042", Ui.text(screen, R.id.tV_Amp_motor_calculations));
        assertEquals("CB : 25 A ", Ui.text(screen, R.id.tV_Cb_cableCal_non3ph));
        assertEquals("Cable : 2.5 mm2 ", Ui.text(screen, R.id.tV_cable_motor_calculations));

        // A lone dot is not a number, and the screen answers it with the NUMBER ERROR toast.
        type(screen, R.id.eT_pf_motor_calculations, ".");
        choose(screen, "Calculate");
        assertEquals("NUMBER ERROR", ShadowToast.getTextOfLatestToast());
        assertNoResult(screen, R.id.tV_Amp_motor_calculations, R.id.tV_Cb_cableCal_non3ph, R.id.tV_cable_motor_calculations);
    }

    /** Rejected input shows no current, breaker or cable: none of an earlier calculation's stays. */
    private static void assertNoResult(Activity screen, int amp, int... sizes) {
        // The current view is emptied to "", while the breaker and cable views keep a single
        // space, matching the trailing space their filled texts carry.
        assertEquals("", Ui.text(screen, amp));
        for (int size : sizes) assertEquals(" ", Ui.text(screen, size));
    }

    @Test
    public void onePhaseAmp() {
        OnePhaseAmp screen = open(OnePhaseAmp.class);
        type(screen, R.id.eT_power_motor_calculations_1ph, "2");
        type(screen, R.id.eT_voltage_motor_calculations_1ph, "230");
        type(screen, R.id.eT_pf_motor_calculations_1ph, "0.8");
        choose(screen, "kW", "CU", "PVC", "Ground", "Calculate");

        // 2000 / (230 x 0.8) = 10.87 A, and times 1.25 that is 13.59 A, inside the 16 A band.
        // 10.87 A on copper PVC in the ground fits 1.5 mm2.
        assertEquals("10.87", Ui.text(screen, R.id.tV_Amp_motor_calculations_1ph));
        assertEquals("CB : 16 A ", Ui.text(screen, R.id.tV_CB_cableCalc__non1ph));
        assertEquals("Cable : 1.5 mm2 ", Ui.text(screen, R.id.tV_cable_motor_calculations__1ph));

        type(screen, R.id.eT_pf_motor_calculations_1ph, ".");
        choose(screen, "Calculate");
        assertEquals("NUMBER ERROR", ShadowToast.getTextOfLatestToast());
        assertNoResult(screen, R.id.tV_Amp_motor_calculations_1ph, R.id.tV_CB_cableCalc__non1ph, R.id.tV_cable_motor_calculations__1ph);
    }

    @Test
    public void threePhaseMotorLoadSizesTheBreakerFromTheStartingCurrent() {
        ThreePhaseAmpMotorLoadCC screen = open(ThreePhaseAmpMotorLoadCC.class);
        fill(screen, "10", "400", "0.8");
        type(screen, R.id.eT_KVA_code_3ph, "G");
        choose(screen, "hp", "CU", "XLPE", "Ground", "Calculate");

        // The running current is about 7460 / 554.2 = 13.46 A. The breaker, though, comes from the
        // starting current 10 x 5.9 x 1000 / (400 x 1.73) = 85.3 A, which takes the 100 A band.
        assertEquals("13.459", Ui.text(screen, R.id.tV_Amp_motor_calculations));
        assertEquals("CB : 100 A ", Ui.text(screen, R.id.tV_Cb_cableCal_non3ph));
        assertEquals("Cable : 1.5 mm2 ", Ui.text(screen, R.id.tV_cable_motor_calculations));

        // Empty power, a lone dot and an empty code letter are each refused, and each must clear
        // the result that the previous valid run left.
        fill(screen, "", "400", "0.8");
        choose(screen, "Calculate");
        assertNoResult(screen, R.id.tV_Amp_motor_calculations, R.id.tV_Cb_cableCal_non3ph, R.id.tV_cable_motor_calculations);
        fill(screen, ".", "400", "0.8");
        choose(screen, "Calculate");
        assertNoResult(screen, R.id.tV_Amp_motor_calculations, R.id.tV_Cb_cableCal_non3ph, R.id.tV_cable_motor_calculations);
        fill(screen, "10", "400", "0.8");
        type(screen, R.id.eT_KVA_code_3ph, "");
        choose(screen, "Calculate");
        assertNoResult(screen, R.id.tV_Amp_motor_calculations, R.id.tV_Cb_cableCal_non3ph, R.id.tV_cable_motor_calculations);
    }

    @Test
    public void onePhaseMotorLoadTakes746WattsPerHp() {
        OnePhaseAmpMotorLoadCC screen = open(OnePhaseAmpMotorLoadCC.class);
        fill(screen, "2", "230", "0.8");
        type(screen, R.id.eT_KVA_code_1ph, "F");
        choose(screen, "hp", "CU", "XLPE", "Air", "Calculate");

        // Running current is 2 x 746 / (230 x 0.8) = 8.109 A. Code F gives 2 x 5.295 x 1000 / 230
        // = 46.0 A at start, hence the 50 A breaker.
        assertEquals("8.109", Ui.text(screen, R.id.tV_Amp_motor_calculations));
        assertEquals("CB : 50 A ", Ui.text(screen, R.id.tV_Cb_cableCal_motor1ph));
        assertEquals("Cable : 1.5 mm2 ", Ui.text(screen, R.id.tV_cable_motor_calculations));

        // pf 1.2 is refused, so the current and cable left by the run above must be blanked.
        type(screen, R.id.eT_pf_motor_calculations, "1.2");
        choose(screen, "Calculate");
        assertEquals("", Ui.text(screen, R.id.tV_Amp_motor_calculations));
        assertEquals(" ", Ui.text(screen, R.id.tV_cable_motor_calculations));
        fill(screen, ".", "230", "0.8");
        choose(screen, "Calculate");
        assertNoResult(screen, R.id.tV_Amp_motor_calculations, R.id.tV_Cb_cableCal_motor1ph, R.id.tV_cable_motor_calculations);
    }

    @Test
    public void emptyFieldsAreNamedInOrderAndBlankTheAmp() {
        ThreePhaseAmp screen = open(ThreePhaseAmp.class);
        fill(screen, "", "400", "0.8");
        // displayAmp is handed 5 while power is empty. The empty-field check wins, names P first
        // and leaves the current view blank.
        screen.displayAmp(5);
        assertEquals(Double.NaN, screen.equationMotorCurrent(), 0);
        assertEquals("P = ??", ShadowToast.getTextOfLatestToast());
        assertEquals("", Ui.text(screen, R.id.tV_Amp_motor_calculations));

        fill(screen, "10", "", "0.8");
        screen.valuesAreNotEmpty();
        assertEquals("V = ??", ShadowToast.getTextOfLatestToast());
        fill(screen, "10", "400", "");
        screen.valuesAreNotEmpty();
        assertEquals("pf = ???", ShadowToast.getTextOfLatestToast());

        OnePhaseAmpMotorLoadCC load = open(OnePhaseAmpMotorLoadCC.class);
        fill(load, "2", "230", "0.8");
        load.valuesAreNotEmpty();
        assertEquals("KVA = ???", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pfAboveOneIsRefusedAndShowsNoCurrent() {
        OnePhaseAmp screen = open(OnePhaseAmp.class);
        type(screen, R.id.eT_power_motor_calculations_1ph, "2");
        type(screen, R.id.eT_voltage_motor_calculations_1ph, "230");
        type(screen, R.id.eT_pf_motor_calculations_1ph, "0.8");
        choose(screen, "hp");
        // In hp the power is multiplied by 746 W before dividing by V x pf: 1492 / 184 = 8.11 A.
        assertEquals(2 * 746 / (230 * 0.8), screen.equationMotorCurrent_1ph(), 1e-9);

        type(screen, R.id.eT_pf_motor_calculations_1ph, "1.2");

        assertEquals(Double.NaN, screen.equationMotorCurrent_1ph(), 0);
        assertEquals("pf > 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kvaCodeLettersGiveTheirKvaPerHpInEitherCase() {
        String letters = "ABCDEFGHJK";
        // The code letters run from A to K without I, each with its kVA per hp. Each letter is
        // tried in upper and lower case on both motor-load screens.
        double[] kvaPerHp = {1.5, 3.29, 3.715, 4.245, 4.745, 5.295, 5.9, 6.695, 7.545, 8.495};
        ThreePhaseAmpMotorLoadCC three = open(ThreePhaseAmpMotorLoadCC.class);
        fill(three, "10", "400", "0.8");
        choose(three, "hp");
        OnePhaseAmpMotorLoadCC one = open(OnePhaseAmpMotorLoadCC.class);
        fill(one, "2", "230", "0.8");
        choose(one, "hp");
        for (int i = 0; i < letters.length(); i++) {
            for (String code : new String[]{letters.substring(i, i + 1), letters.substring(i, i + 1).toLowerCase()}) {
                type(three, R.id.eT_KVA_code_3ph, code);
                type(one, R.id.eT_KVA_code_1ph, code);
                // Starting current is hp x kVA per hp x 1000, divided by V x 1.73 for three phases
                // and by V alone for one phase. With G on the three-phase screen that is 59000 /
                // 692 = 85.3 A.
                assertEquals(code, 10 * kvaPerHp[i] * 1000 / (400 * 1.73), three.StartingCurrent3Phase(), 1e-9);
                assertEquals(code, 2 * kvaPerHp[i] * 1000 / 230, one.StartingCurrent1Phase(), 1e-9);
            }
        }
    }

    @Test
    public void anUnknownKvaCodeIsAnError() {
        ThreePhaseAmpMotorLoadCC screen = open(ThreePhaseAmpMotorLoadCC.class);
        fill(screen, "10", "400", "0.8");
        type(screen, R.id.eT_KVA_code_3ph, "i");

        assertEquals(0.0, screen.StartingCurrent3Phase(), 0);
        assertEquals("KVA ERROR", ShadowToast.getTextOfLatestToast());

        OnePhaseAmpMotorLoadCC one = open(OnePhaseAmpMotorLoadCC.class);
        fill(one, "2", "230", "0.8");
        type(one, R.id.eT_KVA_code_1ph, "i");
        // The first screen's KVA ERROR toast would still be the latest one, so it is reset to
        // prove that the single-phase screen raises its own.
        ShadowToast.reset();

        assertEquals(0.0, one.StartingCurrent1Phase(), 0);
        assertEquals("KVA ERROR", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kwInTheStartingCurrentIsTurnedIntoHp() {
        ThreePhaseAmpMotorLoadCC screen = open(ThreePhaseAmpMotorLoadCC.class);
        fill(screen, "7.46", "400", "0.8");
        type(screen, R.id.eT_KVA_code_3ph, "G");
        choose(screen, "kW");

        // 7.46 kW divided by 0.746 kW per hp is exactly 10 hp, so the result must equal the 10 hp
        // code G case, 85.3 A.
        assertEquals(10 * 5.9 * 1000 / (400 * 1.73), screen.StartingCurrent3Phase(), 1e-9);
    }
}
