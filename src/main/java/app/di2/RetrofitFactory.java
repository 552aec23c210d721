package app.di2;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that returns a Retrofit.Builder rather than a finished Retrofit, so each caller can
 * complete the build itself.
 */
public final class RetrofitFactory implements Provider<Retrofit.Builder> {
    private final BoostServiceModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Named converterProvider, but it supplies a Gson.
     */
    private final Provider<Gson> converterProvider;

    public RetrofitFactory(BoostServiceModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> converterProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterProvider = converterProvider;
    }

    public static Retrofit.Builder provideRetrofit(BoostServiceModule module, OkHttpClient okHttpClient, Gson converterFactory) {
        // The client and the Gson are handed to createRetrofitBuilder in that order.
        return Preconditions.checkNotNullFromProvides(module.createRetrofitBuilder(okHttpClient, converterFactory));
    }

    public static RetrofitFactory create(BoostServiceModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> converterProvider) {
        return new RetrofitFactory(module, okHttpClientProvider, converterProvider);
    }

    @Override
    public Retrofit.Builder get() {
        // Resolves a client and a Gson on each call.
        return provideRetrofit(module, okHttpClientProvider.get(), converterProvider.get());
    }
}
