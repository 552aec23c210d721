/*
 * OkHttp interceptor that rejects non-HTTPS requests, lets the request proceed, then hands the
 * peer certificates from the response's TLS handshake, with the request host, to the application
 * callback for checking. Both checks are skipped while Config reports security checks disabled.
 */
package com.talradex.network;

import com.talradex.APIGuard;

import java.io.IOException;

import guard.Codes;
import guard.Config;
import guard.LogTags;
import guard.Logger;

import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class CertCheckInterceptor implements Interceptor {

    private final APIGuard.Callback appCallback;

    CertCheckInterceptor(APIGuard.Callback appCallback) {
        this.appCallback = appCallback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // Thrown before proceed, so a plain HTTP request is never sent; the exception message is
        // the NOT_HTTPS code string.
        if (!Config.isSecurityCheckDisabled() && !request.isHttps())
            throw new IOException(Codes.ErrorCode.NOT_HTTPS.getCode());

        Response response = chain.proceed(request);

        Handshake handshake;

        if (response != null)
            handshake = response.handshake();
        else {
            Logger.logEvent(LogTags.Component.NETWORK, Codes.LogMessage.NULL_RESPONSE);
            handshake = null;
        }

        if (!Config.isSecurityCheckDisabled()) {
            if (appCallback != null && handshake != null)
                appCallback.checkCertificates(handshake.peerCertificates(), request.url().host());
        }

        return response;
    }

}
