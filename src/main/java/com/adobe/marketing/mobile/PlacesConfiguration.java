/*
 * Reads Places settings from configuration event data and records whether they are usable. The
 * constructor checks its inputs in order (services and services.f(), the event data, the
 * places.libraries list, at least one kept library id, then places.endpoint). It returns at the
 * first failure with valid left false, so isValid is true only after every check passes and
 * membershipTtl has been read.
 */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PlacesConfiguration {

    private List<PlacesLibrary> libraries;
    private String endpoint;
    private long membershipTtl;
    private boolean valid;

    /**
     * Delegates to the private no-arg constructor; any field not reached before an early return
     * keeps its Java default (null, 0 or false).
     */
    PlacesConfiguration(final EventData configurationEventData, final PlatformServices services) {
        this();
        if (services == null || services.f() == null) {
            valid = false;
            Log.g(PlacesConstants.TAG, "Places Configuration : JSONService not available");
            return;
        }

        if (configurationEventData == null) {
            valid = false;
            Log.g(PlacesConstants.TAG, "Places Configuration : Configuration eventData is null");
            return;
        }

        libraries = new ArrayList<>();
        List<Variant> places_libraries =
                configurationEventData.E("places.libraries", null);

        if (places_libraries == null) {
            valid = false;
            Log.g(PlacesConstants.TAG, "Places Configuration : No places libraries found in configuration");
            return;
        }

        for (Variant variant : places_libraries) {
            // Entries whose map is null or empty are skipped, as are ids for which StringUtils.a
            // returns true, so a list made only of such entries ends in the invalid branch below.
            Map<String, String> library = variant.Q(null);

            if (library == null || library.isEmpty()) {
                continue;
            }

            String id = library.get("id");

            if (!StringUtils.a(id)) {
                libraries.add(new PlacesLibrary(id));
            }
        }

        if (libraries.isEmpty()) {
            valid = false;
            Log.g(PlacesConstants.TAG, "Places Configuration : No valid libraries found in configuration");
            return;
        }

        endpoint =
                configurationEventData.z(
                        "places.endpoint",
                        "");
        if (StringUtils.a(endpoint)) {
            valid = false;
            Log.g(PlacesConstants.TAG, "Places Configuration : No valid endpoint found in configuration");
            return;
        }

        membershipTtl =
                configurationEventData.y(
                        "places.membershipttl",
                        3600L);
        valid = true;
    }

    String getEndpoint() {
        return endpoint;
    }

    /**
     * Appends "&library=" and each library's a() value in list order: libraries "x" and "y" give
     * "&library=x&library=y", and an empty list gives an empty string.
     */
    String getLibrariesQuery() {
        StringBuilder builder = new StringBuilder();

        for (PlacesLibrary library : libraries) {
            builder.append("&library=").append(library.a());
        }

        return builder.toString();
    }

    long getMembershipTtl() {
        return membershipTtl;
    }

    boolean isValid() {
        return valid;
    }

    private PlacesConfiguration() {}
}
