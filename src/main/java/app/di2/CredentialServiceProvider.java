/*
 * Supplies a CredentialSmartLock from ServiceModule3's provideSmartLockService, using a Google
 * Play services CredentialRequest and CredentialsClient that two providers yield on each get()
 * call, and throws NullPointerException if the module returns null.
 */
package app.di2;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.valmetro.mywifi.service.platform.CredentialSmartLock;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CredentialServiceProvider implements Provider<CredentialSmartLock> {
  private final ServiceModule3 module;

  /**
   * Names and types are crossed: clientProvider yields the CredentialRequest and accountProvider
   * yields the CredentialsClient.
   */
  private final Provider<CredentialRequest> clientProvider;

  private final Provider<CredentialsClient> accountProvider;

  public CredentialServiceProvider(ServiceModule3 module,
      Provider<CredentialRequest> clientProvider,
      Provider<CredentialsClient> accountProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public CredentialSmartLock get() {
    return provideCredentialService(
        module, clientProvider.get(), accountProvider.get());
  }

  public static CredentialServiceProvider create(
      ServiceModule3 module,
      Provider<CredentialRequest> clientProvider,
      Provider<CredentialsClient> accountProvider) {
    return new CredentialServiceProvider(module, clientProvider, accountProvider);
  }

  public static CredentialSmartLock provideCredentialService(
      ServiceModule3 instance,
      CredentialRequest client,
      CredentialsClient account) {
    // The module takes the CredentialsClient (account) first and the CredentialRequest (client)
    // second, the reverse of this method's parameters; the two types differ, so swapping them
    // would not compile.
    return Preconditions.checkNotNull(instance.provideSmartLockService(account, client));
  }
}
