/*
 * Answers a yes-or-no connectivity query from the ConnectivityManager fetched once at
 * construction.
 */
package app.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the handset has a network connection, for the SDK's cloud actions.
 */
public final class ConnectivityChecker {
    private final ConnectivityManager connectivityManager;

    public ConnectivityChecker(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        // A missing ConnectivityManager, no active network, or a network that exists but isn't
        // connected yet all count as not connected.
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
