/*
 * Keeps a context and uses it to ask the platform connectivity service whether an active network
 * is connected.
 */
package com.cyrevan.egy.cablescalculator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {

private Context context;
    public CheckInternetConnection(Context context){
        this.context = context;
    }

    /**
     * CHECK WHETHER INTERNET CONNECTION IS AVAILABLE OR NOT
     */
    public boolean isConnectedToInternet(){
        // Returns true only when the service exists, an active network exists and it reports
        // connected. Every other case returns false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();

            if (info != null )
                if (info.isConnected()) {
                return true;

            }

        }
        return false;
    }
}
