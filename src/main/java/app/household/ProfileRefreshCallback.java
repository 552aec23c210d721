/*
 * Both outcomes move the flow forward. Success goes straight to onHouseholdReady, and failure
 * falls back to a profile reload.
 */
package app.household;

import upnp.Callback;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.ProfileResponse;

/**
 * On success continues via onHouseholdReady(); on failure reloads the profile.
 */
public class ProfileRefreshCallback implements Callback {
    public final LordetoFragment fragment;

    public ProfileRefreshCallback(LordetoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        ProfileResponse profile = (ProfileResponse) result;
        fragment.onHouseholdReady();
    }

    @Override
    public void onFailure(Exception error) {
        // This fallback is issued once; if it fails too, ProfileLoadCallback only logs the error.
        fragment.reloadProfile(false, new ProfileLoadCallback(fragment));
    }
}
