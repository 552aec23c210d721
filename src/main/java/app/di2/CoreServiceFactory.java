/*
 * Creates the BoostV2SetupFlowService through ServiceModule3.provideBoostV2SetupFlowService,
 * gathering five collaborators: navigation, vault, analytics, share and link-provider services.
 * get() resolves all five providers in that order and hands them to the static provideService,
 * which passes them to the module positionally. The argument order must match the module method's
 * parameter list, and the declared types, not the field names, show which value goes where.
 * Nothing is cached, so each get() yields whatever the module returns for that call.
 */
package app.di2;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

import setupflow.BoostV2SetupFlowService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreServiceFactory implements Provider<BoostV2SetupFlowService> {
  private final ServiceModule3 module;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Holds the ShareService provider; its value is the fourth argument to the module.
   */
  private final Provider<ShareService> profileServiceProvider;

  /**
   * Holds the LinkProviderService provider, whose value is passed last.
   */
  private final Provider<LinkProviderService> settingsServiceProvider;

  public CoreServiceFactory(ServiceModule3 module,
      Provider<NavigationService> navigationServiceProvider,
      Provider<VaultService> vaultServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShareService> profileServiceProvider,
      Provider<LinkProviderService> settingsServiceProvider) {
    this.module = module;
    this.navigationServiceProvider = navigationServiceProvider;
    this.vaultServiceProvider = vaultServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public BoostV2SetupFlowService get() {
    // If any provider throws, the later providers are not consulted and the module is not called.
    return provideService(module, navigationServiceProvider.get(), vaultServiceProvider.get(), analyticsServiceProvider.get(), profileServiceProvider.get(), settingsServiceProvider.get());
  }

  public static BoostV2SetupFlowService provideService(ServiceModule3 instance,
      NavigationService navigationService, VaultService vaultService,
      AnalyticsService analyticsService, ShareService profileService,
      LinkProviderService settingsService) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBoostV2SetupFlowService(navigationService, vaultService, analyticsService, profileService, settingsService));
  }

  public static CoreServiceFactory create(ServiceModule3 module,
      Provider<NavigationService> navigationServiceProvider,
      Provider<VaultService> vaultServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShareService> profileServiceProvider,
      Provider<LinkProviderService> settingsServiceProvider) {
    return new CoreServiceFactory(module, navigationServiceProvider, vaultServiceProvider, analyticsServiceProvider, profileServiceProvider, settingsServiceProvider);
  }
}
