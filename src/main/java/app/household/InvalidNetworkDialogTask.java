package app.household;

import app.client.CoreClient;
import app.client.DialogStrings;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dialogs.DialogHelper;
import logging.AppLog;
import app.config.NetworkInfo2;
import app.config.Session;

/**
 * Task run when the network does not match the household's SSID.
 * Shows an invalid-network dialog.
 */
public class InvalidNetworkDialogTask implements Runnable {
    public final LordetoFragment fragment;

    public InvalidNetworkDialogTask(LordetoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LordetoFragment fragment = this.fragment;
        // Does nothing unless canShow() allows it, since the task runs later on the main thread when
        // the fragment may be gone.
        if (!fragment.canShow()) {
            return;
        }
        try {
            // Dialog id 100 is dismissed first so the same dialog is not stacked twice.
            DialogHelper.dismissDialog(fragment, 100);
            Session session = CoreClient.getConfig();
            NetworkInfo2 networkInfo;
            if (session != null) {
                networkInfo = session.getAppSettings();
            } else {
                networkInfo = null;
            }
            // Falls back to a localized placeholder name when there is no config or network info.
            String ssid = (networkInfo != null ? networkInfo.getDisplayName() : fragment.getString(DialogStrings.networkNameFallback));
            String message = fragment.getString(DialogStrings.invalidNetworkMessage, ssid);
            DialogHelper.showDialog(fragment, 100, DialogStrings.invalidNetworkTitle, message, DialogStrings.confirmButton, false);
        } catch (Throwable exception) {
            AppLog.error("LordetoFragment", "Failed to show invalid-network dialog", exception);
        }
    }
}
