/*
 * Builds the app's service objects by wiring constructors by hand. Each provide method takes its
 * collaborators as parameters and returns one newly constructed service; the class keeps no state
 * and caches nothing. Callers must supply inputs in dependency order. For example, FeatureFlags
 * from provideSharedPreferencesHelper comes before provideBoostDiscoveryService,
 * OnboardingStepFactory before provideHubOnBoardingFlowService, and HubOnBoardingFlowService
 * before the Nah, Hub and DeepLinkHandler providers. ModemStatusService comes from
 * provideModemService as a ModemService, and several providers cast it back to that class. The
 * setup flows meet in provideBaseSetupFlowService, while provideLogoutService and
 * provideSmartBoostService consume so many services that they come late in any build order.
 */
package app.di2

import android.content.SharedPreferences
import android.net.wifi.WifiManager
import com.google.gson.Gson
import setupflow.BoostV2SetupFlowService
import setupflow.NavigationFlow
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.valmetro.mywifi.service.AddOnsService
import com.valmetro.mywifi.service.BotRepository
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.DeepLinkHandler
import com.valmetro.mywifi.service.LoadingStateStore
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.DataUsageService
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.HandOffTokenService
import com.valmetro.mywifi.service.LogoutService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkSecurityService
import com.valmetro.mywifi.service.NewBoostNetworkService
import com.valmetro.mywifi.service.NotificationService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.SupportAndFeedbackService
import com.valmetro.mywifi.service.LordetoService
import com.valmetro.mywifi.service.TopControllerService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostConnectivityService
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostDiscoveryService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.BoostSyncFlowService
import com.valmetro.mywifi.service.boost.BoostUpgradeService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.diy.HubSetupFlowService
import com.valmetro.mywifi.service.diy.NahSetupFlowService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.messaging.BffPushService
import com.valmetro.mywifi.service.messaging.MessagingService
import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2
import com.valmetro.mywifi.service.platform.CredentialSmartLock
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.OnboardingStepFactory
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.RxErrorReporter
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WifiService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService
import com.valmetro.mywifi.service.rest.DeviceProfileApiService
import com.valmetro.mywifi.service.rest.MyWifiApi
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.service.wifi.WifiNetworkStore
import com.valmetro.mywifi.service.wifi.WifiTabsService
import com.valmetro.mywifi.utils.FeatureFlags
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import app.boost.UserSession
import com.google.android.gms.auth.api.credentials.CredentialsClient
import java.util.ArrayDeque

/**
 * The class has no constructor parameters and no fields, so one instance can serve every provider
 * call. Whether the returned objects are shared or scoped is decided by whoever calls these
 * methods, not here.
 */
class ServiceModule3 {
    /**
     * Passes its fourteen parameters straight through in declaration order, then appends two
     * values created here: a fresh empty java.util.ArrayDeque and a fresh Gson. Because both are
     * built on each call, two calls give two BoostFlowService objects that share neither the deque
     * nor the Gson.
     */
    fun provideBoostFlowService(
        navigationService: NavigationService,
        shareService: ShareService,
        userPreferencesService: AppPreferences,
        boostPreferencesService: BoostPreferences,
        boostFlowMapper: BoostStepScreenFactory,
        boostConnectivityService: BoostConnectivityService,
        boostSyncFlowService: BoostSyncFlowService,
        permissionService: PermissionService,
        analyticsService: AnalyticsService,
        modemService: ModemStatusService,
        boostUpgradeService: BoostUpgradeService,
        vaultService: VaultService,
        authPreferencesService: UserSession,
        boostStatusService: BoostStatusService
    ): BoostFlowService = BoostFlowService(
        navigationService,
        shareService,
        userPreferencesService,
        boostPreferencesService,
        boostFlowMapper,
        boostConnectivityService,
        boostSyncFlowService,
        permissionService,
        analyticsService,
        modemService,
        boostUpgradeService,
        vaultService,
        authPreferencesService,
        boostStatusService,
        ArrayDeque(),
        Gson()
    )

