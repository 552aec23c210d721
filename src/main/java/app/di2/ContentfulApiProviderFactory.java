/*
 * Wraps a ContentfulApi into a ContentfulApiProvider through
 * ContentfulModule.provideContentfulApiProvider, taking the ContentfulApi from its provider on
 * every get(). Which ContentfulApi arrives depends on the binding behind restServiceProvider;
 * nothing is cached here.
 */
package app.di2;

import com.valmetro.mywifi.service.rest.ContentfulApi;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentfulApiProviderFactory implements Provider<ContentfulApiProvider> {
  private final ContentfulModule module;

  private final Provider<ContentfulApi> restServiceProvider;

  public ContentfulApiProviderFactory(ContentfulModule module,
      Provider<ContentfulApi> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ContentfulApiProvider get() {
    return provideApiProvider(module, restServiceProvider.get());
  }

  public static ContentfulApiProviderFactory create(ContentfulModule module,
      Provider<ContentfulApi> restServiceProvider) {
    return new ContentfulApiProviderFactory(module, restServiceProvider);
  }

  public static ContentfulApiProvider provideApiProvider(ContentfulModule instance,
      ContentfulApi restService) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulApiProvider(restService));
  }
}
