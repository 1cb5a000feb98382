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
 * One quiz level. It shows QuizBook.questions_37 in order and scores 10 for each correct
 * True/False answer. After the last question it opens ResultsActivity with the total.
 */
public class Level_37 extends AppCompatActivity {

    private TextView mScoreView;
    private TextView mQuestion;
    private ImageView mImageView;
    private Button mTrueButton;
    private Button mFalseButton;
    private int mScore = 0;
    /**
     * This is the index of the next question to load. updateQuestion advances it right after
     * loading, so while a question is on screen this equals that question's 1-based position.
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


        // This must run before either button can be clicked, so mAnswer already holds the first
        // answer. An empty questions_37 would throw here.
        updateQuestion();

        // Logic for the True button.
        mTrueButton.setOnClickListener(new View.OnClickListener() {
            // On a correct answer the score is raised before the last-question check, so the total
            // sent to the results screen includes this answer. A wrong answer leaves the score and
            // its view as they were.
            @Override
            public void onClick(View view) {
                //Is the answer correct?
                if(mAnswer == true) {
                    //Increment the score
                    mScore = mScore + 10;
                    updateScore(mScore);

                    //Move user to the results activity if that was the last question
                    if(mQuestionNumber == QuizBook.questions_37.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_37.this, ResultsActivity.class);
                        //Add the final score to the intent.
                        Bundle bundle = new Bundle();
                        // The results screen must read the total under this same key.
                        bundle.putInt("finalScore", mScore);
                        //Add the bundle to the intent, for the result screen to use later
                        results.putExtras(bundle);
                        //We are done in this activity
                        finish();
                        //Start the results activity
                        startActivity(results);

                    }else{
                        // This branch is only reached while mQuestionNumber is below the array
                        // length, so the index used in updateQuestion stays in range.
                        updateQuestion();
                    }
                } else {
                    //Is this the last question?
                    if(mQuestionNumber == QuizBook.questions_37.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_37.this, ResultsActivity.class);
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

                // This mirrors the True handler: it scores when the stored answer is false.
                if(mAnswer == false) {
                    //Increment the score
                    mScore = mScore + 10;
                    updateScore(mScore);

                    //Move user to the results activity if that was the last question
                    if(mQuestionNumber == QuizBook.questions_37.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_37.this, ResultsActivity.class);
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
                    if(mQuestionNumber == QuizBook.questions_37.length) {
                        //Load up the results screen.
                        Intent results = new Intent(Level_37.this, ResultsActivity.class);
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
        // answers_37 is read with the same index, so it must hold at least as many entries as
        // questions_37, in the same order.
        mQuestion.setText(QuizBook.questions_37[mQuestionNumber]);
        mAnswer = QuizBook.answers_37[mQuestionNumber];

        //Completed a question, increase the counter to go to the next question
        mQuestionNumber++;
    }

    private void updateScore(int score){

        mScoreView.setText(""+ mScore);

        // The unlock runs only when the score is exactly 50, which is the fifth correct answer (5
        // × 10). The score rises in steps of 10, so it hits 50 once and later answers do not write
        // again. A level with fewer than five questions can never unlock the next one.
        if (Integer.parseInt(mScoreView.getText().toString()) == 50){
            // The next level is unlocked through this preferences file. The score is stored as
            // text under "scoreL_37", so any reader must parse a string.
            SharedPreferences settings = getSharedPreferences("Level_38_Open", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("scoreL_37",mScoreView.getText().toString());
            // commit writes synchronously, so the value is stored before the handler continues.
            editor.commit();
        }

    }

    /**
     * This is public and takes a single View, which is the shape a layout android:onClick
     * attribute requires.
     */
    public void clickExit(View v){
        askToClose();
    }

    /**
     * Back goes through the same confirmation instead of leaving at once.
     */
    @Override
    public void onBackPressed(){

        askToClose();

    }

    private void askToClose(){

        AlertDialog.Builder closeDialog = new AlertDialog.Builder(this);
        closeDialog.setMessage("Are you sure you want to exit???");
        // Pressing back or touching outside dismisses the dialog the same way Cancel does.
        closeDialog.setCancelable(true);


        closeDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                 // This leaves the level without opening the results screen, so the score so far
                 // is dropped.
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
