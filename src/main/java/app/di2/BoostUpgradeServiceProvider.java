/*
 * Supplies a BoostUpgradeService from ServiceModule3, built from BoostPreferences, a
 * BffApiProvider and a LinkProviderService that three providers resolve on every get() call. The
 * static provideBoostUpgradeService forwards them in that order and throws NullPointerException if
 * the module returns null.
 */
package app.di2;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostUpgradeServiceProvider implements Provider<BoostUpgradeService> {
  private final ServiceModule3 module;

  private final Provider<BoostPreferences> customerSessionProvider;

  private final Provider<BffApiProvider> apiProvider;

  /**
   * platformProvider yields a LinkProviderService, and customerSessionProvider above yields
   * BoostPreferences.
   */
  private final Provider<LinkProviderService> platformProvider;

  public BoostUpgradeServiceProvider(ServiceModule3 module,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BffApiProvider> apiProvider,
      Provider<LinkProviderService> platformProvider) {
    this.module = module;
    this.customerSessionProvider = customerSessionProvider;
    this.apiProvider = apiProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public BoostUpgradeService get() {
    // Nothing is kept between calls, so whether each get() returns the same instance depends only
    // on what the module returns.
    return provideBoostUpgradeService(
        module,
        customerSessionProvider.get(),
        apiProvider.get(),
        platformProvider.get());
  }

  public static BoostUpgradeServiceProvider create(
      ServiceModule3 module,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BffApiProvider> apiProvider,
      Provider<LinkProviderService> platformProvider) {
    // Static entry point with the same effect as the constructor.
    return new BoostUpgradeServiceProvider(
        module, customerSessionProvider, apiProvider, platformProvider);
  }

  public static BoostUpgradeService provideBoostUpgradeService(
      ServiceModule3 instance,
      BoostPreferences customerSession,
      BffApiProvider api,
      LinkProviderService platform) {
    return Preconditions.checkNotNull(instance.provideBoostUpgradeService(customerSession, api, platform));
  }
}
