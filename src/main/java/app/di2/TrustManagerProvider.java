/*
 * Yields a ValidityTrustManager by taking a TrustManagerFactory from its provider and passing it
 * to SslProvider.createPinnedTrustManager, throwing if the result is null.
 */
package app.di2;

import javax.net.ssl.TrustManagerFactory;

import com.valmetro.mywifi.utils.ValidityTrustManager;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class TrustManagerProvider implements Provider<ValidityTrustManager> {
  private final SslProvider module;
  /**
   * Resolved on each get(). If this provider builds a new TrustManagerFactory per call, each trust
   * manager gets its own.
   */
  private final Provider<TrustManagerFactory> trustManagerFactoryProvider;

  public TrustManagerProvider(SslProvider module, Provider<TrustManagerFactory> trustManagerFactoryProvider) {
    this.module = module;
    this.trustManagerFactoryProvider = trustManagerFactoryProvider;
  }

  @Override
  public ValidityTrustManager get() {
    return provideTrustManager(module, trustManagerFactoryProvider.get());
  }

  public static ValidityTrustManager provideTrustManager(SslProvider instance, TrustManagerFactory trustMgrFactory) {
    // Any unchecked exception thrown by createPinnedTrustManager propagates out of get()
    // unchanged.
    return checkNotNullFromProvides(instance.createPinnedTrustManager(trustMgrFactory));
  }

  public static TrustManagerProvider create(SslProvider module, Provider<TrustManagerFactory> trustManagerFactoryProvider) {
    return new TrustManagerProvider(module, trustManagerFactoryProvider);
  }
}
