/*
 * Builds the ContentfulApi by passing an OkHttpClient from its provider to
 * ContentfulModule.provideContentfulApi. Its output type is what ContentfulApiProviderFactory
 * consumes and its input type is what OkHttpClientFactory produces, all through the same module.
 */
package app.di2;

import com.valmetro.mywifi.service.rest.ContentfulApi;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestServiceFactory implements Provider<ContentfulApi> {
  private final ContentfulModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public RestServiceFactory(ContentfulModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ContentfulApi get() {
    return provideRestService(module, httpClientProvider.get());
  }

  public static RestServiceFactory create(ContentfulModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new RestServiceFactory(module, httpClientProvider);
  }

  public static ContentfulApi provideRestService(ContentfulModule instance,
      OkHttpClient httpClient) {
    // checkNotNullFromProvides rejects a null ContentfulApi with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulApi(httpClient));
  }
}
