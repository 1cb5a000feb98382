/*
 * Pins the edges of the breaker and cable lookup tables by calling their static methods directly,
 * with no screen involved. Each pair of asserts straddles a band limit: a value equal to the limit
 * stays in that band, and the next value above it moves to the next band.
 */
package com.cyrevan.egy.cablescalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The breaker and cable tables the calculators rest on: band edges and the out-of-range text. */
public class BooksTest {

    @Test
    public void breakerBandsIncludeTheirUpperLimit() {
        assertEquals("CB : 0.5 A", CbRatingsBook.CbRatingNonMotorLoad(0.5));
        assertEquals("CB : 1 A", CbRatingsBook.CbRatingNonMotorLoad(0.51));
        assertEquals("CB : 6 A", CbRatingsBook.CbRatingNonMotorLoad(6));
        assertEquals("CB : 10 A", CbRatingsBook.CbRatingNonMotorLoad(6.01));
        assertEquals("CB : 16 A", CbRatingsBook.CbRatingNonMotorLoad(16));
        assertEquals("CB : 20 A", CbRatingsBook.CbRatingNonMotorLoad(16.01));
        assertEquals("CB : 2000 A", CbRatingsBook.CbRatingNonMotorLoad(2000));
    }

    @Test
    public void breakerTableEnds() {
        assertEquals("OUT OF RANGE ", CbRatingsBook.CbRatingNonMotorLoad(2000.01));
        // Zero matches no band and yields the empty string. Only values above the last limit get
        // the out-of-range text, which carries a trailing space.
        assertEquals("", CbRatingsBook.CbRatingNonMotorLoad(0));
    }

    @Test
    public void threePhaseCableBands() {
        assertEquals("Cable : 1.5 mm2", ThreePhaseAmpereBook.cableCuAirPVC(17.0));
        assertEquals("Cable : 2.5 mm2", ThreePhaseAmpereBook.cableCuAirPVC(17.1));
        assertEquals("Cable : 400 mm2", ThreePhaseAmpereBook.cableCuAirPVC(455.0));
        assertEquals("OUT OF RANGE ", ThreePhaseAmpereBook.cableCuAirPVC(455.1));
        assertEquals("", ThreePhaseAmpereBook.cableCuAirPVC(0));
    }

    @Test
    public void singlePhaseCableBands() {
        assertEquals("Cable : 1.5 mm2", SinglePhaseAmpereBook.cableCuGroundXLPE(31));
        assertEquals("Cable : 2.5 mm2", SinglePhaseAmpereBook.cableCuGroundXLPE(31.5));
        // Single-phase copper XLPE in the ground tops out at 981 A on 1000 mm2, and 981.5 A
        // already falls outside the table.
        assertEquals("Cable : 1000 mm2", SinglePhaseAmpereBook.cableCuGroundXLPE(981));
        assertEquals("OUT OF RANGE ", SinglePhaseAmpereBook.cableCuGroundXLPE(981.5));
    }
}
