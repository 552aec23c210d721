package app.di2;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import queue.ActionQueue;
import sg.b_2;
import ti.a_2;

/**
 * Factory that returns a Retrofit.Builder rather than a finished Retrofit, so each caller can
 * complete the build itself.
 */
public final class RetrofitFactory implements a_2 {
    private final BoostServiceModule module;
    private final a_2<OkHttpClient> okHttpClientProvider;
    /**
     * Named converterProvider, but it supplies an ActionQueue.
     */
    private final a_2<ActionQueue> converterProvider;

    public RetrofitFactory(BoostServiceModule module, a_2<OkHttpClient> okHttpClientProvider, a_2<ActionQueue> converterProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterProvider = converterProvider;
    }

    public static Retrofit.Builder provideRetrofit(BoostServiceModule module, OkHttpClient okHttpClient, ActionQueue converterFactory) {
        // The client and the ActionQueue are handed to createRetrofitBuilder in that order.
        return b_2.c(module.createRetrofitBuilder(okHttpClient, converterFactory));
    }

    public static RetrofitFactory create(BoostServiceModule module, a_2<OkHttpClient> okHttpClientProvider, a_2<ActionQueue> converterProvider) {
        return new RetrofitFactory(module, okHttpClientProvider, converterProvider);
    }

    @Override
    public Retrofit.Builder get() {
        // Resolves a client and an ActionQueue on each call.
        return provideRetrofit(module, okHttpClientProvider.get(), converterProvider.get());
    }
}
