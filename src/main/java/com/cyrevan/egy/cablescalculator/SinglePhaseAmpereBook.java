/*
 * Eight static lookups turn a single-phase current in amperes into a text label naming a cable
 * size, one table per pairing of aluminium or copper, air or ground, and PVC or XLPE. None of them
 * keeps state; each is one if-else chain of ranges whose lower bound is excluded and upper bound
 * included. Conductor, laying and insulation change the limits, so one current can map to
 * different sizes: 100 A on copper in air gives 25 mm2 with PVC but 16 mm2 with XLPE. The PVC
 * tables stop at 630 mm2; the XLPE ones continue to 1000 mm2. Above the last limit the result is
 * "OUT OF RANGE "; zero or below gives an empty string.
 */
package com.cyrevan.egy.cablescalculator;

/**
 * Maps a single-phase current in amperes to the cable cross-section
 * for each conductor, installation and insulation type.
 */
public class SinglePhaseAmpereBook {

    /**
     * Aluminium in air with PVC: walks the ranges upward and returns the first size whose upper
     * limit covers the current. Limits are inclusive, so 18 A gives 1.5 mm2 while 18.5 A gives 2.5
     * mm2; 30 A lands in (25, 32] and gives 4 mm2. The last size is 630 mm2 up to 560 A.
     */
    public static String cableAlAirPVC(double current) {
        // Starts empty so that zero, negative or NaN currents, which satisfy no branch, come back
        // as an empty string.
        String x="";
        if (current >0 && current <= 18){
            x="Cable : 1.5 mm2";
        }else if (current >18 && current <= 25){
            x="Cable : 2.5 mm2";
        }else if (current >25 && current <= 32){
            x="Cable : 4 mm2";
        }else if (current >32 && current <= 41){
            x="Cable : 6 mm2";
        }else if (current >41 && current <= 56){
            x="Cable : 10 mm2";
        }else if (current >56 && current <= 72){
            x="Cable : 16 mm2";
        }else if (current >72 && current <= 99){
            x="Cable : 25 mm2";
        }else if (current >99 && current <= 120){
            x="Cable : 35 mm2";
        }else if (current >120 && current <= 150){
            x="Cable : 50 mm2";
        }else if (current >150 && current <= 185){
            x="Cable : 70 mm2";
        }else if (current >185 && current <= 215){
            x="Cable : 95 mm2";
        }else if (current >215 && current <= 240){
            x="Cable : 120 mm2";
        }else if (current >240 && current <= 270){
            x="Cable : 150 mm2";
        }else if (current >270 && current <= 305){
            x="Cable : 185 mm2";
        }else if (current >305 && current <= 350){
            x="Cable : 240 mm2";
        }else if (current >350 && current <= 395){
            x="Cable : 300 mm2";
        }else if (current >395 && current <= 455){
            x="Cable : 400 mm2";
        }else if (current >455 && current <= 490){
            x="Cable : 500 mm2";
        }else if (current >490 && current <= 560){
            x="Cable : 630 mm2";
        }else if (current > 560){
            // The returned text ends with a space, in this and every other table.
            x="OUT OF RANGE ";
        }

        return x;
    }

    /**
     * Aluminium in air with XLPE: same range walk as the PVC table but with higher limits and two
     * more sizes. For example, 100 A falls in (82, 109] and gives 25 mm2; anything above 1220 A is
     * out of range.
     */
    public static String cableAlAirXLPE(double current) {
        String x="";
        if (current >0 && current <= 20){
            x="Cable : 1.5 mm2";
        }else if (current >20 && current <= 27){
            x="Cable : 2.5 mm2";
        }else if (current >27 && current <= 35){
            x="Cable : 4 mm2";
        }else if (current >35 && current <= 44){
            x="Cable : 6 mm2";
        }else if (current >44 && current <= 61){
            x="Cable : 10 mm2";
        }else if (current >61 && current <= 82){
            x="Cable : 16 mm2";
        }else if (current >82 && current <= 109){
            x="Cable : 25 mm2";
        }else if (current >109 && current <= 136){
            x="Cable : 35 mm2";
        }else if (current >136 && current <= 164){
            x="Cable : 50 mm2";
        }else if (current >164 && current <= 208){
            x="Cable : 70 mm2";
        }else if (current >208 && current <= 258){
            x="Cable : 95 mm2";
        }else if (current >258 && current <= 303){
            x="Cable : 120 mm2";
        }else if (current >303 && current <= 348){
            x="Cable : 150 mm2";
        }else if (current >348 && current <= 407){
            x="Cable : 185 mm2";
        }else if (current >407 && current <= 487){
            x="Cable : 240 mm2";
        }else if (current >487 && current <= 567){
            x="Cable : 300 mm2";
        }else if (current >567 && current <= 668){
            x="Cable : 400 mm2";
        }else if (current >668 && current <= 786){
            x="Cable : 500 mm2";
        }else if (current >786 && current <= 922){
            x="Cable : 630 mm2";
        }else if (current >922 && current <= 1065){
            x="Cable : 800 mm2";
        }else if (current >1065 && current <= 1220){
            x="Cable : 1000 mm2";
        }else if (current > 1220){
            x="OUT OF RANGE ";
        }

        return x;
    }

