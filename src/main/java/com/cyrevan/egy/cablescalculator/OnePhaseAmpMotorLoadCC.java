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

/**
 * Works out a single-phase motor's full-load current, a breaker rating from its starting current,
 * and a cable size from the material, insulation and installation radio buttons. Views are looked
 * up on each call, so every call reads the current field text.
 */
public class OnePhaseAmpMotorLoadCC extends AppCompatActivity {

    String motor_kva, motor_pf, motor_Power, motor_Volt;
    EditText editTextMotorPower, motorVolt, motorPFactor, motorKVA_1ph;
    double motorAmp;
    String InsulationType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_phase_amp_motor_load_cc);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);

//Mob ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    //calculate motor amp value
    public double equationMotorCurrent() {
        editTextMotorPower = findViewById(R.id.eT_power_motor_calculations);
        motorVolt = findViewById(R.id.eT_voltage_motor_calculations);
        motorPFactor = findViewById(R.id.eT_pf_motor_calculations);


        motor_Power = editTextMotorPower.getText().toString();
        motor_Volt = motorVolt.getText().toString();
        motor_pf = motorPFactor.getText().toString();


        // Also requires the kVA code field, so an empty code blanks the amp display even though
        // the code is not used in this formula. A toast names the first empty field. Rejected
        // input leaves motorAmp NaN, so no current or cable is shown for it.
        motorAmp = Double.NaN;
        if (!valuesAreNotEmpty()) {
            TextView textView_amp = findViewById(R.id.tV_Amp_motor_calculations);
            textView_amp.setText("");
        } else {
            try {
                double p = Double.parseDouble(motor_Power);
                // Voltage must be a whole number, because Integer.parseInt throws on text like
                // "230.5", and a toast names it.
                int v = Integer.parseInt(motor_Volt);
                double pf = Double.parseDouble(motor_pf);
                // For pf above 1 only a toast is shown and motorAmp stays NaN. Example: 2 kW, 230 V,
                // pf 0.8 gives 2000 / (230 * 0.8) = 10.87 A.
                if (pf > 1) Toast.makeText(this, "pf > 1", Toast.LENGTH_SHORT).show();
                else motorAmp = (powerIsKwOrHp(p) / (v * pf));//amp=P/(v*pf)

            } catch (NumberFormatException e) {
                Toast.makeText(this, "NUMBER ERROR", Toast.LENGTH_SHORT).show();
            }
        }
        return motorAmp;
    }

    // check if values are not empty
    public boolean valuesAreNotEmpty() {
        editTextMotorPower = findViewById(R.id.eT_power_motor_calculations);
        motorVolt = findViewById(R.id.eT_voltage_motor_calculations);
        motorPFactor = findViewById(R.id.eT_pf_motor_calculations);
        motorKVA_1ph = findViewById(R.id.eT_KVA_code_1ph);

        motor_Power = editTextMotorPower.getText().toString();
        motor_Volt = motorVolt.getText().toString();
        motor_pf = motorPFactor.getText().toString();
        motor_kva = motorKVA_1ph.getText().toString();

        boolean fnValuesAreNotEmpty;

        if (motor_Power.equals("") || motor_Power.isEmpty()) {
            Toast.makeText(this, "P = ??", Toast.LENGTH_SHORT).show();
            fnValuesAreNotEmpty = false;
        } else if (motor_Volt.equals("") || motor_Volt.isEmpty()) {
            Toast.makeText(this, "V = ??", Toast.LENGTH_SHORT).show();
            fnValuesAreNotEmpty = false;
        } else if (motor_pf.equals("") || motor_pf.isEmpty()) {
            Toast.makeText(this, "pf = ???", Toast.LENGTH_SHORT).show();
            fnValuesAreNotEmpty = false;
        } else if (motor_kva.equals("") || motor_kva.isEmpty()) {
            Toast.makeText(this, "KVA = ???", Toast.LENGTH_SHORT).show();
            fnValuesAreNotEmpty = false;
        } else fnValuesAreNotEmpty = true;
        return fnValuesAreNotEmpty;
    }


    /*
    1- calculate amp value.
    2- Calculate St and nominal CBS.
    3- read selected RBs..
    4-get cable size.
     */
    public void calculateMotorLoad_1Phase(View view) {
        displayAmp(equationMotorCurrent());
        try {
            displayCbSize_motor1ph(CbRatingsBook.CbRatingNonMotorLoad(StartingCurrent1Phase()));
        } catch (NumberFormatException e) {
            displayCbSize_motor1ph(""); // equationMotorCurrent has named the bad number
        }

        //read selected RBs, display cable size, multiple the amp x 1.25


        switch (AllRbSelected()) {
            // Keys are material (c/a), then insulation (x/p), then installation (a/g), as built by
            // AllRbSelected.
            case "c_x_a":
                displayCableSize(SinglePhaseAmpereBook.cableCuAirXLPE(equationMotorCurrent() * 1.25));
                break;

            case "c_x_g":
                displayCableSize(SinglePhaseAmpereBook.cableCuGroundXLPE(equationMotorCurrent() * 1.25));
                break;

            case "c_p_a":
                displayCableSize(SinglePhaseAmpereBook.cableCuAirPVC(equationMotorCurrent() * 1.25));
                break;

            case "c_p_g":
                displayCableSize(SinglePhaseAmpereBook.cableCuGroundPVC(equationMotorCurrent() * 1.25));
                break;

            case "a_x_a":
                displayCableSize(SinglePhaseAmpereBook.cableAlAirXLPE(equationMotorCurrent() * 1.25));
                break;

            case "a_x_g":
                displayCableSize(SinglePhaseAmpereBook.cableAlGroundXLPE(equationMotorCurrent() * 1.25));
                break;

            case "a_p_a":
                displayCableSize(SinglePhaseAmpereBook.cableAlAirPVC(equationMotorCurrent() * 1.25));
                break;

            case "a_p_g":
                displayCableSize(SinglePhaseAmpereBook.cableAlGroundPVC(equationMotorCurrent() * 1.25));
                break;
        }
    }


    // display motor amp value in the text view
    public void displayAmp(double MotorAmp) {
        TextView textView_amp = findViewById(R.id.tV_Amp_motor_calculations);
        textView_amp.setText(Double.isNaN(MotorAmp) ? "" : NumberFormat.getInstance().format(MotorAmp)); // NaN: no current
    }

    // display motor CB size in the text view
    public void displayCbSize_motor1ph(String MotorCbSize) {
        TextView textView_motorCbSize = findViewById(R.id.tV_Cb_cableCal_motor1ph);
        textView_motorCbSize.setText(MotorCbSize + " ");
    }

    // display cable size in the text view
    public void displayCableSize(String cableSize_Matrix) {
        TextView textView = findViewById(R.id.tV_cable_motor_calculations);
        textView.setText(cableSize_Matrix + " ");
    }

    // read the radio buttons selected
    public String AllRbSelected() {
        // Reset first so an earlier selection is not returned when a group now has nothing
        // checked.
        InsulationType = "";
        RadioButton rBXlpe = findViewById(R.id.rB_XLPE_motor_calc);
        RadioButton rBPVC = findViewById(R.id.rB_PVC_motor_calc);

        RadioButton rBAir = findViewById(R.id.rB_Air_motor_calc);
        RadioButton rBGround = findViewById(R.id.rB_Ground_motor_calc);

        RadioButton rBCUMatrix = findViewById(R.id.rB_CU_motor_calc);
        RadioButton rBALMatrix = findViewById(R.id.rB_AL_motor_calc);


        if (rBXlpe.isChecked() && rBGround.isChecked() && rBCUMatrix.isChecked()) {
            InsulationType = "c_x_g";
        } else if (rBPVC.isChecked() && rBAir.isChecked() && rBCUMatrix.isChecked()) {
            InsulationType = "c_p_a";
        } else if (rBXlpe.isChecked() && rBAir.isChecked() && rBCUMatrix.isChecked()) {
            InsulationType = "c_x_a";
        } else if (rBPVC.isChecked() && rBGround.isChecked() && rBCUMatrix.isChecked()) {
            InsulationType = "c_p_g";
        } else if (rBXlpe.isChecked() && rBAir.isChecked() && rBALMatrix.isChecked()) {
            InsulationType = "a_x_a";
        } else if (rBXlpe.isChecked() && rBGround.isChecked() && rBALMatrix.isChecked()) {
            InsulationType = "a_x_g";
        } else if (rBPVC.isChecked() && rBAir.isChecked() && rBALMatrix.isChecked()) {
            InsulationType = "a_p_a";
        } else if (rBPVC.isChecked() && rBGround.isChecked() && rBALMatrix.isChecked()) {
            InsulationType = "a_p_g";
        }

        return InsulationType;
    }

    //hp or kw check
    // converts the power to watts by the checked radio button; unchanged if none is checked
    public double powerIsKwOrHp(double power) {
        double power_kw_or_hp = power;
        RadioGroup radioKwOrHp = findViewById(R.id.rG_motor_calculations);
        int kwOrHp = radioKwOrHp.getCheckedRadioButtonId();
        switch (kwOrHp) {
            case R.id.rB_hp_motor_calculations:
                power_kw_or_hp = power * 746;
                break;
            case R.id.rB_kw_motor_calculations:
                power_kw_or_hp = power * 1000;
                break;
        }

        return power_kw_or_hp;
    }


    /**
     * Converts power to hp and multiplies it by the code letter's kVA per hp. It then turns kVA
     * into VA and divides by voltage. Example: 2 kW is 2000 / 746 = 2.681 hp. With code F at 230 V
     * that gives 2.681 * 5.295 * 1000 / 230 = 61.7 A. If no unit is checked, the entered number is
     * treated as hp.
     */
    public double StartingCurrent1Phase() {
        editTextMotorPower = findViewById(R.id.eT_power_motor_calculations);
        motor_Power = editTextMotorPower.getText().toString();
        // empty input is already reported by valuesAreNotEmpty()
        if (motor_Power.isEmpty()) return 0;
        double p1 = Double.parseDouble(motor_Power);
        motorVolt = findViewById(R.id.eT_voltage_motor_calculations);
        motor_Volt = motorVolt.getText().toString();
        if (motor_Volt.isEmpty()) return 0;
        int v1 = Integer.parseInt(motor_Volt);

        motorKVA_1ph = findViewById(R.id.eT_KVA_code_1ph);
        motor_kva = motorKVA_1ph.getText().toString();

        double amp_st_1ph = 0;


        // This conversion turns kW into hp (746 W per hp) and only feeds the starting current.
        // The full-load current uses powerIsKwOrHp.
        RadioGroup radioKwOrHp = findViewById(R.id.rG_motor_calculations);
        int kwOrHp = radioKwOrHp.getCheckedRadioButtonId();
        switch (kwOrHp) {
            case R.id.rB_kw_motor_calculations:
                p1 = ((p1 * 1000) / 746);
                break;

            case R.id.rB_hp_motor_calculations:
                p1 = (1 * p1); // hp value is used as is

                break;
        }


        // 1ph starting current, A.
        {

            //code A, 1.5 KVA per horse power
            if ((motor_kva.equals("A")) | (motor_kva.equals("a"))) {

                amp_st_1ph = ((p1 * 1.5 * 1000) / v1);
            }


            //code B, 3.29 KVA per horse power
            else if ((motor_kva.equals("B")) | (motor_kva.equals("b"))) {

                amp_st_1ph = ((p1 * 3.29 * 1000) / v1);


            }


            //code C, 3.715 KVA per horse power
            else if ((motor_kva.equals("C")) | (motor_kva.equals("c"))) {

                amp_st_1ph = ((p1 * 3.715 * 1000) / v1);

            }


            //code D, 4.245 KVA per horse power
            else if ((motor_kva.equals("D")) | (motor_kva.equals("d"))) {

                amp_st_1ph = ((p1 * 4.245 * 1000) / v1);

            }


            //code E, 4.745 KVA per horse power
            else if ((motor_kva.equals("E")) | (motor_kva.equals("e"))) {

                amp_st_1ph = ((p1 * 4.745 * 1000) / v1);

            }


            //code F, 5.295 KVA per horse power
            else if ((motor_kva.equals("F")) | (motor_kva.equals("f"))) {

                amp_st_1ph = ((p1 * 5.295 * 1000) / v1);

            }


            //code G, 5.9 KVA per horse power
            else if ((motor_kva.equals("G")) | (motor_kva.equals("g"))) {

                amp_st_1ph = ((p1 * 5.9 * 1000) / v1);

            }


            //code H, 6.695 KVA per horse power
            else if ((motor_kva.equals("H")) | (motor_kva.equals("h"))) {

                amp_st_1ph = ((p1 * 6.695 * 1000) / v1);

            }


            //code J, 7.545 KVA per horse power
            else if ((motor_kva.equals("J")) | (motor_kva.equals("j"))) {

                amp_st_1ph = ((p1 * 7.545 * 1000) / v1);

            }


            //code K, 8.495 KVA per horse power
            else if ((motor_kva.equals("K")) | (motor_kva.equals("k"))) {

                amp_st_1ph = ((p1 * 8.495 * 1000) / v1);

            } else {
                Toast.makeText(this, "KVA ERROR", Toast.LENGTH_SHORT).show();

            }

        }
        return amp_st_1ph;
    }


}
