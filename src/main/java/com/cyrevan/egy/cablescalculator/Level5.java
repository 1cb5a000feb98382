/*
 * Plays level 5 of a true/false quiz backed by QuizBook.questions5 and answers5, two arrays read
 * at the same index. A cursor, the expected answer and the score are fields shared by the click
 * handlers and updateQuestion. Each button press adds 10 points on a match, shows a right or wrong
 * animation, and then shows the next question. After the last question it finishes and passes the
 * score to ResultsActivity. Scoring exactly 50 records the score in shared preferences, and
 * exiting asks for confirmation first.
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

public class Level5 extends AppCompatActivity {

    private TextView mScoreView;
    private TextView mQuestion;
    private ImageView rightImage, wrongImage;
    /**
     * A single animation reused for right and wrong feedback alike.
     */
    Animation animation;

    private int mScore = 0;
    /**
     * Questions shown so far. Equal to questions5.length exactly while the last question is up,
     * which the handlers use to stop.
     */
    private int mQuestionNumber = 0;

    /**
     * Holds the expected answer copied from answers5 for the question currently displayed.
     */
    private boolean mAnswer;

    private Button mTrueButton;
    private Button mFalseButton;
    private Button mlevel2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        rightImage = findViewById(R.id.imageView_Right);
        wrongImage = findViewById(R.id.imageView_Wrong);
        animation = AnimationUtils.loadAnimation(Level5.this, R.anim.right_answer_dimand);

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

        // Must run after mQuestion is bound so the first question shows. mAnswer gets its value
        // here before any press, and questions5 needs at least one entry.
        updateQuestion();

        mTrueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAnswer) {
                    // Correct true answer: +10. Three correct out of five questions, for example,
                    // ends at 30.
                    mScore = mScore + 10;
                    updateScore(mScore);
                    // Checked only after scoring, so the final answer is counted before the
                    // results open.
                    if (mQuestionNumber == QuizBook.questions5.length) {
                        Intent results = new Intent(Level5.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        results.putExtras(b);
                        // The activity is only scheduled to close, so startActivity still runs.
                        // The quiz does not remain under the results screen.
                        finish();
                        startActivity(results);
                    } else {
                        updateQuestion();
                    }
                } else {
                    // A miss plays the wrong icon, keeps the score, and moves on just as a hit
                    // does.
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions5.length) {
                        Intent results = new Intent(Level5.this, ResultsActivity.class);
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
                // False press: scores when the stored answer is false.
                if (!mAnswer) {
                    mScore = mScore + 10;
                    updateScore(mScore);
                    if (mQuestionNumber == QuizBook.questions5.length) {
                        Intent results = new Intent(Level5.this, ResultsActivity.class);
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
                    if (mQuestionNumber == QuizBook.questions5.length) {
                        Intent results = new Intent(Level5.this, ResultsActivity.class);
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

    private void updateQuestion() {
        // Reads index mQuestionNumber from both arrays, so answers5 needs at least as many entries
        // as questions5.
        mQuestion.setText(QuizBook.questions5[mQuestionNumber]);
        mAnswer = QuizBook.answers5[mQuestionNumber];

        // Post-increment leaves the cursor one past the shown question; for example, it is 5 while
        // the fifth question is displayed.
        mQuestionNumber++;
    }


    private void updateScore(int point) {
        rightImage.startAnimation(animation);
        mScoreView.setText("" + mScore);
        String pointsCheck = mScoreView.getText().toString();
        // Compares the parsed label with 50. Only the fifth correct answer matches, so higher
        // later scores are not saved.
        if (Integer.parseInt(pointsCheck) == 50) {
            SharedPreferences settings = getSharedPreferences("Level6Open", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Stores the score string under "scoreL5" in the "Level6Open" preferences file,
            // written synchronously by commit().
            editor.putString("scoreL5", mScoreView.getText().toString());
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
        // Routes the back key to the confirmation dialog instead of closing immediately.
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
                // Exiting here skips ResultsActivity, so the current score is dropped.
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                // Closes only the dialog; the quiz and its state remain as they were.
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
