/*
 * Computes the running current of a three-phase motor from the power, voltage and power factor the
 * user types, then shows a breaker rating and a cable size for 1.25 times that current. The button
 * handler calls equationMotorCurrent, which validates the fields through valuesAreNotEmpty, scales
 * power to watts through powerIsKwOrHp and leaves NaN for rejected input. That current goes to
 * CbRatingsBook for the breaker. AllRbSelected builds a conductor, insulation and placement code
 * that picks one ThreePhaseAmpereBook method for the cable. The EditText and input-string fields
 * are reassigned on every call rather than kept between calls.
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

public class ThreePhaseAmp extends AppCompatActivity {

    String motor_Power;
    String motor_Volt;
    String motor_pf;
    /**
     * Holds the last computed current. It is NaN when the inputs are empty, not numbers or pf > 1.
     */
    double motorAmp;
    EditText editTextMotorPower;
    EditText motorVolt;
    EditText motorPFactor;

    /**
     * Last code returned by AllRbSelected; it is reset to empty at the start of each call.
     */
    String InsulationType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_phase_amp);

//  ****************************************************************************  ActionBar Style:

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that provides one.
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

        // Rejected input leaves motorAmp NaN, so no current, breaker or cable is shown for it.
        motorAmp = Double.NaN;
        // Text that is not a number is named by a toast, and voltage must be a whole number
        // because it is parsed as int.
        if (valuesAreNotEmpty()) {
            // valuesAreNotEmpty has already read the fields again and toasted for the first empty
            // one; text of only spaces passes that check and is caught below as a
            // NumberFormatException.
            try {
                double power = Double.parseDouble(motor_Power);
                int volt = Integer.parseInt(motor_Volt);
                double pf = Double.parseDouble(motor_pf);

                // A pf above 1 is rejected. A pf or voltage of 0 divides by zero and gives
                // Infinity or NaN.
                if (pf > 1) {
                    Toast.makeText(ThreePhaseAmp.this, "pf > 1", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: with kW selected, 10 becomes 10000 W; with 400 V and pf 0.8 the
                    // divisor is 400 * 1.73205 * 0.8 = 554.256, giving 18.042 A.
                    power = powerIsKwOrHp(power);
                    // I = P / (V * sqrt(3) * pf)
                    motorAmp = (power) / (volt * 1.73205 * pf);
                }
            } catch (NumberFormatException e) {
                Toast.makeText(ThreePhaseAmp.this, "NUMBER ERROR", Toast.LENGTH_SHORT).show();
            }

        } else { // clear the amp display
            // Only the current view is cleared here; the breaker and cable views are set by the
            // caller.
            TextView view = findViewById(R.id.tV_Amp_motor_calculations);
            view.setText("");
        }
        return motorAmp;
    }

    /**
     * Checks power, then voltage, then power factor and stops at the first empty one, so each call
     * shows at most one toast; it returns true only when all three hold text.
     */
    public boolean valuesAreNotEmpty() {
        editTextMotorPower = findViewById(R.id.eT_power_motor_calculations);
        motorVolt = findViewById(R.id.eT_voltage_motor_calculations);
        motorPFactor = findViewById(R.id.eT_pf_motor_calculations);


        motor_Power = editTextMotorPower.getText().toString();
        motor_Volt = motorVolt.getText().toString();
        motor_pf = motorPFactor.getText().toString();

        boolean ok = false;

        if (motor_Power.equals("") || motor_Power.isEmpty()) {
            Toast.makeText(ThreePhaseAmp.this, "P = ??", Toast.LENGTH_SHORT).show();
        } else {
            if (motor_Volt.equals("") || motor_Volt.isEmpty()) {
                Toast.makeText(ThreePhaseAmp.this, "V = ??", Toast.LENGTH_SHORT).show();
            } else {
                if (motor_pf.equals("") || motor_pf.isEmpty()) {
                    Toast.makeText(ThreePhaseAmp.this, "pf = ???", Toast.LENGTH_SHORT).show();
                } else {
                    ok = true;
                }
            }
        }

        return ok;
    }

//  **************************************************************************** Button function:

    public void calculateMotorCurrent_3Phase(View v) {

        // Each of the three equationMotorCurrent calls in this handler reads the fields again and
        // repeats any toast for bad input.
        displayAmp(equationMotorCurrent()); // display the answer
        // The breaker and the cable are both sized from 1.25 times the current, so 18.042 A
        // becomes 22.55 A.
        displayCbSize_non_motor3ph(CbRatingsBook.CbRatingNonMotorLoad(equationMotorCurrent() * 1.25)); // display the answer

        // The case strings must match those AllRbSelected builds; when it returns an empty string
        // no case runs and the cable view keeps its previous text.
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
        // Separators follow the default locale, and at most three fraction digits are shown
        // (18.042). NaN, no current, shows nothing.
        view.setText(Double.isNaN(value) ? "" : NumberFormat.getInstance().format(value));
    }

    public void displayCbSize_non_motor3ph(String value) {
        TextView view = findViewById(R.id.tV_Cb_cableCal_non3ph);
        view.setText(value + " ");
    }

    public void displayCableSize(String value) {
        TextView view = findViewById(R.id.tV_cable_motor_calculations);
        view.setText(value + " ");
    }


    //  **************************************************************************** Insulation RadioGroup:

    public String AllRbSelected() {

        // Cleared first so that a call matching no combination returns an empty string instead of
        // the previous code.
        InsulationType = "";

        RadioButton rb_XLPE = findViewById(R.id.rB_XLPE_motor_calc);
        RadioButton rb_PVC = findViewById(R.id.rB_PVC_motor_calc);
        RadioButton rb_AIR = findViewById(R.id.rB_Air_motor_calc);
        RadioButton rb_GROUND = findViewById(R.id.rB_Ground_motor_calc);
        RadioButton rb_CU = findViewById(R.id.rB_CU_motor_calc);
        RadioButton rb_AL = findViewById(R.id.rB_AL_motor_calc);

        // A code is conductor (c for CU, a for AL), insulation (x for XLPE, p for PVC) and
        // placement (a for Air, g for Ground); the checks run in order and the first full match
        // wins, so PVC, Ground and AL checked gives "a_p_g".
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
        // getCheckedRadioButtonId gives -1 when nothing in the group is checked; neither case then
        // matches and p comes back unscaled.
        int selectedPowerUnit = rG_PowerUnit.getCheckedRadioButtonId();

        switch (selectedPowerUnit) {
            case R.id.rB_hp_motor_calculations:
                // Example: 10 hp becomes 7460 W, while 10 kW becomes 10000 W in the next case.
                p = p * 746;
                break;

            case R.id.rB_kw_motor_calculations:
                p = p * 1000;
                break;
        }
        return p;
    }

}
