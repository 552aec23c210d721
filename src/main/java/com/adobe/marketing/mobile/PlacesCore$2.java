package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;

/**
 * One-time listener that delivers the user within POIs of a response event, or an empty list.
 */
class PlacesCore$2 implements Module.OneTimeListenerBlock {
    final PlacesCore core;
    final AdobeCallback callback;
    PlacesCore$2(PlacesCore core, AdobeCallback callback) {
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void a(Event event) {
        EventData eventData = event.o();

        // Missing data or a parse failure both give an empty list, so the callback never sees null
        // from here.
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
