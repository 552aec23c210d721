/*
 * Supplies a MyWifiApi on demand: get() pulls an OkHttpClient and a Gson from the two stored
 * providers and hands them, with the ServiceModule, to the static provideApiService, which asks
 * the module to build the API and rejects a null result.
 */
package app.di2;

import com.valmetro.mywifi.service.rest.MyWifiApi;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the MyWifiApi, built by ServiceModule from an OkHttp client and a Gson.
 */
public final class ApiServiceFactory implements Provider<MyWifiApi> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The field name says converter, but this provider yields a Gson.
   */
  private final Provider<Gson> converterProvider;

  public ApiServiceFactory(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MyWifiApi get() {
    // The client is fetched before the Gson because Java evaluates arguments left to right;
    // nothing is cached here, so every call reaches the module again.
    return provideApiService(module, okHttpClientProvider.get(), converterProvider.get());
  }

  public static ApiServiceFactory create(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> converterProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider, converterProvider);
  }

  public static MyWifiApi provideApiService(ServiceModule module, OkHttpClient okHttpClient,
      Gson converter) {
    return Preconditions.checkNotNull(module.createBffApi(okHttpClient, converter));
  }
}
