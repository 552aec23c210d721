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
 * Retries the profile reload; if it does not finish within 60 seconds, N2() is called.
 */
public class ProfileRetryReload implements Runnable {
    public final LordetoFragment fragment;

    public ProfileRetryReload(LordetoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The timer is started before the reload so a reload that never calls back still ends in
        // N2() after 60000 ms (60 s).
        Timer timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AppLog.critical("LordetoFragment", "Timeouted on the retried profile reload. Enforcing logout");
                // Runs on the Timer's own thread, not the main thread.
                ProfileRetryReload.this.fragment.N2();
            }
        }, 60000L);

        LordetoFragment fragment = this.fragment;
        Callback callback = new Callback() {
            @Override
            public void onSuccess(Object result) {
                ProfileResponse profile = (ProfileResponse) result;
                // Cancelling on either outcome stops the forced logout; a callback arriving after
                // the timeout still runs p2 or L2.
                timeoutTimer.cancel();
                timeoutTimer.purge();
                LordetoFragment.p2(ProfileRetryReload.this.fragment);
            }

            @Override
            public void onFailure(Exception error) {
                timeoutTimer.cancel();
                timeoutTimer.purge();
                AppLog.debug("LordetoFragment", "Failed to reload user profile");
                fragment.L2();
            }
        };
        
        // v0 marks the retry in progress; it is not reset here.
        fragment.v0 = true;
        if (fragment.s0_3 != null) {
            fragment.s0_3.onContentType(ContentType.retryingPage);
        }
        if (fragment.p0 != null) {
            fragment.p0.show();
        }
        // Wrapped in DelegatingCallback so G2 runs first when r0 is set.
        CoreClient.getSession().loadUserProfileWithAssets(false, new DelegatingCallback(fragment, callback));
    }
}
