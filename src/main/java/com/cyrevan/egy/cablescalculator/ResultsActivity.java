/*
 * Shows the outcome of a finished quiz round and keeps a running total score across rounds in
 * shared preferences. onCreate reads the round score from the launching intent, loads any saved
 * total into the grade view, adds the two, and shows the sum with a message chosen by the exact
 * score. Banner and interstitial ads are requested up front. The retry button opens the level
 * chooser, saves the new total under "keepscore", and shows the interstitial if it has finished
 * loading.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ResultsActivity extends AppCompatActivity
{

    TextView mFinalScore,mGrade;
    TextView courageMessage;
    /**
     * Sentinel default for the "keepscore" lookup; getting it back means no total has been saved
     * yet.
     */
    String defaulte="NA";
    Button mRetryButton;
    private InterstitialAd mInterstitialAd;
    TextView mlastRecord;
    TextView mtotalscore;
    Animation pop_up;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        pop_up = AnimationUtils.loadAnimation(this,R.anim.pop_up_scale);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Requested here so it has the whole results screen to load; the retry handler shows it
        // only if isLoaded() is true by then.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowHomeEnabled(true);
        bar.setIcon(R.mipmap.ic_launcher);

        mGrade    = findViewById(R.id.grade);
        courageMessage = findViewById(R.id.courageMessage_id);
        mlastRecord=findViewById(R.id.last_testRecord);

        mFinalScore=findViewById(R.id.outOf);
        mtotalscore=findViewById(R.id.totalscore);

        mRetryButton=findViewById(R.id.retry) ;
        mRetryButton.startAnimation(pop_up);

        Bundle bundle=getIntent().getExtras();
        int finalScore=bundle.getInt("finalScore");
        // The score is divided by 10 to give the number of correct answers, e.g. a finalScore of
        // 40 shows "Correct answer : 4".
        mFinalScore.setText("Correct answer : " + finalScore/10 + " /  " + QuizBook.questions.length);
        mlastRecord.setText(String.valueOf(finalScore));
        // increase total score
        mtotalscore.setText(String.valueOf(finalScore));

        SharedPreferences     mSharedPref = getSharedPreferences("Data", MODE_PRIVATE);
        String data1 = mSharedPref.getString("keepscore", defaulte);

        // With no saved total the grade view keeps its layout text; otherwise it is set to the
        // saved total, which the parse below reads.
        if (data1.equals(defaulte)){
            Toast.makeText(this, "good luck", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "Don't forget to SAVE Your Score", Toast.LENGTH_SHORT).show();
            mGrade.setText(data1);
        }

        // Adds the saved total to this round's score, e.g. saved "120" plus finalScore 40 displays
        // 160 as the new total.
        int  supp= Integer.parseInt(mGrade.getText().toString());
        int latest= Integer.parseInt(mtotalscore.getText().toString());
        int sum= supp + latest;
        mtotalscore.setText(String.valueOf(sum));
        // Only exact values 50, 40, 30 and 20 get their own message; any other score, including 10
        // or 0, falls to the last branch.
        if (finalScore==50){
            courageMessage.setText("You are ammazing...next Level opened");
        }else if(finalScore==40) {
            courageMessage.setText("Well done");
            Toast.makeText(ResultsActivity.this, "You need 5 right answers to open next Level", Toast.LENGTH_SHORT).show();
        }else if (finalScore==30){
            courageMessage.setText("good");
            Toast.makeText(ResultsActivity.this, "You need 5 right answers to open next Level", Toast.LENGTH_SHORT).show();
        }else if (finalScore==20){
            courageMessage.setText("Opsee...you need another try");
            Toast.makeText(ResultsActivity.this, "You need 5 right answers to open next Level", Toast.LENGTH_SHORT).show();
        }else {
            courageMessage.setText("good luck next time");
            Toast.makeText(ResultsActivity.this, "You need 5 right answers to open next Level", Toast.LENGTH_SHORT).show();
        }


          // The activity still runs this handler to the end after finish(), so the save and the ad
          // below happen after the level chooser is started.
          mRetryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ResultsActivity.this,Choose_level.class);
                    startActivity(intent);
                    finish();

                    // to save total score ones activity results closed
                    SharedPreferences mSharedPref = getSharedPreferences("Data", MODE_PRIVATE);
                    SharedPreferences.Editor editor=mSharedPref.edit();

                    editor.putString("keepscore", mtotalscore.getText().toString());
                    // commit() writes synchronously, so the total is stored before the ad is
                    // shown; it becomes the grade on the next results screen.
                    editor.commit();
                    Toast.makeText(ResultsActivity.this,  "New Score Saved" , Toast.LENGTH_SHORT).show();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }



                }
            });

    }





}
