/*
 * Builds a NahSetupFlowService through ServiceModule3.provideNahSetupFlowService. The constructor
 * or create stores six dependency providers, and each get() resolves all of them afresh. get()
 * then passes them in a fixed order to the static provideNahSetupFlow, which calls the module and
 * turns a null result into a NullPointerException. get() passes the values by position, so the
 * constructor, create and provideNahSetupFlow must keep the same parameter order.
 */
package app.di2;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.diy.NahSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

import javax.inject.Provider;

public final class NahSetupFlowProvider implements Provider<NahSetupFlowService> {
  private final ServiceModule3 module;

  private final Provider<NavigationService> navigationProvider;

  private final Provider<VaultService> vaultProvider;

  private final Provider<HubOnBoardingFlowService> hubOnBoardingProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  /**
   * Supplies the ShareService that reaches the module as its fifth service argument, named
   * platform.
   */
  private final Provider<ShareService> platformProvider;

  /**
   * Supplies the LinkProviderService passed last, under the name device.
   */
  private final Provider<LinkProviderService> deviceProvider;

  public NahSetupFlowProvider(ServiceModule3 module, Provider<NavigationService> navigationProvider,
      Provider<VaultService> vaultProvider,
      Provider<HubOnBoardingFlowService> hubOnBoardingProvider,
      Provider<AnalyticsService> analyticsProvider, Provider<ShareService> platformProvider,
      Provider<LinkProviderService> deviceProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.vaultProvider = vaultProvider;
    this.hubOnBoardingProvider = hubOnBoardingProvider;
    this.analyticsProvider = analyticsProvider;
    this.platformProvider = platformProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public NahSetupFlowService get() {
    // The providers run left to right in argument order, navigation first and device last, so any
    // side effects of resolving them happen in that order.
    return provideNahSetupFlow(module, navigationProvider.get(), vaultProvider.get(), hubOnBoardingProvider.get(), analyticsProvider.get(), platformProvider.get(), deviceProvider.get());
  }

  public static NahSetupFlowProvider create(ServiceModule3 module,
      Provider<NavigationService> navigationProvider, Provider<VaultService> vaultProvider,
      Provider<HubOnBoardingFlowService> hubOnBoardingProvider,
      Provider<AnalyticsService> analyticsProvider, Provider<ShareService> platformProvider,
      Provider<LinkProviderService> deviceProvider) {
    // Same as calling the constructor; the providers are stored, not queried, so nothing is
    // resolved until get().
    return new NahSetupFlowProvider(module, navigationProvider, vaultProvider, hubOnBoardingProvider, analyticsProvider, platformProvider, deviceProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The module's return value goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static NahSetupFlowService provideNahSetupFlow(ServiceModule3 module,
      NavigationService navigation, VaultService vault, HubOnBoardingFlowService hubOnBoarding,
      AnalyticsService analytics, ShareService platform, LinkProviderService device) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNahSetupFlowService(navigation, vault, hubOnBoarding, analytics, platform, device));
  }
}
