/*
 * Makes SslProvider.loadClientKeyStore available as a javax.inject.Provider of KeyStore, with
 * get() routed through the static provideKeyStore.
 */
package app.di2;

import java.security.KeyStore;

import javax.inject.Provider;

public final class KeyStoreProvider implements Provider<KeyStore> {
  private final SslProvider module;

  public KeyStoreProvider(SslProvider module) {
    this.module = module;
  }

  @Override
  public KeyStore get() {
    return provideKeyStore(module);
  }

  public static KeyStoreProvider create(SslProvider module) {
    return new KeyStoreProvider(module);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static KeyStore provideKeyStore(SslProvider module) {
    // Throws NullPointerException if loadClientKeyStore returns null; nothing is cached, so each
    // get() calls loadClientKeyStore again.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.loadClientKeyStore());
  }
}
