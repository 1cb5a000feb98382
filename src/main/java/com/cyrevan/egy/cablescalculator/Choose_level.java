/*
 * Routes each level button of the list to its quiz screen, gated by a saved pass. Every handler
 * except level 1 hands a preferences file name, a key and a screen class to openIfPassed, which
 * reads the stored text and either starts that screen or shows a toast. Nothing here writes those
 * files. Each level's own screen must store "50" under the same file and key before the next
 * button opens.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

/**
 * Lists the quiz levels. Level 1 is always open; every later level opens once the level before it
 * has saved its pass, the score text "50" that the level writes to its own preferences file.
 */
public class Choose_level extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_level);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
    }

    /**
     * Level 1 has no gate, so a new install can always start here.
     */
    public void openLevel1(View v) {
        startActivity(new Intent(this, QuizActivity.class));
    }

    public void openLevel2(View v) {
        openIfPassed("Level1Open", "scoreL1", QuizActivity2.class);
    }

    public void openLevel3(View v) {
        // File and key are used exactly as they stand: this button reads Level3Open under scoreL2.
        // Renaming either one on only one side keeps level 3 locked for good.
        openIfPassed("Level3Open", "scoreL2", Level3.class);
    }

    public void openLevel4(View v) {
        openIfPassed("Level4Open", "scoreL3", Level4.class);
    }

    public void openLevel5(View v) {
        openIfPassed("Level5Open", "scoreL4", Level5.class);
    }

    public void openLevel10(View v) {
        openIfPassed("Level6Open", "scoreL5", Level10.class);
    }

    public void openLevel11(View v) {
        openIfPassed("Level11Open", "scoreL10", Level11.class);
    }

    public void openLevel20(View v) {
        openIfPassed("Level112pen", "scoreL11", Level20.class);
    }

    public void openLevel37(View v) {
        openIfPassed("Level_21_Open", "scoreL_20", Level_37.class);
    }

    public void openLevel38(View v) {
        openIfPassed("Level_38_Open", "scoreL_37", Level_38.class);
    }

    public void openLevel39(View v) {
        openIfPassed("Level_39_Open", "scoreL_38", Level_39.class);
    }

    // Reads the pass that the level before writes, under its preferences file and key.
    private void openIfPassed(String preferences, String key, Class<?> level) {
        // A file or key that was never written returns the default "". That result, like any saved
        // score other than exactly "50" (a "40", say), shows the toast instead of opening the
        // level.
        String score = getSharedPreferences(preferences, MODE_PRIVATE).getString(key, "");
        if (score.equals("50")) {
            startActivity(new Intent(this, level));
        } else {
            Toast.makeText(this, "You need 5 right answers to open next Level", Toast.LENGTH_SHORT).show();
        }
    }
}
