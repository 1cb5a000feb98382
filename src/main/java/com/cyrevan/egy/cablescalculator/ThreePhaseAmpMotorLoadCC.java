/*
 * Computes the running current of a three-phase motor from power, voltage and power factor, sizes
 * the cable from 1.25 times that current, and sizes the breaker from a starting current derived
 * from a kVA code letter. The button handler first calls equationMotorCurrent, which validates all
 * four fields through valuesAreNotEmpty and leaves NaN for rejected input. That call also fills
 * the motor_Power and motor_Volt strings the handler checks next. StartingCurrent3Phase parses
 * power and voltage again, converts power to hp and applies the factor for the letter, and its
 * result goes to CbRatingsBook. AllRbSelected picks which ThreePhaseAmpereBook method sizes the
 * cable.
 */
package com.cyrevan.egy.cablescalculator;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;

public class ThreePhaseAmpMotorLoadCC extends AppCompatActivity {

    String motor_Power;
    String motor_Volt;
    String motor_pf;
    /**
     * Code-letter text; valuesAreNotEmpty requires it even though equationMotorCurrent does not
     * use it, so an empty code also blanks the running current.
     */
    String motor_kva;
    double motorAmp;
    EditText editTextMotorPower;
    EditText motorVolt;
    EditText motorPFactor;
    EditText motorKVA;

    String InsulationType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_phase_amp_motor_load_cc);

//  ****************************************************************************  ActionBar Style:

        ActionBar actionBar = getSupportActionBar();
        // With no action bar in the theme getSupportActionBar returns null, so this line needs a
        // theme that has one.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);

//  ****************************************************************************  ads:

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000"); // app id
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

//  **************************************************************************** Equations:

    public double equationMotorCurrent() {
        editTextMotorPower = findViewById(R.id.eT_power_motor_calculations);
        motorVolt = findViewById(R.id.eT_voltage_motor_calculations);
        motorPFactor = findViewById(R.id.eT_pf_motor_calculations);

        motor_Power = editTextMotorPower.getText().toString();
        motor_Volt = motorVolt.getText().toString();
        motor_pf = motorPFactor.getText().toString();

        // Rejected input leaves motorAmp NaN, so no current or cable is shown for it.
        motorAmp = Double.NaN;
        if (valuesAreNotEmpty()) {
            try {
                double power = Double.parseDouble(motor_Power);
                // Voltage is parsed as int, so "400.5" throws here and the catch shows "NUMBER
                // ERROR".
                int volt = Integer.parseInt(motor_Volt);
                double pf = Double.parseDouble(motor_pf);

                // A pf above 1 leaves motorAmp NaN; a pf or voltage of 0 is not rejected and
                // divides by zero.
                if (pf > 1) {
                    Toast.makeText(ThreePhaseAmpMotorLoadCC.this, "pf > 1", Toast.LENGTH_SHORT).show();
                } else {
                    power = powerIsKwOrHp(power);
                    // I = P / (V * sqrt(3) * pf)
                    motorAmp = (power) / (volt * 1.73205 * pf);
                }
            } catch (NumberFormatException e) {
                Toast.makeText(ThreePhaseAmpMotorLoadCC.this, "NUMBER ERROR", Toast.LENGTH_SHORT).show();
            }

        } else { // clear the amp display
            TextView view = findViewById(R.id.tV_Amp_motor_calculations);
            view.setText("");
        }
        return motorAmp;
    }

    /**
     * Checks power, voltage, power factor and then the kVA code in that order and toasts only for
     * the first empty one; it returns true only when all four hold some text, even spaces.
     */
    public boolean valuesAreNotEmpty() {
        editTextMotorPower = findViewById(R.id.eT_power_motor_calculations);
        motorVolt = findViewById(R.id.eT_voltage_motor_calculations);
        motorPFactor = findViewById(R.id.eT_pf_motor_calculations);
        motorKVA = findViewById(R.id.eT_KVA_code_3ph);

        motor_Power = editTextMotorPower.getText().toString();
        motor_Volt = motorVolt.getText().toString();
        motor_pf = motorPFactor.getText().toString();
        motor_kva = motorKVA.getText().toString();

        boolean ok = false;

        if (motor_Power.equals("") || motor_Power.isEmpty()) {
            Toast.makeText(ThreePhaseAmpMotorLoadCC.this, "P = ??", Toast.LENGTH_SHORT).show();
        } else {
            if (motor_Volt.equals("") || motor_Volt.isEmpty()) {
                Toast.makeText(ThreePhaseAmpMotorLoadCC.this, "V = ??", Toast.LENGTH_SHORT).show();
            } else {
                if (motor_pf.equals("") || motor_pf.isEmpty()) {
                    Toast.makeText(ThreePhaseAmpMotorLoadCC.this, "pf = ???", Toast.LENGTH_SHORT).show();
                } else {
                    if (motor_kva.equals("") || motor_kva.isEmpty()) {
                        Toast.makeText(ThreePhaseAmpMotorLoadCC.this, "KVA = ???", Toast.LENGTH_SHORT).show();
                    } else {

                        ok = true;
                    }
                }
            }
        }
        return ok;
    }

