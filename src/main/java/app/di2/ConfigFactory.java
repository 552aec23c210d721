package app.di2;

import credentials.CredentialRequest;

import checks.NullChecks;

import providers.Provider;

/**
 * Supplies the CredentialRequest returned by getCredentialsClient().
 */
public final class ConfigFactory implements Provider<CredentialRequest> {
  private final CredentialsModule module;

  public ConfigFactory(CredentialsModule module) {
    this.module = module;
  }

  @Override
  public CredentialRequest get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(CredentialsModule module) {
    return new ConfigFactory(module);
  }

  public static CredentialRequest provideConfig(CredentialsModule instance) {
    // A null credentials client from the module is rejected.
    return NullChecks.checkNotNullFromProvides(instance.getCredentialsClient());
  }
}