    /**
     * Aluminium laid in ground with PVC: 60 A falls in (59, 75] and gives 16 mm2, the same size
     * the air table gives for 60 A. The top step is 630 mm2 up to 485 A; 485.1 A is already out of
     * range.
     */
    public static String cableAlGroundPVC(double current) {
        String x="";
        if (current >0 && current <= 21){
            x="Cable : 1.5 mm2";
        }else if (current >21 && current <= 28){
            x="Cable : 2.5 mm2";
        }else if (current >28 && current <= 36){
            x="Cable : 4 mm2";
        }else if (current >36 && current <= 44){
            x="Cable : 6 mm2";
        }else if (current >44 && current <= 59){
            x="Cable : 10 mm2";
        }else if (current >59 && current <= 75){
            x="Cable : 16 mm2";
        }else if (current >75 && current <= 97){
            x="Cable : 25 mm2";
        }else if (current >97 && current <= 120){
            x="Cable : 35 mm2";
        }else if (current >120 && current <= 145){
            x="Cable : 50 mm2";
        }else if (current >145 && current <= 170){
            x="Cable : 70 mm2";
        }else if (current >170 && current <= 205){
            x="Cable : 95 mm2";
        }else if (current >205 && current <= 230){
            x="Cable : 120 mm2";
        }else if (current >230 && current <= 265){
            x="Cable : 150 mm2";
        }else if (current >265 && current <= 300){
            x="Cable : 185 mm2";
        }else if (current >300 && current <= 335){
            x="Cable : 240 mm2";
        }else if (current >335 && current <= 370){
            x="Cable : 300 mm2";
        }else if (current >370 && current <= 410){
            x="Cable : 400 mm2";
        }else if (current >410 && current <= 435){
            x="Cable : 500 mm2";
        }else if (current >435 && current <= 485){
            x="Cable : 630 mm2";
        }else if (current > 485){
            x="OUT OF RANGE ";
        }

        return x;
    }

    /**
     * Aluminium laid in ground with XLPE: 200 A falls in (199, 241] and gives 95 mm2. Sizes run
     * from 1.5 to 1000 mm2, and currents above 833 A are out of range.
     */
    public static String cableAlGroundXLPE(double current) {
        String x="";
        if (current >0 && current <= 24){
            x="Cable : 1.5 mm2";
        }else if (current >24 && current <= 32){
            x="Cable : 2.5 mm2";
        }else if (current >32 && current <= 42){
            x="Cable : 4 mm2";
        }else if (current >42 && current <= 52){
            x="Cable : 6 mm2";
        }else if (current >52 && current <= 69){
            x="Cable : 10 mm2";
        }else if (current >69 && current <= 90){
            x="Cable : 16 mm2";
        }else if (current >90 && current <= 115){
            x="Cable : 25 mm2";
        }else if (current >115 && current <= 139){
            x="Cable : 35 mm2";
        }else if (current >139 && current <= 162){
            x="Cable : 50 mm2";
        }else if (current >162 && current <= 199){
            x="Cable : 70 mm2";
        }else if (current >199 && current <= 241){
            x="Cable : 95 mm2";
        }else if (current >241 && current <= 272){
            x="Cable : 120 mm2";
        }else if (current >272 && current <= 305){
            x="Cable : 150 mm2";
        }else if (current >305 && current <= 347){
            x="Cable : 185 mm2";
        }else if (current >347 && current <= 406){
            x="Cable : 240 mm2";
        }else if (current >406 && current <= 461){
            x="Cable : 300 mm2";
        }else if (current >461 && current <= 527){
            x="Cable : 400 mm2";
        }else if (current >527 && current <= 600){
            x="Cable : 500 mm2";
        }else if (current >600 && current <= 666){
            x="Cable : 630 mm2";
        }else if (current >666 && current <= 750){
            x="Cable : 800 mm2";
        }else if (current >750 && current <= 833){
            x="Cable : 1000 mm2";
        }else if (current > 833){
            x="OUT OF RANGE ";
        }

        return x;
    }

