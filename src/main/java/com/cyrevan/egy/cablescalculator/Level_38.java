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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One quiz level over QuizBook.questions_38. Each correct True/False answer adds 10, and after the
 * last question ResultsActivity receives the total.
 */
public class Level_38 extends AppCompatActivity {
    private TextView mScoreView;
    private TextView mQuestion;
    private ImageView mImageView;
    private Button mTrueButton;
    private Button mFalseButton;
    private int mScore = 0;
    /**
     * This points at the next question to load. It is incremented right after loading, so equality
     * with the array length means the shown question is the last.
     */
    private int mQuestionNumber = 0;
    private boolean mAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setIcon(R.mipmap.ic_launcher);

        mScoreView = findViewById(R.id.points);
        mQuestion = findViewById(R.id.question);
        mTrueButton = findViewById(R.id.trueButton);
        mFalseButton = findViewById(R.id.falseButton);


        // This loads the first question and its answer into mAnswer before any click can be
        // handled. An empty questions_38 would throw here.
        updateQuestion();

        // Logic for the True button.
        mTrueButton.setOnClickListener(new View.OnClickListener() {
            // The score is updated before the last-question check, so the final total includes a
            // correct last answer. A wrong answer changes neither mScore nor the score view.
            @Override
            public void onClick(View view) {
                //Is the answer correct?
                if(mAnswer == true) {
                    //Increment the score
                    mScore = mScore + 10;
                    updateScore(mScore);

                    //Move user to the results activity if that was the last question
                    if(mQuestionNumber == QuizBook.questions_38.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_38.this, ResultsActivity.class);
                        //Add the final score to the intent.
                        Bundle bundle = new Bundle();
                        // Whatever reads the total on the results screen must use this key.
                        bundle.putInt("finalScore", mScore);
                        //Add the bundle to the intent, for the result screen to use later
                        results.putExtras(bundle);
                        //We are done in this activity
                        finish();
                        //Start the results activity
                        startActivity(results);

                    }else{
                        // This only runs while mQuestionNumber is below the array length, so
                        // updateQuestion indexes in range.
                        updateQuestion();
                    }
                } else {
                    //Is this the last question?
                    if(mQuestionNumber == QuizBook.questions_38.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_38.this, ResultsActivity.class);
                        //Add the final score to the intent.
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        //Add the bundle to the intent, for the result screen to use later
                        results.putExtras(bundle);
                        //We are done in this activity
                        finish();
                        //Start the results activity
                        startActivity(results);
                    } else{
                        updateQuestion();
                    }
                }
            }
        });

        mFalseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the same flow as the True handler, except it scores when the stored
                // answer is false.
                if(mAnswer == false) {
                    //Increment the score
                    mScore = mScore + 10;
                    updateScore(mScore);

                    //Move user to the results activity if that was the last question
                    if(mQuestionNumber == QuizBook.questions_38.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_38.this, ResultsActivity.class);
                        //Add the final score to the intent.
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        //Add the bundle to the intent, for the result screen to use later
                        results.putExtras(bundle);
                        //We are done in this activity
                        finish();
                        //Start the results activity
                        startActivity(results);
                    }else {
                        updateQuestion();
                    }
                } else {
                    //Is this the last question?
                    if(mQuestionNumber == QuizBook.questions_38.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_38.this, ResultsActivity.class);
                        //Add the final score to the intent.
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", mScore);
                        //Add the bundle to the intent, for the result screen to use later
                        results.putExtras(bundle);
                        //We are done in this activity
                        finish();
                        //Start the results activity
                        startActivity(results);
                    } else{
                        updateQuestion();
                    }
                }
            }
        });


    }

    //Code to show the next question on the screen.
    private void updateQuestion(){
        // questions_38 and answers_38 are indexed together, so they must be parallel and of equal
        // length.
        mQuestion.setText(QuizBook.questions_38[mQuestionNumber]);
        mAnswer = QuizBook.answers_38[mQuestionNumber];

        //Completed a question, increase the counter to go to the next question
        mQuestionNumber++;
    }

    private void updateScore(int score){

        mScoreView.setText(""+ mScore);

        // The unlock fires only at exactly 50, which is the fifth correct answer. The score moves
        // in steps of 10, so it passes 50 once and no later answer writes again. With fewer than
        // five questions the write never happens.
        if (Integer.parseInt(mScoreView.getText().toString()) == 50){
            // The file name marks the next level as open. The score is kept as a string under
            // "scoreL_38".
            SharedPreferences settings = getSharedPreferences("Level_39_Open", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("scoreL_38",mScoreView.getText().toString());
            // commit is synchronous, so the entry is saved before the click handler moves on.
            editor.commit();
        }

    }

    /**
     * This has the public void (View) signature that a layout android:onClick attribute needs.
     */
    public void clickExit(View v){
        askToClose();
    }

    /**
     * Back asks for confirmation instead of finishing straight away.
     */
    @Override
    public void onBackPressed(){

        askToClose();

    }

    private void askToClose(){

        AlertDialog.Builder closeDialog = new AlertDialog.Builder(this);
        closeDialog.setMessage("Are you sure you want to exit???");
        // Back or an outside touch closes the dialog the same way Cancel does. Only "Exit"
        // finishes, and it skips the results screen.
        closeDialog.setCancelable(true);


        closeDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        closeDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        closeDialog.create().show();


    }

}
