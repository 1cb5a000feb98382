/*
 * Computes single-phase motor current from the power, voltage and power factor typed on screen,
 * then shows that current, a breaker rating and a cable size. The click handler
 * calculateMotorCurrent__1ph drives the flow: equationMotorCurrent_1ph rereads the fields, checks
 * them with valuesAreNotEmpty_1ph, converts the power to watts with powerIsKwOrHp, and divides by
 * voltage times pf. The handler scales the current by 1.25 before passing it to CbRatingsBook and
 * SinglePhaseAmpereBook. AllRbSelected_1ph turns the three radio choices into the key that picks
 * the cable table. The fields keep the last text read and the last result between calls.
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

public class OnePhaseAmp extends AppCompatActivity {

    EditText editTextMotorPower_1ph;
    EditText motorVolt_1ph;
    EditText motorPFactor_1ph;
    String motor_Power_1ph;
    String motor_Volt_1ph;
    String motor_pf_1ph;
    /**
     * This keeps the last computed current. It is NaN when an input is empty, not a number or pf
     * is above 1.
     */
    double motorAmp_1ph;
    /**
     * Holds the last key built by AllRbSelected_1ph, which resets it to "" on every call, so a
     * stale key never survives a changed selection.
     */
    String InsulationType_1ph = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_phase_amp);

        // Add logo to Action Bar
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setIcon(R.mipmap.ic_launcher);

        // AdMob use code
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The banner view in the layout gets a fresh request each time the screen is created.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Returns power in watts divided by volt times pf. For example, 2 kW at 230 V and pf 0.8 gives
     * 2000 / 184, about 10.87 A. The fields are read again on every call, so each call sees the
     * text as it is now.
     */
    public double equationMotorCurrent_1ph() {
        editTextMotorPower_1ph = findViewById(R.id.eT_power_motor_calculations_1ph);
        motorVolt_1ph = findViewById(R.id.eT_voltage_motor_calculations_1ph);
        motorPFactor_1ph = findViewById(R.id.eT_pf_motor_calculations_1ph);
        motor_Power_1ph = editTextMotorPower_1ph.getText().toString();
        motor_Volt_1ph = motorVolt_1ph.getText().toString();
        motor_pf_1ph = motorPFactor_1ph.getText().toString();

        // Rejected input leaves the current NaN, so no current, breaker or cable is shown for it.
        motorAmp_1ph = Double.NaN;
        if (valuesAreNotEmpty_1ph()) {
            try {
                double power = Double.parseDouble(motor_Power_1ph);
                // Voltage has to be a whole number, because text such as "230.5" makes parseInt
                // throw NumberFormatException. Non-numeric power or pf throws the same exception
                // from parseDouble, and a toast names it.
                int volt = Integer.parseInt(motor_Volt_1ph);
                // A pf of 0 is not rejected here, and it sends the division below to Infinity for
                // a positive power.
                double pf = Double.parseDouble(motor_pf_1ph);
                if (pf > 1) {
                    Toast.makeText(this, "pf > 1", Toast.LENGTH_SHORT).show();
                } else {
                    power = powerIsKwOrHp(power);
                    // volt is an int, but multiplying it by the double pf gives a double, so no
                    // integer division happens.
                    motorAmp_1ph = power / (volt * pf);
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "NUMBER ERROR", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This blanks the result view.
            TextView amp = findViewById(R.id.tV_Amp_motor_calculations_1ph);
            amp.setText("");
        }

        return motorAmp_1ph;
    }

    /**
     * Tests power, then voltage, then pf, and stops at the first empty one, so only one toast
     * shows. Text made only of spaces passes this check and then fails parsing as NUMBER ERROR.
     */
    public boolean valuesAreNotEmpty_1ph() {
        editTextMotorPower_1ph = findViewById(R.id.eT_power_motor_calculations_1ph);
        motorVolt_1ph = findViewById(R.id.eT_voltage_motor_calculations_1ph);
        motorPFactor_1ph = findViewById(R.id.eT_pf_motor_calculations_1ph);
        motor_Power_1ph = editTextMotorPower_1ph.getText().toString();
        motor_Volt_1ph = motorVolt_1ph.getText().toString();
        motor_pf_1ph = motorPFactor_1ph.getText().toString();
        boolean x = false;

        if (!(motor_Power_1ph.equals("")) && !(motor_Power_1ph.isEmpty())) {
            if (!(motor_Volt_1ph.equals("")) && !(motor_Volt_1ph.isEmpty())) {
                if (!(motor_pf_1ph.equals("")) && !(motor_pf_1ph.isEmpty())) {
                    x = true;
                } else
                    Toast.makeText(this, "pf = ???", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, "V = ??", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this, "P = ??", Toast.LENGTH_SHORT).show();

        return x;
    }

    /**
     * Every call to equationMotorCurrent_1ph below rereads the fields, so an input toast can show
     * once per call. The 1.25 factor sizes breaker and cable above the running current. For
     * example, 10.87 A becomes about 13.59 A.
     */
    public void calculateMotorCurrent__1ph(View view) {
        displayAmp_1ph(equationMotorCurrent_1ph());

        //Calculate CB rating
        displayCbSize_non_motor1ph(CbRatingsBook.CbRatingNonMotorLoad(equationMotorCurrent_1ph() * 1.25));

        //Calculate motor cable
        switch (AllRbSelected_1ph()) {
            // No full set of choices was made, so the cable view keeps whatever text it had
            // before.
            case "":
                break;
            case "c_x_a":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableCuAirXLPE(equationMotorCurrent_1ph() * 1.25));
                break;
            case "c_x_g":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableCuGroundXLPE(equationMotorCurrent_1ph() * 1.25));
                break;
            case "c_p_a":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableCuAirPVC(equationMotorCurrent_1ph() * 1.25));
                break;
            case "c_p_g":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableCuGroundPVC(equationMotorCurrent_1ph() * 1.25));
                break;
            case "a_x_a":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableAlAirXLPE(equationMotorCurrent_1ph() * 1.25));
                break;
            case "a_x_g":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableAlGroundXLPE(equationMotorCurrent_1ph() * 1.25));
                break;
            case "a_p_a":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableAlAirPVC(equationMotorCurrent_1ph() * 1.25));
                break;
            case "a_p_g":
                displayCableSize_1ph(SinglePhaseAmpereBook.cableAlGroundPVC(equationMotorCurrent_1ph() * 1.25));
                break;
        }


    }

    public void displayAmp_1ph(double am) {
        TextView v = findViewById(R.id.tV_Amp_motor_calculations_1ph);
        // Formatting follows the device's default locale for separators and keeps at most three
        // fraction digits by default. NaN, no current, shows nothing.
        v.setText(Double.isNaN(am) ? "" : NumberFormat.getInstance().format(am));

    }

    /**
     * The trailing space is appended to whatever rating text CbRatingsBook returns.
     */
    public void displayCbSize_non_motor1ph(String s) {
        TextView v = findViewById(R.id.tV_CB_cableCalc__non1ph);
        v.setText(s + " ");
    }

    public void displayCableSize_1ph(String s) {
        TextView v = findViewById(R.id.tV_cable_motor_calculations__1ph);
        v.setText(s + " ");
    }

    /**
     * Builds a three-letter key: metal first (c or a), then insulation (x or p), then placement (a
     * or g). It returns "" unless one button from each pair is checked.
     */
    public String AllRbSelected_1ph() {
        InsulationType_1ph = "";
        RadioButton XLPE = findViewById(R.id.rB_XLPE_motor_calc_1ph);
        RadioButton PVC = findViewById(R.id.rB_PVC_motor_calc_1ph);

        RadioButton Air = findViewById(R.id.rB_Air_motor_calc_1ph);
        RadioButton Ground = findViewById(R.id.rB_Ground_motor_calc_1ph);

        RadioButton CU = findViewById(R.id.rB_CU_motor_calc_1ph);
        RadioButton AL = findViewById(R.id.rB_AL_motor_calc_1ph);

        if (XLPE.isChecked() && Ground.isChecked() && CU.isChecked())
            InsulationType_1ph = "c_x_g";


        else if (PVC.isChecked() && Air.isChecked() && CU.isChecked())
            InsulationType_1ph = "c_p_a";


        else if (XLPE.isChecked() && Air.isChecked() && CU.isChecked())
            InsulationType_1ph = "c_x_a";


        else if (PVC.isChecked() && Ground.isChecked() && CU.isChecked())
            InsulationType_1ph = "c_p_g";


        else if (XLPE.isChecked() && Air.isChecked() && AL.isChecked())
            InsulationType_1ph = "a_x_a";


        else if (XLPE.isChecked() && Ground.isChecked() && AL.isChecked())
            InsulationType_1ph = "a_x_g";


        else if (PVC.isChecked() && Air.isChecked() && AL.isChecked())
            InsulationType_1ph = "a_p_a";


        else if (PVC.isChecked() && Ground.isChecked() && AL.isChecked())
            InsulationType_1ph = "a_p_g";


        return InsulationType_1ph;
    }

    /**
     * Scales kW by 1000 and hp by 746, so 3 hp gives 2238 W. Any other checked id leaves the value
     * unchanged, so it is taken as watts.
     */
    public double powerIsKwOrHp(double p) {

        RadioGroup rG_kwOrhp = findViewById(R.id.rG_motor_calculations_1ph);
        // getCheckedRadioButtonId gives -1 when nothing in the group is checked, so no case
        // matches and the value passes through unchanged.
        switch (rG_kwOrhp.getCheckedRadioButtonId()) {
            case R.id.rB_kw_motor_calculations_1ph:
                p = p * 1000;
                break;
            case R.id.rB_hp_motor_calculations:
                p = p * 746;
                break;
        }

        return p;
    }
}
