/*
 * Supplies a VaultService that ContentfulModule assembles from a CDAClient and a Vault. get()
 * resolves the client before the vault and forwards both to the static provideVaultService.
 * VaultFactory is one source of the Vault provider this class takes.
 */
package app.di2;

import com.contentful.java.cda.CDAClient;
import com.contentful.vault.Vault;
import com.valmetro.mywifi.service.vault.VaultService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VaultServiceFactory implements Provider<VaultService> {
  private final ContentfulModule module;

  private final Provider<CDAClient> cdaClientProvider;

  /**
   * Yields the Vault passed as the module's second argument.
   */
  private final Provider<Vault> vaultProvider;

  public VaultServiceFactory(ContentfulModule module, Provider<CDAClient> cdaClientProvider,
      Provider<Vault> vaultProvider) {
    this.module = module;
    this.cdaClientProvider = cdaClientProvider;
    this.vaultProvider = vaultProvider;
  }

  @Override
  public VaultService get() {
    return provideVaultService(module, cdaClientProvider.get(), vaultProvider.get());
  }

  public static VaultServiceFactory create(ContentfulModule module,
      Provider<CDAClient> cdaClientProvider, Provider<Vault> vaultProvider) {
    return new VaultServiceFactory(module, cdaClientProvider, vaultProvider);
  }

  public static VaultService provideVaultService(ContentfulModule module, CDAClient cdaClient,
      Vault vault) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideVaultService(cdaClient, vault));
  }
}
