// Stand-in for Adobe Mobile's Identity extension (not served by a registry): the Experience Cloud id
// is a random id made once per process, as no identity service is reached.
package com.adobe.marketing.mobile;

import java.util.UUID;

public class Identity {
    private static final String EXPERIENCE_CLOUD_ID = UUID.randomUUID().toString().replace("-", "");

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        // Calls back synchronously here; the SDK answers asynchronously.
        callback.call(EXPERIENCE_CLOUD_ID);
    }
}
