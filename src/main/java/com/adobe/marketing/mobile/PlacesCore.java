/*
 * Turns Places API calls into request events on the event hub and turns response events back into
 * callback values. Each request method builds EventData with a requesttype entry matching the
 * event name, wraps it in an event of type EventType.t and source EventSource.g, and dispatches it
 * with eventHub.A. getNearbyPois can also register a one-time listener keyed on the request's w()
 * value, and the two nested listener classes convert other response events into POI lists or a
 * location. The request methods all use the eventHub field set by the constructor, which can also
 * hand PlacesExtension to the hub.
 */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;

class PlacesCore {

    private static final String TAG = "PlacesCore";
    EventHub eventHub;

    PlacesCore(EventHub eventHub, final ModuleDetails moduleDetails) {
        // Passes true, so this constructor always hands the PlacesExtension module to the hub.
        this(eventHub, moduleDetails, true);
    }

    /**
     * Dispatches an event with Places request content to grab the nearby points of interest around the
     * provided {@code location}. The number of requested points of interest is limited by the
     * {@code limit} value. If any callback is given, a one-time listener for the response is registered.
     *
     * @param location {@link PlacesGpsLocation} who's coordinates should be used to query for nearby points of interest
     * @param limit The maximum number of {@link PlacesPOI}s to retrieve around the provided {@code location}
     * @param poisCallback callback Object to handle the returned nearby POIs
     * @param errorCallback callback Object to handle the returned error message of the failed request
     */
    void getNearbyPois(
            PlacesGpsLocation location,
            int limit,
            final AdobeCallback<List<PlacesPOI>> poisCallback,
            final AdobeCallback<PlacesRequestError> errorCallback) {
        EventData eventData = new EventData();
        // Coordinates come from the location's a() and b() values, and count is the limit passed
        // through unchanged.
        eventData.I("latitude", location.a());
        eventData.I("longitude", location.b());
        eventData.J("count", limit);
        eventData.M("requesttype", "requestgetnearbyplaces");

        Event event = new Event.Builder(
                        "requestgetnearbyplaces", EventType.t, EventSource.g)
                .b(eventData)
                .a();

        // The listener is registered only when some caller can receive the result, and before the
        // dispatch at the end of the method, so it is already in place when a response arrives.
        if (poisCallback != null || errorCallback != null) {
            eventHub.R(
                    event.w(),
                    new Module.OneTimeListenerBlock() {
                        @Override
                        public void a(Event event) {
                            EventData eventData = event.o();

                            // A response without data reports UNKNOWN_ERROR to the error callback
                            // instead of delivering anything.
                            if (eventData == null) {
                                reportError(PlacesRequestError.UNKNOWN_ERROR);
                                return;
                            }

                            try {
                                final List<PlacesPOI> pois =
                                        eventData.n(
                                                "nearbypois",
                                                new PlacesPOIVariantSerializer());
                                // The status is mapped to a PlacesRequestError via f; only OK
                                // leads to the POI callback, every other value goes to the error
                                // callback, and a VariantException anywhere in this block reports
                                // UNKNOWN_ERROR.
                                PlacesRequestError error = PlacesRequestError.f(eventData.g("status"));

                                if (error == PlacesRequestError.OK) {
                                    deliverPois(pois);
                                } else {
                                    reportError(error);
                                }
                            } catch (VariantException e) {
                                reportError(PlacesRequestError.UNKNOWN_ERROR);
                            }
                        }

                        // Logs the status first, then calls errorCallback when one was given; the
                        // POI callback is never called on this path.
                        private void reportError(final PlacesRequestError error) {
                            Log.a(
                                    PlacesConstants.TAG,
                                    "Error occurred while retrieving nearbyPOIs, Status code: " + error + ". For more details refer to "
                                            + "https://docs.adobe.com/content/help/en/places/using/places-ext-aep-sdks/places-extension/places-api-reference.html#getnearbypointsofinterest-android");
                            if (errorCallback != null) {
                                errorCallback.a(error);
                            }
                        }

                        private void deliverPois(final List<PlacesPOI> pois) {
                            if (poisCallback != null) {
                                poisCallback.a(pois);
                            }
                        }
                    });
        }

        eventHub.A(event);
    }

    void processRegionEvents(final List<EventData> regionEvents) {
        // Each entry is changed in place by adding requesttype, then sent as its own event; an
        // empty list sends nothing.
        for (EventData eventData : regionEvents) {
            eventData.M("requesttype", "requestprocessregionevent");

            Event event = new Event.Builder(
                            "requestprocessregionevent", EventType.t, EventSource.g)
                    .b(eventData)
                    .a();
            eventHub.A(event);
        }
    }

