/*
 * Turns a network-error listener result into a two-value callback. Only a non-null BSSID with OK
 * status is passed on with ConnectedWiFi. Every other outcome passes the literal "Unknown" with
 * ConnectionState.Unknown, so the callback never gets a null first value.
 */
package app.household;

import app.thread.PairCallback;
import com.lordeto.framework.discovery.NetworkErrorStatus;
import com.lordeto.framework.mobile.models.ConnectionState;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import discovery.NetworkErrorListener;
import logging.AppLog;

/**
 * Handles the result of BSSID lookup. If an error occurs,
 * the callback is given "Unknown".
 */
public class BssidResultHandler implements NetworkErrorListener {
    public final PairCallback callback;

    public BssidResultHandler(LordetoFragment fragment, PairCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNetworkError(String bssid, NetworkErrorStatus status) {
        // Both checks are needed: an OK status that comes with a null BSSID still takes the
        // Unknown branch.
        if (bssid != null && status == NetworkErrorStatus.OK) {
            callback.accept(bssid, ConnectionState.ConnectedWiFi);
        } else {
            AppLog.debug("LordetoFragment", "Get BSSID error: " + status);
            callback.accept("Unknown", ConnectionState.Unknown);
        }
    }
}
