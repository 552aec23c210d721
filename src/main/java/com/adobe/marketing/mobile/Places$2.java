package com.adobe.marketing.mobile;

import android.location.Location;

/**
 * Converts a PlacesGpsLocation into an Android Location and delivers it to the wrapped callback.
 */
final class Places$2 implements AdobeCallback<PlacesGpsLocation> {

    final AdobeCallback callback;
    Places$2(AdobeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(PlacesGpsLocation value) {
        if (value == null) {
            // Unlike Places$1, callback is not null-checked here, so a null callback throws on
            // either branch.
            callback.a(null);
        } else {
            // Only latitude and longitude are copied; accuracy, altitude and speed are left at
            // Location defaults.
            android.location.Location location = new android.location.Location("com.adobe.places.lastknownlocation");
            location.setLatitude(value.a());
            location.setLongitude(value.b());
            callback.a(location);
        }
    }

}
