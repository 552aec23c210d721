package app.household;

import app.client.CoreClient;
import upnp.Callback;
import com.lordeto.backend.ApiException;
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;
import dto.Household;
import logging.AppLog;

/**
 * Handles household creation result.
 */
public class HouseholdCreateCallback implements Callback {
    public final LordetoFragment fragment;
    public final Callback callback;

    public HouseholdCreateCallback(LordetoFragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        Household household = (Household) result;
        // The new household is stored in the session before the profile reload so the reload sees
        // it.
        CoreClient.getSession().household = household;
        LordetoFragment.setCreatingHousehold(fragment, false);
        AppLog.debug("LordetoFragment", "Reloading profile after household creation or change");
        fragment.reloadProfile(false, new ProfileLoadCallback(fragment));
        if (callback != null) {
            callback.onSuccess(household);
        }
    }

    @Override
    public void onFailure(Exception error) {
        // With a caller callback, error handling is left to it; otherwise the error is logged and,
        // for HTTP-style codes 400 through 600, showServerError() runs.
        if (callback != null) {
            callback.onFailure(error);
            LordetoFragment.setCreatingHousehold(fragment, false);
        } else {
            AppLog.error("LordetoFragment", "Failed to create household: " + error.getLocalizedMessage(), error);
            // Only an ApiException carries a code; any other failure type skips the code
            // check.
            ApiException apiError = error instanceof ApiException ? (ApiException) error : null;
            if (apiError != null && apiError.getCode() >= 400 && apiError.getCode() <= 600) {
                fragment.showServerError();
            }
            // setCreatingHousehold(false) runs on every path so the fragment leaves its in-progress state.
            LordetoFragment.setCreatingHousehold(fragment, false);
        }
    }
}
