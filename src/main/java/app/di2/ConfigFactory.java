/*
 * Exposes the module's credentials client for injection: get() and the static provideConfig both
 * call the module each time, with no other dependencies and no caching.
 */
package app.di2;

import com.google.android.gms.auth.api.credentials.CredentialsClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CredentialsClient returned by getCredentialsClient().
 */
public final class ConfigFactory implements Provider<CredentialsClient> {
  private final CredentialsModule module;

  public ConfigFactory(CredentialsModule module) {
    this.module = module;
  }

  @Override
  public CredentialsClient get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(CredentialsModule module) {
    return new ConfigFactory(module);
  }

  public static CredentialsClient provideConfig(CredentialsModule instance) {
    // A null client from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getCredentialsClient());
  }
}
