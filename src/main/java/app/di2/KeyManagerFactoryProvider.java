/*
 * Yields a KeyManagerFactory by taking a KeyStore from its provider and handing it to
 * SslProvider.createKeyManagerFactory, throwing if that returns null.
 */
package app.di2;

import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class KeyManagerFactoryProvider implements Provider<KeyManagerFactory> {
  private final SslProvider module;
  /**
   * Source of the KeyStore. KeyStoreFactory in this package produces values of this type from an
   * SslProvider.
   */
  private final Provider<KeyStore> keyStoreProvider;

  public KeyManagerFactoryProvider(SslProvider module, Provider<KeyStore> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public KeyManagerFactory get() {
    return provideKeyManagerFactory(module, keyStoreProvider.get());
  }

  public static KeyManagerFactory provideKeyManagerFactory(SslProvider instance, KeyStore serverKeyStore) {
    // Any unchecked exception raised by createKeyManagerFactory propagates unchanged out of get().
    return checkNotNullFromProvides(instance.createKeyManagerFactory(serverKeyStore));
  }

  public static KeyManagerFactoryProvider create(SslProvider module, Provider<KeyStore> keyStoreProvider) {
    return new KeyManagerFactoryProvider(module, keyStoreProvider);
  }
}
