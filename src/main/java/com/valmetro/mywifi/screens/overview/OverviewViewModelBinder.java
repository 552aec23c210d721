/*
 * Injects collaborators into an OverviewViewModel by writing them straight into its fields, one
 * static method per dependency. Each method takes the view model and one service, assigns it and
 * returns nothing. Nothing is checked for null, and a later call overwrites an earlier one. Every
 * method writes a different field, so the calls are independent and may run in any order. The
 * binder keeps no state, and the target fields must be visible from this package for the
 * assignments to compile. Several method names don't match the type they store, so trace by
 * parameter type rather than by name.
 */
package com.valmetro.mywifi.screens.overview;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

public final class OverviewViewModelBinder {
    /**
     * Every binder takes the view model first. The reference is assigned as is, so the caller and
     * the view model share the same MessagingService instance.
     */
    public static void bindMessagingService(OverviewViewModel viewModel, MessagingService messagingService) {
        viewModel.messagingService = messagingService;
    }

    /**
     * Despite the session wording, the argument is a ModemService and it lands in modemService; no
     * session object is touched here.
     */
    public static void bindSessionService(OverviewViewModel viewModel, ModemService modemService) {
        viewModel.modemService = modemService;
    }

    /**
     * Writes only this view model's navigationService. The tips and pause binders have their own
     * bindNavigationService for their own view models, and neither affects this one.
     */
    public static void bindNavigationService(OverviewViewModel viewModel, NavigationService navigationService) {
        viewModel.navigationService = navigationService;
    }

    /**
     * networkDataService and networkSecurityService are separate fields, so binding one leaves the
     * other as it was.
     */
    public static void bindNetworkDataService(OverviewViewModel viewModel, NetworkDataService networkDataService) {
        viewModel.networkDataService = networkDataService;
    }

    public static void bindNetworkSecurityService(OverviewViewModel viewModel, NetworkSecurityService networkSecurityService) {
        viewModel.networkSecurityService = networkSecurityService;
    }

    /**
     * The parameter is a LoadingStateStore, not an account service, and it is stored in
     * loadingStateStore.
     */
    public static void bindAccountService(OverviewViewModel viewModel, LoadingStateStore loadingStateStore) {
        viewModel.loadingStateStore = loadingStateStore;
    }

    /**
     * Sets only this view model's field; PauseWifiBinder fills fields on a different view model
     * type and plays no part here.
     */
    public static void bindPauseWifiService(OverviewViewModel viewModel, PauseWifiService pauseWifiService) {
        viewModel.pauseWifiService = pauseWifiService;
    }

    public static void bindPermissionService(OverviewViewModel viewModel, PermissionService permissionService) {
        viewModel.permissionService = permissionService;
    }

    public static void bindRecommendationService(OverviewViewModel viewModel, RecommendationService recommendationService) {
        viewModel.recommendationService = recommendationService;
    }

    /**
     * Named for connectivity, yet it takes a ShareService and sets shareService. The
     * WiFiConnectivityMonitor is bound separately by bindWifiConnectivityMonitor.
     */
    public static void bindConnectivityService(OverviewViewModel viewModel, ShareService shareService) {
        viewModel.shareService = shareService;
    }

    public static void bindSpeedTestService(OverviewViewModel viewModel, SpeedTestService speedTestService) {
        viewModel.speedTestService = speedTestService;
    }

    /**
     * Takes ResourceStrings and stores it in resourceStrings; no screen service type is referenced
     * anywhere in this binder.
     */
    public static void bindScreenService(OverviewViewModel viewModel, ResourceStrings resourceStrings) {
        viewModel.resourceStrings = resourceStrings;
    }

    public static void bindSupportAndFeedbackService(OverviewViewModel viewModel, SupportAndFeedbackService supportAndFeedbackService) {
        viewModel.supportAndFeedbackService = supportAndFeedbackService;
    }

