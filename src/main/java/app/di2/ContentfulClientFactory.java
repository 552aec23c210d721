/*
 * Supplies the CDAClient built by ContentfulModule.provideCdaClient; the factory needs no other
 * dependencies and calls the module anew on each get().
 */
package app.di2;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentfulClientFactory implements Provider<CDAClient> {
  private final ContentfulModule module;

  public ContentfulClientFactory(ContentfulModule module) {
    this.module = module;
  }

  @Override
  public CDAClient get() {
    return provideClient(module);
  }

  public static CDAClient provideClient(ContentfulModule instance) {
    // A null client throws NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCdaClient());
  }

  public static ContentfulClientFactory create(ContentfulModule module) {
    return new ContentfulClientFactory(module);
  }
}
