package com.adobe.marketing.mobile;

import java.util.ArrayList;

/**
 * Logs a nearby points of interest error and delivers an empty list to the wrapped callback.
 */
final class Places$1 implements AdobeCallback<PlacesRequestError> {

    final AdobeCallback callback;
    Places$1(AdobeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(PlacesRequestError error) {
        // Throws NullPointerException if error is null, because toString is called before any
        // check.
        Log.g(
                Places.TAG,
                "Error occurred in fetching the nearbyPointsOfInterest :"
                        + error.toString()
                        + ". For more details refer to "
                        + "https://docs.adobe.com/help/en/places/using/configure-places-with-sdk/places-extension/places-api-reference.html#getnearbypointsofinterest-android");

        // The wrapped callback receives an empty list instead of the error, so callers cannot tell
        // a failure from no results.
        if (callback != null) {
            callback.a(new ArrayList<PlacesPOI>());
        }
    }

}
