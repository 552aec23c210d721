/*
 * Handles the profile once it arrives. Success first clears the waiting-for-profile flag, if it is
 * set, and then hands control to LordetoFragment.onProfileLoaded. Failure only logs a warning.
 */
package app.household;

import upnp.Callback;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.ProfileResponse;
import logging.AppLog;

/**
 * Callback invoked after network state change and profile re-fetch.
 */
public class NetworkChangeReloadCallback implements Callback {
    public final LordetoFragment fragment;

    public NetworkChangeReloadCallback(LordetoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        ProfileResponse profile = (ProfileResponse) result;
        // Same setWaitingForProfile reset as DelegatingCallback before continuing with onProfileLoaded.
        if (fragment.waitingForProfile) {
            LordetoFragment.setWaitingForProfile(fragment, false);
        }
        LordetoFragment.onProfileLoaded(fragment);
    }

    @Override
    public void onFailure(Exception error) {
        // No retry or error screen follows, and waitingForProfile keeps whatever value it had.
        AppLog.warn("LordetoFragment", "Failed to reload user's profile after network-state change");
    }
}
