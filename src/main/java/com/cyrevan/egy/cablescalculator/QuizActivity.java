/*
 * Runs a true/false quiz over QuizBook.questions and QuizBook.answers, giving 10 points for each
 * correct answer. updateQuestion shows the question at mQuestionNumber and then advances the
 * counter. After each answer, the click handlers compare that counter to the array length to
 * choose between the next question and ResultsActivity, which receives the score as "finalScore".
 * updateScore keeps the score view and the "Level1Open" preferences in step with mScore. Back and
 * the exit button both go through a confirm dialog instead of closing at once.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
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

public class QuizActivity extends AppCompatActivity {

    private TextView mScoreView, mQuestion, TXTtimer;
    private Button mTrueButton, mFalseButton, mlevel2;
    private ImageView rightImage, wrongImage;
    /**
     * Rises by 10 for each correct answer and never drops; a wrong answer leaves it unchanged.
     */
    private int mScore = 0;
    /**
     * Index of the next question to show, one past the question on screen, because updateQuestion
     * increments it after reading.
     */
    private int mQuestionNumber = 0;
    /**
     * Expected answer of the question on screen, compared with the button pressed.
     */
    private boolean mAnswer;
    Animation animation;
    CountDownTimer countDownTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        //Anim - Correct or wrong - Answer
        animation = AnimationUtils.loadAnimation(this, R.anim.right_answer_dimand);

        //Mob ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);


        mScoreView = findViewById(R.id.points);
        rightImage = findViewById(R.id.imageView_Right);
        wrongImage = findViewById(R.id.imageView_Wrong);
        mQuestion = findViewById(R.id.question);
        mTrueButton = findViewById(R.id.trueButton);
        mFalseButton = findViewById(R.id.falseButton);
        mlevel2 = findViewById(R.id.btnlevel2_id);


        // Shows the first question before any click can happen, leaving mQuestionNumber at 1 and
        // mAnswer set for index 0.
        updateQuestion();


        mTrueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True is right when the stored answer is true. With a 5-question array, the fifth
                // answer leaves mQuestionNumber at 5, equal to the length, so the result screen
                // opens instead of reading index 5.
                if (mAnswer) {

                    mScore = mScore + 10;
                    updateScore(mScore);
                    if (mQuestionNumber == QuizBook.questions.length) {
                        Intent intent = new Intent(QuizActivity.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        intent.putExtras(bundle);

                        // finish() only marks this activity to close, so the startActivity after
                        // it still opens the results, and back from there does not return to the
                        // quiz.
                        finish();
                        startActivity(intent);
                    } else updateQuestion();

                } else {
                    // A wrong answer plays the same animation on the wrong image and still moves
                    // on without changing the score.
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions.length) {
                        Intent intent = new Intent(QuizActivity.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        intent.putExtras(bundle);

                        finish();
                        startActivity(intent);
                    } else updateQuestion();


                }
            }
        });


        mFalseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the True handler: False is right when the stored answer is false.
                if (!mAnswer) {
                    mScore = mScore + 10;
                    updateScore(mScore);
                    if (mQuestionNumber == QuizBook.questions.length) {
                        Intent intent = new Intent(QuizActivity.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        intent.putExtras(bundle);

                        finish();
                        startActivity(intent);
                    } else updateQuestion();

                } else {
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions.length) {
                        Intent intent = new Intent(QuizActivity.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        intent.putExtras(bundle);

                        finish();
                        startActivity(intent);
                    } else updateQuestion();
                }
            }
        });

    }

    /**
     * Indexing throws if mQuestionNumber already equals the array length, so the click handlers
     * check that first. answers must have at least as many entries as questions.
     */
    private void updateQuestion() {

        mQuestion.setText(QuizBook.questions[mQuestionNumber]);
        mAnswer = QuizBook.answers[mQuestionNumber];
        mQuestionNumber++;
    }

    /**
     * Shows mScore. The score rises in steps of 10 from 0, so the check for exactly 50 passes only
     * once, on the fifth correct answer. It stores "50" under "scoreL1" in "Level1Open", and later
     * scores do not overwrite it. commit writes synchronously.
     */
    private void updateScore(int point) {
        mScoreView.setText("" + mScore);
        rightImage.startAnimation(animation);

        if (Integer.parseInt(mScoreView.getText().toString()) == 50) {
            SharedPreferences.Editor editor = getSharedPreferences("Level1Open", MODE_PRIVATE).edit();
            editor.putString("scoreL1", mScoreView.getText().toString());
            editor.commit();

        }
    }

    public void clickExit(View view) {
        askToClose();
    }

    /**
     * Replaces the default back action, so back closes the quiz only after the user confirms.
     */
    @Override
    public void onBackPressed() {
        askToClose();
    }

    private void askToClose() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit???");

        // Lets back or a tap outside dismiss the dialog, which keeps the quiz open just as Cancel
        // does.
        builder.setCancelable(true);
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Closes the quiz without a result screen, so the score so far is not passed on.
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

}
