/*
 * Supplies the HubSetupFlowService, which ServiceModule3.provideHubSetupFlowService builds from
 * the navigation, vault, hub onboarding flow, analytics, share and link provider services. The
 * onboarding flow service is itself an injected dependency, so each setup flow is built on top of
 * whatever instance its provider returns. get() resolves the six providers and delegates to the
 * static provideHubSetupFlowService. That method rejects a null module result with a
 * NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package app.di2;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.diy.HubSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HubSetupFlowServiceFactory implements Provider<HubSetupFlowService> {
    private final ServiceModule3 module;
    private final Provider<NavigationService> navigationProvider;
    /**
     * Supplies the VaultService, the second module argument.
     */
    private final Provider<VaultService> vaultProvider;
    /**
     * Supplies the HubOnBoardingFlowService passed third; the setup flow depends on that service.
     */
    private final Provider<HubOnBoardingFlowService> hubOnBoardingFlowProvider;
    private final Provider<AnalyticsService> analyticsProvider;
    /**
     * Supplies the ShareService passed fifth.
     */
    private final Provider<ShareService> shareServiceProvider;
    private final Provider<LinkProviderService> linkProviderServiceProvider;

    /**
     * Only stores the providers; none is queried until get() runs.
     */
    public HubSetupFlowServiceFactory(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<VaultService> vaultProvider, Provider<HubOnBoardingFlowService> hubOnBoardingFlowProvider, Provider<AnalyticsService> analyticsProvider, Provider<ShareService> shareServiceProvider, Provider<LinkProviderService> linkProviderServiceProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.vaultProvider = vaultProvider;
        this.hubOnBoardingFlowProvider = hubOnBoardingFlowProvider;
        this.analyticsProvider = analyticsProvider;
        this.shareServiceProvider = shareServiceProvider;
        this.linkProviderServiceProvider = linkProviderServiceProvider;
    }

    public static HubSetupFlowServiceFactory create(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<VaultService> vaultProvider, Provider<HubOnBoardingFlowService> hubOnBoardingFlowProvider, Provider<AnalyticsService> analyticsProvider, Provider<ShareService> shareServiceProvider, Provider<LinkProviderService> linkProviderServiceProvider) {
        return new HubSetupFlowServiceFactory(module, navigationProvider, vaultProvider, hubOnBoardingFlowProvider, analyticsProvider, shareServiceProvider, linkProviderServiceProvider);
    }

    public static HubSetupFlowService provideHubSetupFlowService(ServiceModule3 module, NavigationService navigationService, VaultService vaultService, HubOnBoardingFlowService hubOnBoardingFlowService, AnalyticsService analyticsService, ShareService shareService, LinkProviderService linkProviderService) {
        // Forwards the services in the order provideHubSetupFlowService declares, and the result
        // goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideHubSetupFlowService(navigationService, vaultService, hubOnBoardingFlowService, analyticsService, shareService, linkProviderService));
    }

    @Override
    public HubSetupFlowService get() {
        // All six providers are queried left to right on every call and no result is kept, so each
        // get() goes back to the module; every parameter type differs, so the compiler catches
        // misordered arguments.
        return provideHubSetupFlowService(module, navigationProvider.get(), vaultProvider.get(), hubOnBoardingFlowProvider.get(), analyticsProvider.get(), shareServiceProvider.get(), linkProviderServiceProvider.get());
    }
}
