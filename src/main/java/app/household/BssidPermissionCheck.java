package app.household;

import app.client.CoreClient;
import app.thread.PairCallback;
import upnp.Callback;
import com.lordeto.framework.mobile.models.ConnectionState;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import logging.AppLog;

/**
 * Checks location permissions and resolves the current household BSSID,
 * creating the household if needed.
 */
public class BssidPermissionCheck implements PairCallback {
    public final LordetoFragment fragment;
    public final Callback callback;

    public BssidPermissionCheck(LordetoFragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void accept(Object ssid, Object connectionState) {
        String currentSsid = (String) ssid;
        LordetoFragment fragment = this.fragment;
        HouseholdBssidCallback callback = new HouseholdBssidCallback(this, currentSsid);
        
        // If locationPermissionHelper reports permissions are missing, they are requested and the flow continues at
        // once with a null BSSID instead of waiting for the grant.
        if (fragment.locationPermissionHelper.needsFineLocationPermission(fragment.requireContext())) {
            AppLog.debug("LordetoFragment", "Requesting location permissions to obtain BSSID");
            // Request code 10 identifies this permission request in the fragment's result
            // handling.
            fragment.locationPermissionHelper.requestLocationPermissions(fragment, 10);
            callback.accept(null, ConnectionState.Unknown);
        } else {
            AppLog.debug("LordetoFragment", "Loading household's BSSID");
            // The BSSID arrives asynchronously through BssidResultHandler.
            CoreClient.getDiscovery().getScanner().addListener(new BssidResultHandler(fragment, callback));
        }
    }
}
