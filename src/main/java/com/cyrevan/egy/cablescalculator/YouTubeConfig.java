/*
 * Holds the YouTube API key and hands it out through a static getter.
 */
package com.cyrevan.egy.cablescalculator;

public class YouTubeConfig {
    private static final String  API_KEY = "YOUR_YOUTUBE_API_KEY";


    public static String getApiKey() {
        return API_KEY;
    }

}