    /**
     * Builds BoostUpgradeService from boost preferences, BffApiProvider and the link provider.
     * provideBoostFlowService and provideBoostFlowServiceQC both take its result, so it must exist
     * before either runs.
     */
    fun provideBoostUpgradeService(
        boostPreferencesService: BoostPreferences,
        bffApiProvider: BffApiProvider,
        linkProviderService: LinkProviderService
    ): BoostUpgradeService = BoostUpgradeService(boostPreferencesService, bffApiProvider, linkProviderService)

    /**
     * Mirrors provideBoostFlowService with two differences: the step factory is
     * BoostStepScreenFactory2, and modemService is cast to ModemService before being passed on.
     * The cast succeeds when the ModemStatusService came from provideModemService, which
     * constructs a ModemService; any other implementation makes this call throw
     * ClassCastException. This service also gets its own new ArrayDeque and Gson.
     */
    fun provideBoostFlowServiceQC(
        navigationService: NavigationService,
        shareService: ShareService,
        userPreferencesService: AppPreferences,
        boostPreferencesService: BoostPreferences,
        boostFlowMapperQC: BoostStepScreenFactory2,
        boostConnectivityService: BoostConnectivityService,
        boostSyncFlowService: BoostSyncFlowService,
        permissionService: PermissionService,
        analyticsService: AnalyticsService,
        modemService: ModemStatusService,
        boostUpgradeService: BoostUpgradeService,
        vaultService: VaultService,
        authPreferencesService: UserSession,
        boostStatusService: BoostStatusService
    ): BoostFlowServiceQC = BoostFlowServiceQC(
        navigationService,
        shareService,
        userPreferencesService,
        boostPreferencesService,
        boostFlowMapperQC,
        boostConnectivityService,
        boostSyncFlowService,
        permissionService,
        analyticsService,
        modemService as ModemService,
        boostUpgradeService,
        vaultService,
        authPreferencesService,
        boostStatusService,
        ArrayDeque(),
        Gson()
    )

    /**
     * Creates a TopControllerService with no dependencies; provideSmartBoostService takes one as
     * input.
     */
    fun provideTopControllerService(): TopControllerService = TopControllerService()

    /**
     * Wraps the Play services CredentialsClient and CredentialRequest in CredentialSmartLock.
     * provideLogoutService takes the result as its smartLockService argument.
     */
    fun provideSmartLockService(
        credentialsClient: CredentialsClient,
        credentialRequest: CredentialRequest
    ): CredentialSmartLock = CredentialSmartLock(credentialsClient, credentialRequest)

    /**
     * Returns a new WifiNetworkStore with no dependencies; no other provider in this class takes
     * one as a parameter.
     */
    fun provideWifiHelper(): WifiNetworkStore = WifiNetworkStore()

    /**
     * Wraps the given SharedPreferences in FeatureFlags. The discovery, recommendation and Wi-Fi
     * tabs providers all receive this FeatureFlags under the parameter name mockResponseService.
     */
    fun provideSharedPreferencesHelper(
        sharedPreferences: SharedPreferences
    ): FeatureFlags = FeatureFlags(sharedPreferences)

    /**
     * Builds BoostDiscoveryService from a PerformanceTracer and FeatureFlags.
     * provideBoostNetworkConnectionService needs its result, so this must run first.
     */
    fun provideBoostDiscoveryService(
        customTraceService: PerformanceTracer,
        mockResponseService: FeatureFlags
    ): BoostDiscoveryService = BoostDiscoveryService(customTraceService, mockResponseService)

    /**
     * Combines boost preferences, the discovery service and WifiService into
     * BoostNetworkConnectionService.
     */
    fun provideBoostNetworkConnectionService(
        boostPreferencesService: BoostPreferences,
        boostDiscoveryService: BoostDiscoveryService,
        wifiService: WifiService
    ): BoostNetworkConnectionService = BoostNetworkConnectionService(
        boostPreferencesService,
        boostDiscoveryService,
        wifiService
    )

