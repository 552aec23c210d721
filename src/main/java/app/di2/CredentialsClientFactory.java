package app.di2;

import checks.NullChecks;
import inject.Provider;

/**
 * Provider of the credentials client type a_2, whose instance comes from
 * CredentialsModule.createCredentialOptions.
 */
public final class CredentialsClientFactory implements Provider<com.google.android.gms.auth.api.credentials.a_2> {
  private final CredentialsModule module;

  public CredentialsClientFactory(CredentialsModule module) {
    this.module = module;
  }

  @Override
  public com.google.android.gms.auth.api.credentials.a_2 get() {
    return provideCredentialsClient(module);
  }

  public static CredentialsClientFactory create(CredentialsModule module) {
    return new CredentialsClientFactory(module);
  }

  public static com.google.android.gms.auth.api.credentials.a_2 provideCredentialsClient(
      CredentialsModule module) {
    // The module result is checked for null, so a null instance fails at this point.
    return NullChecks.checkNotNull(module.createCredentialOptions());
  }
}
