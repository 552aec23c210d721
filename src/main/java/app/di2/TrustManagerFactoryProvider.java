/*
 * Supplies a javax.net.ssl TrustManagerFactory built by SslProvider's createTrustManagerFactory
 * from the KeyStore that keyStoreProvider yields.
 */
package app.di2;

import java.security.KeyStore;

import javax.net.ssl.TrustManagerFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustManagerFactoryProvider implements Provider<TrustManagerFactory> {
  private final SslProvider module;

  private final Provider<KeyStore> keyStoreProvider;

  public TrustManagerFactoryProvider(SslProvider module,
      Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public TrustManagerFactory get() {
    // The KeyStore is fetched on each call, so every factory is built from whatever that provider
    // returns at that moment.
    return provideTrustManagerFactory(module, keyStoreProvider.get());
  }

  public static TrustManagerFactoryProvider create(SslProvider module,
      Provider<KeyStore> keyStoreProvider) {
    return new TrustManagerFactoryProvider(module, keyStoreProvider);
  }

  public static TrustManagerFactory provideTrustManagerFactory(SslProvider instance,
      KeyStore keyStore) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNull(instance.createTrustManagerFactory(keyStore));
  }
}
