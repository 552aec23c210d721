package com.talradex.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.webkit.URLUtil;

import com.talradex.APIGuard;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import guard.Codes;
import guard.Config;
import guard.LogTags;
import guard.Logger;
import guard.StringDecoder;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

@Instrumented
public class NetworkProvider {

    private final Context context;
    private final OkHttpClient.Builder httpClientBuilder; // okhttp3 builder
    private Call.Factory callFactory;

    /**
     * constructor constructs the network provider with a http call factory.
     *
     * @param context     app context
     * @param callback    callback for SSL check
     * @param timeout     network calls timeout value
     * @param timeoutUnit timeout unit type
     */
    public NetworkProvider(Context context,
                    APIGuard.Callback callback,
                    long timeout,
                    TimeUnit timeoutUnit) {

        this.context = context;

        // instantiate the okhttp3.OkHttpClient builder
        this.httpClientBuilder = new OkHttpClient.Builder();

        // set user-agent header interceptor
        this.httpClientBuilder.addInterceptor(new UserAgentInterceptor(Config.getUserAgent()));

        // add timeout
        this.httpClientBuilder
                .connectTimeout(timeout, timeoutUnit)
                .readTimeout(timeout, timeoutUnit)
                .writeTimeout(timeout, timeoutUnit);

        // add SSL rights interceptor callback
        if (callback != null)
            this.httpClientBuilder.addInterceptor(new CertCheckInterceptor(callback));

        // set for API 16 to 20 OkHTTP TLS support
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // set only TLS v1.1/1.2
            List<ConnectionSpec> specs = Collections.singletonList(
                        new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                            .build());

            this.httpClientBuilder.connectionSpecs(specs);
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);

                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

                if (trustManagers.length == 1 || trustManagers[0] instanceof X509TrustManager) {
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
                    this.httpClientBuilder.sslSocketFactory(new ModernTLSSocketFactory(x509TrustManager), x509TrustManager);
                }
            } catch (Throwable e) {
                // log error
                Logger.logError(LogTags.Component.NETWORK, Codes.LogMessage.TLS_SETUP_FAILED, e.toString());
            }
        }

        // generates the http call factory
        this.callFactory = this.httpClientBuilder.build();

    }

    /**
     * addHeaders adds a list of additional headers to the current OkHttp3 request object.
     *
     * @param request a OkHttp3 request
     * @param headers a list of headers
     *
     * @return a OkHttp3 update request.
     */
    private Request addHeaders(final Request request, Map<String,String> headers) {
        final Request.Builder requestBuilder = request.newBuilder().headers(request.headers().newBuilder().addAll(Headers.of(headers)).build());

        return requestBuilder instanceof Request.Builder ?
                OkHttp3Instrumentation.build(requestBuilder) : requestBuilder.build();
    }


    /**
     * downloadBlocking downloads content from a URL in blocking mode. caching is disabled and URL
     * query parameters and additional headers values are specified.
     *
     * @param url URL to get
     * @param headers headers to be added to the GET request
     * @param urlQueryParams URL query parameters to be added to the GET request
     *
     * @return the OkHttp3 response
     * @throws IOException
     */
    Response downloadBlocking(String url, Map<String, String> headers, Map<String, String> urlQueryParams) throws IOException {
        Response response;

        // parse url string into a OkHttp3 URL
        HttpUrl urlParsed = HttpUrl.parse(url);

        // if url is valid
        if (urlParsed != null && URLUtil.isNetworkUrl(url)) {
            // first to check network access from app context
            if (context != null && isNetworkConnected(context)) {

                // generates all URL paramaters for the request
                HttpUrl.Builder urlBuilder = urlParsed.newBuilder();
                Iterator urlQueryParamsIter = urlQueryParams.entrySet().iterator();
                while (urlQueryParamsIter.hasNext()) {
                    Map.Entry urlQueryParam = (Map.Entry) urlQueryParamsIter.next();
                    urlBuilder.addQueryParameter((String) urlQueryParam.getKey(), (String) urlQueryParam.getValue());
                }

                // create request
                Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build())
                        .cacheControl(new CacheControl.Builder().noCache().build());

                Request request = requestBuilder instanceof Request.Builder ? OkHttp3Instrumentation.build(requestBuilder) : requestBuilder.build();

                // if we have additional headers
                if (headers != null) {
                    request = addHeaders(request, headers);
                }

                // create request with headers (if any) and execute it
                response = executeRequest(request);
            } else {
                // no network error
                throw new IOException(Codes.ErrorCode.NO_NETWORK.getCode());
            }
        } else {
            // url is not valid
            throw new IOException(Codes.ErrorCode.INVALID_URL.getCode());
        }

        return response;
    }

    /**
     * executeRequest executes a request.
     *
     * @param request request to execute
     *
     * @return the OkHttp3 response
     * @throws IOException
     */
    Response executeRequest(Request request) throws IOException {
        // GET request execution.
        Call.Factory factory = this.callFactory;

        // an OkHttpClient factory gets an instrumented call
        if (!(factory instanceof OkHttpClient))
            return factory.newCall(request).execute();

        return OkHttp3Instrumentation.newCall((OkHttpClient) factory, request).execute();
    }

    /**
     * fetch fetches a remote file content.
     *
     * @param url URL to get
     * @param headers headers to be added to the GET request
     * @param urlQueryParams URLquery parameters to be added to the GET request
     *
     * @return the OkHttp3 response
     * @throws IOException
     */
    public Response fetch(String url, Map<String, String> headers, Map<String, String> urlQueryParams) throws IOException {
        Response response;

        // based on the URL, does a blocking call and returns the response object
        response = downloadBlocking(url, headers, urlQueryParams);

        return response;
    }

    OkHttpClient.Builder getHttpClientBuilder() {
        return httpClientBuilder;
    }

    /**
     * isNetworkConnected checks if we're connected to the network.
     *
     * @param context the application context
     *
     * @return if we're connected
     */
    boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", (char)60, (char)5));
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * setCallFactory sets the call factory.
     *
     * @param factory the factory
     */
    void setCallFactory(Call.Factory factory) {
        this.callFactory = factory;
    }

    public interface Callback {

        /**
         * onSuccess is called on success and carries the retrieved remote file response.
         *
         * @param response the remote file response
         */
        void onSuccess(Response response);

        /**
         * onFailure is called in case of a network error while processing the request.
         *
         * @param reason a string describing the reason for which the request wasn't successful.
         */
        void onFailure(String reason);

    }

}