    public static void bindValmetroOnlineSecurityService(OverviewViewModel viewModel, ValmetroOnlineSecurityService valmetroOnlineSecurityService) {
        viewModel.valmetroOnlineSecurityService = valmetroOnlineSecurityService;
    }

    public static void bindTopControllerService(OverviewViewModel viewModel, TopControllerService topControllerService) {
        viewModel.topControllerService = topControllerService;
    }

    /**
     * Takes AppPreferences and sets appPreferences. PauseWifiBinder's method of the same name
     * stores the same type in a field called userPreferencesService.
     */
    public static void bindDisplayService(OverviewViewModel viewModel, AppPreferences appPreferences) {
        viewModel.appPreferences = appPreferences;
    }

    public static void bindVaultService(OverviewViewModel viewModel, VaultService vaultService) {
        viewModel.vaultService = vaultService;
    }

    /**
     * Writes wifiConnectivityMonitor only; bindWifiTabsService below sets a separate field, so the
     * two can be bound independently.
     */
    public static void bindWifiConnectivityMonitor(OverviewViewModel viewModel, WiFiConnectivityMonitor wifiConnectivityMonitor) {
        viewModel.wifiConnectivityMonitor = wifiConnectivityMonitor;
    }

    public static void bindWifiTabsService(OverviewViewModel viewModel, WifiTabsService wifiTabsService) {
        viewModel.wifiTabsService = wifiTabsService;
    }

    /**
     * Takes a PiiAnalyticsTracker and stores it in piiAnalyticsTracker. That field is distinct
     * from analyticsService, which bindAnalyticsService sets, so binding one never replaces the
     * other.
     */
    public static void bindNotificationService(OverviewViewModel viewModel, PiiAnalyticsTracker piiAnalyticsTracker) {
        viewModel.piiAnalyticsTracker = piiAnalyticsTracker;
    }

    public static void bindAnalyticsService(OverviewViewModel viewModel, AnalyticsService analyticsService) {
        viewModel.analyticsService = analyticsService;
    }

    /**
     * Takes a UserSession and sets userSession; no config object is involved despite the method
     * name.
     */
    public static void bindConfigService(OverviewViewModel viewModel, UserSession userSession) {
        viewModel.userSession = userSession;
    }

    public static void bindBaseSetupFlowService(OverviewViewModel viewModel, BaseSetupFlowService baseSetupFlowService) {
        viewModel.baseSetupFlowService = baseSetupFlowService;
    }

    /**
     * Each of the four Bff binders fills its own field. An API provider can therefore be set
     * without the device status, network status or push services, and the reverse.
     */
    public static void bindBffApiProvider(OverviewViewModel viewModel, BffApiProvider bffApiProvider) {
        viewModel.bffApiProvider = bffApiProvider;
    }

    public static void bindBffDeviceStatusService(OverviewViewModel viewModel, BffDeviceStatusService bffDeviceStatusService) {
        viewModel.bffDeviceStatusService = bffDeviceStatusService;
    }

    public static void bindBffNetworkStatusService(OverviewViewModel viewModel, BffNetworkStatusService bffNetworkStatusService) {
        viewModel.bffNetworkStatusService = bffNetworkStatusService;
    }

    public static void bindBffPushService(OverviewViewModel viewModel, BffPushService bffPushService) {
        viewModel.bffPushService = bffPushService;
    }

    public static void bindBoostFlowService(OverviewViewModel viewModel, BoostFlowService boostFlowService) {
        viewModel.boostFlowService = boostFlowService;
    }

    /**
     * The QC flow service has its own field, so binding it never replaces boostFlowService and
     * both may be set at once.
     */
    public static void bindBoostFlowServiceQC(OverviewViewModel viewModel, BoostFlowServiceQC boostFlowServiceQC) {
        viewModel.boostFlowServiceQC = boostFlowServiceQC;
    }

