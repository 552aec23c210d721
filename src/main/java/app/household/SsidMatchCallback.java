package app.household;

import app.thread.MainThreadRunner;
import app.thread.PairCallback;
import com.lordeto.framework.mobile.ui.components.ContentType;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.ProfileResponse;
import logging.AppLog;

/**
 * Callback invoked with the current Wi-Fi SSID + state. If the profile has a
 * household with a matching SSID, the fragment continues via showMainScreen(). Otherwise
 * navigates to network selection (or opens the invalid-network dialog).
 */
public class SsidMatchCallback implements PairCallback {
    public final LordetoFragment fragment;
    public final ProfileResponse household;

    public SsidMatchCallback(LordetoFragment fragment, ProfileResponse household) {
        this.fragment = fragment;
        this.household = household;
    }

    @Override
    public void accept(Object ssid, Object connectionState) {
        // The first argument must be a String (or null), otherwise this cast throws
        // ClassCastException.
        String currentSsid = (String) ssid;

        if (fragment.matchHousehold(household, currentSsid)) {
            // Matching household found
            fragment.showMainScreen();
        } else {
            // No matching household
            AppLog.debug("LordetoFragment", "Unable to find a household with matching SSID: " + currentSsid);
            // When isNetworkSelectionShowing() is false the user is sent to network selection; otherwise the
            // invalid-network dialog is posted to the main thread, since it touches the UI.
            if (!fragment.isNetworkSelectionShowing()) {
                fragment.onContentType(ContentType.networkSelection);
            } else {
                fragment.evaluateScript("changeNetworkStatus()");
                MainThreadRunner.runOnMainThread(new InvalidNetworkDialogTask(fragment));
            }
        }
    }
}
