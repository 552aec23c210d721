/*
 * Provides a NavigationFlow from the setupflow package. get() resolves the navigation, vault,
 * share, link-provider and analytics providers and passes them, with the ServiceModule3 instance,
 * to the static provideNavigationFlow. That method calls the module's
 * provideOptikTvSetupFlowService and turns a null result into an exception.
 * SetupFlowServiceFactory in this package takes this output type as one of its inputs.
 */
package app.di2;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

import setupflow.NavigationFlow;
import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class NavigationFlowFactory implements Provider<NavigationFlow> {
  private final ServiceModule3 module;
  private final Provider<NavigationService> navigationProvider;
  private final Provider<VaultService> vaultProvider;
  private final Provider<ShareService> platformSessionProvider;
  /**
   * platformMetricsProvider supplies the LinkProviderService that the module receives as its
   * fourth argument.
   */
  private final Provider<LinkProviderService> platformMetricsProvider;
  private final Provider<AnalyticsService> analyticsProvider;

  public NavigationFlowFactory(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<VaultService> vaultProvider, Provider<ShareService> platformSessionProvider, Provider<LinkProviderService> platformMetricsProvider, Provider<AnalyticsService> analyticsProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.vaultProvider = vaultProvider;
    this.platformSessionProvider = platformSessionProvider;
    this.platformMetricsProvider = platformMetricsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NavigationFlow get() {
    // Providers resolve in argument order (navigation, vault, share, link provider, analytics),
    // matching provideNavigationFlow's parameters. Results are not cached.
    return provideNavigationFlow(module, navigationProvider.get(), vaultProvider.get(), platformSessionProvider.get(), platformMetricsProvider.get(), analyticsProvider.get());
  }

  public static NavigationFlow provideNavigationFlow(ServiceModule3 instance, NavigationService navigationService, VaultService vaultService, ShareService shareService, LinkProviderService linkProviderService, AnalyticsService analyticsService) {
    // The static method and the module method have different names; the module method
    // provideOptikTvSetupFlowService is what actually builds the flow.
    return checkNotNullFromProvides(instance.provideOptikTvSetupFlowService(navigationService, vaultService, shareService, linkProviderService, analyticsService));
  }

  public static NavigationFlowFactory create(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<VaultService> vaultProvider, Provider<ShareService> platformSessionProvider, Provider<LinkProviderService> platformMetricsProvider, Provider<AnalyticsService> analyticsProvider) {
    return new NavigationFlowFactory(module, navigationProvider, vaultProvider, platformSessionProvider, platformMetricsProvider, analyticsProvider);
  }
}
