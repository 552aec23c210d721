package app.di;

import android.content.SharedPreferences;

import com.valmetro.mywifi.screens.boost.BaseNetworkListInjector;
import com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector;
import com.valmetro.mywifi.screens.boost.BoostWelcomeViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoViewModel;
import com.valmetro.mywifi.screens.boost.BoostWelcomeViewModelInjector;
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector;
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModelInjector;
import com.valmetro.mywifi.screens.diy.nah.NahHubViewModel;
import com.valmetro.mywifi.screens.diy.nah.NahHubViewModelInjector;
import com.valmetro.mywifi.screens.network.details.boosterDetail.NetworkBoostDetailsInjector;
import com.valmetro.mywifi.screens.network.details.boosterDetail.NetworkBoostDetailsViewModel;
import com.valmetro.mywifi.screens.network.remove.NetworkBoostRemoveInjector;
import com.valmetro.mywifi.screens.network.remove.NetworkBoostRemoveViewModel;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameCustomInjector;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameCustomViewModel;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameInjector;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameViewModel;
import com.valmetro.mywifi.screens.network.wifirecommendations.WifiRecommendationViewModel;
import com.valmetro.mywifi.screens.network.wifirecommendations.WifiRecommendationFieldInjector;
import com.valmetro.mywifi.screens.onboarding.CameraDeniedPresenter;
import com.valmetro.mywifi.screens.onboarding.ConnectManuallyFieldInjector;
import com.valmetro.mywifi.screens.onboarding.ConnectManuallyViewModel;
import com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector;
import com.valmetro.mywifi.screens.onboarding.ModemTypeViewModel;
import com.valmetro.mywifi.screens.onboarding.NetworkConfigureViewModel;
import com.valmetro.mywifi.screens.onboarding.ModemTypeFieldInjector;
import com.valmetro.mywifi.screens.onboarding.NetworkConfigureFieldInjector;
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsBinder;
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsViewModel;
import com.valmetro.mywifi.screens.support.NativeSupportBinder;
import com.valmetro.mywifi.screens.support.NativeSupportViewModel;
import com.valmetro.mywifi.screens.support.call.ContactUsBinder;
import com.valmetro.mywifi.screens.support.call.ContactUsViewModel;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitBinder;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitHowDoIBinder;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitHowDoIViewModel;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitViewModel;
import com.valmetro.mywifi.screens.whatsnew.WhatsNewViewModel;
import com.valmetro.mywifi.screens.whatsnew.WhatsNewViewModelInjector;
import com.valmetro.mywifi.screens.wifi.articledetail.WifiArticleDetailViewModel;
import com.valmetro.mywifi.screens.wifi.articledetail.WifiArticleDetailViewModelInjector;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewModelInjector;
import com.valmetro.mywifi.screens.wifi.pager.WifiPagerViewModel;
import com.valmetro.mywifi.screens.wifi.password.WifiPasswordChangeViewModel;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.OntService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.platform.BoostLocations;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiNetworkStore;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

import app.account.ChangeAccountViewModel;
import app.account.ChangeAccountViewModelInjector;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;
import app.inject.Provider;

import app.di2.ServiceModule2;

// Dependency component; the private helpers below inject the shared services into
// individual view models and presenters.
public final class AppComponentImpl implements AppComponent {
    /**
     * Each field below supplies one shared service, and the helpers call get() on it for every
     * instance they inject. How far an instance is shared is decided by the Provider assigned
     * here, not by the helpers.
     */
    private Provider<BoostStepScreenFactory> appPlatform;

    private Provider<BoostDiscoveryService> boostDiscoveryService;

    private Provider<DeviceInformationService> deviceInformationService;

    private Provider<NetworkConnectivityService> deviceServiceProvider;

    private Provider<WiFiConnectivityMonitor> connectivityService;

    private Provider<RecommendationService> recommendationService;

    private Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;

    private Provider<LogoutService> logoutService;

    private Provider<LocationService> locationService;

    private Provider<BoostConfigurationService> boostConfigurationService;

    private Provider<AnalyticsService> analyticsService;

