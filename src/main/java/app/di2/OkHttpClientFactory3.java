/*
 * Produces the OkHttpClient from BoostServiceModule.createOkHttpClient using four TLS and logging
 * inputs: an HttpLoggingInterceptor, an SSLContext, a ValidityTrustManager and a HostnameVerifier.
 * get() resolves the four providers on each call and hands them to the static provideOkHttpClient.
 * That method forwards them in that order and turns a null module result into a
 * NullPointerException via Preconditions.checkNotNullFromProvides.
 */
package app.di2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.valmetro.mywifi.utils.ValidityTrustManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory3 implements Provider<OkHttpClient> {
    private final BoostServiceModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<SSLContext> sslContextProvider;
    /**
     * Supplies the ValidityTrustManager that reaches the module as its third argument.
     */
    private final Provider<ValidityTrustManager> helperProvider;
    private final Provider<HostnameVerifier> hostnameVerifierProvider;

    public OkHttpClientFactory3(BoostServiceModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SSLContext> sslContextProvider, Provider<ValidityTrustManager> helperProvider, Provider<HostnameVerifier> hostnameVerifierProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.sslContextProvider = sslContextProvider;
        this.helperProvider = helperProvider;
        this.hostnameVerifierProvider = hostnameVerifierProvider;
    }

    /**
     * All four parameter types differ, so the compiler checks the argument order against
     * createOkHttpClient.
     */
    public static OkHttpClient provideOkHttpClient(BoostServiceModule module, HttpLoggingInterceptor loggingInterceptor, SSLContext sslContext, ValidityTrustManager helper, HostnameVerifier hostnameVerifier) {
        return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(loggingInterceptor, sslContext, helper, hostnameVerifier));
    }

    public static OkHttpClientFactory3 create(BoostServiceModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SSLContext> sslContextProvider, Provider<ValidityTrustManager> helperProvider, Provider<HostnameVerifier> hostnameVerifierProvider) {
        return new OkHttpClientFactory3(module, loggingInterceptorProvider, sslContextProvider, helperProvider, hostnameVerifierProvider);
    }

    @Override
    public OkHttpClient get() {
        // The interceptor is resolved first and the hostname verifier last; nothing is cached.
        return provideOkHttpClient(module, loggingInterceptorProvider.get(), sslContextProvider.get(), helperProvider.get(), hostnameVerifierProvider.get());
    }
}
