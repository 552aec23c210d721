/*
 * Supplies a TranslationService that ContentfulModule builds on top of a VaultService, resolving
 * the vault service provider on each get(). When that provider is a VaultServiceFactory, building
 * a translation service also resolves that factory's CDAClient and Vault.
 */
package app.di2;

import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.vault.VaultService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TranslationServiceFactory implements Provider<TranslationService> {
  private final ContentfulModule module;

  private final Provider<VaultService> vaultServiceProvider;

  public TranslationServiceFactory(ContentfulModule module,
      Provider<VaultService> vaultServiceProvider) {
    this.module = module;
    this.vaultServiceProvider = vaultServiceProvider;
  }

  @Override
  public TranslationService get() {
    return provideTranslationService(module, vaultServiceProvider.get());
  }

  public static TranslationServiceFactory create(ContentfulModule module,
      Provider<VaultService> vaultServiceProvider) {
    return new TranslationServiceFactory(module, vaultServiceProvider);
  }

  public static TranslationService provideTranslationService(ContentfulModule module,
      VaultService vaultService) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideTranslationService(vaultService));
  }
}
