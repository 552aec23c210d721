package com.adobe.marketing.mobile;

import android.location.Location;

import geofence.ErrorEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Static facade; every public call except register and getExtensionVersion is a no-op until
 * register has set core.
 */
public class Places {
    static final String TAG = "Places";

    private Places() {}

    /**
     * Dispatches a reset request event to the Places extension.
     * <pre>{@code
     * Places.reset();
     * }
     * </pre>
     */
    public static void reset() {
        if (isInitialized()) {
            core.reset();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Members
    ///////////////////////////////////////////////////////////////////////////
    private static PlacesCore core;
    // *********************************************************************************************
    // static methods
    // *********************************************************************************************

    /**
     * Converts an Android Location object into a PlacesGpsLocation object.
     *
     * @param location Android Location object to convert, must not be null
     * @return PlacesGpsLocation object instance
     */
    private static PlacesGpsLocation toGpsLocation(Location location) {
        // Throws NullPointerException on a null location; getNearbyPointsOfInterest passes its
        // argument straight through.
        PlacesGpsLocation gpsLocation = new PlacesGpsLocation(location.getLatitude(), location.getLongitude());

        // Accuracy, altitude and speed are copied after construction because the constructor takes
        // only latitude and longitude.
        gpsLocation.c(location.getAccuracy());
        gpsLocation.d(location.getAltitude());
        gpsLocation.e(location.getSpeed());

        return gpsLocation;
    }

    /**
     * Converts a list of Geofence objects into a list of EventData objects which can be dispatched through the event hub.
     *
     * @param geofences A list of geofences to convert to EventData objects
     * @param eventType Entry or exit event type
     * @return the converted list of EventData objects
     */
    private static List<EventData> toRegionEventData(final List<ErrorEvent> geofences, final String eventType) {
        List<EventData> regionEvents = new ArrayList<>();

        // A null list yields an empty list, never null, so callers always get a usable result.
        if (geofences == null) {
            return regionEvents;
        }

        for (ErrorEvent geofence : geofences) {
            // Null geofences are skipped, so a single null input produces an empty list rather
            // than a failure.
            if (geofence != null) {
                EventData eventData = new EventData();
                eventData.M("regionid", geofence.getRegionId());
                eventData.M("regioneventtype", eventType);
                regionEvents.add(eventData);
            }
        }

        return regionEvents;
    }

    /**
     * Requests the points of interest near the given location, limited to the given count.
     *
     * @param location Android location object to be used to find POI near this location
     * @param limit The maximum number of POIs to retrieve
     * @param callback AdobeCallback object to deliver requested POIs
     * @param errorCallback AdobeCallback object to deliver error in processing the request
     */
    public static void getNearbyPointsOfInterest(final Location location,
            final int limit,
            final AdobeCallback<List<PlacesPOI>> callback,
            final AdobeCallback<PlacesRequestError> errorCallback) {
        if (!isInitialized()) {
            return;
        }

        // The location is converted before the call, so a null location fails here even though the
        // limit and callbacks are never checked.
        core.getNearbyPois(toGpsLocation(location), limit, callback, errorCallback);
    }

    private static boolean isInitialized() {
        if (core == null) {
            Log.b(
                    TAG,
                    "Places not initialized. Is Adobe Places extension registered with MobileCore? For more details refer to "
                            + "https://docs.adobe.com/content/help/en/places/using/places-ext-aep-sdks/places-extension/places-extension.html#register-places-mobile-core");
            return false;
        }

        return true;
    }

    /**
     * Dispatches a region event for the given geofence with the given transition type.
     *
     * @param geofence geofence object that was entered or exited
     * @param transitionType 1 for an entry, 2 for an exit; any other value is ignored
     */
    public static void processGeofence(ErrorEvent geofence, int transitionType) {
        if (!isInitialized()) {
            return;
        }

        String eventType = getTransitionTypeName(transitionType);

        // Only transition types 1 and 2 map to an event type; anything else returns early and
        // dispatches nothing.
        if ("none".equals(eventType)) {
            Log.a(
                    TAG,
                    "Ignoring call to processGeofence (transitionType is unknown). For more details refer to "
                            + "https://docs.adobe.com/help/en/places/using/configure-places-with-sdk/places-extension/places-api-reference.html#processgeofence-android");
            return;
        }

        // The single geofence is wrapped in a list to reuse the list conversion, which also drops
        // it if it is null.
        List<ErrorEvent> geofences = new ArrayList<ErrorEvent>();
        geofences.add(geofence);

        // Geofences to region event data
        List<EventData> regionEvents = toRegionEventData(geofences, eventType);

        // toRegionEventData never returns null, so this branch is not reached; a null geofence
        // instead reaches core with an empty list and dispatches no events.
        if (regionEvents == null) {
            Log.a(
                    TAG,
                    "No valid Places region found for the provided Geofence. For more details refer to "
                            + "https://docs.adobe.com/help/en/places/using/configure-places-with-sdk/places-extension/places-api-reference.html#processgeofence-android");
            return;
        }

        core.processRegionEvents(regionEvents);
    }

    /**
     * Registers the Places extension with the {@link MobileCore}.
     *
     * @throws InvalidInitException if MobileCore is not initialized or the registration fails
     */
    public static void register() throws InvalidInitException {
        // Registration needs a live core instance; without it no event hub exists to attach the
        // extension to.
        final Core mobileCore = MobileCore.g();

        if (mobileCore == null) {
            Log.b(
                    TAG,
                    "Unable to register Places since MobileCore is not initialized properly. For more details refer to "
                            + "https://aep-sdks.gitbook.io/docs/using-mobile-extensions/mobile-core/configuration/configuration-api-reference#configurewithappid");
            throw new InvalidInitException();
        }

        try {
            // Replaces any earlier core, so calling register twice builds and registers a second
            // PlacesCore.
            core = new PlacesCore(mobileCore.a, new PlacesModuleDetails());
        } catch (Exception e) {
            Log.b(
                    TAG,
                    "Unable to register Places since MobileCore is not initialized properly. Exception: "
                            + e.getLocalizedMessage());
            throw new InvalidInitException();
        }
    }

    /**
     * Dispatches a request to set the {@code PlacesAuthorizationStatus}.
     *
     * @param status The {@link PlacesAuthorizationStatus} value to set
     * @see PlacesAuthorizationStatus
     */
    public static void setAuthorizationStatus(PlacesAuthorizationStatus status) {
        if (isInitialized()) {
            core.setAuthorizationStatus(status);
        }
    }

    /**
     * Returns the Places extension version.
     *
     * @return The version as a {@link String}
     */
    public static String getExtensionVersion() {
        return "1.4.2";
    }

    // 1 is an entry transition, 2 an exit transition
    private static String getTransitionTypeName(int transitionType) {
        // For example, 1 gives "entry", 2 gives "exit" and 0 or 3 give "none".
        switch (transitionType) {
            case 1:
                return "entry";
            case 2:
                return "exit";
            default:
                return "none";
        }
    }

    /**
     * Logs a nearby points of interest error and delivers an empty list to the wrapped callback.
     */
    static final class NearbyPoisErrorCallback implements AdobeCallback<PlacesRequestError> {

        final AdobeCallback callback;
        NearbyPoisErrorCallback(AdobeCallback callback) {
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

    /**
     * Converts a PlacesGpsLocation into an Android Location and delivers it to the wrapped callback.
     */
    static final class LastKnownLocationCallback implements AdobeCallback<PlacesGpsLocation> {

        final AdobeCallback callback;
        LastKnownLocationCallback(AdobeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void a(PlacesGpsLocation value) {
            if (value == null) {
                // Unlike NearbyPoisErrorCallback, callback is not null-checked here, so a null callback
                // throws on either branch.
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
}