    /**
     * Returns a new RxErrorReporter; it takes no dependencies.
     */
    fun providePlatformHelper(): RxErrorReporter = RxErrorReporter()

    /**
     * Returns a new OnboardingStepFactory, which provideHubOnBoardingFlowService takes as its
     * hubOnBoardingMapper.
     */
    fun provideHubOnBoardingMapper(): OnboardingStepFactory = OnboardingStepFactory()

    /**
     * Returns NewBoostNetworkService. It needs LogoutService and HubOnBoardingFlowService, which
     * themselves depend on much of the rest of this class, so it can only be built after them.
     */
    fun provideSmartBoostService(
        boostPreferencesService: BoostPreferences,
        boostDataSyncService: BoostDataSyncService,
        topControllerService: TopControllerService,
        boostSyncFlowService: BoostSyncFlowService,
        hubOnBoardingFlowService: HubOnBoardingFlowService,
        logoutService: LogoutService,
        networkConnectivityService: NetworkConnectivityService,
        languageChangeService: LanguageChangeService,
        boostV2PreferencesService: GroupingPreferences,
        ccEnabledDevicesStatusService: CCEnabledDevicesStatusService,
        userPreferencesService: AppPreferences
    ): NewBoostNetworkService {
        // The constructor receives every parameter exactly once, in declaration order. Adding a
        // constructor dependency therefore means adding a parameter here in the matching position.
        return NewBoostNetworkService(
            boostPreferencesService,
            boostDataSyncService,
            topControllerService,
            boostSyncFlowService,
            hubOnBoardingFlowService,
            logoutService,
            networkConnectivityService,
            languageChangeService,
            boostV2PreferencesService,
            ccEnabledDevicesStatusService,
            userPreferencesService
        )
    }

    /**
     * Builds HubOnBoardingFlowService from navigation, the OnboardingStepFactory, permissions,
     * links, app preferences, modem status and analytics. Five providers here take its result:
     * NahSetupFlowService, HubSetupFlowService, DeepLinkHandler, LogoutService and
     * NewBoostNetworkService. Its modemService is passed as ModemStatusService with no cast.
     */
    fun provideHubOnBoardingFlowService(
        navigationService: NavigationService,
        hubOnBoardingMapper: OnboardingStepFactory,
        permissionService: PermissionService,
        linkProviderService: LinkProviderService,
        userPreferencesService: AppPreferences,
        modemService: ModemStatusService,
        analyticsService: AnalyticsService
    ): HubOnBoardingFlowService = HubOnBoardingFlowService(
        navigationService,
        hubOnBoardingMapper,
        permissionService,
        linkProviderService,
        userPreferencesService,
        modemService,
        analyticsService
    )

    /**
     * Returns a NavigationFlow built from navigation, vault, share, link and analytics services.
     * provideBaseSetupFlowService receives it as optikTvSetupFlowService.
     */
    fun provideOptikTvSetupFlowService(
        navigationService: NavigationService,
        vaultService: VaultService,
        shareService: ShareService,
        linkProviderService: LinkProviderService,
        analyticsService: AnalyticsService
    ): NavigationFlow = NavigationFlow(navigationService, vaultService, shareService, linkProviderService, analyticsService)

    /**
     * Returns a new PermissionService with no dependencies; both boost flow providers and
     * provideHubOnBoardingFlowService receive it.
     */
    fun providePermissionService(): PermissionService = PermissionService()

    /**
     * Builds BoostV2SetupFlowService. Its constructor takes analyticsService before shareService
     * and linkProviderService, while NavigationFlow takes analyticsService last, so the argument
     * order differs between these two otherwise similar providers.
     */
    fun provideBoostV2SetupFlowService(
        navigationService: NavigationService,
        vaultService: VaultService,
        analyticsService: AnalyticsService,
        shareService: ShareService,
        linkProviderService: LinkProviderService
    ): BoostV2SetupFlowService = BoostV2SetupFlowService(
        navigationService,
        vaultService,
        analyticsService,
        shareService,
        linkProviderService
    )

