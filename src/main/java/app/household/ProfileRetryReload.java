package app.household;

import app.client.CoreClient;
import upnp.Callback;
import com.lordeto.framework.mobile.ui.components.ContentType;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.ProfileResponse;
import logging.AppLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Retries the profile reload; if it does not finish within 60 seconds, logoutAndFinish() is called.
 */
public class ProfileRetryReload implements Runnable {
    public final LordetoFragment fragment;

    public ProfileRetryReload(LordetoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The timer is started before the reload so a reload that never calls back still ends in
        // logoutAndFinish() after 60000 ms (60 s).
        Timer timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AppLog.critical("LordetoFragment", "Timeouted on the retried profile reload. Enforcing logout");
                // Runs on the Timer's own thread, not the main thread.
                ProfileRetryReload.this.fragment.logoutAndFinish();
            }
        }, 60000L);

        LordetoFragment fragment = this.fragment;
        Callback callback = new Callback() {
            @Override
            public void onSuccess(Object result) {
                ProfileResponse profile = (ProfileResponse) result;
                // Cancelling on either outcome stops the forced logout; a callback arriving after
                // the timeout still runs onProfileLoaded or L2.
                timeoutTimer.cancel();
                timeoutTimer.purge();
                LordetoFragment.onProfileLoaded(ProfileRetryReload.this.fragment);
            }

            @Override
            public void onFailure(Exception error) {
                timeoutTimer.cancel();
                timeoutTimer.purge();
                AppLog.debug("LordetoFragment", "Failed to reload user profile");
                fragment.showServerError();
            }
        };
        
        // reloadRetried marks the retry in progress; it is not reset here.
        fragment.reloadRetried = true;
        if (fragment.pageHost != null) {
            fragment.pageHost.onContentType(ContentType.retryingPage);
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.show();
        }
        // Wrapped in DelegatingCallback so setWaitingForProfile runs first when waitingForProfile is set.
        CoreClient.getSession().loadUserProfileWithAssets(false, new DelegatingCallback(fragment, callback));
    }
}
