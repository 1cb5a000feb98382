/*
 * Maps a load current in amperes to a text label naming a cable size, through eight static methods
 * that each hold one fixed threshold table and share no state. Each method walks an if/else-if
 * chain of ranges that exclude their lower bound and include their upper bound. Every lower bound
 * equals the previous upper bound, so there are no gaps from zero up to the table's ceiling. A
 * current above the ceiling gives "OUT OF RANGE " with a trailing space. Zero, negatives and NaN
 * match no branch and return an empty string.
 */
package com.cyrevan.egy.cablescalculator;

// Picks the cable cross-section for a three-phase load current, per conductor, insulation and laying.
public class ThreePhaseAmpereBook {

    /**
     * The cableCuAirPVC table has seventeen sizes from 1.5 to 400 mm2 and a ceiling of 455 A.
     * Because each upper bound is inclusive, 30 A still gives 4 mm2, while 30.1 A moves up to 6
     * mm2.
     */
    public static String cableCuAirPVC(double ampere) {
        // The string stays empty when no branch matches. That happens only for zero, negative or
        // NaN input, since every comparison with NaN is false.
        String s = "";
        // Under else-if, each later lower check only restates what the earlier branch already
        // excluded. When a limit changes, both copies must change together or the ranges will
        // overlap or leave a gap.
        if (ampere > 0.0 && ampere <= 17.0) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 17.0 && ampere <= 24.0) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 24.0 && ampere <= 30.0) {
            s = "Cable : 4 mm2";
        } else if (ampere > 30.0 && ampere <= 39.0) {
            s = "Cable : 6 mm2";
        } else if (ampere > 39.0 && ampere <= 52.0) {
            s = "Cable : 10 mm2";
        } else if (ampere > 52.0 && ampere <= 66.0) {
            s = "Cable : 16 mm2";
        } else if (ampere > 66.0 && ampere <= 90.0) {
            s = "Cable : 25 mm2";
        } else if (ampere > 90.0 && ampere <= 110.0) {
            s = "Cable : 35 mm2";
        } else if (ampere > 110.0 && ampere <= 135.0) {
            s = "Cable : 50 mm2";
        } else if (ampere > 135.0 && ampere <= 165.0) {
            s = "Cable : 70 mm2";
        } else if (ampere > 165.0 && ampere <= 200.0) {
            s = "Cable : 95 mm2";
        } else if (ampere > 200.0 && ampere <= 230.0) {
            s = "Cable : 120 mm2";
        } else if (ampere > 230.0 && ampere <= 265.0) {
            s = "Cable : 150 mm2";
        } else if (ampere > 265.0 && ampere <= 305.0) {
            s = "Cable : 185 mm2";
        } else if (ampere > 305.0 && ampere <= 355.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 355.0 && ampere <= 400.0) {
            s = "Cable : 300 mm2";
        } else if (ampere > 400.0 && ampere <= 455.0) {
            s = "Cable : 400 mm2";
        } else if (ampere > 455.0) {
            s = "OUT OF RANGE ";
        }
        return (s);
    }


    /**
     * This has the same shape as cableCuAirPVC but with higher limits per size and two extra
     * sizes, reaching 630 mm2 at 860 A. For example, 1.5 mm2 covers up to 22 A here against 17 A
     * there. Tracing 122 A: it fails the 85 A limit of 16 mm2, passes 122 <= 122, and returns 25
     * mm2.
     */
    public static String cableCuAirXLPE(double ampere) {
        String s = "";
        if (ampere > 0.0 && ampere <= 22.0) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 22.0 && ampere <= 28.0) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 28.0 && ampere <= 38.0) {
            s = "Cable : 4 mm2";
        } else if (ampere > 38.0 && ampere <= 51.0) {
            s = "Cable : 6 mm2";
        } else if (ampere > 51.0 && ampere <= 66.0) {
            s = "Cable : 10 mm2";
        } else if (ampere > 66.0 && ampere <= 85.0) {
            s = "Cable : 16 mm2";
        } else if (ampere > 85.0 && ampere <= 122.0) {
            s = "Cable : 25 mm2";
        } else if (ampere > 122.0 && ampere <= 148.0) {
            s = "Cable : 35 mm2";
        } else if (ampere > 148.0 && ampere <= 181.0) {
            s = "Cable : 50 mm2";
        } else if (ampere > 181.0 && ampere <= 230.0) {
            s = "Cable : 70 mm2";
        } else if (ampere > 230.0 && ampere <= 284.0) {
            s = "Cable : 95 mm2";
        } else if (ampere > 284.0 && ampere <= 330.0) {
            s = "Cable : 120 mm2";
        } else if (ampere > 330.0 && ampere <= 375.0) {
            s = "Cable : 150 mm2";
        } else if (ampere > 375.0 && ampere <= 431.0) {
            s = "Cable : 185 mm2";
        } else if (ampere > 431.0 && ampere <= 512.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 512.0 && ampere <= 582.0) {
            s = "Cable : 300 mm2";
        } else if (ampere > 582.0 && ampere <= 661.0) {
            s = "Cable : 400 mm2";
        } else if (ampere > 661.0 && ampere <= 765.0) {
            s = "Cable : 500 mm2";
        } else if (ampere > 765.0 && ampere <= 860.0) {
            s = "Cable : 630 mm2";
        } else if (ampere > 860.0) {
            s = "OUT OF RANGE ";
        }


        return (s);
    }

    /**
     * This table has the lowest first step of the eight: 1.5 mm2 stops at 13 A. Its ceiling is 375
     * A, and 400 mm2 is the largest size. A 70 A load passes 51 < 70 <= 70 and returns 25 mm2,
     * while 71 A returns 35 mm2.
     */
    public static String cableAlAirPVC(double ampere) {
        String s = "";
        if (ampere > 0.0 && ampere <= 13.0) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 13.0 && ampere <= 18.0) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 18.0 && ampere <= 23.0) {
            s = "Cable : 4 mm2";
        } else if (ampere > 23.0 && ampere <= 30.0) {
            s = "Cable : 6 mm2";
        } else if (ampere > 30.0 && ampere <= 40.0) {
            s = "Cable : 10 mm2";
        } else if (ampere > 40.0 && ampere <= 51.0) {
            s = "Cable : 16 mm2";
        } else if (ampere > 51.0 && ampere <= 70.0) {
            s = "Cable : 25 mm2";
        } else if (ampere > 70.0 && ampere <= 86.0) {
            s = "Cable : 35 mm2";
        } else if (ampere > 86.0 && ampere <= 105.0) {
            s = "Cable : 50 mm2";
        } else if (ampere > 105.0 && ampere <= 130.0) {
            s = "Cable : 70 mm2";
        } else if (ampere > 130.0 && ampere <= 155.0) {
            s = "Cable : 95 mm2";
        } else if (ampere > 155.0 && ampere <= 180.0) {
            s = "Cable : 120 mm2";
        } else if (ampere > 180.0 && ampere <= 205.0) {
            s = "Cable : 150 mm2";
        } else if (ampere > 205.0 && ampere <= 240.0) {
            s = "Cable : 185 mm2";
        } else if (ampere > 240.0 && ampere <= 280.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 280.0 && ampere <= 315.0) {
            s = "Cable : 300 mm2";
        } else if (ampere > 315.0 && ampere <= 375.0) {
            s = "Cable : 400 mm2";
        } else if (ampere > 375.0) {
            s = "OUT OF RANGE ";
        }
        return (s);
    }

    /**
     * Nineteen sizes up to 630 mm2, with a ceiling of 715 A. A 600 A load passes 536 < 600 <= 620
     * and returns 500 mm2, and 716 A returns the out-of-range label.
     */
    public static String cableAlAirXLPE(double ampere) {
        String s = "";
        if (ampere > 0.0 && ampere <= 18.0) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 18.0 && ampere <= 23.0) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 23.0 && ampere <= 31.0) {
            s = "Cable : 4 mm2";
        } else if (ampere > 31.0 && ampere <= 45.0) {
            s = "Cable : 6 mm2";
        } else if (ampere > 45.0 && ampere <= 60.0) {
            s = "Cable : 10 mm2";
        } else if (ampere > 60.0 && ampere <= 70.0) {
            s = "Cable : 16 mm2";
        } else if (ampere > 70.0 && ampere <= 95.0) {
            s = "Cable : 25 mm2";
        } else if (ampere > 95.0 && ampere <= 117.0) {
            s = "Cable : 35 mm2";
        } else if (ampere > 117.0 && ampere <= 141.0) {
            s = "Cable : 50 mm2";
        } else if (ampere > 141.0 && ampere <= 177.0) {
            s = "Cable : 70 mm2";
        } else if (ampere > 177.0 && ampere <= 221.0) {
            s = "Cable : 95 mm2";
        } else if (ampere > 221.0 && ampere <= 257.0) {
            s = "Cable : 120 mm2";
        } else if (ampere > 257.0 && ampere <= 293.0) {
            s = "Cable : 150 mm2";
        } else if (ampere > 293.0 && ampere <= 338.0) {
            s = "Cable : 185 mm2";
        } else if (ampere > 338.0 && ampere <= 401.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 401.0 && ampere <= 459.0) {
            s = "Cable : 300 mm2";
        } else if (ampere > 459.0 && ampere <= 536.0) {
            s = "Cable : 400 mm2";
        } else if (ampere > 536.0 && ampere <= 620) {
            s = "Cable : 500 mm2";
        } else if (ampere > 620 && ampere <= 715) {
            s = "Cable : 630 mm2";
        } else if (ampere > 715) {
            s = "OUT OF RANGE ";
        }
        return (s);
    }

    /**
     * Seventeen sizes to 400 mm2, with a ceiling of 425 A. A 100 A load clears the 99 A limit of
     * 25 mm2 and returns 35 mm2, while 99 A itself still gives 25 mm2.
     */
    public static String cableCuGroundPVC(double ampere) {
        String s = "";
        if (ampere > 0.0 && ampere <= 21.0) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 21.0 && ampere <= 27.0) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 27.0 && ampere <= 36.0) {
            s = "Cable : 4 mm2";
        } else if (ampere > 36.0 && ampere <= 45.0) {
            s = "Cable : 6 mm2";
        } else if (ampere > 45.0 && ampere <= 60.0) {
            s = "Cable : 10 mm2";
        } else if (ampere > 60.0 && ampere <= 77.0) {
            s = "Cable : 16 mm2";
        } else if (ampere > 77.0 && ampere <= 99.0) {
            s = "Cable : 25 mm2";
        } else if (ampere > 99.0 && ampere <= 120.0) {
            s = "Cable : 35 mm2";
        } else if (ampere > 120.0 && ampere <= 145.0) {
            s = "Cable : 50 mm2";
        } else if (ampere > 145.0 && ampere <= 175.0) {
            s = "Cable : 70 mm2";
        } else if (ampere > 175.0 && ampere <= 210.0) {
            s = "Cable : 95 mm2";
        } else if (ampere > 210.0 && ampere <= 240.0) {
            s = "Cable : 120 mm2";
        } else if (ampere > 240.0 && ampere <= 270.0) {
            s = "Cable : 150 mm2";
        } else if (ampere > 270.0 && ampere <= 300.0) {
            s = "Cable : 185 mm2";
        } else if (ampere > 300.0 && ampere <= 345.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 345.0 && ampere <= 385.0) {
            s = "Cable : 300 mm2";
        } else if (ampere > 385.0 && ampere <= 425.0) {
            s = "Cable : 400 mm2";
        } else if (ampere > 425.0) {
            s = "OUT OF RANGE ";
        }
        return (s);
    }

    /**
     * Nineteen sizes to 630 mm2, with a ceiling of 645 A. Here 1.5 mm2 covers up to 25 A, the
     * highest first step of the eight tables. Tracing 300 A: it is above 290 and at most 325, so
     * the result is 150 mm2.
     */
    public static String cableCuGroundXLPE(double ampere) {
        String s = "";
        if (ampere > 0.0 && ampere <= 25.0) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 25.0 && ampere <= 34.0) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 34.0 && ampere <= 44.0) {
            s = "Cable : 4 mm2";
        } else if (ampere > 44.0 && ampere <= 55.0) {
            s = "Cable : 6 mm2";
        } else if (ampere > 55.0 && ampere <= 72.0) {
            s = "Cable : 10 mm2";
        } else if (ampere > 72.0 && ampere <= 95.0) {
            s = "Cable : 16 mm2";
        } else if (ampere > 95.0 && ampere <= 122.0) {
            s = "Cable : 25 mm2";
        } else if (ampere > 122.0 && ampere <= 146.0) {
            s = "Cable : 35 mm2";
        } else if (ampere > 146.0 && ampere <= 175.0) {
            s = "Cable : 50 mm2";
        } else if (ampere > 175.0 && ampere <= 212.0) {
            s = "Cable : 70 mm2";
        } else if (ampere > 212.0 && ampere <= 253.0) {
            s = "Cable : 95 mm2";
        } else if (ampere > 253.0 && ampere <= 290.0) {
            s = "Cable : 120 mm2";
        } else if (ampere > 290.0 && ampere <= 325.0) {
            s = "Cable : 150 mm2";
        } else if (ampere > 325.0 && ampere <= 362.0) {
            s = "Cable : 185 mm2";
        } else if (ampere > 362.0 && ampere <= 418.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 418.0 && ampere <= 467.0) {
            s = "Cable : 300 mm2";
        } else if (ampere > 467.0 && ampere <= 518.0) {
            s = "Cable : 400 mm2";
        } else if (ampere > 518.0 && ampere <= 583.0) {
            s = "Cable : 500 mm2";
        } else if (ampere > 583.0 && ampere <= 645.0) {
            s = "Cable : 630 mm2";
        } else if (ampere > 645.0) {
            s = "OUT OF RANGE ";
        }
        return (s);
    }

    /**
     * Seventeen sizes to 400 mm2, with the lowest ceiling of the eight tables, 335 A. A 180 A load
     * passes 165 < 180 <= 185 and returns 120 mm2.
     */
    public static String cableAlGroundPVC(double ampere) {
        String s = "";
        if (ampere > 0.0 && ampere <= 16.0) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 16.0 && ampere <= 21.0) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 21.0 && ampere <= 28.0) {
            s = "Cable : 4 mm2";
        } else if (ampere > 28.0 && ampere <= 35.0) {
            s = "Cable : 6 mm2";
        } else if (ampere > 35.0 && ampere <= 46.0) {
            s = "Cable : 10 mm2";
        } else if (ampere > 46.0 && ampere <= 60.0) {
            s = "Cable : 16 mm2";
        } else if (ampere > 60.0 && ampere <= 76.0) {
            s = "Cable : 25 mm2";
        } else if (ampere > 76.0 && ampere <= 92.0) {
            s = "Cable : 35 mm2";
        } else if (ampere > 92.0 && ampere <= 110.0) {
            s = "Cable : 50 mm2";
        } else if (ampere > 110.0 && ampere <= 135.0) {
            s = "Cable : 70 mm2";
        } else if (ampere > 135.0 && ampere <= 165.0) {
            s = "Cable : 95 mm2";
        } else if (ampere > 165.0 && ampere <= 185.0) {
            s = "Cable : 120 mm2";
        } else if (ampere > 185 && ampere <= 210) {
            s = "Cable : 150 mm2";
        } else if (ampere > 210 && ampere <= 235) {
            s = "Cable : 185 mm2";
        } else if (ampere > 235 && ampere <= 275.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 275 && ampere <= 305) {
            s = "Cable : 300 mm2";
        } else if (ampere > 305 && ampere <= 335) {
            s = "Cable : 400 mm2";
        } else if (ampere > 335) {
            s = "OUT OF RANGE ";
        }
        return (s);
    }

    /**
     * Nineteen sizes to 630 mm2, with a ceiling of 532 A; the bounds are written mostly as int
     * literals that widen to double. A 450 A load passes 423 < 450 <= 474 and returns 500 mm2.
     */
    public static String cableAlGroundXLPE(double ampere) {
        String s = "";
        if (ampere > 0.0 && ampere <= 20) {
            s = "Cable : 1.5 mm2";
        } else if (ampere > 20 && ampere <= 27) {
            s = "Cable : 2.5 mm2";
        } else if (ampere > 27 && ampere <= 34) {
            s = "Cable : 4 mm2";
        } else if (ampere > 34 && ampere <= 43) {
            s = "Cable : 6 mm2";
        } else if (ampere > 43 && ampere <= 57) {
            s = "Cable : 10 mm2";
        } else if (ampere > 57 && ampere <= 73) {
            s = "Cable : 16 mm2";
        } else if (ampere > 73 && ampere <= 96) {
            s = "Cable : 25 mm2";
        } else if (ampere > 96 && ampere <= 115) {
            s = "Cable : 35 mm2";
        } else if (ampere > 115 && ampere <= 134) {
            s = "Cable : 50 mm2";
        } else if (ampere > 134 && ampere <= 165) {
            s = "Cable : 70 mm2";
        } else if (ampere > 165 && ampere <= 198) {
            s = "Cable : 95 mm2";
        } else if (ampere > 198 && ampere <= 225) {
            s = "Cable : 120 mm2";
        } else if (ampere > 225 && ampere <= 252) {
            s = "Cable : 150 mm2";
        } else if (ampere > 252 && ampere <= 285) {
            s = "Cable : 185 mm2";
        } else if (ampere > 285 && ampere <= 330.0) {
            s = "Cable : 240 mm2";
        } else if (ampere > 330 && ampere <= 371) {
            s = "Cable : 300 mm2";
        } else if (ampere > 371 && ampere <= 423) {
            s = "Cable : 400 mm2";
        } else if (ampere > 423 && ampere <= 474) {
            s = "Cable : 500 mm2";
        } else if (ampere > 474 && ampere <= 532) {
            s = "Cable : 630 mm2";
        } else if (ampere > 532) {
            s = "OUT OF RANGE ";
        }
        return (s);
    }


}
