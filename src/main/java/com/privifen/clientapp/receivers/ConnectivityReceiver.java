/*
 * On each broadcast it asks ConnectivityManager whether a connected active network exists and
 * passes the answer to the one static listener, if there is one.
 */
package com.privifen.clientapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the listening screen, after each connectivity change, whether the phone has a network.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Only one listener is held at a time: whoever sets it last receives the changes, and null
     * stops them.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager and a missing active network both count as not
            // connected.
            NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
            connectivityReceiverListener.onNetworkConnectionChanged(activeNetwork != null && activeNetwork.isConnected());
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
