/*
 * Holds the quiz content as parallel static arrays. Each level has a questions array and a boolean
 * answers array, and answers[k] tells whether questions[k] is true. The level screens read their
 * own pair, and QuizTest checks that every pair has five entries and that each level shows its own
 * first question. Changing a statement therefore means changing its answer at the same index.
 */
package com.cyrevan.egy.cablescalculator;

/**
 * The true/false statements of every quiz level, five a level, with their answers at the same
 * index. Each statement is judged by the app's own formulas and its breaker and cable tables.
 */
public class QuizBook {

    public static String[] questions = {
            "Three-phase motor current is I = P / (1.732 x V x pf).",
            "One horsepower equals 746 watts.",
            "Single-phase motor current is I = P / (1.732 x V x pf).",
            "A motor's power factor can be greater than 1.",
            "A 10 kW three-phase motor at 400 V and pf 0.8 draws about 18 A."
    };
    /**
     * Entry 4 checks out: 10000 / (1.732 x 400 x 0.8) = 10000 / 554.24 = 18.04 A, so it is true.
     */
    public static boolean[] answers = {true, true, false, false, true};

    public static String[] questions2 = {
            "A 2 kW single-phase motor at 230 V and pf 0.8 draws about 10.9 A.",
            "Breakers and cables are sized for 125% of the full-load current.",
            "A 1 hp motor has the same power as a 1 kW motor.",
            "For the same power, voltage and pf, a three-phase motor draws less current per line than a single-phase one.",
            "For the same power and voltage, a higher power factor means a higher current."
    };
    /**
     * Entry 0: 2000 / (230 x 0.8) = 10.87 A. Entry 4 is false because pf is in the divisor, so
     * raising pf lowers the current.
     */
    public static boolean[] answers2 = {true, true, false, true, false};

    public static String[] questions3 = {
            "A design current of 22.5 A takes a 25 A breaker.",
            "A design current of exactly 16 A takes a 20 A breaker.",
            "A design current of 16.1 A takes a 20 A breaker.",
            "Currents above 2000 A are out of the breaker table's range.",
            "The breaker rating after 50 A is 63 A."
    };
    /**
     * Entry 1 is false. BooksTest shows that a band includes its upper limit, so 16 A takes a 16 A
     * breaker and only 16.01 A moves to 20 A.
     */
    public static boolean[] answers3 = {true, false, true, true, true};

    public static String[] questions4 = {
            "Code letter G means 5.9 kVA per hp at start.",
            "Code letter A has the lowest starting kVA per hp.",
            "I is one of the motor kVA code letters.",
            "Code letter K has a lower starting kVA per hp than code letter F.",
            "For a motor load, the breaker is chosen from the starting current."
    };
    public static boolean[] answers4 = {true, true, false, false, true};

    public static String[] questions5 = {
            "A 10 hp three-phase motor at 400 V with code G starts at about 85 A.",
            "A 2 hp single-phase motor at 230 V with code F starts at about 46 A.",
            "Before the kVA code letter is applied, power in kW is turned into hp.",
            "A motor's starting current is lower than its full-load current.",
            "A 10 hp three-phase motor at 400 V with code G needs a 100 A breaker."
    };
    /**
     * Entry 0: 10 x 5.9 x 1000 / (400 x 1.73) = 59000 / 692 = 85.3 A, which falls in the 100 A
     * breaker band (entry 4). Entry 1: 2 x 5.295 x 1000 / 230 = 46.0 A.
     */
    public static boolean[] answers5 = {true, true, true, false, true};

    public static String[] questions10 = {
            "In air, a copper XLPE cable carries more current than a copper PVC cable of the same size.",
            "A three-phase current of 17 A on copper PVC cable in air needs 1.5 mm2.",
            "A three-phase current of 20 A on copper PVC cable in air needs 1.5 mm2.",
            "A three-phase current of 25 A on copper XLPE cable in the ground needs 1.5 mm2.",
            "A 2.5 mm2 copper XLPE cable in air carries up to 28 A three-phase."
    };
    /**
     * Entries 1 and 2 follow the band edge in BooksTest: 17 A still fits 1.5 mm2, but 17.1 A
     * already needs 2.5 mm2, so 20 A cannot fit 1.5 mm2.
     */
    public static boolean[] answers10 = {true, true, false, true, true};

    public static String[] questions11 = {
            "An aluminium cable carries less current than a copper cable of the same size and insulation.",
            "A three-phase current of 13 A on aluminium PVC cable in air needs 1.5 mm2.",
            "A three-phase current of 18 A on aluminium XLPE cable in air needs 2.5 mm2.",
            "The largest three-phase aluminium PVC cable in the tables is 400 mm2.",
            "Three-phase aluminium XLPE cables in air are listed up to 630 mm2."
    };
    public static boolean[] answers11 = {true, true, false, true, true};

    public static String[] questions20 = {
            "A single-phase current of 24 A on copper PVC cable in air needs 1.5 mm2.",
            "A single-phase current of 31 A on copper XLPE cable in the ground needs 1.5 mm2.",
            "A single-phase current of 33 A on copper PVC cable in air needs 2.5 mm2.",
            "The single-phase copper XLPE cables in air reach 1000 mm2.",
            "A single-phase current of 600 A on copper PVC cable in the ground is within the table."
    };
    /**
     * Entry 1 sits on the edge BooksTest checks: 31 A is the top of 1.5 mm2 for single-phase
     * copper XLPE in the ground.
     */
    public static boolean[] answers20 = {true, true, false, true, false};

    public static String[] questions_37 = {
            "A 1.5 mm2 three-phase copper XLPE cable carries more in the ground than in air.",
            "A cable laid in the ground always carries less current than the same cable in air.",
            "A 240 mm2 copper PVC cable in air carries up to 355 A three-phase.",
            "A three-phase current above 455 A is out of range for copper PVC cable in air.",
            "A 16 mm2 aluminium PVC cable in the ground carries up to 60 A three-phase."
    };
    public static boolean[] answers_37 = {true, false, true, true, true};

    public static String[] questions_38 = {
            "A 7.5 kW motor is about 10 hp.",
            "A 5 hp three-phase motor at 400 V and pf 0.8 draws about 6.7 A.",
            "A 3 kW single-phase motor at 230 V and pf 0.9 draws about 20 A.",
            "Halving the voltage doubles the motor current for the same power and pf.",
            "A 10 kW three-phase motor at 400 V and pf 0.8 needs a 2.5 mm2 copper XLPE cable in air."
    };
    /**
     * Entry 0: 7.5 / 0.746 = 10.05 hp. Entry 1: 3730 W / 554.24 = 6.73 A. Entry 2 is false: 3000 /
     * (230 x 0.9) = 14.5 A.
     */
    public static boolean[] answers_38 = {true, true, false, true, true};

    public static String[] questions_39 = {
            "A 2 kW single-phase motor at 230 V and pf 0.8 needs a 16 A breaker.",
            "A design current of 6 A takes a 6 A breaker.",
            "A design current of 0.4 A takes a 1 A breaker.",
            "A design current of 150 A takes a 163 A breaker.",
            "A design current of 1800 A takes a 2000 A breaker."
    };
    /**
     * Entry 0: 10.87 A x 1.25 = 13.59 A, which is inside the 16 A band. Entry 2 is false because
     * 0.4 A falls in the 0.5 A band, whose edge BooksTest checks.
     */
    public static boolean[] answers_39 = {true, true, false, false, true};
}