    /**
     * Copper in air with PVC: 50 A falls in (43, 54] and gives 6 mm2. Copper limits are higher
     * than aluminium for the same size, so 50 A on aluminium in air with PVC needs 10 mm2. Above
     * 680 A the result is out of range.
     */
    public static String cableCuAirPVC(double current) {
        String x="";
        if (current >0 && current <= 24){
            x="Cable : 1.5 mm2";
        }else if (current >24 && current <= 32){
            x="Cable : 2.5 mm2";
        }else if (current >32 && current <= 43){
            x="Cable : 4 mm2";
        }else if (current >43 && current <= 54){
            x="Cable : 6 mm2";
        }else if (current >54 && current <= 72){
            x="Cable : 10 mm2";
        }else if (current >72 && current <= 92){
            x="Cable : 16 mm2";
        }else if (current >92 && current <= 125){
            x="Cable : 25 mm2";
        }else if (current >125 && current <= 155){
            x="Cable : 35 mm2";
        }else if (current >155 && current <= 190){
            x="Cable : 50 mm2";
        }else if (current >190 && current <= 235){
            x="Cable : 70 mm2";
        }else if (current >235 && current <= 275){
            x="Cable : 95 mm2";
        }else if (current >275 && current <= 310){
            x="Cable : 120 mm2";
        }else if (current >310 && current <= 345){
            x="Cable : 150 mm2";
        }else if (current >345 && current <= 390){
            x="Cable : 185 mm2";
        }else if (current >390 && current <= 445){
            x="Cable : 240 mm2";
        }else if (current >445 && current <= 500){
            x="Cable : 300 mm2";
        }else if (current >500 && current <= 570){
            x="Cable : 400 mm2";
        }else if (current >570 && current <= 610){
            x="Cable : 500 mm2";
        }else if (current >610 && current <= 680){
            x="Cable : 630 mm2";
        }else if (current > 680){
            x="OUT OF RANGE ";
        }

        return x;
    }

    /**
     * Copper in air with XLPE: 140 A just clears 139, so it falls in (139, 172] and gives 35 mm2,
     * while 139 A exactly still gives 25 mm2. This table reaches the highest limit here, 1000 mm2
     * up to 1430 A.
     */
    public static String cableCuAirXLPE(double current) {
        String x="";
        if (current >0 && current <= 25){
            x="Cable : 1.5 mm2";
        }else if (current >25 && current <= 33){
            x="Cable : 2.5 mm2";
        }else if (current >33 && current <= 44){
            x="Cable : 4 mm2";
        }else if (current >44 && current <= 55){
            x="Cable : 6 mm2";
        }else if (current >55 && current <= 80){
            x="Cable : 10 mm2";
        }else if (current >80 && current <= 104){
            x="Cable : 16 mm2";
        }else if (current >104 && current <= 139){
            x="Cable : 25 mm2";
        }else if (current >139 && current <= 172){
            x="Cable : 35 mm2";
        }else if (current >172 && current <= 213){
            x="Cable : 50 mm2";
        }else if (current >213 && current <= 271){
            x="Cable : 70 mm2";
        }else if (current >271 && current <= 335){
            x="Cable : 95 mm2";
        }else if (current >335 && current <= 389){
            x="Cable : 120 mm2";
        }else if (current >389 && current <= 447){
            x="Cable : 150 mm2";
        }else if (current >447 && current <= 524){
            x="Cable : 185 mm2";
        }else if (current >524 && current <= 623){
            x="Cable : 240 mm2";
        }else if (current >623 && current <= 722){
            x="Cable : 300 mm2";
        }else if (current >722 && current <= 850){
            x="Cable : 400 mm2";
        }else if (current >850 && current <= 976){
            x="Cable : 500 mm2";
        }else if (current >976 && current <= 1130){
            x="Cable : 630 mm2";
        }else if (current >1130 && current <= 1279){
            x="Cable : 800 mm2";
        }else if (current >1279 && current <= 1430){
            x="Cable : 1000 mm2";
        }else if (current > 1430){
            x="OUT OF RANGE ";
        }

        return x;
    }

