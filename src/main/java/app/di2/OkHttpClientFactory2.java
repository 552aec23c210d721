/*
 * Supplies an OkHttpClient that ServiceModule.createOkHttpClient configures from an
 * HttpLoggingInterceptor and a JsonNoContentInterceptor. get() resolves the logging interceptor
 * first, then the JSON one, and delegates to the static provideOkHttpClient. ApiServiceFactory
 * consumes a provider of this type when it builds the MyWifiApi.
 */
package app.di2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.valmetro.mywifi.utils.JsonNoContentInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory2 implements Provider<OkHttpClient> {
  private final ServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Yields the JsonNoContentInterceptor passed as the module's second argument.
   */
  private final Provider<JsonNoContentInterceptor> interceptorProvider;

  public OkHttpClientFactory2(ServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<JsonNoContentInterceptor> interceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClientFactory2 create(ServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<JsonNoContentInterceptor> interceptorProvider) {
    return new OkHttpClientFactory2(module, loggingInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ServiceModule module,
      HttpLoggingInterceptor loggingInterceptor, JsonNoContentInterceptor jsonNoContentInterceptor) {
    // checkNotNull throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNull(module.createOkHttpClient(loggingInterceptor, jsonNoContentInterceptor));
  }
}
