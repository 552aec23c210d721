/*
 * Supplies an OkHttpClient assembled by ContentfulModule.provideOkHttpClient from an
 * HttpLoggingInterceptor taken from its provider. RestServiceFactory, on the same module, takes a
 * Provider of this client type to build the ContentfulApi. Each get() builds through the module
 * again, with no caching here.
 */
package app.di2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final ContentfulModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientFactory(ContentfulModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, loggingInterceptorProvider.get());
  }

  public static OkHttpClientFactory create(ContentfulModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideClient(ContentfulModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
  }
}
