package app.client;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.AppLog;

/**
 * Helper that checks location permission, asks for it and asks for the device location settings to
 * be turned on. Results reach the given fragment's result callbacks under the caller's request
 * code.
 */
public final class LocationPermissionHelper {

    private static final String NAME = "LocationManager";

    /**
     * True only when there is no live session (none, or one without a token)
     * and the fine location permission is not granted. With a valid session it is always false,
     * whatever the permission state.
     */
    public boolean needsFineLocationPermission(Context context) {
        LoginManager session = CoreClient.getSession();
        boolean isEmptySession = session == null || session.token == null;
        // true only without a valid session while the fine location permission is still missing
        return isEmptySession && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks the location settings against one request. Already satisfied: the fragment gets
     * RESULT_OK directly. Fixable: a resolution dialog is started. Other failures are only logged
     * and the fragment gets no result.
     */
    public void enableLocationServices(final Fragment fragment, final int requestCode) {
        AppLog.info(NAME, "Requesting location");
        FragmentActivity activity = fragment.requireActivity();
        LocationRequest request = LocationRequest.create();
        // balanced power accuracy
        request.setPriority(102);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
        //noinspection MissingPermission
        final Task<LocationSettingsResponse> locationSettingsResponseTask = LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build());
        // Bound to the activity, so the listener is tied to that activity's lifecycle.
        locationSettingsResponseTask.addOnCompleteListener(activity, new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    task.getResult(ApiException.class);
                    AppLog.info(NAME, "Location permissions granted");
                    // The same requestCode is reported here as for the dialog path, so the caller
                    // handles both outcomes in one place.
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
                } catch (ApiException exception) {
                    // A failure carries its status code. Codes other than the two handled below
                    // fall through with only the warning logged.
                    final int statusCode = exception.getStatusCode();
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
                                fragment.startIntentSenderForResult(resolvable.getResolution().getIntentSender(), requestCode, null, 0, 0, 0, null);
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
        fragment.requestPermissions(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, requestCode);
    }
}