    /**
     * Builds RecommendationService and casts modemService to ModemService under the same rule as
     * provideBoostFlowServiceQC: it must be the object provideModemService returns. The result is
     * one of LogoutService's inputs.
     */
    fun provideRecommendationService(
        bffNetworkStatusService: BffNetworkStatusService,
        wifiConnectivityService: WiFiConnectivityMonitor,
        bffApiProvider: BffApiProvider,
        authPreferencesService: UserSession,
        modemService: ModemStatusService,
        vaultService: VaultService,
        boostStatusService: BoostStatusService,
        boostPreferencesService: BoostPreferences,
        mockResponseService: FeatureFlags
    ): RecommendationService = RecommendationService(
        bffNetworkStatusService,
        wifiConnectivityService,
        bffApiProvider,
        authPreferencesService,
        modemService as ModemService,
        vaultService,
        boostStatusService,
        boostPreferencesService,
        mockResponseService
    )

    /**
     * The return type is inferred from the constructor call, so it is NahSetupFlowService.
     * Changing the constructed class changes this method's signature and breaks any caller that
     * expects that type.
     */
    fun provideNahSetupFlowService(
        navigationService: NavigationService,
        vaultService: VaultService,
        hubOnBoardingFlowService: HubOnBoardingFlowService,
        analyticsService: AnalyticsService,
        shareService: ShareService,
        linkProviderService: LinkProviderService
    ) = NahSetupFlowService(
        navigationService,
        vaultService,
        hubOnBoardingFlowService,
        analyticsService,
        shareService,
        linkProviderService
    )

    /**
     * Takes the same six dependencies in the same order as provideNahSetupFlowService but builds
     * HubSetupFlowService. provideBaseSetupFlowService needs both results.
     */
    fun provideHubSetupFlowService(
        navigationService: NavigationService,
        vaultService: VaultService,
        hubOnBoardingFlowService: HubOnBoardingFlowService,
        analyticsService: AnalyticsService,
        shareService: ShareService,
        linkProviderService: LinkProviderService
    ) = HubSetupFlowService(
        navigationService,
        vaultService,
        hubOnBoardingFlowService,
        analyticsService,
        shareService,
        linkProviderService
    )

    /**
     * Joins the four setup flows (Nah, Hub, NavigationFlow and BoostV2) with the customer
     * summaries and support services into one BaseSetupFlowService. All four flow providers must
     * run first.
     */
    fun provideBaseSetupFlowService(
        nahSetupFlowService: NahSetupFlowService,
        hubSetupFlowService: HubSetupFlowService,
        optikTvSetupFlowService: NavigationFlow,
        boostV2SetupFlowService: BoostV2SetupFlowService,
        customerSummariesService: CustomerSummariesService,
        supportAndFeedbackService: SupportAndFeedbackService
    ) = BaseSetupFlowService(
        nahSetupFlowService,
        hubSetupFlowService,
        optikTvSetupFlowService,
        boostV2SetupFlowService,
        customerSummariesService,
        supportAndFeedbackService
    )

