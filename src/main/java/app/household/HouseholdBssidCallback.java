package app.household;

import app.client.CoreClient;
import app.thread.PairCallback;
import upnp.Callback;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.Household;
import dto.ProfileResponse;
import logging.AppLog;

/**
 * Receives the BSSID, then uses a matching household from the current profile
 * or creates a new one.
 */
public class HouseholdBssidCallback implements PairCallback {
    public final BssidPermissionCheck owner;
    public final String householdSsid;

    public HouseholdBssidCallback(BssidPermissionCheck owner, String householdSsid) {
        this.owner = owner;
        this.householdSsid = householdSsid;
    }

    @Override
    public void accept(Object value, Object connectionState) {
        String bssid = (String) value;
        LordetoFragment fragment = owner.fragment;
        Callback callback = owner.callback;

        // The SSID is stored as active before any checks, so it changes even when creation is
        // skipped.
        CoreClient.getActiveStorage().setAccessToken(householdSsid);
        ProfileResponse profile = CoreClient.getSession().getProfile();
        // creatingHousehold guards against concurrent creation: a second arrival while it is set is skipped; it
        // is cleared here only on a match, so on the create path something else must clear it.
        if (!fragment.creatingHousehold && profile != null) {
            fragment.creatingHousehold = true;
            // bssid may be null or "Unknown" when permissions were missing or lookup failed.
            Household household = fragment.matchHousehold(profile, householdSsid) ? CoreClient.getSession().getHousehold() : null;
            if (household != null) {
                AppLog.debug("LordetoFragment", "Continuing after finding matching household withing current profile");
                fragment.creatingHousehold = false;
                fragment.onHouseholdReady();
                if (callback != null) {
                    callback.onSuccess(household);
                }
            } else {
                // Creation runs only when the profile has no matching household; its result goes
                // through HouseholdCreateCallback.
                CoreClient.getCloudInteraction().requestHousehold(householdSsid, bssid, profile.getConsumer(),
                        new HouseholdCreateCallback(fragment, callback));
            }
        } else {
            AppLog.debug("LordetoFragment", "Skipped creation of household");
        }
    }
}
