/*
 * Supplies a CredentialRequest by calling CredentialsModule.createCredentialOptions each time
 * get() runs. The static provideCredentialsClient lets callers build one from a module without
 * creating a factory.
 */
package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the credentials client type CredentialRequest, whose instance comes from
 * CredentialsModule.createCredentialOptions.
 */
public final class CredentialsClientFactory implements Provider<com.google.android.gms.auth.api.credentials.CredentialRequest> {
  private final CredentialsModule module;

  public CredentialsClientFactory(CredentialsModule module) {
    this.module = module;
  }

  @Override
  public com.google.android.gms.auth.api.credentials.CredentialRequest get() {
    return provideCredentialsClient(module);
  }

  public static CredentialsClientFactory create(CredentialsModule module) {
    return new CredentialsClientFactory(module);
  }

  public static com.google.android.gms.auth.api.credentials.CredentialRequest provideCredentialsClient(
      CredentialsModule module) {
    // checkNotNull throws NullPointerException if the module returns null, so a missing request
    // fails here at injection and not later where it is used.
    return Preconditions.checkNotNull(module.createCredentialOptions());
  }
}
