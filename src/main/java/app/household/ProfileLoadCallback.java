package app.household;

import upnp.Callback;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.ProfileResponse;
import logging.AppLog;

/**
 * Callback for loading the user's profile.
 */
public class ProfileLoadCallback implements Callback {
    public final LordetoFragment fragment;

    public ProfileLoadCallback(LordetoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        ProfileResponse profile = (ProfileResponse) result;
        // onProfileLoaded continues the fragment's flow once the profile is in; failure is only logged with no
        // retry.
        LordetoFragment.onProfileLoaded(fragment);
    }

    @Override
    public void onFailure(Exception error) {
        AppLog.error("LordetoFragment", "Failed to load profile", error);
    }
}
