package app.household;

import upnp.Callback;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.ProfileResponse;

/**
 * Forwards the result to the wrapped callback, first calling G2 on the fragment when r0 is set.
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
        // G2 runs before the delegate, so the delegate sees the fragment after that reset.
        if (fragment.r0) {
            LordetoFragment.G2(fragment, false);
        }
        // A null delegate is allowed; the result is then dropped after the G2 step.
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
