/*
 * Supplies a Vault by calling ContentfulModule.provideVault on every get(), with no inputs and no
 * cached instance.
 */
package app.di2;

import com.contentful.vault.Vault;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VaultFactory implements Provider<Vault> {
  private final ContentfulModule module;

  public VaultFactory(ContentfulModule module) {
    this.module = module;
  }

  @Override
  public Vault get() {
    return provideVault(module);
  }

  public static VaultFactory create(ContentfulModule module) {
    return new VaultFactory(module);
  }

  public static Vault provideVault(ContentfulModule module) {
    // checkNotNull throws NullPointerException on a null Vault.
    return Preconditions.checkNotNull(module.provideVault());
  }
}