    /**
     * Builds LogoutService from twenty-five collaborators, mapped one-to-one and in order onto its
     * constructor. Among them are RecommendationService, DeviceListService and
     * DeviceGroupsService, which are built from other providers here, so this comes late in the
     * build order. Its result in turn feeds NewBoostNetworkService. The onBoardingService
     * parameter is the LoadingStateStore from provideOnBoardingService.
     */
    fun provideLogoutService(
        bffApiProvider: BffApiProvider,
        authPreferencesService: UserSession,
        userPreferencesService: AppPreferences,
        bffNetworkStatusService: BffNetworkStatusService,
        bffDeviceStatusService: BffDeviceStatusService,
        dataUsageService: DataUsageService,
        notificationService: NotificationService,
        navigationService: NavigationService,
        customerSummariesService: CustomerSummariesService,
        networkDataService: NetworkDataService,
        hubOnBoardingFlowService: HubOnBoardingFlowService,
        databaseService: DatabaseService,
        boostPreferencesService: BoostPreferences,
        smartLockService: CredentialSmartLock,
        deviceListService: DeviceListService,
        deviceGroupsService: DeviceGroupsService,
        boostStatusService: BoostStatusService,
        onBoardingService: LoadingStateStore,
        recommendationService: RecommendationService,
        speedTestService: SpeedTestService,
        networkSecurityService: NetworkSecurityService,
        ccEnabledDevicesStatusService: CCEnabledDevicesStatusService,
        boostV2PreferencesService: GroupingPreferences,
        valmetroOnlineSecurityService: ValmetroOnlineSecurityService,
        lordetoService: LordetoService
    ) = LogoutService(
        bffApiProvider,
        authPreferencesService,
        userPreferencesService,
        bffNetworkStatusService,
        bffDeviceStatusService,
        dataUsageService,
        notificationService,
        navigationService,
        customerSummariesService,
        networkDataService,
        hubOnBoardingFlowService,
        databaseService,
        boostPreferencesService,
        smartLockService,
        deviceListService,
        deviceGroupsService,
        boostStatusService,
        onBoardingService,
        recommendationService,
        speedTestService,
        networkSecurityService,
        ccEnabledDevicesStatusService,
        boostV2PreferencesService,
        valmetroOnlineSecurityService,
        lordetoService
    )

    /**
     * Returns a DeepLinkHandler, the inferred return type, built from boost preferences and
     * HubOnBoardingFlowService.
     */
    fun provideBoostHubService(
        boostPreferencesService: BoostPreferences,
        hubOnBoardingFlowService: HubOnBoardingFlowService
    ) = DeepLinkHandler(
        boostPreferencesService,
        hubOnBoardingFlowService
    )

    /**
     * Builds NavigationService. It takes ModemStatusService without a cast, so any implementation
     * is accepted, but provideModemService must still run before it. The boost flows, hub
     * onboarding, the setup flows and logout all take its result, so it is needed early.
     */
    fun provideNavigationService(
        authPreferencesService: UserSession,
        userPreferencesService: AppPreferences,
        shareService: ShareService,
        modemService: ModemStatusService,
        bffApiProvider: BffApiProvider,
        notificationService: NotificationService
    ) = NavigationService(
        authPreferencesService,
        userPreferencesService,
        shareService,
        modemService,
        bffApiProvider,
        notificationService
    )

    /**
     * Wraps BffApiProvider in DeviceProfileApiService, one of the inputs to
     * provideDeviceGroupsService.
     */
    fun provideDeviceProfileApiService(bffApiProvider: BffApiProvider) =
        DeviceProfileApiService(bffApiProvider)

    /**
     * Builds DeviceListService under the same ModemService cast rule as the other casting
     * providers. DeviceGroupsService and LogoutService both take its result.
     */
    fun provideDeviceListService(
        bffDeviceStatusService: BffDeviceStatusService,
        boostStatusService: BoostStatusService,
        dateTimeProviderService: DateTimeFormatHelper,
        modemService: ModemStatusService,
        bffApiProvider: BffApiProvider
    ) = DeviceListService(
        bffDeviceStatusService,
        boostStatusService,
        dateTimeProviderService,
        modemService as ModemService,
        bffApiProvider
    )

    /**
     * Builds BotRepository directly over a MyWifiApi, whereas the other API-backed providers here
     * take a BffApiProvider.
     */
    fun provideBffService(bffApi: MyWifiApi) = BotRepository(bffApi)

    /**
     * Builds DeviceGroupsApiService from BffApiProvider and AddOnsService; it is the first
     * argument of provideDeviceGroupsService.
     */
    fun provideDeviceGroupsApiService(
        bffApiProvider: BffApiProvider,
        addOnsService: AddOnsService
    ) = DeviceGroupsApiService(bffApiProvider, addOnsService)

