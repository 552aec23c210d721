package app.client;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.core.content.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import g7.h_2;
import g7.i_2;
import g7.j_2;

import logging.AppLog;
import app.config.Session;

/**
 * Helper that checks location permission, asks for it and asks for the device location settings to
 * be turned on. Results reach the given fragment's result callbacks under the caller's request
 * code.
 */
public final class LocationPermissionHelper {

    private static final String NAME = "LocationManager";

    /**
     * Despite the name, the result is true only when there is no live session (none, or expired)
     * and the fine location permission is not granted. With a valid session it is always false,
     * whatever the permission state.
     */
    public boolean hasFineLocationPermission(Context context) {
        Session session = App.getSession();
        boolean isEmptySession = session == null || session.getExpiry().isExpired();
        // true only without a valid session while the fine location permission is still missing
        return isEmptySession && a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks the location settings against one request. Already satisfied: the fragment gets
     * RESULT_OK directly. Fixable: a resolution dialog is started. Other failures are only logged
     * and the fragment gets no result.
     */
    public void enableLocationServices(final Fragment fragment, final int requestCode) {
        AppLog.info(NAME, "Requesting location");
        FragmentActivity activity = fragment.L1();
        LocationRequest request = LocationRequest.v();
        // balanced power accuracy
        request.F(102);
        i_2.a_2 builder = new i_2.a_2().a(request);
        //noinspection MissingPermission
        final n7.j_2<j_2> locationSettingsResponseTask = h_2.c(activity)
                .s(builder.b());
        // Bound to the activity, so the listener is tied to that activity's lifecycle.
        locationSettingsResponseTask.b(activity, new n7.e_2<j_2>() {
            @Override
            public void a(n7.j_2<j_2> task) {
                try {
                    task.n(ApiException.class);
                    AppLog.info(NAME, "Location permissions granted");
                    // The same requestCode is reported here as for the dialog path, so the caller
                    // handles both outcomes in one place.
                    fragment.G0(requestCode, Activity.RESULT_OK, null);
                } catch (ApiException exception) {
                    // A failure carries its status code. Codes other than the two handled below
                    // fall through with only the warning logged.
                    final int statusCode = exception.b();
                    AppLog.warn(NAME, "Location service not enabled (code: " + statusCode + ")");
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog through the fragment,
                                // the result arrives in onActivityResult().
                                fragment.i2(resolvable.c().getIntentSender(), requestCode, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException | ClassCastException e) {
                                AppLog.error(NAME, "Failed miserably, while sending location request intent", e);
                            }
                            break;
                        }
                        // No dialog can fix this state, so the caller is never called back for it.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            AppLog.warn(NAME, "Unable to recover from lack of location permissions (SETTINGS_CHANGE_UNAVAILABLE)");
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Coarse and fine are asked for together under one request code. The answer arrives in the
     * fragment's permission result callback.
     */
    public void requestLocationPermissions(Fragment fragment, int requestCode) {
        AppLog.info(NAME, "Requesting location permissions");
        fragment.K1(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, requestCode);
    }
}
