/*
 * Produces an SSLContext via SslProvider.createSslContext. get() resolves a KeyManagerFactory and
 * a ValidityTrustManager from the held providers, then the static provideSslContext passes them to
 * the module and rejects a null context.
 */
package app.di2;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.valmetro.mywifi.utils.ValidityTrustManager;

import javax.inject.Provider;

public final class SslContextProvider implements Provider<SSLContext> {
  private final SslProvider module;

  private final Provider<KeyManagerFactory> keyManagerFactoryProvider;

  /**
   * Yields the ValidityTrustManager that reaches the module as certificate.
   */
  private final Provider<ValidityTrustManager> certificateProvider;

  public SslContextProvider(SslProvider module,
      Provider<KeyManagerFactory> keyManagerFactoryProvider,
      Provider<ValidityTrustManager> certificateProvider) {
    this.module = module;
    this.keyManagerFactoryProvider = keyManagerFactoryProvider;
    this.certificateProvider = certificateProvider;
  }

  @Override
  public SSLContext get() {
    // The key manager factory is resolved before the trust manager, and the module is called again
    // on each call.
    return provideSslContext(module, keyManagerFactoryProvider.get(), certificateProvider.get());
  }

  public static SslContextProvider create(SslProvider module,
      Provider<KeyManagerFactory> keyManagerFactoryProvider,
      Provider<ValidityTrustManager> certificateProvider) {
    // Stores the providers; none is queried until get().
    return new SslContextProvider(module, keyManagerFactoryProvider, certificateProvider);
  }

  /**
   * The key manager factory comes first and the trust manager second. The context from the
   * module's createSslContext is passed through Preconditions.checkNotNullFromProvides.
   */
  public static SSLContext provideSslContext(SslProvider module,
      KeyManagerFactory keyManagerFactory, ValidityTrustManager certificate) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSslContext(keyManagerFactory, certificate));
  }
}
