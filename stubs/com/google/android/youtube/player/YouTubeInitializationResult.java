// Stand-in for the YouTube Android Player API, which no registry here serves.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * The real enum also has error values; here only SUCCESS exists.
     */
    SUCCESS
}
