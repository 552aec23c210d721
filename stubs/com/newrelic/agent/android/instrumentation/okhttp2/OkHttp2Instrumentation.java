// Stand-in for New Relic's OkHttp 2 wrappers (not served by a registry): pass-through to OkHttp.
package com.newrelic.agent.android.instrumentation.okhttp2;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

public class OkHttp2Instrumentation {

    public static Request build(Request.Builder builder) {
        return builder.build();
    }

    /**
     * OkHttp's own call comes back unwrapped; New Relic's agent wraps it to record timing.
     */
    public static Call newCall(OkHttpClient client, Request request) {
        return client.newCall(request);
    }

    public static Response.Builder newBuilder(Response.Builder builder) {
        return builder;
    }

    public static ResponseBody body(Response response) {
        return response.body();
    }

    public static Response.Builder body(Response.Builder builder, ResponseBody body) {
        return builder.body(body);
    }
}
