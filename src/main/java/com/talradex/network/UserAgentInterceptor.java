/*
 * OkHttp interceptor that rewrites each outgoing request, removing one header and adding another
 * whose value is the string given at construction, then proceeds with the rebuilt request. Both
 * header names come from StringDecoder at run time.
 */
package com.talradex.network;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import guard.StringDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class UserAgentInterceptor implements Interceptor {

    private static String USER_AGENT_HEADER_NAME = "";
    static {
        USER_AGENT_HEADER_NAME = StringDecoder.decodeWithKey(USER_AGENT_HEADER_NAME, (char)142, ')', (char)2);
    }

    private final String userAgentHeaderValue;

    UserAgentInterceptor(String userAgentHeaderValue) {
        this.userAgentHeaderValue = userAgentHeaderValue;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();

        // addHeader appends rather than replaces, so a header already present under the added name
        // stays alongside the new value.
        final Request.Builder requestBuilder = originalRequest.newBuilder()
                .removeHeader(StringDecoder.decodeWithKey("", (char)164, (char)248, (char)1))
                .addHeader(StringDecoder.decodeWithKey("", (char)96, (char)95, '\0'), userAgentHeaderValue);

        final Request newRequest = requestBuilder instanceof Request.Builder ?
                OkHttp3Instrumentation.build(requestBuilder) : requestBuilder.build();

        // Only the rebuilt copy continues down the chain.
        return chain.proceed(newRequest);
    }

}
