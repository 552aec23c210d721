/*
 * Wraps BoostServiceModule.createHostnameVerifier in a javax.inject.Provider of HostnameVerifier.
 * get() and the static provideHostnameVerifier share one path, so both fail the same way on a null
 * verifier.
 */
package app.di2;

import javax.net.ssl.HostnameVerifier;

import javax.inject.Provider;

public final class HostnameVerifierProvider implements Provider<HostnameVerifier> {
  private final BoostServiceModule module;

  public HostnameVerifierProvider(BoostServiceModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return provideHostnameVerifier(module);
  }

  public static HostnameVerifierProvider create(BoostServiceModule module) {
    return new HostnameVerifierProvider(module);
  }

  /**
   * The module's verifier is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static HostnameVerifier provideHostnameVerifier(BoostServiceModule module) {
    // A null from createHostnameVerifier makes this throw NullPointerException instead of
    // returning null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createHostnameVerifier());
  }
}
