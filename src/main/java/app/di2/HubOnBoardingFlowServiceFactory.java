/*
 * Builds the HubOnBoardingFlowService from seven collaborators: navigation, an onboarding step
 * factory, permissions, the link provider, app preferences, modem status and analytics. Each
 * collaborator sits behind its own provider, and get() resolves them all before calling the static
 * provideHubOnBoardingFlowService with the ServiceModule3. That static method passes them to the
 * module and throws a NullPointerException, through Preconditions.checkNotNullFromProvides, if the
 * module returns null. Code that already holds the seven instances can also call the static method
 * directly.
 */
package app.di2;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.OnboardingStepFactory;

import app.boost.AppPreferences;
import com.valmetro.mywifi.service.ModemStatusService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HubOnBoardingFlowServiceFactory implements Provider<HubOnBoardingFlowService> {
    private final ServiceModule3 module;
    private final Provider<NavigationService> navigationProvider;
    /**
     * Supplies the OnboardingStepFactory, passed second to the module.
     */
    private final Provider<OnboardingStepFactory> onboardingStepFactoryProvider;
    private final Provider<PermissionService> permissionProvider;
    private final Provider<LinkProviderService> linkProviderServiceProvider;
    /**
     * Supplies the AppPreferences passed fifth.
     */
    private final Provider<AppPreferences> appPreferencesProvider;
    /**
     * Supplies the ModemStatusService passed to the module as modemStatusService, the sixth
     * argument.
     */
    private final Provider<ModemStatusService> sessionSettingsProvider;
    /**
     * Supplies the AnalyticsService, the last argument.
     */
    private final Provider<AnalyticsService> analyticsProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get() runs.
     */
    public HubOnBoardingFlowServiceFactory(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<OnboardingStepFactory> onboardingStepFactoryProvider, Provider<PermissionService> permissionProvider, Provider<LinkProviderService> linkProviderServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ModemStatusService> sessionSettingsProvider, Provider<AnalyticsService> analyticsProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.onboardingStepFactoryProvider = onboardingStepFactoryProvider;
        this.permissionProvider = permissionProvider;
        this.linkProviderServiceProvider = linkProviderServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static HubOnBoardingFlowServiceFactory create(ServiceModule3 module, Provider<NavigationService> navigationProvider, Provider<OnboardingStepFactory> onboardingStepFactoryProvider, Provider<PermissionService> permissionProvider, Provider<LinkProviderService> linkProviderServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ModemStatusService> sessionSettingsProvider, Provider<AnalyticsService> analyticsProvider) {
        return new HubOnBoardingFlowServiceFactory(module, navigationProvider, onboardingStepFactoryProvider, permissionProvider, linkProviderServiceProvider, appPreferencesProvider, sessionSettingsProvider, analyticsProvider);
    }

    public static HubOnBoardingFlowService provideHubOnBoardingFlowService(ServiceModule3 module, NavigationService navigationService, OnboardingStepFactory onboardingStepFactory, PermissionService permissionService, LinkProviderService linkProviderService, AppPreferences appPreferences, ModemStatusService modemStatusService, AnalyticsService analyticsService) {
        // The seven services are passed in the order that provideHubOnBoardingFlowService
        // declares. The wrapped result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideHubOnBoardingFlowService(
                navigationService,
                onboardingStepFactory,
                permissionService,
                linkProviderService,
                appPreferences,
                modemStatusService,
                analyticsService
        ));
    }

    @Override
    public HubOnBoardingFlowService get() {
        // Each call resolves all seven providers left to right in the order of the module
        // parameters and keeps none of the results, so every get() asks the module again.
        return provideHubOnBoardingFlowService(module, navigationProvider.get(), onboardingStepFactoryProvider.get(), permissionProvider.get(), linkProviderServiceProvider.get(), appPreferencesProvider.get(), sessionSettingsProvider.get(), analyticsProvider.get());
    }
}