    void reset() {
        EventData eventData = new EventData();
        eventData.M("requesttype", "requestreset");

        // The reset request carries only the requesttype entry.
        Event event = new Event.Builder("requestreset", EventType.t, EventSource.g)
                .b(eventData)
                .a();

        eventHub.A(event);
    }

    /**
     * Sets the authorization status of the Places service.
     * @param status The Authorization status.
     * @see PlacesAuthorizationStatus
     */
    void setAuthorizationStatus(PlacesAuthorizationStatus status) {
        // A null status is logged and no event is sent.
        if (status == null) {
            Log.g(
                    TAG,
                    "PlacesAuthorization status cannot be set to null. Provide a valid value. For more details refer to "
                            + "https://docs.adobe.com/content/help/en/places/using/places-ext-aep-sdks/places-extension/places-api-reference.html#setauthorizationstatus-android");
            return;
        }

        EventData eventData = new EventData();
        eventData.M("requesttype", "requestsetauthorizationstatus");
        // The status is stored as its g() value under authstatus.
        eventData.M("authstatus", status.g());

        Event event = new Event.Builder(
                        "requestsetauthorizationstatus", EventType.t, EventSource.g)
                .b(eventData)
                .a();
        eventHub.A(event);
    }

    /**
     * A null eventHub leaves the field null and skips registration. With registerModule true,
     * PlacesExtension and the given details are passed to eventHub.N; an InvalidModuleException is
     * only logged, so the object is still built.
     */
    PlacesCore(EventHub eventHub, final ModuleDetails moduleDetails, boolean registerModule) {
        if (eventHub == null) {
            Log.b(TAG, "Core initialization was successful (No EventHub instance found!)");
        } else {
            this.eventHub = eventHub;
            if (registerModule) {
                try {
                    eventHub.N(PlacesExtension.class, moduleDetails);
                    Log.a(TAG, "Registered %s extension", PlacesExtension.class.getSimpleName());
                } catch (InvalidModuleException e) {
                    Log.a(
                            TAG,
                            "Failed to register %s module (%s)",
                            PlacesExtension.class.getSimpleName(),
                            e);
                }
            }
            Log.a(TAG, "Core initialization was successful");
        }
    }

    /**
     * One-time listener that delivers the user within POIs of a response event, or an empty list.
     */
    static class UserWithinPoisListener implements Module.OneTimeListenerBlock {
        final PlacesCore core;
        final AdobeCallback callback;
        UserWithinPoisListener(PlacesCore core, AdobeCallback callback) {
            this.core = core;
            this.callback = callback;
        }

        @Override
        public void a(Event event) {
            EventData eventData = event.o();

            // Missing data or a VariantException gives the callback a new empty list instead of
            // null.
            if (eventData == null) {
                callback.a(new ArrayList<PlacesPOI>());
            } else {
                try {
                    List<PlacesPOI> pois =
                            eventData.n("userwithinpois", new PlacesPOIVariantSerializer());
                    callback.a(pois);
                } catch (VariantException e) {
                    callback.a(new ArrayList<PlacesPOI>());
                }
            }
        }

    }

    /**
     * One-time listener that delivers the last known location of a response event, or null.
     */
    static class LastKnownLocationListener implements Module.OneTimeListenerBlock {
        final PlacesCore core;
        final AdobeCallback callback;
        LastKnownLocationListener(PlacesCore core, AdobeCallback callback) {
            this.core = core;
            this.callback = callback;
        }

        @Override
        public void a(Event event) {
            EventData eventData  =  event.o();
            // Null data, or data for which s() holds, yields a null location.
            if (eventData == null || eventData.s()) {
                callback.a(null);
                return;
            }

            // 999.999 is the default for a missing key; the location is delivered only when
            // PlacesUtil.a accepts the latitude and PlacesUtil.b accepts the longitude, otherwise
            // null is delivered.
            double latitude = eventData.w("lastknownlatitude", 999.999);
            double longitude = eventData.w("lastknownlongitude", 999.999);

            if (!PlacesUtil.a(latitude) || !PlacesUtil.b(longitude)) {
                callback.a(null);
                return;
            }

            // Only the coordinates are carried over; no accuracy, altitude or speed is set on this
            // PlacesGpsLocation.
            callback.a(new PlacesGpsLocation(latitude, longitude));
        }

    }
}