    /**
     * Builds DeviceGroupsService, which depends on DeviceListService, so provideDeviceListService
     * must run first. The result goes on to LogoutService.
     */
    fun provideDeviceGroupsService(
        deviceGroupsApiService: DeviceGroupsApiService,
        deviceProfileApiService: DeviceProfileApiService,
        deviceListService: DeviceListService,
        bffDeviceStatusService: BffDeviceStatusService,
        deviceInformationService: DeviceInformationService,
        analyticsService: AnalyticsService,
        customTraceService: PerformanceTracer
    ) = DeviceGroupsService(
        deviceGroupsApiService,
        deviceProfileApiService,
        deviceListService,
        bffDeviceStatusService,
        deviceInformationService,
        analyticsService,
        customTraceService
    )

    /**
     * Returns a new LoadingStateStore. provideModemService and provideLogoutService each take one
     * as onBoardingService, and they share state only if the caller passes both the same instance.
     */
    fun provideOnBoardingService() = LoadingStateStore()

    /**
     * Wraps BffApiProvider in HandOffTokenService.
     */
    fun provideHandOffTokenService(bffApiProvider: BffApiProvider) =
        HandOffTokenService(bffApiProvider)

    /**
     * Returns a new MessagingService with no dependencies.
     */
    fun providesMessagingService() = MessagingService()

    /**
     * Wraps BffApiProvider in BffPushService.
     */
    fun providesBffPushService(bffApiProvider: BffApiProvider) = BffPushService(bffApiProvider)

    /**
     * Builds PiiAnalyticsTracker from the user session and ResourceStrings.
     */
    fun provideMessagingHelper(
        authPreferencesService: UserSession,
        stringService: ResourceStrings
    ) = PiiAnalyticsTracker(authPreferencesService, stringService)

    /**
     * Declared to return ModemStatusService but constructs a ModemService, which is what lets the
     * "as ModemService" casts in other providers succeed on this result. LoadingStateStore and
     * CustomerSummariesService are among its inputs.
     */
    fun provideModemService(
        userPreferencesService: AppPreferences,
        customerSummariesService: CustomerSummariesService,
        authPreferencesService: UserSession,
        bffNetworkStatusService: BffNetworkStatusService,
        boostPreferencesService: BoostPreferences,
        onBoardingService: LoadingStateStore,
        stringService: ResourceStrings
    ): ModemStatusService = ModemService(
        userPreferencesService,
        customerSummariesService,
        authPreferencesService,
        bffNetworkStatusService,
        boostPreferencesService,
        onBoardingService,
        stringService
    )

    /**
     * Builds WifiTabsService from twelve collaborators, including the Android WifiManager and
     * BoostConfigurationService. Like the recommendation and device-list providers, it casts
     * modemService to ModemService, and it receives FeatureFlags as mockResponseService.
     */
    fun provideWifiTabsService(
        bffNetworkStatusService: BffNetworkStatusService,
        wifiConnectivityService: WiFiConnectivityMonitor,
        boostPreferencesService: BoostPreferences,
        boostV2PreferencesService: GroupingPreferences,
        modemService: ModemStatusService,
        boostStatusService: BoostStatusService,
        mockResponseService: FeatureFlags,
        bffApiProvider: BffApiProvider,
        wifiManager: WifiManager,
        linkProviderService: LinkProviderService,
        boostConfigurationService: BoostConfigurationService,
        ccEnabledDevicesStatusService: CCEnabledDevicesStatusService
    ) = WifiTabsService(
        bffNetworkStatusService,
        wifiConnectivityService,
        boostPreferencesService,
        boostV2PreferencesService,
        modemService as ModemService,
        boostStatusService,
        mockResponseService,
        bffApiProvider,
        wifiManager,
        linkProviderService,
        boostConfigurationService,
        ccEnabledDevicesStatusService
    )
}
