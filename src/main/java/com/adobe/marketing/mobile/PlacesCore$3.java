package com.adobe.marketing.mobile;

/**
 * One-time listener that delivers the last known location of a response event, or null.
 */
class PlacesCore$3 implements Module.OneTimeListenerBlock {
    final PlacesCore core;
    final AdobeCallback callback;
    PlacesCore$3(PlacesCore core, AdobeCallback callback) {
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void a(Event event) {
        EventData eventData  =  event.o();
        // Empty event data is treated like missing data and yields null.
        if (eventData == null || eventData.s()) {
            callback.a(null);
            return;
        }

        // 999.999 is outside any valid latitude or longitude, so a missing key fails the range
        // check below.
        double latitude = eventData.w("lastknownlatitude", 999.999);
        double longitude = eventData.w("lastknownlongitude", 999.999);

        // Both coordinates must pass their checks; one bad value discards the whole location.
        if (!PlacesUtil.a(latitude) || !PlacesUtil.b(longitude)) {
            callback.a(null);
            return;
        }

        callback.a(new PlacesGpsLocation(latitude, longitude));
    }

}