    private Provider<BoostStatusService> boostStatusService;

    private Provider<BoostDataSyncService> boostDataSyncService;

    private Provider<WifiService> wifiService;

    private Provider<BoostNetworkConnectionService> boostNetworkConnectionService;

    private Provider<PermissionService> permissionService;

    private Provider<BaseSetupFlowService> baseSetupFlowService;

    private Provider<SharedPreferences> sharedPreferences;

    private Provider<WifiTabsService> wifiTabsService;

    /**
     * This UserSession provider feeds several unrelated setters: ModemType's external dependency,
     * NahHub's EfService, BoostWelcome's HelperServiceA, WifiArticleDetail's and WifiPager's
     * AFactory, and ChangeAccount's user session. Changing its type changes all of them at once.
     */
    private Provider<UserSession> cacheProviderA;

    /**
     * This AppPreferences provider backs the StateHandler setters of the WelcomeKit,
     * WelcomeKitHowDoI and NativeSupport binders. It also backs the EfService setters of WhatsNew
     * and WifiPager.
     */
    private Provider<AppPreferences> authProvider;

    /**
     * The field type is ShareService. Only WifiPager receives it, through injectPlatformServiceN.
     */
    private Provider<ShareService> apiProvider;

    /**
     * The field type is BoostLocations. Only NetworkBoostRename receives it, through
     * injectErrorReporting.
     */
    private Provider<BoostLocations> c2Service;

    private Provider<VaultService> vaultService;

    private Provider<BoostRebootService> boostRebootService;

    private Provider<BoostFlowService> boostFlowService;

    private Provider<BoostStepScreenFactory2> platformBProvider;

    private Provider<WifiNetworkStore> wifiC2Service;

    private Provider<BoostFlowServiceQC> boostFlowServiceQC;

    private Provider<BoostRemoveService> boostRemoveProvider;

    /**
     * The field type is LinkProviderService, not BffApiProvider. It is what the PlatformService,
     * PlatformServiceJ and SessionService setters receive. The BffApiProvider type itself comes
     * from bffApiProvider2.
     */
    private Provider<LinkProviderService> bffApiProvider;

    private Provider<ContentfulApiProvider> contentfulApiProvider;

    private Provider<LanguageChangeService> languageChangeService;

    private Provider<BffApiProvider> bffApiProvider2;

    private Provider<CustomerSummariesService> customerSummariesService;

    private Provider<OntService> ontService;

    private Provider<HubOnBoardingFlowService> hubOnBoardingFlowService;

    private Provider<DatabaseService> databaseService;

    private Provider<BffDeviceStatusService> bffDeviceStatusService;

    private Provider<BffNetworkStatusService> bffNetworkStatusService;

    /**
     * This BoostPreferences provider is passed as the HelperService, ErrorHandler or
     * ExternalDependency, depending on which screen is being injected.
     */
    private Provider<BoostPreferences> accountStore;

    private Provider<BoostSignalStrengthService> boostSignalStrengthService;

    /**
     * The field type is ResourceStrings. NativeSupport takes it as its feature flag service, and
     * other screens take it as PlatformServiceR or as a resource.
     */
    private Provider<ResourceStrings> cacheService;

    /**
     * The field type is ModemStatusService. It reaches ModemType as CoreService and reaches other
     * screens as SessionService or ServiceS.
     */
    private Provider<ModemStatusService> sessionService;

    /**
     * The field type is DateTimeFormatHelper. Only NetworkBoostDetails receives it, as
     * PlatformServiceF.
     */
    private Provider<DateTimeFormatHelper> deviceEventStream;

    private Provider<NavigationService> navigationService;

    private Provider<DeviceListService> deviceListService;

    private final ServiceModule2 appModule;

