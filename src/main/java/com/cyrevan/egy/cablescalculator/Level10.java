/*
 * Runs a true/false quiz over QuizBook.questions10 and answers10 on the shared quiz layout.
 * updateQuestion shows the question at mQuestionNumber, stores its answer in mAnswer and advances
 * the index. Each button compares its own value with mAnswer and adds 10 points on a match. It
 * then shows the next question or, once the index equals the array length, finishes and opens
 * ResultsActivity with the score under "finalScore". Reaching 50 points saves the score in shared
 * preferences, and both back and the exit button ask before closing.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.Context;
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

public class Level10 extends AppCompatActivity {

    private TextView mQuestion;
    private Button mTrueButton;
    private Button mFalseButton;
    /**
     * Holds the answer to the question currently on screen, set by updateQuestion.
     */
    private boolean mAnswer;
    private TextView mScoreView;
    private int mScore = 0;
    /**
     * Index of the next question to show, not of the one on screen: while question 0 is displayed
     * it is already 1.
     */
    private int mQuestionNumber = 0;
    private Button mlevel2;
    Animation animation;
    private ImageView rightImage, wrongImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        rightImage = findViewById(R.id.imageView_Right);
        wrongImage = findViewById(R.id.imageView_Wrong);
        animation = AnimationUtils.loadAnimation(this, R.anim.right_answer_dimand);

        mScoreView = findViewById(R.id.points);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);

        mScoreView = findViewById(R.id.points);
        mQuestion = findViewById(R.id.question);
        mTrueButton = findViewById(R.id.trueButton);
        mFalseButton = findViewById(R.id.falseButton);


        // Must run after mQuestion is found because it writes into that view. It shows question 0
        // and leaves the index at 1.
        updateQuestion();

        mTrueButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                if (mAnswer == true) {

                    mScore = mScore + 10;
                    updateScore(mScore);

                    // The index was advanced when this question was shown, so equality with the
                    // length means it was the last one. With five questions, answering the fifth
                    // sees 5 == 5 and ends the quiz instead of reading past the array.
                    if (mQuestionNumber == QuizBook.questions10.length) {
                        Intent Results = new Intent(Level10.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        Results.putExtras(b);
                        // finish() takes the quiz off the back stack, so leaving the results
                        // screen does not return to a completed quiz. The results activity still
                        // starts afterwards.
                        finish();
                        startActivity(Results);
                    } else
                        updateQuestion();

                } else {
                    // A wrong answer scores nothing and animates the wrong-answer image, but it
                    // advances or ends the quiz exactly like a right one.
                    wrongImage.startAnimation(animation);

                    if (mQuestionNumber == QuizBook.questions10.length) {

                        Intent Results = new Intent(Level10.this, ResultsActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", mScore);
                        Results.putExtras(b);
                        finish();
                        startActivity(Results);
                    } else
                        updateQuestion();

                }

            }
        });

        mFalseButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                {
                    if (mAnswer == false) {
                        mScore = mScore + 10;
                        updateScore(mScore);
                        if (mQuestionNumber == QuizBook.questions10.length) {

                            Intent Results = new Intent(Level10.this, ResultsActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("finalScore", mScore);
                            Results.putExtras(b);
                            finish();
                            startActivity(Results);
                        } else
                            updateQuestion();

                    } else {
                        wrongImage.startAnimation(animation);
                        if (mQuestionNumber == QuizBook.questions10.length) {

                            Intent Results = new Intent(Level10.this, ResultsActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("finalScore", mScore);
                            Results.putExtras(b);
                            finish();
                            startActivity(Results);
                        } else
                            updateQuestion();

                    }
                }
            }
        });
    }


    private void updateQuestion() {
        mQuestion.setText(QuizBook.questions10[mQuestionNumber]);
        mAnswer = QuizBook.answers10[mQuestionNumber];
        mQuestionNumber++;
    }

    /**
     * The display comes from mScore, not from the argument. The text read back always equals
     * mScore, so the save fires only at exactly 50, after five correct answers. It stores "50" as
     * a string under scoreL10 in the Level11Open preferences; later correct answers pass 50
     * without rewriting it.
     */
    private void updateScore(int point) {
        rightImage.startAnimation(animation);
        mScoreView.setText("" + mScore);
        if(Integer.parseInt(mScoreView.getText().toString()) == 50){
            SharedPreferences pref = getSharedPreferences("Level11Open", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("scoreL10", mScoreView.getText().toString());
            editor.commit();
        }
    }

    public void clickExit(View v) {
        askToClose();
    }

    @Override
    public void onBackPressed() {
        askToClose();
    }

    /**
     * Back and the exit button both route here, so the quiz never closes without confirmation.
     * Only Exit calls finish; Cancel, a tap outside or back on the cancelable dialog dismisses it
     * and the quiz goes on.
     */
    private void askToClose() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit???");
        builder.setCancelable(true);
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