//  **************************************************************************** Button function:

    public void calculateMotorLoad_3Phase(View v) {

        // Must run first: besides showing the current, it sets motor_Power and motor_Volt, which
        // are null before the first call and are read by the check below.
        displayAmp(equationMotorCurrent()); // display the answer
        // Power and voltage are enough for the starting current, so the breaker is still sized
        // when pf or the kVA code is empty; an empty code then reaches the KVA ERROR branch and 0
        // is passed on.
        if (motor_Power.isEmpty() || motor_Volt.isEmpty()) {
            // Clearing both views keeps an earlier breaker and cable from staying beside a blanked
            // current.
            displayCbSize_motor3ph("");
            displayCableSize("");
            return; // starting current needs power and voltage
        }
        try {
            // Sized from the starting current, without the 1.25 factor used for the cable.
            displayCbSize_motor3ph(CbRatingsBook.CbRatingNonMotorLoad(StartingCurrent3Phase())); // display the answer
        } catch (NumberFormatException e) {
            displayCbSize_motor3ph(""); // equationMotorCurrent has named the bad number
        }

        // The cable is sized from 1.25 times the running current, not the starting current;
        // equationMotorCurrent runs again for it and repeats any toast. An empty code from
        // AllRbSelected matches no case and leaves the cable text unchanged.
        switch (AllRbSelected()) {
            case "c_x_a":
                displayCableSize(ThreePhaseAmpereBook.cableCuAirXLPE(equationMotorCurrent() * 1.25));
                break;
            case "c_x_g":
                displayCableSize(ThreePhaseAmpereBook.cableCuGroundXLPE(equationMotorCurrent() * 1.25));
                break;
            case "c_p_a":
                displayCableSize(ThreePhaseAmpereBook.cableCuAirPVC(equationMotorCurrent() * 1.25));
                break;
            case "c_p_g":
                displayCableSize(ThreePhaseAmpereBook.cableCuGroundPVC(equationMotorCurrent() * 1.25));
                break;
            case "a_x_a":
                displayCableSize(ThreePhaseAmpereBook.cableAlAirXLPE(equationMotorCurrent() * 1.25));
                break;
            case "a_x_g":
                displayCableSize(ThreePhaseAmpereBook.cableAlGroundXLPE(equationMotorCurrent() * 1.25));
                break;
            case "a_p_a":
                displayCableSize(ThreePhaseAmpereBook.cableAlAirPVC(equationMotorCurrent() * 1.25));
                break;
            case "a_p_g":
                displayCableSize(ThreePhaseAmpereBook.cableAlGroundPVC(equationMotorCurrent() * 1.25));
                break;
        }
    }

    public void displayAmp(double value) {
        TextView view = findViewById(R.id.tV_Amp_motor_calculations);
        view.setText(Double.isNaN(value) ? "" : NumberFormat.getInstance().format(value)); // NaN: no current
    }

    public void displayCbSize_motor3ph(String value) {
        TextView view = findViewById(R.id.tV_Cb_cableCal_non3ph);
        view.setText(value + " ");
    }

    public void displayCableSize(String value) {
        TextView view = findViewById(R.id.tV_cable_motor_calculations);
        view.setText(value + " ");
    }


    //  **************************************************************************** Insulation RadioGroup:

    public String AllRbSelected() {

        // Reset so that a call with no match returns an empty string rather than the previous
        // code.
        InsulationType = "";

        RadioButton rb_XLPE = findViewById(R.id.rB_XLPE_motor_calc);
        RadioButton rb_PVC = findViewById(R.id.rB_PVC_motor_calc);
        RadioButton rb_AIR = findViewById(R.id.rB_Air_motor_calc);
        RadioButton rb_GROUND = findViewById(R.id.rB_Ground_motor_calc);
        RadioButton rb_CU = findViewById(R.id.rB_CU_motor_calc);
        RadioButton rb_AL = findViewById(R.id.rB_AL_motor_calc);

        // Codes read conductor (c CU, a AL), insulation (x XLPE, p PVC) and placement (a Air, g
        // Ground); the first full match wins.
        if (rb_XLPE.isChecked() && rb_GROUND.isChecked() && rb_CU.isChecked()) {

            InsulationType = "c_x_g";
        } else {

            if (rb_PVC.isChecked() && rb_AIR.isChecked() && rb_CU.isChecked()) {

                InsulationType = "c_p_a";
            } else {

                if (rb_XLPE.isChecked() && rb_AIR.isChecked() && rb_CU.isChecked()) {

                    InsulationType = "c_x_a";
                } else {

                    if (rb_PVC.isChecked() && rb_GROUND.isChecked() && rb_CU.isChecked()) {

                        InsulationType = "c_p_g";
                    } else {

                        if (rb_XLPE.isChecked() && rb_AIR.isChecked() && rb_AL.isChecked()) {

                            InsulationType = "a_x_a";
                        } else {

                            if (rb_XLPE.isChecked() && rb_GROUND.isChecked() && rb_AL.isChecked()) {

                                InsulationType = "a_x_g";
                            } else {

                                if (rb_PVC.isChecked() && rb_AIR.isChecked() && rb_AL.isChecked()) {

                                    InsulationType = "a_p_a";
                                } else {

                                    if (rb_PVC.isChecked() && rb_GROUND.isChecked() && rb_AL.isChecked()) {

                                        InsulationType = "a_p_g";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return InsulationType;
    }


    public double powerIsKwOrHp(double p) { // kw or hp to w

        RadioGroup rG_PowerUnit = findViewById(R.id.rG_motor_calculations);
        // Gives -1 when nothing is checked, and p is then returned unscaled; for example, 10 hp
        // gives 7460 W.
        int selectedPowerUnit = rG_PowerUnit.getCheckedRadioButtonId();

        switch (selectedPowerUnit) {
            case R.id.rB_hp_motor_calculations:
                p = p * 746;
                break;

            case R.id.rB_kw_motor_calculations:
                p = p * 1000;
                break;
        }
        return p;
    }

    /**
     * Parses power and voltage itself, so non-numeric text throws NumberFormatException, which
     * calculateMotorLoad_3Phase catches. Returns 0 after a toast when the code letter is not
     * recognised.
     */
    public double StartingCurrent3Phase() {

        // Reads the views directly instead of using the strings equationMotorCurrent stored, so
        // empty or non-numeric power or voltage text throws here.
        editTextMotorPower = findViewById(R.id.eT_power_motor_calculations);
        motor_Power = editTextMotorPower.getText().toString();
        double p = Double.parseDouble(motor_Power);

        motorVolt = findViewById(R.id.eT_voltage_motor_calculations);
        motor_Volt = motorVolt.getText().toString();
        int v = Integer.parseInt(motor_Volt);

        motorKVA = findViewById(R.id.eT_KVA_code_3ph);
        motor_kva = motorKVA.getText().toString();


        RadioGroup rG_PowerUnit = findViewById(R.id.rG_motor_calculations);
        int selectedPowerUnit = rG_PowerUnit.getCheckedRadioButtonId();

        // If no unit is checked, p passes through unchanged.
        switch (selectedPowerUnit) {
            case R.id.rB_hp_motor_calculations: // the kVA code factors are per hp, so hp stays as it is
                p = p * 1;
                break;

            case R.id.rB_kw_motor_calculations: // kw to hp
                // Example: 10 kW becomes 10000 / 746 = 13.405 hp.
                p = (p * 1000) / 746;
                break;
        }

        double s3ph = 0;

        // Letters a to h, j and k match in either case; any other text, such as "i", "AB" or " a",
        // gets the toast. The | operator evaluates both equals calls and gives the same result as
        // ||. Example: 13.405 hp with code A at 400 V gives 13.405 * 1.5 * 1000 / (400 * 1.73) =
        // 20107.5 / 692 = 29.06.
        if (motor_kva.equals("a") | motor_kva.equals("A")) {
            s3ph = (p * 1.5 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("b") | motor_kva.equals("B")) {
            s3ph = (p * 3.29 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("c") | motor_kva.equals("C")) {
            s3ph = (p * 3.715 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("d") | motor_kva.equals("D")) {
            s3ph = (p * 4.245 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("e") | motor_kva.equals("E")) {
            s3ph = (p * 4.745 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("f") | motor_kva.equals("F")) {
            s3ph = (p * 5.295 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("g") | motor_kva.equals("G")) {
            s3ph = (p * 5.9 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("h") | motor_kva.equals("H")) {
            s3ph = (p * 6.695 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("j") | motor_kva.equals("J")) {
            s3ph = (p * 7.545 * 1000) / (v * 1.73);

        } else if (motor_kva.equals("k") | motor_kva.equals("K")) {
            s3ph = (p * 8.495 * 1000) / (v * 1.73);

        } else {
            // The toast is the only sign of a bad letter; calculateMotorLoad_3Phase still passes
            // the returned 0 on to the breaker lookup.
            Toast.makeText(ThreePhaseAmpMotorLoadCC.this, "KVA ERROR", Toast.LENGTH_SHORT).show();
        }
        return s3ph;
    }
}
