/*
 * Plays a YouTube video named by the launching intent's "get_youTube_link" extra. onCreate
 * initializes the player view with the key from YouTubeConfig and passes a listener. When
 * initialization succeeds, the listener loads the video; a failure is only logged.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

public class YouTubePlayer extends YouTubeBaseActivity {
    private static final String TAG = "YouTubePlayer";
    YouTubePlayerView mYoutubePlayerView;
    /**
     * The listener type is fully qualified because this class is itself named YouTubePlayer, which
     * hides the library's YouTubePlayer interface by simple name.
     */
    com.google.android.youtube.player.YouTubePlayer.OnInitializedListener mOnInitializedListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);
        Log.d(TAG, "onCreate: Starting.");

        Intent intent = getIntent();

        // Declared final so the anonymous listener below can capture it.
        final String youTube_link_holder = intent.getStringExtra("get_youTube_link");


        mYoutubePlayerView = findViewById(R.id.youtubePlay);



        mOnInitializedListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer youTubePlayer, boolean b) {
                Log.d(TAG, "onClick: Done Intializing");

                // loadVideo takes a video ID, so the extra must hold an ID rather than a full web
                // address.
                youTubePlayer.loadVideo(youTube_link_holder);
            }

            @Override
            public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                Log.d(TAG, "onClick: Fail To Intialize");


            }
        };
        Log.d(TAG, "onClick: Intializing YouTube Player");
        // The outcome is delivered later through one of the listener's two callbacks, not when
        // this call returns.
        mYoutubePlayerView.initialize(YouTubeConfig.getApiKey(),mOnInitializedListener);

        Log.d(TAG, "onClick: Done Intializing");
    }


}
