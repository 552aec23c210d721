/*
 * Fetches the tenant's property map asynchronously, pulls the string list stored under
 * mobile.utterances out of it and hands that list to the caller's callback. A failed property
 * request is logged and passed on unchanged, so each load ends in exactly one success or one
 * failure on the caller's callback.
 */
package app.jsbridge2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import upnp.Callback;

import logging.AppLog;

import app.client.CloudInteractionClient;

/**
 * Loads utterances from a tenant endpoint.
 */
public final class LordetoUtteranceLoader implements UtteranceLoader {

    public final CloudInteractionClient tenantClient;

    public LordetoUtteranceLoader(CloudInteractionClient tenantClient) {
        this.tenantClient = tenantClient;
    }

    @Override
    public void loadUtterances(final Callback<List<String>> callback) {
        final String TAG = "LordetoUtteranceLoader";
        // Try and get the utterances from the tenant's properties
        tenantClient.requestTenantProperties(new Callback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> properties) {
                AppLog.info(TAG, "Get tenant properties success: " + properties.toString());
                // The casts check only that the values are a Map and a List, not the element
                // types. A value of another kind throws ClassCastException here instead of
                // reaching callback.onFailure.
                Map<String, Object> mobile = (Map<String, Object>) properties.get("mobile");
                // When "mobile" or "utterances" is missing, an empty list is reported.
                if ((mobile != null) && mobile.containsKey("utterances")) {
                    List<String> utterances = (List<String>) mobile.get("utterances");
                    // A key that is present with a null value is treated like a missing key, so
                    // the callback never receives null.
                    if (utterances == null) {
                        utterances = new ArrayList<>();
                    }
                    callback.onSuccess(utterances);
                } else {
                    callback.onSuccess(new ArrayList<String>());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                AppLog.error(TAG, "Failed to load tenant properties", exception);
                callback.onFailure(exception);
            }
        });
    }
}
