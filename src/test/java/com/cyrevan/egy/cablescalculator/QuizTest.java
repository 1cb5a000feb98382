/*
 * Plays the quiz levels under Robolectric by tapping True or False for each question and following
 * the intents they start. A finished level goes to ResultsActivity with its score as the
 * finalScore extra and writes its pass into preferences. A fresh Choose_level then reads that pass
 * to open the next level. Robolectric starts each test with empty preferences, so every test
 * begins as a new install.
 */
package com.cyrevan.egy.cablescalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The quiz: Choose_level's locks, playing a level, the results and the exit question. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static final String CLOSED = "You need 5 right answers to open next Level";

    /**
     * Every call builds a new list, whose buttons read the preferences as they stand at that
     * moment.
     */
    private static Choose_level levels() {
        return Robolectric.buildActivity(Choose_level.class).setup().get();
    }

    /** Answers the five questions of a level, the first {@code right} of them rightly. */
    private static Intent play(Class<? extends Activity> level, boolean[] answers, int right) {
        Activity quiz = Robolectric.buildActivity(level).setup().get();
        for (int i = 0; i < answers.length; i++) {
            // Answers after the first right ones are inverted. A level earns 10 points per right
            // answer in these checks, so 5 give 50 and 3 give 30.
            boolean answer = i < right ? answers[i] : !answers[i];
            Ui.tap(quiz, answer ? "True" : "False");
        }
        // After the fifth answer the level must finish itself, and the intent it started is what
        // the caller inspects.
        assertTrue(quiz.isFinishing());
        return Ui.started(quiz);
    }

    private static ResultsActivity results(Intent intent) {
        return Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    }

    @Test
    public void aNewInstallOpensLevelOneOnly() {
        Choose_level levels = levels();

        Ui.tap(levels, "Level 1");
        assertEquals(QuizActivity.class.getName(), Ui.started(levels).getComponent().getClassName());
        Ui.tap(levels, "Level 2");
        assertEquals(CLOSED, ShadowToast.getTextOfLatestToast());
        assertNull(Ui.started(levels));
    }

    @Test
    public void levelOneAllRightOpensLevelTwo() {
        Intent toResults = play(QuizActivity.class, QuizBook.answers, 5);

        assertEquals(ResultsActivity.class.getName(), toResults.getComponent().getClassName());
        assertEquals(50, toResults.getIntExtra("finalScore", -1));
        // The pass Choose_level looks for is this exact text, in file Level1Open under key
        // scoreL1.
        assertEquals("50", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Level1Open", Context.MODE_PRIVATE).getString("scoreL1", null));
        ResultsActivity results = results(toResults);
        assertEquals("Correct answer : 5 /  5", Ui.text(results, R.id.outOf));
        assertEquals("You are ammazing...next Level opened", Ui.text(results, R.id.courageMessage_id));

        // Retry goes back to the level list and stores the round's score as keepscore in the Data
        // file.
        Ui.tap(results, "Retry");
        assertEquals(Choose_level.class.getName(), Ui.started(results).getComponent().getClassName());
        assertEquals("50", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Data", 0).getString("keepscore", null));
        Choose_level levels = levels();
        Ui.tap(levels, "Level 2");
        assertEquals(QuizActivity2.class.getName(), Ui.started(levels).getComponent().getClassName());
    }

    @Test
    public void threeRightKeepTheNextLevelClosed() {
        ResultsActivity results = results(play(QuizActivity.class, QuizBook.answers, 3));

        assertEquals("Correct answer : 3 /  5", Ui.text(results, R.id.outOf));
        assertEquals("good", Ui.text(results, R.id.courageMessage_id));
        Choose_level levels = levels();
        Ui.tap(levels, "Level 2");
        assertNull(Ui.started(levels));
    }

    @Test
    public void resultsMessagesRunByScore() {
        // Scores 40, 20 and 10 each pick their own message, and each also leaves the next level
        // closed with the same toast that Choose_level shows.
        String[][] messages = {{"40", "Well done"}, {"20", "Opsee...you need another try"},
                {"10", "good luck next time"}};
        for (String[] message : messages) {
            Intent intent = new Intent().putExtra("finalScore", Integer.parseInt(message[0]));
            assertEquals(message[1], Ui.text(results(intent), R.id.courageMessage_id));
            assertEquals(CLOSED, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aSecondRoundAddsToTheSavedTotal() {
        Ui.tap(results(play(QuizActivity.class, QuizBook.answers, 5)), "Retry");

        // The second round scores 30 with three right answers. The total shown is the 50 kept by
        // the first round's Retry plus these 30.
        ResultsActivity second = results(play(QuizActivity.class, QuizBook.answers, 3));

        assertEquals("50", Ui.text(second, R.id.grade));
        assertEquals("80", Ui.text(second, R.id.totalscore));
    }

    @Test
    public void eachLevelOpensTheNextInTheList() {
        Object[][] chain = {
                {QuizActivity.class, QuizBook.answers, "Level 2", QuizActivity2.class},
                {QuizActivity2.class, QuizBook.answers2, "Level 3", Level3.class},
                {Level3.class, QuizBook.answers3, "Level 4", Level4.class},
                {Level4.class, QuizBook.answers4, "Level 5", Level5.class},
                {Level5.class, QuizBook.answers5, "Level 10", Level10.class},
                {Level10.class, QuizBook.answers10, "Level 11", Level11.class},
                {Level11.class, QuizBook.answers11, "Level 20", Level20.class},
                {Level20.class, QuizBook.answers20, "Level 37", Level_37.class},
                {Level_37.class, QuizBook.answers_37, "Level 38", Level_38.class},
                {Level_38.class, QuizBook.answers_38, "Level 39", Level_39.class},
        };
        for (Object[] link : chain) {
            // Before the level is played its button must start nothing. That proves the pass read
            // afterwards was written by this play and not by an earlier link.
            Choose_level before = levels();
            Ui.tap(before, (String) link[2]);
            assertNull((String) link[2], Ui.started(before));

            @SuppressWarnings("unchecked")
            Class<? extends Activity> level = (Class<? extends Activity>) link[0];
            // Five right answers give 50, which the level also saves for the next button.
            assertEquals(50, play(level, (boolean[]) link[1], 5).getIntExtra("finalScore", -1));

            Choose_level after = levels();
            Ui.tap(after, (String) link[2]);
            assertEquals(((Class<?>) link[3]).getName(), Ui.started(after).getComponent().getClassName());
        }
    }

    @Test
    public void everyLevelShowsItsOwnFiveQuestions() {
        Class<?>[] levels = {QuizActivity.class, QuizActivity2.class, Level3.class, Level4.class,
                Level5.class, Level10.class, Level11.class, Level20.class, Level_37.class,
                Level_38.class, Level_39.class};
        String[][] questions = {QuizBook.questions, QuizBook.questions2, QuizBook.questions3,
                QuizBook.questions4, QuizBook.questions5, QuizBook.questions10, QuizBook.questions11,
                QuizBook.questions20, QuizBook.questions_37, QuizBook.questions_38, QuizBook.questions_39};
        boolean[][] answers = {QuizBook.answers, QuizBook.answers2, QuizBook.answers3,
                QuizBook.answers4, QuizBook.answers5, QuizBook.answers10, QuizBook.answers11,
                QuizBook.answers20, QuizBook.answers_37, QuizBook.answers_38, QuizBook.answers_39};
        for (int i = 0; i < levels.length; i++) {
            // Every level holds exactly five questions and five answers, the count that play()
            // walks through.
            assertEquals(5, questions[i].length);
            assertEquals(5, answers[i].length);
            @SuppressWarnings("unchecked")
            Activity quiz = Robolectric.buildActivity((Class<? extends Activity>) levels[i]).setup().get();
            // The first question on screen shows that the level reads its own array pair and not a
            // neighbour's.
            assertEquals(questions[i][0], Ui.text(quiz, R.id.question));
        }
    }

    @Test
    public void exitAndBackAskFirst() {
        Activity quiz = Robolectric.buildActivity(Level4.class).setup().get();

        // Back goes through the same exit question as the Exit button. The negative button must
        // close the dialog and leave the level running.
        quiz.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit???",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the posted dismiss before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());

        Ui.tap(quiz, "Exit");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }
}
