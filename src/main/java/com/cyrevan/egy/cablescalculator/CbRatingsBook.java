/*
 * Turns a load current in amperes into a breaker label by checking fixed bands of the form lower <
 * current <= upper and naming the band's upper bound as the rating.
 */
package com.cyrevan.egy.cablescalculator;

public class CbRatingsBook {


    /**
     * A current exactly on a bound takes that bound: 6.0 gives "CB : 6 A", while 6.01 falls into
     * the next band and gives "CB : 10 A". Zero, negative values and NaN match no band, so the
     * method returns the empty string the label starts with. Anything above 2000 returns "OUT OF
     * RANGE " with its trailing space.
     */
    public static String CbRatingNonMotorLoad(double current_amp) {
        String CbRating = "";
 if (current_amp > 0 & current_amp <= 0.5) {
            CbRating = "CB : 0.5 A";
        } else if (current_amp > 0.5 & current_amp <= 1.0) {
            CbRating = "CB : 1 A";
        } else if (current_amp > 1 & current_amp <= 3) {
            CbRating = "CB : 3 A";
        } else if (current_amp > 3 & current_amp <= 6) {
            CbRating = "CB : 6 A";
        }
        // This starts a new if chain. The bands never overlap, so at most one assignment runs for
        // any current, and the result is the same as one continuous chain.
        if (current_amp > 6 & current_amp <= 10) {
            CbRating = "CB : 10 A";
        } else if (current_amp > 10 & current_amp <= 16) {
            CbRating = "CB : 16 A";
        } else if (current_amp > 16 & current_amp <= 20) {
            CbRating = "CB : 20 A";
        } else if (current_amp > 20 & current_amp <= 25) {
            CbRating = "CB : 25 A";
        } else if (current_amp > 25 & current_amp <= 32) {
            CbRating = "CB : 32 A";
        } else if (current_amp > 32 & current_amp <= 40) {
            CbRating = "CB : 40 A";
        } else if (current_amp > 40 & current_amp <= 50) {
            CbRating = "CB : 50 A";
        } else if (current_amp > 50 & current_amp <= 63) {
            CbRating = "CB : 63 A";
        } else if (current_amp > 63 & current_amp <= 100) {
            CbRating = "CB : 100 A";
        } else if (current_amp > 100 & current_amp <= 125) {
            CbRating = "CB : 125 A";
        } else if (current_amp > 125 & current_amp <= 150) {
            CbRating = "CB : 150 A";
        } else if (current_amp > 150 & current_amp <= 163) {
            CbRating = "CB : 163 A";
        } else if (current_amp > 163 & current_amp <= 200) {
            CbRating = "CB : 200 A";
        } else if (current_amp > 200 & current_amp <= 225) {
            CbRating = "CB : 225 A";
        } else if (current_amp > 225 & current_amp <= 250) {
            CbRating = "CB : 250 A";
        } else if (current_amp > 250 & current_amp <= 300) {
            CbRating = "CB : 300 A";
        } else if (current_amp > 300 & current_amp <= 400) {
            CbRating = "CB : 400 A";
        } else if (current_amp > 400 & current_amp <= 500) {
            CbRating = "CB : 500 A";
        } else if (current_amp > 500 & current_amp <= 630) {
            CbRating = "CB : 630 A";
        } else if (current_amp > 630 & current_amp <= 800) {
            CbRating = "CB : 800 A";
        } else if (current_amp > 800 & current_amp <= 1000) {
            CbRating = "CB : 1000 A";
        } else if (current_amp > 1000 & current_amp <= 1200) {
            CbRating = "CB : 1200 A";
        } else if (current_amp > 1200 & current_amp <= 1500) {
            CbRating = "CB : 1500 A";
        } else if (current_amp > 1500 & current_amp <= 1750) {
            CbRating = "CB : 1750 A";
        } else if (current_amp > 1750 & current_amp <= 2000) {
            CbRating = "CB : 2000 A";
        }else if (current_amp > 2000) {
            CbRating = "OUT OF RANGE ";
        }

        return CbRating;
    }
}
