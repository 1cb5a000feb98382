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
 * One quiz level over QuizBook.questions_39. It adds 10 per correct True/False answer and hands
 * the total to ResultsActivity after the last question.
 */
public class Level_39 extends AppCompatActivity {
    private TextView mScoreView;
    private TextView mQuestion;
    private ImageView mImageView;
    private Button mTrueButton;
    private Button mFalseButton;
    private int mScore = 0;
    /**
     * This holds the index of the next question. It is incremented after each load, so reaching
     * the array length means the question just answered was the last.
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


        // This must run before the listeners fire so that mAnswer holds the first answer. An empty
        // questions_39 would throw here.
        updateQuestion();

        // Logic for the True button.
        mTrueButton.setOnClickListener(new View.OnClickListener() {
            // The score is raised before the last-question check, so a correct final answer is
            // counted in the total sent on. Wrong answers leave the score view untouched.
            @Override
            public void onClick(View view) {
                //Is the answer correct?
                if(mAnswer == true) {
                    //Increment the score
                    mScore = mScore + 10;
                    updateScore(mScore);

                    //Move user to the results activity if that was the last question
                    if(mQuestionNumber == QuizBook.questions_39.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_39.this, ResultsActivity.class);
                        //Add the final score to the intent.
                        Bundle bundle = new Bundle();
                        // The results screen has to read the total under this key.
                        bundle.putInt("finalScore", mScore);
                        //Add the bundle to the intent, for the result screen to use later
                        results.putExtras(bundle);
                        //We are done in this activity
                        finish();
                        //Start the results activity
                        startActivity(results);

                    }else{
                        // This is reached only while the index is below the array length, so the
                        // array reads in updateQuestion stay in bounds.
                        updateQuestion();
                    }
                } else {
                    //Is this the last question?
                    if(mQuestionNumber == QuizBook.questions_39.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_39.this, ResultsActivity.class);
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

                // This mirrors the True handler and scores when the stored answer is false.
                if(mAnswer == false) {
                    //Increment the score
                    mScore = mScore + 10;
                    updateScore(mScore);

                    //Move user to the results activity if that was the last question
                    if(mQuestionNumber == QuizBook.questions_39.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_39.this, ResultsActivity.class);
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
                    if(mQuestionNumber == QuizBook.questions_39.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_39.this, ResultsActivity.class);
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
        // answers_39 shares this index, so both arrays must be the same length and in the same
        // order.
        mQuestion.setText(QuizBook.questions_39[mQuestionNumber]);
        mAnswer = QuizBook.answers_39[mQuestionNumber];

        //Completed a question, increase the counter to go to the next question
        mQuestionNumber++;
    }

    private void updateScore(int score){

        mScoreView.setText(""+ mScore);

        // The unlock happens only at exactly 50, on the fifth correct answer (5 × 10). With steps
        // of 10 the score crosses 50 once, so it is written once. Fewer than five questions means
        // no unlock.
        if (Integer.parseInt(mScoreView.getText().toString()) == 50){
            // This file opens the next level. The score is stored as text under "scoreL_39".
            SharedPreferences settings = getSharedPreferences("Level_40_Open", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("scoreL_39",mScoreView.getText().toString());
            // commit writes synchronously before the handler continues.
            editor.commit();
        }

    }


    /**
     * The public single-View signature is the form required by a layout android:onClick attribute.
     */
    public void clickExit(View v){
        askToClose();
    }

    /**
     * Back goes through the exit confirmation rather than closing the level directly.
     */
    @Override
    public void onBackPressed(){

        askToClose();

    }

    private void askToClose(){

        AlertDialog.Builder closeDialog = new AlertDialog.Builder(this);
        closeDialog.setMessage("Are you sure you want to exit???");
        // Back or an outside touch dismisses the dialog the same way Cancel does. Only "Exit"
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
