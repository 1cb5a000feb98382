/*
 * Runs level 20 of a true/false quiz, stepping through the parallel arrays QuizBook.questions20
 * and answers20 with one shared cursor. onCreate shows the first question. Each press of the true
 * or false button then scores it, plays a feedback animation, and either loads the next question
 * or opens ResultsActivity once the last one has been answered. A score of exactly 50 is written
 * to shared preferences. The back key and the layout's exit button both go through a confirmation
 * dialog.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Level20 extends AppCompatActivity {
    private TextView mScoreView;
    private TextView mQuestion;
    private ImageView rightImage, wrongImage;
    /**
     * One Animation instance is played on both the right and the wrong image, so both feedback
     * icons use the same effect.
     */
    Animation animation;


    private int mScore = 0;
    /**
     * Counts questions already shown rather than indexing the current one. It sits one past the
     * question on screen, so it equals questions20.length only while the last question is
     * displayed.
     */
    private int mQuestionNumber = 0;

    /**
     * Expected answer to the question on screen, copied from answers20 by updateQuestion.
     */
    private boolean mAnswer;

    private Button mTrueButton;
    private Button mFalseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        rightImage = findViewById(R.id.imageView_Right);
        wrongImage = findViewById(R.id.imageView_Wrong);

        animation = AnimationUtils.loadAnimation(Level20.this, R.anim.right_answer_dimand);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);

        mScoreView = findViewById(R.id.points);
        mQuestion = findViewById(R.id.question);
        mTrueButton = findViewById(R.id.trueButton);
        mFalseButton = findViewById(R.id.falseButton);

        // Needs mQuestion bound first and at least one entry in questions20. It also sets mAnswer
        // before any click can read it.
        updateQuestion();

        mTrueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A correct press adds 10. For example, five correct answers give 50.
                if (mAnswer) {
                    mScore = mScore + 10;
                    updateScore(mScore);
                    // Tested after scoring so the last answer is included in finalScore.
                    if (mQuestionNumber == QuizBook.questions20.length) {
                        Intent results = new Intent(Level20.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        results.putExtras(b);
                        // finish() only schedules teardown, so startActivity still runs from this
                        // context, and the quiz is not left beneath the results screen.
                        finish();
                        startActivity(results);
                    } else {
                        updateQuestion();
                    }
                } else {
                    // A wrong answer leaves mScore unchanged but advances exactly as a correct one
                    // does.
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions20.length) {
                        Intent results = new Intent(Level20.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        results.putExtras(b);
                        finish();
                        startActivity(results);
                    } else {
                        updateQuestion();
                    }
                }
            }
        });

        mFalseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the true button: a false press is correct when the expected answer is
                // false.
                if (!mAnswer) {
                    mScore = mScore + 10;
                    updateScore(mScore);
                    if (mQuestionNumber == QuizBook.questions20.length) {
                        Intent results = new Intent(Level20.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        results.putExtras(b);
                        finish();
                        startActivity(results);
                    } else {
                        updateQuestion();
                    }
                } else {
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions20.length) {
                        Intent results = new Intent(Level20.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        results.putExtras(b);
                        finish();
                        startActivity(results);
                    } else {
                        updateQuestion();
                    }
                }
            }
        });
    }

    /**
     * Reads the cursor's entry and then advances it, so answers20 must be at least as long as
     * questions20. For example, the first call shows index 0 and leaves the cursor at 1.
     */
    private void updateQuestion() {
        mQuestion.setText(QuizBook.questions20[mQuestionNumber]);
        mAnswer = QuizBook.answers20[mQuestionNumber];

        mQuestionNumber++;
    }


    private void updateScore(int point) {
        rightImage.startAnimation(animation);
        mScoreView.setText("" + mScore);
        String pointsCheck = mScoreView.getText().toString();
        // Parses the label back to an int. The test matches only at exactly 50, so a later 60 does
        // not overwrite the stored value.
        if (Integer.parseInt(pointsCheck) == 50) {
            SharedPreferences settings = getSharedPreferences("Level_21_Open", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Stores the score as a string under "scoreL_20" in the "Level_21_Open" file; commit()
            // writes synchronously.
            editor.putString("scoreL_20", mScoreView.getText().toString());
            editor.commit();
        }
    }

    // exit button handler from the layout
    public void clickExit(View v) {
        askToClose();
    }

    // on back system key
    @Override
    public void onBackPressed() {
        askToClose();
    }

    private void askToClose() {
        //Alert dialog to ask for exiting
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to exit???");
        // Cancelable, so back or a tap outside the dialog dismisses it like Cancel.
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                // Exit closes the level without opening ResultsActivity, so the score is not
                // passed on.
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
