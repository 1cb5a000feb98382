/*
 * Runs a second true/false quiz level the same way as the first, but over QuizBook.questions2 and
 * answers2 and on the same activity_quiz layout. Each answer advances mQuestionNumber through
 * updateQuestion2. Once the counter equals questions2.length, the next click opens ResultsActivity
 * with the score in "finalScore". A score of 50 is saved in the "Level3Open" preferences, and
 * leaving early goes through a confirm dialog.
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

public class QuizActivity2 extends AppCompatActivity {

    private TextView mScoreView, mQuestion;
    private Button mTrueButton, mFalseButton;
    private ImageView rightImage, wrongImage;
    /**
     * Points so far, 10 for each correct answer; wrong answers add nothing.
     */
    private int mScore = 0;
    /**
     * Index of the next question; after updateQuestion2 it is one past the question shown.
     */
    private int mQuestionNumber = 0;
    private boolean mAnswer;
    Animation animation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        //Anim - Correct or wrong - Answer
        animation = AnimationUtils.loadAnimation(this, R.anim.right_answer_dimand);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);

        //Mob ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mScoreView = findViewById(R.id.points);
        mQuestion = findViewById(R.id.question);
        mTrueButton = findViewById(R.id.trueButton);
        mFalseButton = findViewById(R.id.falseButton);
        rightImage = findViewById(R.id.imageView_Right);
        wrongImage = findViewById(R.id.imageView_Wrong);


        // Loads question 0 so that a question and its answer are set before the first click.
        updateQuestion2();


        mTrueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when True matches the stored answer. With a 6-question array, the sixth
                // answer leaves mQuestionNumber at 6, equal to the length, so results open instead
                // of index 6 being read.
                if (mAnswer) {
                    mScore = mScore + 10;
                    updateScore(mScore);
                    if (mQuestionNumber == QuizBook.questions2.length) {
                        Intent intent = new Intent(QuizActivity2.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        // Only this path, a correct True on the last question, also puts the score
                        // under "test"; the bundle with "finalScore" is added as well.
                        intent.putExtra("test", mScore);
                        intent.putExtras(bundle);

                        // finish() takes effect after this handler returns, so startActivity still
                        // runs, and the results screen replaces this level on the back stack.
                        finish();
                        startActivity(intent);
                    } else updateQuestion2();

                } else {
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions2.length) {
                        Intent intent = new Intent(QuizActivity2.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        intent.putExtras(bundle);

                        finish();
                        startActivity(intent);
                    } else updateQuestion2();

                }
            }
        });


        mFalseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the True button, with the answer test reversed.
                if (!mAnswer) {
                    mScore = mScore + 10;
                    updateScore(mScore);
                    if (mQuestionNumber == QuizBook.questions2.length) {
                        Intent intent = new Intent(QuizActivity2.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        intent.putExtras(bundle);
                        finish();
                        startActivity(intent);
                    } else updateQuestion2();

                } else {
                    wrongImage.startAnimation(animation);
                    if (mQuestionNumber == QuizBook.questions2.length) {
                        Intent intent = new Intent(QuizActivity2.this, ResultsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        intent.putExtras(bundle);
                        finish();
                        startActivity(intent);
                    } else updateQuestion2();

                }
            }
        });

    }


    /**
     * Reads the question and answer at the same index, so answers2 must be at least as long as
     * questions2. Callers keep the index below questions2.length.
     */
    private void updateQuestion2() {
        mQuestion.setText(QuizBook.questions2[mQuestionNumber]);
        mAnswer = QuizBook.answers2[mQuestionNumber];
        mQuestionNumber++;
    }

    /**
     * The check parses the text just set from mScore, so it matches mScore. Reaching exactly 50,
     * on the fifth correct answer, stores "50" as "scoreL2" in "Level3Open"; later higher scores
     * leave that entry alone.
     */
    private void updateScore(int point) {
        rightImage.startAnimation(animation);

        mScoreView.setText("" + mScore);

        if (Integer.parseInt(mScoreView.getText().toString()) == 50) {
            SharedPreferences.Editor editor = getSharedPreferences("Level3Open", MODE_PRIVATE).edit();
            editor.putString("scoreL2", mScoreView.getText().toString());
            editor.commit();

        }
    }

    public void clickExit(View view) {
        askToClose();
    }

    /**
     * Back opens the confirm dialog instead of leaving straight away.
     */
    @Override
    public void onBackPressed() {
        askToClose();
    }

    private void askToClose() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit???");
        // Dismissing the dialog by back or by a tap outside acts like Cancel and keeps the level
        // running.
        builder.setCancelable(true);
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Ends the level with no result screen, and nothing is saved beyond what
                // updateScore already stored.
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
