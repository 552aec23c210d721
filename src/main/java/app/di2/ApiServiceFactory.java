package app.di2;

import com.valmetro.mywifi.service.rest.MyWifiApi;

import queue.ActionQueue;
import okhttp3.OkHttpClient;
import checks.NullChecks;
import inject.Provider;

/**
 * Provider of the MyWifiApi, built by ServiceModule from an OkHttp client and an ActionQueue.
 */
public final class ApiServiceFactory implements Provider<MyWifiApi> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The field name says converter, but this provider yields an ActionQueue.
   */
  private final Provider<ActionQueue> converterProvider;

  public ApiServiceFactory(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionQueue> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MyWifiApi get() {
    return provideApiService(module, okHttpClientProvider.get(), converterProvider.get());
  }

  public static ApiServiceFactory create(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ActionQueue> converterProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider, converterProvider);
  }

  public static MyWifiApi provideApiService(ServiceModule module, OkHttpClient okHttpClient,
      ActionQueue converter) {
    // The instance comes from createBffApi, and a null result fails here.
    return NullChecks.checkNotNull(module.createBffApi(okHttpClient, converter));
  }
}