    /**
     * Sets the shared hub-onboarding fields first, then the fields specific to ModemType, and
     * returns the same instance so the call can be chained.
     */
    private ModemTypeViewModel injectModemTypeViewModel(ModemTypeViewModel instance) {
        // These two HubOnboardingFieldInjector calls match injectOnboardingFragment exactly. Keep
        // them in step if the shared onboarding fields change.
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance,
                hubOnBoardingFlowService.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationService.get());
        ModemTypeFieldInjector.injectCoreService(instance, sessionService.get());
        ModemTypeFieldInjector.injectAnalyticsService(instance, analyticsService.get());
        // Through this setter ModemType receives the UserSession instance.
        ModemTypeFieldInjector.injectExternalDependency(instance, cacheProviderA.get());
        // The external and platform dependencies here are the UserSession and
        // NetworkConnectivityService instances.
        ModemTypeFieldInjector.injectPlatformDependency(instance, deviceServiceProvider.get());
        ModemTypeFieldInjector.injectBffApiProvider(instance, bffApiProvider2.get());
        ModemTypeFieldInjector.injectVaultService(instance, vaultService.get());
        ModemTypeFieldInjector.injectBaseSetupFlowService(instance, baseSetupFlowService.get());
        return instance;
    }

    /**
     * Mirrors injectWelcomeKitViewModel setter for setter, through a different binder. A service
     * added to one welcome-kit screen is not added to the other automatically.
     */
    private WelcomeKitHowDoIViewModel injectWelcomeKitHowDoIViewModel(
            WelcomeKitHowDoIViewModel instance) {
        WelcomeKitHowDoIBinder.setNavigationService(instance, navigationService.get());
        WelcomeKitHowDoIBinder.setAnalyticsService(instance, analyticsService.get());
        WelcomeKitHowDoIBinder.setVaultService(instance, vaultService.get());
        WelcomeKitHowDoIBinder.setLanguageChangeService(instance, languageChangeService.get());
        WelcomeKitHowDoIBinder.setStateHandler(instance, authProvider.get());
        return instance;
    }

    /**
     * Despite its name, this helper takes and returns a BoostVideoViewModel. It only sets the four
     * boost-flow fields.
     */
    private BoostVideoViewModel injectBoostFragment(BoostVideoViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
        // The PlatformService slot receives the LinkProviderService instance.
        BoostFlowViewModelInjector.injectPlatformService(instance, bffApiProvider.get());
        return instance;
    }

    /**
     * Injection runs from base to leaf: first the BaseSetupParent fields, then the BasicTemplate
     * permission field, and last the NahHub-only ONT service. A new subclass-level setter belongs
     * after the base calls.
     */
    private NahHubViewModel injectNahHubViewModel(NahHubViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesService.get());
        // The EfService slot receives the UserSession instance.
        BaseSetupParentViewModelInjector.setEfService(instance, cacheProviderA.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, bffApiProvider.get());
        // Only the permission field comes from the BasicTemplate level.
        BasicTemplateViewModelInjector.setPermission(instance, permissionService.get());
        NahHubViewModelInjector.injectOntService(instance, ontService.get());
        return instance;
    }

    /**
     * Uses the same five services as injectWelcomeKitHowDoIViewModel, through WelcomeKitBinder.
     */
    private WelcomeKitViewModel injectWelcomeKitViewModel(WelcomeKitViewModel instance) {
        WelcomeKitBinder.setNavigationService(instance, navigationService.get());
        WelcomeKitBinder.setAnalyticsService(instance, analyticsService.get());
        WelcomeKitBinder.setVaultService(instance, vaultService.get());
        WelcomeKitBinder.setLanguageChangeService(instance, languageChangeService.get());
        WelcomeKitBinder.setStateHandler(instance, authProvider.get());
        return instance;
    }

    /**
     * The boost welcome screen gets the widest set of boost dependencies. Both
     * BoostStepScreenFactory variants and both boost flow services are injected side by side.
     */
    private BoostWelcomeViewModel injectBoostWelcomeViewModel(BoostWelcomeViewModel instance) {
        BoostWelcomeViewModelInjector.injectHelperService(instance, accountStore.get());
        BoostWelcomeViewModelInjector.injectBoostDataSyncService(instance, boostDataSyncService.get());
        // PlatformServiceA is BoostStepScreenFactory and PlatformServiceB is
        // BoostStepScreenFactory2. Swapping these two providers would not be caught by the
        // compiler if the setters take a common supertype.
        BoostWelcomeViewModelInjector.injectPlatformServiceA(instance, appPlatform.get());
        BoostWelcomeViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
        BoostWelcomeViewModelInjector.injectPlatformServiceB(instance, platformBProvider.get());
        BoostWelcomeViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
        BoostWelcomeViewModelInjector.injectPlatformService(instance, bffApiProvider.get());
        BoostWelcomeViewModelInjector.injectNavigationService(instance, navigationService.get());
        // PlatformServiceT is the WiFiConnectivityMonitor, not NetworkConnectivityService.
        BoostWelcomeViewModelInjector.injectPlatformServiceT(instance, connectivityService.get());
        BoostWelcomeViewModelInjector.injectSessionService(instance, sessionService.get());
        BoostWelcomeViewModelInjector.injectHelperServiceA(instance, cacheProviderA.get());
        BoostWelcomeViewModelInjector.injectAnalyticsService(instance, analyticsService.get());
        BoostWelcomeViewModelInjector.injectBoostStatusService(instance, boostStatusService.get());
        return instance;
    }

    /**
     * Here the SessionService setter receives the LinkProviderService instance, and the
     * FeatureFlagService setter receives ResourceStrings.
     */
    private NativeSupportViewModel injectNativeSupportViewModel(NativeSupportViewModel instance) {
        NativeSupportBinder.setSessionService(instance, bffApiProvider.get());
        NativeSupportBinder.setNavigationService(instance, navigationService.get());
        NativeSupportBinder.setAnalyticsService(instance, analyticsService.get());
        NativeSupportBinder.setStateHandler(instance, authProvider.get());
        NativeSupportBinder.setFeatureFlagService(instance, cacheService.get());
        NativeSupportBinder.setDeviceInformationService(instance, deviceInformationService.get());
        NativeSupportBinder.setCustomerSummariesService(instance, customerSummariesService.get());
        NativeSupportBinder.setLanguageChangeService(instance, languageChangeService.get());
        return instance;
    }

    /**
     * WhatsNew receives both the BFF device-status and network-status services in addition to the
     * common navigation, analytics and vault ones.
     */
    private WhatsNewViewModel injectWhatsNewViewModel(WhatsNewViewModel instance) {
        WhatsNewViewModelInjector.injectNavigationService(instance, navigationService.get());
        WhatsNewViewModelInjector.injectAnalyticsService(instance, analyticsService.get());
        WhatsNewViewModelInjector.injectVaultService(instance, vaultService.get());
        // ServiceS is the ModemStatusService instance.
        WhatsNewViewModelInjector.injectServiceS(instance, sessionService.get());
        WhatsNewViewModelInjector.injectEfService(instance, authProvider.get());
        WhatsNewViewModelInjector.injectDeviceStatusService(instance, bffDeviceStatusService.get());
        WhatsNewViewModelInjector.injectLanguageChangeService(instance, languageChangeService.get());
        WhatsNewViewModelInjector.injectNetworkStatusService(instance, bffNetworkStatusService.get());
        return instance;
    }

    /**
     * Despite its name, this helper injects a CameraDeniedPresenter. It sets only the two shared
     * HubOnboarding fields.
     */
    private CameraDeniedPresenter injectOnboardingFragment(CameraDeniedPresenter instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance,
                hubOnBoardingFlowService.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationService.get());
        return instance;
    }

    /**
     * The single-letter setter suffixes map as follows: F is DateTimeFormatHelper, J is
     * LinkProviderService, and R is ResourceStrings.
     */
    private NetworkBoostDetailsViewModel injectNetworkBoostDetailsViewModel(
            NetworkBoostDetailsViewModel instance) {
        NetworkBoostDetailsInjector.setNavigationService(instance, navigationService.get());
        NetworkBoostDetailsInjector.setBoostStatusService(instance, boostStatusService.get());
        NetworkBoostDetailsInjector.setBoostSignalStrengthService(instance, boostSignalStrengthService.get());
        NetworkBoostDetailsInjector.setPlatformServiceF(instance, deviceEventStream.get());
        NetworkBoostDetailsInjector.setPlatformServiceJ(instance, bffApiProvider.get());
        NetworkBoostDetailsInjector.setPlatformServiceR(instance, cacheService.get());
        NetworkBoostDetailsInjector.setAnalyticsService(instance, analyticsService.get());
        NetworkBoostDetailsInjector.setLanguageChangeService(instance, languageChangeService.get());
        NetworkBoostDetailsInjector.setBoostRebootService(instance, boostRebootService.get());
        return instance;
    }

    /**
     * This helper sets twelve fields, the most of any screen here apart from the pager. Among them
     * are both the Contentful content provider and the local database service.
     */
    private WifiArticleDetailViewModel injectWifiArticleDetailViewModel(
            WifiArticleDetailViewModel instance) {
        WifiArticleDetailViewModelInjector.injectContentfulApiProvider(instance,
                contentfulApiProvider.get());
        WifiArticleDetailViewModelInjector.injectNavigationService(instance,
                navigationService.get());
        WifiArticleDetailViewModelInjector.injectAnalyticsService(instance, analyticsService.get());
        WifiArticleDetailViewModelInjector.injectNetworkStatusService(instance,
                bffNetworkStatusService.get());
        // The AFactory slot is the UserSession instance. K, two lines below, is
        // NetworkConnectivityService.
        WifiArticleDetailViewModelInjector.injectAFactory(instance, cacheProviderA.get());
        WifiArticleDetailViewModelInjector.injectPlatformServiceR(instance, cacheService.get());
        WifiArticleDetailViewModelInjector.injectPlatformServiceK(instance,
                deviceServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectDatabaseService(instance, databaseService.get());
        WifiArticleDetailViewModelInjector.injectServiceS(instance, sessionService.get());
        WifiArticleDetailViewModelInjector.injectPlatformServiceJ(instance, bffApiProvider.get());
        WifiArticleDetailViewModelInjector.injectVaultService(instance, vaultService.get());
        WifiArticleDetailViewModelInjector.injectCustomerSummariesService(instance,
                customerSummariesService.get());
        return instance;
    }

    /**
     * Despite its name, this helper injects a ChangeAccountViewModel: logout, navigation and the
     * user session.
     */
    private ChangeAccountViewModel injectUeFragment(ChangeAccountViewModel instance) {
        ChangeAccountViewModelInjector.injectLogoutService(instance, logoutService.get());
        ChangeAccountViewModelInjector.injectNavigationService(instance, navigationService.get());
        ChangeAccountViewModelInjector.injectUserSession(instance, cacheProviderA.get());
        return instance;
    }

    /**
     * The remove screen gets the boost status and signal strength services too, not only the
     * remove service.
     */
    private NetworkBoostRemoveViewModel injectNetworkBoostRemoveViewModel(
            NetworkBoostRemoveViewModel instance) {
        NetworkBoostRemoveInjector.injectBoostRemove(instance, boostRemoveProvider.get());
        NetworkBoostRemoveInjector.injectNavigation(instance, navigationService.get());
        NetworkBoostRemoveInjector.injectBoostStatus(instance, boostStatusService.get());
        NetworkBoostRemoveInjector.injectBoostSignalStrength(instance, boostSignalStrengthService.get());
        NetworkBoostRemoveInjector.injectAnalytics(instance, analyticsService.get());
        return instance;
    }

    /**
     * Despite its name, this helper takes a WifiPasswordChangeViewModel. It only sets the seven
     * BaseNetworkList fields.
     */
    private WifiPasswordChangeViewModel injectWifiPasswordFragment(WifiPasswordChangeViewModel instance) {
        // This sequence of seven BaseNetworkListInjector calls is repeated in
        // injectConnectManuallyViewModel. Keep the two in step.
        BaseNetworkListInjector.injectPermissionService(instance, permissionService.get());
        BaseNetworkListInjector.injectWifiService(instance, wifiService.get());
        BaseNetworkListInjector.injectBoostDiscoveryService(instance, boostDiscoveryService.get());
        BaseNetworkListInjector.injectHelperService(instance, accountStore.get());
        BaseNetworkListInjector.injectBoostNetworkConnectionService(instance,
                boostNetworkConnectionService.get());
        BaseNetworkListInjector.injectNavigationService(instance, navigationService.get());
        BaseNetworkListInjector.injectLocationService(instance, locationService.get());
        return instance;
    }

    /**
     * The ErrorHandler slot receives the BoostPreferences instance.
     */
    private ChangeAdminPasswordSettingsViewModel injectChangeAdminPasswordSettingsViewModel(
            ChangeAdminPasswordSettingsViewModel instance) {
        ChangeAdminPasswordSettingsBinder.setBoostConfigurationService(instance, boostConfigurationService.get());
        ChangeAdminPasswordSettingsBinder.setErrorHandler(instance, accountStore.get());
        ChangeAdminPasswordSettingsBinder.setNavigationService(instance, navigationService.get());
        return instance;
    }

    /**
     * The custom rename screen takes no BoostLocations or ResourceStrings, unlike
     * injectNetworkBoostRenameViewModel.
     */
    private NetworkBoostRenameCustomViewModel injectNetworkBoostRenameCustomViewModel(
            NetworkBoostRenameCustomViewModel instance) {
        NetworkBoostRenameCustomInjector.injectBoostStatus(instance, boostStatusService.get());
        NetworkBoostRenameCustomInjector.injectBoostConfiguration(instance,
                boostConfigurationService.get());
        NetworkBoostRenameCustomInjector.injectNavigation(instance, navigationService.get());
        NetworkBoostRenameCustomInjector.injectAnalytics(instance, analyticsService.get());
        return instance;
    }

    /**
     * The pager screen sets eighteen fields through one injector. The suffixes map as follows: J
     * is LinkProviderService, N is ShareService, C is WifiNetworkStore, T is
     * WiFiConnectivityMonitor, R is ResourceStrings, and K is NetworkConnectivityService.
     */
    private WifiPagerViewModel injectWifiPagerFragment(WifiPagerViewModel instance) {
        BaseWifiPagerViewModelInjector.injectNavigationService(instance, navigationService.get());
        BaseWifiPagerViewModelInjector.injectPlatformServiceJ(instance, bffApiProvider.get());
        BaseWifiPagerViewModelInjector.injectWifiTabsService(instance, wifiTabsService.get());
        BaseWifiPagerViewModelInjector.injectPlatformServiceN(instance, apiProvider.get());
        BaseWifiPagerViewModelInjector.injectWifiServiceC(instance, wifiC2Service.get());
        BaseWifiPagerViewModelInjector.injectAFactory(instance, cacheProviderA.get());
        BaseWifiPagerViewModelInjector.injectAnalyticsService(instance, analyticsService.get());
        BaseWifiPagerViewModelInjector.injectBoostStatusService(instance, boostStatusService.get());
        BaseWifiPagerViewModelInjector.injectServiceS(instance, sessionService.get());
        BaseWifiPagerViewModelInjector.injectPermissionService(instance, permissionService.get());
        BaseWifiPagerViewModelInjector.injectPlatformServiceT(instance, connectivityService.get());
        BaseWifiPagerViewModelInjector.injectPlatformServiceR(instance, cacheService.get());
        BaseWifiPagerViewModelInjector.injectEfService(instance, authProvider.get());
        BaseWifiPagerViewModelInjector.injectLocationService(instance, locationService.get());
        BaseWifiPagerViewModelInjector.injectLanguageChangeService(instance, languageChangeService.get());
        BaseWifiPagerViewModelInjector.injectPlatformServiceK(instance, deviceServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectDeviceInformationService(instance,
                deviceInformationService.get());
        BaseWifiPagerViewModelInjector.injectVaultService(instance, vaultService.get());
        return instance;
    }

    /**
     * Runs the shared network-list setup first, then adds the two ConnectManually-only fields: hub
     * onboarding flow and boost data sync.
     */
    private ConnectManuallyViewModel injectConnectManuallyViewModel(
            ConnectManuallyViewModel instance) {
        BaseNetworkListInjector.injectPermissionService(instance, permissionService.get());
        BaseNetworkListInjector.injectWifiService(instance, wifiService.get());
        BaseNetworkListInjector.injectBoostDiscoveryService(instance, boostDiscoveryService.get());
        BaseNetworkListInjector.injectHelperService(instance, accountStore.get());
        BaseNetworkListInjector.injectBoostNetworkConnectionService(instance,
                boostNetworkConnectionService.get());
        BaseNetworkListInjector.injectNavigationService(instance, navigationService.get());
        BaseNetworkListInjector.injectLocationService(instance, locationService.get());
        ConnectManuallyFieldInjector.injectHubOnBoardingFlowService(instance,
                hubOnBoardingFlowService.get());
        ConnectManuallyFieldInjector.injectBoostDataSyncService(instance,
                boostDataSyncService.get());
        return instance;
    }

    /**
     * ErrorReporting receives the BoostLocations instance, and Resource receives ResourceStrings.
     */
    private NetworkBoostRenameViewModel injectNetworkBoostRenameViewModel(
            NetworkBoostRenameViewModel instance) {
        NetworkBoostRenameInjector.injectErrorReporting(instance, c2Service.get());
        NetworkBoostRenameInjector.injectBoostConfiguration(instance,
                boostConfigurationService.get());
        NetworkBoostRenameInjector.injectBoostStatus(instance, boostStatusService.get());
        NetworkBoostRenameInjector.injectNavigation(instance, navigationService.get());
        NetworkBoostRenameInjector.injectAnalytics(instance, analyticsService.get());
        NetworkBoostRenameInjector.injectResource(instance, cacheService.get());
        return instance;
    }

    /**
     * PlatformDependency here is the ResourceStrings instance.
     */
    private WifiRecommendationViewModel injectWifiRecommendationViewModel(
            WifiRecommendationViewModel instance) {
        WifiRecommendationFieldInjector.injectDeviceListService(instance, deviceListService.get());
        WifiRecommendationFieldInjector.injectBffNetworkStatusService(instance,
                bffNetworkStatusService.get());
        WifiRecommendationFieldInjector.injectAnalyticsService(instance, analyticsService.get());
        WifiRecommendationFieldInjector.injectNavigationService(instance, navigationService.get());
        WifiRecommendationFieldInjector.injectLanguageChangeService(instance,
                languageChangeService.get());
        WifiRecommendationFieldInjector.injectRecommendationService(instance,
                recommendationService.get());
        WifiRecommendationFieldInjector.injectPlatformDependency(instance, cacheService.get());
        WifiRecommendationFieldInjector.injectCcEnabledDevicesStatusService(instance,
                ccEnabledDevicesStatusService.get());
        return instance;
    }

    /**
     * PhoneSupportService receives the NetworkConnectivityService instance, and SessionService
     * receives LinkProviderService.
     */
    private ContactUsViewModel injectContactUsViewModel(ContactUsViewModel instance) {
        ContactUsBinder.setNavigationService(instance, navigationService.get());
        ContactUsBinder.setVaultService(instance, vaultService.get());
        ContactUsBinder.setAnalyticsService(instance, analyticsService.get());
        ContactUsBinder.setPhoneSupportService(instance, deviceServiceProvider.get());
        ContactUsBinder.setSessionService(instance, bffApiProvider.get());
        return instance;
    }

    /**
     * ExternalDependency here is BoostPreferences, whereas ModemType's ExternalDependency is
     * UserSession.
     */
    private NetworkConfigureViewModel injectNetworkConfigureViewModel(
            NetworkConfigureViewModel instance) {
        NetworkConfigureFieldInjector.injectHubOnBoardingFlowService(instance,
                hubOnBoardingFlowService.get());
        NetworkConfigureFieldInjector.injectExternalDependency(instance, accountStore.get());
        NetworkConfigureFieldInjector.injectBoostConfigurationService(instance,
                boostConfigurationService.get());
        NetworkConfigureFieldInjector.injectWifiService(instance, wifiService.get());
        return instance;
    }

}