    /**
     * Takes BoostPreferences and stores it in boostPreferences. The method name mentions an error
     * reporter, but none is set here.
     */
    public static void bindErrorReporter(OverviewViewModel viewModel, BoostPreferences boostPreferences) {
        viewModel.boostPreferences = boostPreferences;
    }

    /**
     * boostStatusService is separate from the two boost flow fields above, so status and flow
     * services are bound independently.
     */
    public static void bindBoostStatusService(OverviewViewModel viewModel, BoostStatusService boostStatusService) {
        viewModel.boostStatusService = boostStatusService;
    }

    /**
     * Takes GroupingPreferences and stores it in groupingPreferences; no connection state type
     * appears in this method.
     */
    public static void bindConnectionStateService(OverviewViewModel viewModel, GroupingPreferences groupingPreferences) {
        viewModel.groupingPreferences = groupingPreferences;
    }

    public static void bindCCEnabledDevicesStatusService(OverviewViewModel viewModel, CCEnabledDevicesStatusService ccEnabledDevicesStatusService) {
        viewModel.ccEnabledDevicesStatusService = ccEnabledDevicesStatusService;
    }

    /**
     * Takes a PerformanceTracer and stores it in performanceTracer; no feature flag type is
     * involved.
     */
    public static void bindFeatureFlagService(OverviewViewModel viewModel, PerformanceTracer performanceTracer) {
        viewModel.performanceTracer = performanceTracer;
    }

    public static void bindCustomerSummariesService(OverviewViewModel viewModel, CustomerSummariesService customerSummariesService) {
        viewModel.customerSummariesService = customerSummariesService;
    }

    public static void bindDataUsageService(OverviewViewModel viewModel, DataUsageService dataUsageService) {
        viewModel.dataUsageService = dataUsageService;
    }

    public static void bindDatabaseService(OverviewViewModel viewModel, DatabaseService databaseService) {
        viewModel.databaseService = databaseService;
    }

    /**
     * Takes a DateTimeFormatHelper and stores it in dateTimeFormatHelper; nothing about
     * reachability is set.
     */
    public static void bindReachabilityService(OverviewViewModel viewModel, DateTimeFormatHelper dateTimeFormatHelper) {
        viewModel.dateTimeFormatHelper = dateTimeFormatHelper;
    }

    /**
     * The three device binders fill deviceGroupsService, deviceInformationService and
     * deviceListService separately, so each can be replaced without disturbing the others.
     */
    public static void bindDeviceGroupsService(OverviewViewModel viewModel, DeviceGroupsService deviceGroupsService) {
        viewModel.deviceGroupsService = deviceGroupsService;
    }

    public static void bindDeviceInformationService(OverviewViewModel viewModel, DeviceInformationService deviceInformationService) {
        viewModel.deviceInformationService = deviceInformationService;
    }

    public static void bindDeviceListService(OverviewViewModel viewModel, DeviceListService deviceListService) {
        viewModel.deviceListService = deviceListService;
    }

    public static void bindHubOnBoardingFlowService(OverviewViewModel viewModel, HubOnBoardingFlowService hubOnBoardingFlowService) {
        viewModel.hubOnBoardingFlowService = hubOnBoardingFlowService;
    }

    public static void bindLanguageChangeService(OverviewViewModel viewModel, LanguageChangeService languageChangeService) {
        viewModel.languageChangeService = languageChangeService;
    }

    /**
     * Takes a LinkProviderService and sets linkProviderService. The tips and pause binders use
     * this same method name for the same type.
     */
    public static void bindPreferenceService(OverviewViewModel viewModel, LinkProviderService linkProviderService) {
        viewModel.linkProviderService = linkProviderService;
    }

    /**
     * Like every binder here it only assigns, so passing null clears locationService without any
     * error at this point.
     */
    public static void bindLocationService(OverviewViewModel viewModel, LocationService locationService) {
        viewModel.locationService = locationService;
    }
}
