// Stand-in for New Relic's OkHttp 3 wrappers (not served by a registry): pass-through to OkHttp.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttp3Instrumentation {

    public static Request build(Request.Builder builder) {
        return builder.build();
    }

    /**
     * Unwrapped; New Relic's agent wraps this call.
     */
    public static Call newCall(OkHttpClient client, Request request) {
        return client.newCall(request);
    }
}
