/*
 * Supplies a KeyStore by calling SslProvider.loadServerKeyStore on each get(), with no other
 * inputs and no caching, and throws if that call returns null.
 */
package app.di2;

import java.security.KeyStore;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class KeyStoreFactory implements Provider<KeyStore> {
  private final SslProvider module;

  public KeyStoreFactory(SslProvider module) {
    this.module = module;
  }

  @Override
  public KeyStore get() {
    // Each call invokes loadServerKeyStore again rather than reusing an earlier result.
    return provideKeyStore(module);
  }

  public static KeyStore provideKeyStore(SslProvider instance) {
    return checkNotNullFromProvides(instance.loadServerKeyStore());
  }

  public static KeyStoreFactory create(SslProvider module) {
    return new KeyStoreFactory(module);
  }
}