    /**
     * Copper laid in ground with PVC: exactly 35 A gives 2.5 mm2 because the upper limit is
     * included, while 35.1 A moves to 4 mm2. The largest size, 630 mm2, covers up to 590 A.
     */
    public static String cableCuGroundPVC(double current) {
        String x="";
        if (current >0 && current <= 25){
            x="Cable : 1.5 mm2";
        }else if (current >25 && current <= 35){
            x="Cable : 2.5 mm2";
        }else if (current >35 && current <= 46){
            x="Cable : 4 mm2";
        }else if (current >46 && current <= 57){
            x="Cable : 6 mm2";
        }else if (current >57 && current <= 75){
            x="Cable : 10 mm2";
        }else if (current >75 && current <= 94){
            x="Cable : 16 mm2";
        }else if (current >94 && current <= 125){
            x="Cable : 25 mm2";
        }else if (current >125 && current <= 150){
            x="Cable : 35 mm2";
        }else if (current >150 && current <= 180){
            x="Cable : 50 mm2";
        }else if (current >180 && current <= 220){
            x="Cable : 70 mm2";
        }else if (current >220 && current <= 265){
            x="Cable : 95 mm2";
        }else if (current >265 && current <= 300){
            x="Cable : 120 mm2";
        }else if (current >300 && current <= 340){
            x="Cable : 150 mm2";
        }else if (current >340 && current <= 380){
            x="Cable : 185 mm2";
        }else if (current >380 && current <= 420){
            x="Cable : 240 mm2";
        }else if (current >420 && current <= 465){
            x="Cable : 300 mm2";
        }else if (current >465 && current <= 500){
            x="Cable : 400 mm2";
        }else if (current >500 && current <= 540){
            x="Cable : 500 mm2";
        }else if (current >540 && current <= 590){
            x="Cable : 630 mm2";
        }else if (current > 590){
            x="OUT OF RANGE ";
        }

        return x;
    }

    /**
     * Copper laid in ground with XLPE: 600 A falls in (583, 657] and gives 400 mm2. Sizes go up to
     * 1000 mm2 at 981 A, and larger currents are out of range.
     */
    public static String cableCuGroundXLPE(double current) {
        String x="";
        if (current >0 && current <= 31){
            x="Cable : 1.5 mm2";
        }else if (current >31 && current <= 41){
            x="Cable : 2.5 mm2";
        }else if (current >41 && current <= 54){
            x="Cable : 4 mm2";
        }else if (current >54 && current <= 68){
            x="Cable : 6 mm2";
        }else if (current >68 && current <= 89){
            x="Cable : 10 mm2";
        }else if (current >89 && current <= 116){
            x="Cable : 16 mm2";
        }else if (current >116 && current <= 148){
            x="Cable : 25 mm2";
        }else if (current >148 && current <= 181){
            x="Cable : 35 mm2";
        }else if (current >181 && current <= 213){
            x="Cable : 50 mm2";
        }else if (current >213 && current <= 259){
            x="Cable : 70 mm2";
        }else if (current >259 && current <= 310){
            x="Cable : 95 mm2";
        }else if (current >310 && current <= 352){
            x="Cable : 120 mm2";
        }else if (current >352 && current <= 393){
            x="Cable : 150 mm2";
        }else if (current >393 && current <= 444){
            x="Cable : 185 mm2";
        }else if (current >444 && current <= 518){
            x="Cable : 240 mm2";
        }else if (current >518 && current <= 583){
            x="Cable : 300 mm2";
        }else if (current >583 && current <= 657){
            x="Cable : 400 mm2";
        }else if (current >657 && current <= 731){
            x="Cable : 500 mm2";
        }else if (current >731 && current <= 823){
            x="Cable : 630 mm2";
        }else if (current >823 && current <= 907){
            x="Cable : 800 mm2";
        }else if (current >907 && current <= 981){
            x="Cable : 1000 mm2";
        }else if (current > 981){
            x="OUT OF RANGE ";
        }

        return x;
    }

}
