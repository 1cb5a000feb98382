/*
 * Drives level 3 of a true/false quiz, reading question texts from QuizBook.questions3 and
 * expected answers from answers3 at the same index. A question cursor, the current expected answer
 * and the running score are shared between onCreate, the two button listeners and updateQuestion.
 * Every answer advances the cursor. After the final question, the activity closes itself and hands
 * the score to ResultsActivity in the "finalScore" extra. Hitting 50 points saves the score in
 * shared preferences, and leaving the level requires confirming a dialog.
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

public class Level3 extends AppCompatActivity {
    private TextView mScoreView;
    private TextView mQuestion;
    /**
     * Loaded once in onCreate and reused for both right and wrong feedback.
     */
    Animation animation;


    private ImageView rightImage, wrongImage;

    private int mScore = 0;
    /**
     * Number of questions displayed so far. It reaches questions3.length while the final question
     * is showing, which is the end condition the listeners test.
     */
    private int mQuestionNumber = 0;

    private boolean mAnswer;

    private Button mTrueButton;
    private Button mFalseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        animation = AnimationUtils.loadAnimation(Level3.this, R.anim.right_answer_dimand);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);

        mScoreView = findViewById(R.id.points);
        mQuestion = findViewById(R.id.question);
        rightImage = findViewById(R.id.imageView_Right);
        wrongImage = findViewById(R.id.imageView_Wrong);

        mTrueButton = findViewById(R.id.trueButton);
        mFalseButton = findViewById(R.id.falseButton);

        // Runs before the listeners exist, so the first question and its answer are in place
        // before any button can be pressed. questions3 must not be empty.
        updateQuestion();

        mTrueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAnswer) {
                    // Ten points per correct answer: the running total goes 10, 20, 30 and so on,
                    // and five correct answers make 50.
                    mScore = mScore + 10;
                    updateScore(mScore);
                    // When the cursor equals the array length, no question is left to load, so the
                    // result screen opens instead of calling updateQuestion.
                    if (mQuestionNumber == QuizBook.questions3.length) {
                        Intent go = new Intent(Level3.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        go.putExtras(b);
                        // finish() comes first yet startActivity still works, because the activity
                        // is only marked to close. The quiz is not kept behind the results.
                        finish();
                        startActivity(go);
                    } else {
                        updateQuestion();
                    }
                } else {
                    // No points on a miss; the same end-or-advance check follows so the level
                    // still moves on.
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions3.length) {
                        Intent go = new Intent(Level3.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        go.putExtras(b);
                        finish();
                        startActivity(go);
                    } else {
                        updateQuestion();
                    }
                }


            }
        });

        mFalseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false press scores when the stored answer is false, mirroring the true button.
                if (!mAnswer) {
                    mScore = mScore + 10;
                    updateScore(mScore);
                    if (mQuestionNumber == QuizBook.questions3.length) {
                        Intent go = new Intent(Level3.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        go.putExtras(b);
                        finish();
                        startActivity(go);
                    } else {
                        updateQuestion();
                    }


                } else {
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions3.length) {
                        Intent go = new Intent(Level3.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        go.putExtras(b);
                        finish();
                        startActivity(go);
                    } else {
                        updateQuestion();
                    }
                }
            }
        });
    }

    private void updateQuestion() {
        mQuestion.setText(QuizBook.questions3[mQuestionNumber]);
        // answers3 is read with the same index as questions3, so it needs at least as many
        // entries.
        mAnswer = QuizBook.answers3[mQuestionNumber];

        // Incremented after reading, so the cursor ends one past the displayed question.
        mQuestionNumber++;
    }


    private void updateScore(int point) {
        rightImage.startAnimation(animation);
        mScoreView.setText("" + mScore);
        // The label text is parsed back to a number. Equality means only the fifth correct answer
        // (50) triggers the save; any score past it does not.
        if (Integer.parseInt(mScoreView.getText().toString()) == 50) {
            SharedPreferences settings = getSharedPreferences("Level4Open", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Writes the score text under "scoreL3" in the "Level4Open" preferences file. commit()
            // blocks until it is written.
            editor.putString("scoreL3", mScoreView.getText().toString());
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
        // Intercepts the system back key so it opens the confirmation dialog instead of closing
        // the level.
        askToClose();
    }

    private void askToClose() {
        //Alert dialog to ask for exiting
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to exit???");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                // Confirming exit ends the level without results and discards the score.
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
