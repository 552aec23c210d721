package app.household;

import upnp.Callback;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.ProfileResponse;

/**
 * Forwards the result to the wrapped callback, first calling setWaitingForProfile on the fragment when waitingForProfile is set.
 */
public class DelegatingCallback implements Callback {
    public final LordetoFragment fragment;
    public final Callback delegate;

    public DelegatingCallback(LordetoFragment fragment, Callback delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object result) {
        ProfileResponse profile = (ProfileResponse) result;
        // setWaitingForProfile runs before the delegate, so the delegate sees the fragment after that reset.
        if (fragment.waitingForProfile) {
            LordetoFragment.setWaitingForProfile(fragment, false);
        }
        // A null delegate is allowed; the result is then dropped after the setWaitingForProfile step.
        if (delegate != null) {
            delegate.onSuccess(profile);
        }
    }

    @Override
    public void onFailure(Exception error) {
        if (delegate != null) {
            delegate.onFailure(error);
        }
    }
}
