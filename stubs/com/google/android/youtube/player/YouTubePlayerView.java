// Stand-in for the YouTube Android Player API, which no registry here serves: no video is
// streamed; the player shows the id it was given to load as the view's content description.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the key and reports success at once; the real view initializes asynchronously and
     * can report failure.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                setContentDescription(videoId);
            }
        }, false);
    }
}
