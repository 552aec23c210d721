/*
 * Static setters write service and preference objects into a MainViewModel's fields, covering
 * analytics, session, preferences, boost flows, modem, Wi-Fi, location and deep links. Each method
 * is one field assignment with no link to the others. Calls may come in any order, a later call
 * replaces an earlier one, a null argument is stored as null, and a null target throws
 * NullPointerException. Many method names follow a platform-service pattern that does not match
 * the parameter type, so match each injection by its type and field. AnalyticsService and
 * AnalyticsTracker fill separate fields.
 */
package com.valmetro.mywifi.screens.main;

import app.analytics.AnalyticsTracker;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import app.boost.GroupingPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NewBoostNetworkService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.RxErrorReporter;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class MainViewModelInjector {

    /**
     * Takes a NetworkConnectivityService and stores it in networkConnectivityService; nothing
     * called a device profile is set.
     */
    public static void injectDeviceProfileService(final MainViewModel target, final NetworkConnectivityService networkConnectivityService) {
        target.networkConnectivityService = networkConnectivityService;
    }

    public static void injectNetworkSecurityService(final MainViewModel target, final NetworkSecurityService networkSecurityService) {
        target.networkSecurityService = networkSecurityService;
    }

    public static void injectNewBoostNetworkService(final MainViewModel target, final NewBoostNetworkService newBoostNetworkService) {
        target.newBoostNetworkService = newBoostNetworkService;
    }

    /**
     * NotificationService is also injected into LoaderViewModel; each view model gets its own
     * assignment, and this class shares no instance between them.
     */
    public static void injectNotificationService(final MainViewModel target, final NotificationService notificationService) {
        target.notificationService = notificationService;
    }

    public static void injectPauseWifiService(final MainViewModel target, final PauseWifiService pauseWifiService) {
        target.pauseWifiService = pauseWifiService;
    }

    /**
     * PermissionService fills permissionService, which is separate from the shareService field
     * written by injectPlatformPermissionService.
     */
    public static void injectPermissionService(final MainViewModel target, final PermissionService permissionService) {
        target.permissionService = permissionService;
    }

    public static void injectRecommendationService(final MainViewModel target, final RecommendationService recommendationService) {
        target.recommendationService = recommendationService;
    }

    /**
     * RegionChangeService, TimeFormatChangeService and LanguageChangeService have separate fields,
     * and each is set by its own method.
     */
    public static void injectRegionChangeService(final MainViewModel target, final RegionChangeService regionChangeService) {
        target.regionChangeService = regionChangeService;
    }

    /**
     * A ShareService goes into shareService; no permission service is passed here, since
     * PermissionService has its own setter, injectPermissionService.
     */
    public static void injectPlatformPermissionService(final MainViewModel target, final ShareService shareService) {
        target.shareService = shareService;
    }

    /**
     * Writes a ResourceStrings instance to stringService, the same pairing that the login injector
     * uses under this method name.
     */
    public static void injectPlatformRegionService(final MainViewModel target, final ResourceStrings stringService) {
        target.stringService = stringService;
    }

    public static void injectSupportAndFeedbackService(final MainViewModel target, final SupportAndFeedbackService supportAndFeedbackService) {
        target.supportAndFeedbackService = supportAndFeedbackService;
    }

    public static void injectValmetroOnlineSecurityService(final MainViewModel target, final ValmetroOnlineSecurityService valmetroOnlineSecurityService) {
        target.valmetroOnlineSecurityService = valmetroOnlineSecurityService;
    }

    public static void injectTimeFormatChangeService(final MainViewModel target, final TimeFormatChangeService timeFormatChangeService) {
        target.timeFormatChangeService = timeFormatChangeService;
    }

    public static void injectTopControllerService(final MainViewModel target, final TopControllerService topControllerService) {
        target.topControllerService = topControllerService;
    }

    public static void injectTranslationService(final MainViewModel target, final TranslationService translationService) {
        target.translationService = translationService;
    }

    public static void injectAppPreferences(final MainViewModel target, final AppPreferences appPreferences) {
        target.appPreferences = appPreferences;
    }

    /**
     * Stores a PerformanceTracer in performanceTracer, whereas LoginViewModelInjector's method of
     * the same name writes a field called customTraceService.
     */
    public static void injectPlatformConnectivityService(final MainViewModel target, final PerformanceTracer performanceTracer) {
        target.performanceTracer = performanceTracer;
    }

    /**
     * BffApiProvider is written fully qualified because it is not imported here, unlike the two
     * other types this file uses from the same rest package.
     */
    public static void injectBffApiProvider(final MainViewModel target, final com.valmetro.mywifi.service.rest.BffApiProvider bffApiProvider) {
        target.bffApiProvider = bffApiProvider;
    }

    public static void injectVaultService(final MainViewModel target, final VaultService vaultService) {
        target.vaultService = vaultService;
    }

    /**
     * wifiService is separate from wifiConnectivityMonitor, which injectWiFiConnectivityMonitor
     * sets, so each needs its own call.
     */
    public static void injectWifiService(final MainViewModel target, final WifiService wifiService) {
        target.wifiService = wifiService;
    }

    /**
     * AnalyticsService fills analyticsService, while the AnalyticsTracker from app.analytics has a
     * separate field and setter, injectAnalyticsTracker.
     */
    public static void injectAnalyticsService(final MainViewModel target, final AnalyticsService analyticsService) {
        target.analyticsService = analyticsService;
    }

    /**
     * UserSession goes to userSession here, matching the loader injector, whereas the login
     * injector stores it in authPreferencesService.
     */
    public static void injectUserSession(final MainViewModel target, final UserSession userSession) {
        target.userSession = userSession;
    }

    public static void injectBaseSetupFlowService(final MainViewModel target, final BaseSetupFlowService baseSetupFlowService) {
        target.baseSetupFlowService = baseSetupFlowService;
    }

    public static void injectBffNetworkStatusService(final MainViewModel target, final BffNetworkStatusService bffNetworkStatusService) {
        target.bffNetworkStatusService = bffNetworkStatusService;
    }

    public static void injectBffPushService(final MainViewModel target, final BffPushService bffPushService) {
        target.bffPushService = bffPushService;
    }

    public static void injectBoostDataSyncService(final MainViewModel target, final BoostDataSyncService boostDataSyncService) {
        target.boostDataSyncService = boostDataSyncService;
    }

    public static void injectBoostFlowService(final MainViewModel target, final BoostFlowService boostFlowService) {
        target.boostFlowService = boostFlowService;
    }

    /**
     * BoostFlowServiceQC is a distinct type with its own field, so setting boostFlowService does
     * not fill boostFlowServiceQC, or the reverse.
     */
    public static void injectBoostFlowServiceQC(final MainViewModel target, final BoostFlowServiceQC boostFlowServiceQC) {
        target.boostFlowServiceQC = boostFlowServiceQC;
    }

    /**
     * BoostPreferences, AppPreferences and GroupingPreferences are three distinct types, each
     * written to its own field by its own setter.
     */
    public static void injectBoostPreferences(final MainViewModel target, final BoostPreferences boostPreferences) {
        target.boostPreferences = boostPreferences;
    }

    /**
     * The type is spelled WiFiConnectivityMonitor, while the field is spelled
     * wifiConnectivityMonitor.
     */
    public static void injectWiFiConnectivityMonitor(final MainViewModel target, final WiFiConnectivityMonitor wifiConnectivityMonitor) {
        target.wifiConnectivityMonitor = wifiConnectivityMonitor;
    }

    public static void injectBoostStatusService(final MainViewModel target, final BoostStatusService boostStatusService) {
        target.boostStatusService = boostStatusService;
    }

    /**
     * BoostStatusService, BoostSyncFlowService and BoostDataSyncService each get their own field,
     * and none of these setters touches the others.
     */
    public static void injectBoostSyncFlowService(final MainViewModel target, final BoostSyncFlowService boostSyncFlowService) {
        target.boostSyncFlowService = boostSyncFlowService;
    }

    public static void injectGroupingPreferences(final MainViewModel target, final GroupingPreferences groupingPreferences) {
        target.groupingPreferences = groupingPreferences;
    }

    public static void injectContentfulApiProvider(final MainViewModel target, final ContentfulApiProvider contentfulApiProvider) {
        target.contentfulApiProvider = contentfulApiProvider;
    }

    /**
     * CustomerSummariesService and DataUsageService are also set on LoaderViewModel by the loader
     * injector, so both view models need their own calls.
     */
    public static void injectCustomerSummariesService(final MainViewModel target, final CustomerSummariesService customerSummariesService) {
        target.customerSummariesService = customerSummariesService;
    }

    public static void injectDataUsageService(final MainViewModel target, final DataUsageService dataUsageService) {
        target.dataUsageService = dataUsageService;
    }

    /**
     * Despite the method name, this stores a DateTimeFormatHelper in dateTimeFormatHelper.
     */
    public static void injectPlatformDeviceService(final MainViewModel target, final DateTimeFormatHelper dateTimeFormatHelper) {
        target.dateTimeFormatHelper = dateTimeFormatHelper;
    }

    /**
     * Stores a DeepLinkHandler, not a system service, in deepLinkHandler.
     */
    public static void injectPlatformSystemService(final MainViewModel target, final DeepLinkHandler deepLinkHandler) {
        target.deepLinkHandler = deepLinkHandler;
    }

    /**
     * DeviceInformationService is a different type from the DateTimeFormatHelper taken by
     * injectPlatformDeviceService.
     */
    public static void injectDeviceInformationService(final MainViewModel target, final DeviceInformationService deviceInformationService) {
        target.deviceInformationService = deviceInformationService;
    }

    /**
     * Writes an RxErrorReporter to rxErrorReporter. Here target lacks the final modifier the other
     * setters use, which changes nothing because the body never reassigns it.
     */
    public static void injectPlatformPreferenceService(MainViewModel target, final RxErrorReporter rxErrorReporter) {
        target.rxErrorReporter = rxErrorReporter;
    }

    public static void injectAnalyticsTracker(final MainViewModel target, final AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    /**
     * HubOnBoardingFlowService and BaseSetupFlowService are also set by the loader injector; each
     * injector writes only its own target, so both view models need their own calls.
     */
    public static void injectHubOnBoardingFlowService(final MainViewModel target, final HubOnBoardingFlowService hubOnBoardingFlowService) {
        target.hubOnBoardingFlowService = hubOnBoardingFlowService;
    }

    public static void injectLanguageChangeService(final MainViewModel target, final LanguageChangeService languageChangeService) {
        target.languageChangeService = languageChangeService;
    }

    /**
     * The LinkProviderService lands in linkProviderService, the same pairing
     * LoginViewModelInjector makes under this method name.
     */
    public static void injectPlatformAuthService(final MainViewModel target, final LinkProviderService linkProviderService) {
        target.linkProviderService = linkProviderService;
    }

    public static void injectLocationService(final MainViewModel target, final LocationService locationService) {
        target.locationService = locationService;
    }

    /**
     * ModemService goes to modemService here through injectModemService, while the loader injector
     * sets the same kind of field through a method named injectSessionService.
     */
    public static void injectModemService(final MainViewModel target, final ModemService modemService) {
        target.modemService = modemService;
    }

    /**
     * NavigationService fills navigationService, and as with every setter here, a repeated call
     * replaces the stored instance.
     */
    public static void injectNavigationService(final MainViewModel target, final NavigationService navigationService) {
        target.navigationService = navigationService;
    }
}
