package com.adobe.marketing.mobile;

import java.util.List;

class PlacesDispatcherPlacesResponseContent extends ModuleEventDispatcher<PlacesExtension> {
    PlacesDispatcherPlacesResponseContent(final EventHub eventHub, final PlacesExtension placesExtension) {
        super(eventHub, placesExtension);
    }

    /**
     * Dispatches an event containing the user's last known location (latitude and longitude values).
     *
     * @param latitude the user's last known latitude.
     * @param longitude the user's last known longitude.
     * @param pairId the pair ID of the triggering request.
     */
    void dispatchLastKnownLocation(final double latitude, final double longitude, final String pairId) {
        EventData eventData = new EventData();
        eventData.I("lastknownlatitude", latitude);
        eventData.I("lastknownlongitude", longitude);

        Log.a(
                PlacesConstants.TAG,
                "Dispatching last known location event with latitude: %s and longitude: %s",
                latitude,
                longitude);
        // The pair id links this response to the request's one-time listener; a mismatched id
        // leaves the listener waiting.
        final Event event = new Event.Builder(
                        "responsegetlastknownlocation", EventType.t, EventSource.k)
                .b(eventData)
                .e(pairId)
                .a();
        a(event);
    }

    /**
     * Dispatches an event containing a list of {@link PlacesPOI} which are near the user's current location.
     *
     * @param pois List of nearby {@link PlacesPOI}s
     * @param requestError the resulting status of the triggering nearby POI request
     * @param pairId the pair ID of the triggering nearby POI request.
     */
    void dispatchNearbyPois(
            final List<PlacesPOI> pois, final PlacesRequestError requestError, final String pairId) {
        EventData eventData = new EventData();
        // Throws NullPointerException on a null pois list at the size call below, and requestError
        // must not be null.
        eventData.O("nearbypois", pois, new PlacesPOIVariantSerializer());
        // Status is sent as its integer code; the request side maps it back and delivers POIs only
        // for OK.
        eventData.J("status", requestError.g());

        Log.a(PlacesConstants.TAG, "Dispatching nearby places event with %s POIs", pois.size());
        final Event event = new Event.Builder(
                        "responsegetnearbyplaces", EventType.t, EventSource.k)
                .b(eventData)
                .e(pairId)
                .a();
        a(event);
    }

    /**
     * Dispatches an event containing the {@link PlacesRegion} that was entered or exited by the user.
     *
     * @param region {@link PlacesRegion} that was entered or exited by the user
     */
    void dispatchRegionEvent(final PlacesRegion region) {
        if (region == null) {
            return;
        }

        EventData eventData;
        try {
            // If serialising the region fails, nothing is dispatched and the failure is only
            // logged.
            eventData = region.p();
        } catch (VariantException e) {
            Log.g(
                    PlacesConstants.TAG,
                    "Exception occurred while preparing eventData for region event. For more details refer to "
                            + "https://docs.adobe.com/content/help/en/places/using/places-ext-aep-sdks/places-extension/places-api-reference.html#processgeofence-android");
            return;
        }

        // No pair id is set, so this event answers no specific request and is seen only by general
        // listeners.
        final Event event = new Event.Builder(
                        "responseprocessregionevent", EventType.t, EventSource.k)
                .b(eventData)
                .a();
        Log.a(
                PlacesConstants.TAG,
                "Dispatching Places Region Event for %s with eventType %s",
                region.i(),
                region.o());
        a(event);
    }

    /**
     * Dispatches an event containing a list of {@link PlacesPOI}s that a user is currently within.
     *
     * @param pOIs is a list of {@link PlacesPOI}s the user is currently within
     * @param pairId is the pair id of the triggering user within pois request
     */
    void dispatchUserWithinPois(final List<PlacesPOI> pOIs, final String pairId) {
        EventData eventData = new EventData();
        // Unlike nearby POIs no status is attached; the request side treats a missing or
        // unparsable list as empty.
        eventData.O("userwithinpois", pOIs, new PlacesPOIVariantSerializer());

        Log.a(PlacesConstants.TAG, "Dispatching user within POIs event with %s POIs", pOIs.size());
        final Event event = new Event.Builder(
                        "responsegetuserwithinplaces", EventType.t, EventSource.k)
                .b(eventData)
                .e(pairId)
                .a();
        a(event);
    }
}
