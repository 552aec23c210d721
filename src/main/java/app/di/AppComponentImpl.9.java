package app.di;

import android.content.SharedPreferences;

import app.boost.AccountStore;
import app.boost.ApiProvider;
import app.boost.CacheProvider;
import app.boost.GroupingPreferences;
import app.di2.DfServiceProvider;
import app.di2.ServiceModule2;
import com.valmetro.mywifi.screens.boost.BaseBoostViewModel_MembersInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationNewWifiViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationNewWifiViewModel_MembersInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationProgressModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationProgressModel_MembersInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationViewModel_MembersInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostNewWifiViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostNewWifiViewModel_MembersInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostSecondaryStartingViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostSecondaryStartingViewModel_MembersInjector;
import com.valmetro.mywifi.screens.chatbot.TidsChatBotViewModel;
import com.valmetro.mywifi.screens.chatbot.TidsChatBotViewModel_MembersInjector;
import com.valmetro.mywifi.screens.common.LocationPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.common.LocationPermissionDeniedViewModel_MembersInjector;
import com.valmetro.mywifi.screens.deviceGroups.schedule.suggest.TemplateScheduleViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.suggest.TemplateScheduleViewModel_MembersInjector;
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.TroubleshootDeviceViewModel;
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.TroubleshootDeviceViewModel_MembersInjector;
import com.valmetro.mywifi.screens.login.LoginViewModel;
import com.valmetro.mywifi.screens.login.LoginViewModel_MembersInjector;
import com.valmetro.mywifi.screens.main.MainViewModel;
import com.valmetro.mywifi.screens.main.MainViewModel_MembersInjector;
import com.valmetro.mywifi.screens.network.threatdetail.ThreatDetailViewModel;
import com.valmetro.mywifi.screens.network.threatdetail.ThreatDetailViewModel_MembersInjector;
import com.valmetro.mywifi.screens.onboarding.BaseOnboardingViewModel_MembersInjector;
import com.valmetro.mywifi.screens.onboarding.OnboardingLocationViewModel;
import com.valmetro.mywifi.screens.onboarding.OnboardingLocationViewModel_MembersInjector;
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsViewModel;
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsViewModel_MembersInjector;
import com.valmetro.mywifi.screens.settings.MainSettingsViewModel;
import com.valmetro.mywifi.screens.settings.MainSettingsViewModel_MembersInjector;
import com.valmetro.mywifi.screens.terms.TermsViewModel;
import com.valmetro.mywifi.screens.terms.TermsViewModel_MembersInjector;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.AuthorizationService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.ChatService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NewBoostNetworkService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SessionService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.CredentialSmartLock;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.RxErrorReporter;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

import inject.Provider;

import app.account.LogoutViewModel;
import logout.LogoutViewModel_MembersInjector;

// Member injection of the view models' dependencies.
public final class AppComponentImpl implements AppComponent {
  /**
   * Each Provider field is read with get() at the moment a view model is injected, so whatever
   * scoping a provider applies (shared instance or fresh object) decides whether two view models
   * end up holding the same service. The fields are not final and are never assigned in this
   * class, so every one must be set before any inject method runs, or the first get() throws a
   * NullPointerException.
   */
  private Provider<AddOnsService> addOnsService;
  private Provider<DeviceInformationService> deviceInformationService;
  /**
   * The field name does not match the type. This NetworkConnectivityService is what
   * TemplateScheduleViewModel receives as its network connectivity service and what MainViewModel
   * receives as its device profile service, so renaming or retyping the field touches both.
   */
  private Provider<NetworkConnectivityService> deviceServiceProvider;
  /**
   * This WiFiConnectivityMonitor is injected into MainSettingsViewModel as its WiFi connectivity
   * monitor and into MainViewModel as its connectivity service. Both get it through the same
   * provider.
   */
  private Provider<WiFiConnectivityMonitor> connectivityService;
  private Provider<RecommendationService> recommendationService;
  private Provider<NetworkSecurityService> networkSecurityService;
  /**
   * Despite the field name, this yields GroupingPreferences. It is passed only to MainViewModel,
   * as the value for injectEfDataService.
   */
  private Provider<GroupingPreferences> boostSignalStrengthProvider;
  private Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityService;
  private Provider<LogoutService> logoutService;
  private Provider<NewBoostNetworkService> newBoostNetworkService;
  private Provider<LocationService> locationService;
  private Provider<SupportAndFeedbackService> supportAndFeedbackService;
  private Provider<TimeFormatChangeService> timeFormatChangeService;
  private Provider<BoostConfigurationService> boostConfigurationService;
  private Provider<TranslationService> translationService;
  private Provider<AnalyticsService> analyticsService;
  private Provider<RegionChangeService> regionChangeService;
  private Provider<BoostStatusService> boostStatusService;
  private Provider<BffPushService> bffPushService;
  private Provider<BoostDataSyncService> boostDataSyncService;
  private Provider<DeepLinkHandler> deepLinkHandler;
  private Provider<WifiService> wifiService;
  private Provider<BoostSyncFlowService> boostSyncFlowService;
  private Provider<PermissionService> permissionService;
  private Provider<BaseSetupFlowService> baseSetupFlowService;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<WifiTabsService> wifiTabsService;
  /**
   * This CacheProvider goes to LoginViewModel, MainSettingsViewModel and TidsChatBotViewModel as
   * their cache provider. MainViewModel receives it through injectEfService instead.
   */
  private Provider<CacheProvider> cacheProviderA;
  private Provider<AuthorizationService> authorizationService;
  private Provider<ApiProvider> apiProvider;
  /**
   * The field name does not match the type. This ShareService is handed to MainViewModel through
   * injectPlatformPermissionService, which is its only use here.
   */
  private Provider<ShareService> networkStore;
  private Provider<VaultService> vaultService;
  private Provider<BoostRebootService> boostRebootService;
  private Provider<BoostFlowService> boostFlowService;
  private Provider<NetworkRebootService> networkRebootService;
  private Provider<BoostFlowServiceQC> boostFlowServiceQC;
  /**
   * The field name does not match the type. This RxErrorReporter reaches MainViewModel as its
   * platform preference service.
   */
  private Provider<RxErrorReporter> deviceProvider;
  private Provider<PauseWifiService> pauseWifiService;
  /**
   * The field name does not match the type. This LinkProviderService is the link provider for most
   * screens, and MainViewModel takes it as its platform auth service. Swapping it changes link
   * handling on every screen that uses it.
   */
  private Provider<LinkProviderService> bffApiProvider;
  private Provider<ContentfulApiProvider> contentfulApiProvider;
  private Provider<LanguageChangeService> languageChangeService;
  private Provider<TopControllerService> topControllerService;
  private Provider<CustomerSummariesService> customerSummariesService;
  private Provider<HubOnBoardingFlowService> hubOnBoardingFlowService;
  private Provider<ChatService> chatService;
  private Provider<BffNetworkStatusService> bffNetworkStatusService;
  private Provider<DataUsageService> dataUsageService;
  private Provider<AccountStore> accountStore;
  /**
   * The field name does not match the type. This ResourceStrings feeds the resource strings of
   * LoginViewModel, ThreatDetailViewModel and TroubleshootDeviceViewModel, and the platform region
   * service of MainViewModel.
   */
  private Provider<ResourceStrings> cacheService;
  private Provider<SessionService> sessionService;
  /**
   * The field name does not match the type. This DateTimeFormatHelper is injected only into
   * MainViewModel, as its platform device service.
   */
  private Provider<DateTimeFormatHelper> deviceEventStream;
  private Provider<NotificationService> notificationService;
  private Provider<CredentialSmartLock> credentialSmartLock;
  private Provider<NavigationService> navigationService;
  private Provider<DeviceListService> deviceListService;
  /**
   * This is held as a module instance rather than a provider. Every MainViewModel injection asks
   * DfServiceProvider for a DfService from it, so it must be set before injectMainViewModel is
   * called.
   */
  private final ServiceModule2 serviceModule2;

  /**
   * Fills the fields OnboardingLocationViewModel inherits from its onboarding base class first,
   * then its own fields. The same instance is returned so the call can be chained after
   * construction.
   */
  private OnboardingLocationViewModel injectOnboardingLocationViewModel(OnboardingLocationViewModel model) {
    BaseOnboardingViewModel_MembersInjector.injectHubOnBoardingFlowService(model, hubOnBoardingFlowService.get());
    BaseOnboardingViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    OnboardingLocationViewModel_MembersInjector.injectPermissionService(model, permissionService.get());
    OnboardingLocationViewModel_MembersInjector.injectLocationService(model, locationService.get());
    return model;
  }

  /**
   * Sets the five services the tips screen uses and returns the same instance. Each get() is
   * called once per injection.
   */
  private ValmetroTipsViewModel injectValmetroTipsViewModel(ValmetroTipsViewModel model) {
    ValmetroTipsViewModel_MembersInjector.injectVaultService(model, vaultService.get());
    ValmetroTipsViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    ValmetroTipsViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    ValmetroTipsViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    ValmetroTipsViewModel_MembersInjector.injectLanguageChangeService(model, languageChangeService.get());
    return model;
  }

  /**
   * Unlike the other boost screens, this one receives the flow services through its own injector
   * rather than the base boost injector. Adding a base-class dependency therefore needs an
   * explicit line here.
   */
  private BoostMigrationNewWifiViewModel injectBoostMigrationNewWifiViewModel(BoostMigrationNewWifiViewModel model) {
    BoostMigrationNewWifiViewModel_MembersInjector.injectBoostConfigurationService(model, boostConfigurationService.get());
    BoostMigrationNewWifiViewModel_MembersInjector.injectAccountStore(model, accountStore.get());
    BoostMigrationNewWifiViewModel_MembersInjector.injectBoostFlowService(model, boostFlowService.get());
    BoostMigrationNewWifiViewModel_MembersInjector.injectBoostFlowServiceQC(model, boostFlowServiceQC.get());
    BoostMigrationNewWifiViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    BoostMigrationNewWifiViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    return model;
  }

  /**
   * Sets the permission, navigation, API and location services on the location-denied screen and
   * returns the same instance.
   */
  private LocationPermissionDeniedViewModel injectLocationPermissionDeniedViewModel(LocationPermissionDeniedViewModel model) {
    LocationPermissionDeniedViewModel_MembersInjector.injectPermissionService(model, permissionService.get());
    LocationPermissionDeniedViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    LocationPermissionDeniedViewModel_MembersInjector.injectApiProvider(model, apiProvider.get());
    LocationPermissionDeniedViewModel_MembersInjector.injectLocationService(model, locationService.get());
    return model;
  }

  /**
   * Sets the services the schedule template screen uses, including the NetworkConnectivityService
   * held in deviceServiceProvider.
   */
  private TemplateScheduleViewModel injectTemplateScheduleViewModel(TemplateScheduleViewModel model) {
    TemplateScheduleViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    TemplateScheduleViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    TemplateScheduleViewModel_MembersInjector.injectNetworkConnectivityService(model, deviceServiceProvider.get());
    TemplateScheduleViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    TemplateScheduleViewModel_MembersInjector.injectVaultService(model, vaultService.get());
    return model;
  }

  /**
   * The base boost fields (both flow services, navigation and links) are set before the fields
   * specific to the progress model. The same four base calls appear in every boost view model that
   * extends that base.
   */
  private BoostMigrationProgressModel injectBoostMigrationProgressModel(BoostMigrationProgressModel model) {
    BaseBoostViewModel_MembersInjector.injectBoostFlowService(model, boostFlowService.get());
    BaseBoostViewModel_MembersInjector.injectBoostFlowServiceQC(model, boostFlowServiceQC.get());
    BaseBoostViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    BaseBoostViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    BoostMigrationProgressModel_MembersInjector.injectAccountStore(model, accountStore.get());
    BoostMigrationProgressModel_MembersInjector.injectWifiTabsService(model, wifiTabsService.get());
    BoostMigrationProgressModel_MembersInjector.injectBffNetworkStatusService(model, bffNetworkStatusService.get());
    BoostMigrationProgressModel_MembersInjector.injectBoostConfigurationService(model, boostConfigurationService.get());
    return model;
  }

  /**
   * Wires the login screen. The performance tracer does not come from a provider field:
   * providePlatformService() is called on each injection, so whether each login view model gets a
   * new tracer depends on that method.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel model) {
    LoginViewModel_MembersInjector.injectAuthorizationService(model, authorizationService.get());
    LoginViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    LoginViewModel_MembersInjector.injectCacheProvider(model, cacheProviderA.get());
    LoginViewModel_MembersInjector.injectApiProvider(model, apiProvider.get());
    LoginViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    LoginViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    LoginViewModel_MembersInjector.injectResourceStrings(model, cacheService.get());
    LoginViewModel_MembersInjector.injectAddOnsService(model, addOnsService.get());
    LoginViewModel_MembersInjector.injectCredentialSmartLock(model, credentialSmartLock.get());
    LoginViewModel_MembersInjector.injectLogoutService(model, logoutService.get());
    // This is the only dependency in the login screen that bypasses the Provider fields.
    LoginViewModel_MembersInjector.injectPerformanceTracer(model, providePlatformService());
    LoginViewModel_MembersInjector.injectVaultService(model, vaultService.get());
    return model;
  }

  /**
   * Sets the four services the terms screen needs and returns the same instance.
   */
  private TermsViewModel injectTermsViewModel(TermsViewModel model) {
    TermsViewModel_MembersInjector.injectApiProvider(model, apiProvider.get());
    TermsViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    TermsViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    TermsViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    return model;
  }

  /**
   * Base boost fields come first, then the migration screen's configuration, status and account
   * store.
   */
  private BoostMigrationViewModel injectBoostMigrationViewModel(BoostMigrationViewModel model) {
    BaseBoostViewModel_MembersInjector.injectBoostFlowService(model, boostFlowService.get());
    BaseBoostViewModel_MembersInjector.injectBoostFlowServiceQC(model, boostFlowServiceQC.get());
    BaseBoostViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    BaseBoostViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    BoostMigrationViewModel_MembersInjector.injectBoostConfigurationService(model, boostConfigurationService.get());
    BoostMigrationViewModel_MembersInjector.injectBoostStatusService(model, boostStatusService.get());
    BoostMigrationViewModel_MembersInjector.injectAccountStore(model, accountStore.get());
    return model;
  }

  /**
   * Takes its injector from the logout package while the view model type comes from app.account.
   * Both imports must stay in step if either class moves.
   */
  private LogoutViewModel injectLogoutViewModel(LogoutViewModel model) {
    LogoutViewModel_MembersInjector.injectLogoutService(model, logoutService.get());
    LogoutViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    LogoutViewModel_MembersInjector.injectBffNetworkStatusService(model, bffNetworkStatusService.get());
    return model;
  }

  /**
   * Sets the services the threat detail screen uses, including ResourceStrings taken from
   * cacheService.
   */
  private ThreatDetailViewModel injectThreatDetailViewModel(ThreatDetailViewModel model) {
    ThreatDetailViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    ThreatDetailViewModel_MembersInjector.injectResourceStrings(model, cacheService.get());
    ThreatDetailViewModel_MembersInjector.injectNetworkSecurityService(model, networkSecurityService.get());
    ThreatDetailViewModel_MembersInjector.injectDeviceListService(model, deviceListService.get());
    ThreatDetailViewModel_MembersInjector.injectLanguageChangeService(model, languageChangeService.get());
    ThreatDetailViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    return model;
  }

  /**
   * Mirrors the migration new-WiFi screen's wiring one-for-one. If the two screens' dependencies
   * change, both methods need to be updated together.
   */
  private BoostNewWifiViewModel injectBoostNewWifiViewModel(BoostNewWifiViewModel model) {
    BoostNewWifiViewModel_MembersInjector.injectBoostConfigurationService(model, boostConfigurationService.get());
    BoostNewWifiViewModel_MembersInjector.injectAccountStore(model, accountStore.get());
    BoostNewWifiViewModel_MembersInjector.injectBoostFlowService(model, boostFlowService.get());
    BoostNewWifiViewModel_MembersInjector.injectBoostFlowServiceQC(model, boostFlowServiceQC.get());
    BoostNewWifiViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    BoostNewWifiViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    return model;
  }

  /**
   * Sets fourteen services on the settings screen. Both reboot services and both network status
   * sources are set, so the screen can act on either one.
   */
  private MainSettingsViewModel injectMainSettingsViewModel(MainSettingsViewModel model) {
    MainSettingsViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    MainSettingsViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    MainSettingsViewModel_MembersInjector.injectWiFiConnectivityMonitor(model, connectivityService.get());
    MainSettingsViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    MainSettingsViewModel_MembersInjector.injectAccountStore(model, accountStore.get());
    MainSettingsViewModel_MembersInjector.injectBoostRebootService(model, boostRebootService.get());
    MainSettingsViewModel_MembersInjector.injectBoostStatusService(model, boostStatusService.get());
    MainSettingsViewModel_MembersInjector.injectCacheProvider(model, cacheProviderA.get());
    MainSettingsViewModel_MembersInjector.injectSessionService(model, sessionService.get());
    MainSettingsViewModel_MembersInjector.injectNetworkRebootService(model, networkRebootService.get());
    MainSettingsViewModel_MembersInjector.injectPermissionService(model, permissionService.get());
    MainSettingsViewModel_MembersInjector.injectLocationService(model, locationService.get());
    MainSettingsViewModel_MembersInjector.injectApiProvider(model, apiProvider.get());
    MainSettingsViewModel_MembersInjector.injectBffNetworkStatusService(model, bffNetworkStatusService.get());
    return model;
  }

  /**
   * Sets the navigation, chat, customer summary and cache services on the chat bot screen.
   */
  private TidsChatBotViewModel injectTidsChatBotViewModel(TidsChatBotViewModel model) {
    TidsChatBotViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    TidsChatBotViewModel_MembersInjector.injectChatService(model, chatService.get());
    TidsChatBotViewModel_MembersInjector.injectCustomerSummariesService(model, customerSummariesService.get());
    TidsChatBotViewModel_MembersInjector.injectCacheProvider(model, cacheProviderA.get());
    return model;
  }

  /**
   * Base boost fields come first, then the status, analytics, language and vault services of the
   * secondary starting screen.
   */
  private BoostSecondaryStartingViewModel injectBoostSecondaryStartingViewModel(BoostSecondaryStartingViewModel model) {
    BaseBoostViewModel_MembersInjector.injectBoostFlowService(model, boostFlowService.get());
    BaseBoostViewModel_MembersInjector.injectBoostFlowServiceQC(model, boostFlowServiceQC.get());
    BaseBoostViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    BaseBoostViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    BoostSecondaryStartingViewModel_MembersInjector.injectBoostStatusService(model, boostStatusService.get());
    BoostSecondaryStartingViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    BoostSecondaryStartingViewModel_MembersInjector.injectLanguageChangeService(model, languageChangeService.get());
    BoostSecondaryStartingViewModel_MembersInjector.injectVaultService(model, vaultService.get());
    return model;
  }

  /**
   * Wires every service the main screen holds; it is the largest consumer in this component.
   * Several injector method names do not match the types passed in. For example,
   * injectEfCacheService receives AccountStore and injectPlatformConnectivityService receives
   * ApiProvider. Map each call by the field it reads, not by its name.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectNavigationService(instance, navigationService.get());
    MainViewModel_MembersInjector.injectEfCacheService(instance, accountStore.get());
    MainViewModel_MembersInjector.injectEfService(instance, cacheProviderA.get());
    MainViewModel_MembersInjector.injectBoostFlowService(instance, boostFlowService.get());
    MainViewModel_MembersInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    MainViewModel_MembersInjector.injectPlatformPreferenceService(instance, deviceProvider.get());
    MainViewModel_MembersInjector.injectPermissionService(instance, permissionService.get());
    MainViewModel_MembersInjector.injectWifiService(instance, wifiService.get());
    MainViewModel_MembersInjector.injectConnectivityService(instance, connectivityService.get());
    MainViewModel_MembersInjector.injectBoostSyncFlowService(instance, boostSyncFlowService.get());
    MainViewModel_MembersInjector.injectPlatformAuthService(instance, bffApiProvider.get());
    MainViewModel_MembersInjector.injectDeviceProfileService(instance, deviceServiceProvider.get());
    MainViewModel_MembersInjector.injectBoostStatusService(instance, boostStatusService.get());
    MainViewModel_MembersInjector.injectBffNetworkStatusService(instance, bffNetworkStatusService.get());
    MainViewModel_MembersInjector.injectNotificationService(instance, notificationService.get());
    MainViewModel_MembersInjector.injectPauseWifiService(instance, pauseWifiService.get());
    MainViewModel_MembersInjector.injectAnalyticsService(instance, analyticsService.get());
    MainViewModel_MembersInjector.injectPlatformPermissionService(instance, networkStore.get());
    MainViewModel_MembersInjector.injectCustomerSummariesService(instance, customerSummariesService.get());
    MainViewModel_MembersInjector.injectBoostDataSyncService(instance, boostDataSyncService.get());
    MainViewModel_MembersInjector.injectSessionService(instance, sessionService.get());
    MainViewModel_MembersInjector.injectPlatformConnectivityService(instance, apiProvider.get());
    MainViewModel_MembersInjector.injectVaultService(instance, vaultService.get());
    MainViewModel_MembersInjector.injectContentfulApiProvider(instance, contentfulApiProvider.get());
    MainViewModel_MembersInjector.injectPlatformDeviceService(instance, deviceEventStream.get());
    MainViewModel_MembersInjector.injectPlatformRegionService(instance, cacheService.get());
    MainViewModel_MembersInjector.injectLanguageChangeService(instance, languageChangeService.get());
    MainViewModel_MembersInjector.injectTopControllerService(instance, topControllerService.get());
    MainViewModel_MembersInjector.injectNewBoostNetworkService(instance, newBoostNetworkService.get());
    MainViewModel_MembersInjector.injectLocationService(instance, locationService.get());
    MainViewModel_MembersInjector.injectSupportAndFeedbackService(instance, supportAndFeedbackService.get());
    MainViewModel_MembersInjector.injectTimeFormatChangeService(instance, timeFormatChangeService.get());
    MainViewModel_MembersInjector.injectTranslationService(instance, translationService.get());
    MainViewModel_MembersInjector.injectRegionChangeService(instance, regionChangeService.get());
    MainViewModel_MembersInjector.injectBffPushService(instance, bffPushService.get());
    MainViewModel_MembersInjector.injectDeviceInformationService(instance, deviceInformationService.get());
    MainViewModel_MembersInjector.injectDataUsageService(instance, dataUsageService.get());
    MainViewModel_MembersInjector.injectPlatformSystemService(instance, deepLinkHandler.get());
    MainViewModel_MembersInjector.injectRecommendationService(instance, recommendationService.get());
    // DfService is created from serviceModule2 on each MainViewModel injection, not taken from a
    // provider field. Two main view models may therefore get different DfService instances unless
    // provideDfService returns a shared one.
    MainViewModel_MembersInjector.injectDfService(instance, DfServiceProvider.provideDfService(serviceModule2));
    MainViewModel_MembersInjector.injectNetworkSecurityService(instance, networkSecurityService.get());
    MainViewModel_MembersInjector.injectEfDataService(instance, boostSignalStrengthProvider.get());
    MainViewModel_MembersInjector.injectBaseSetupFlowService(instance, baseSetupFlowService.get());
    MainViewModel_MembersInjector.injectValmetroOnlineSecurityService(instance, valmetroOnlineSecurityService.get());
    MainViewModel_MembersInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowService.get());
    return instance;
  }

  /**
   * Sets the eight services of the device troubleshooting screen, including ResourceStrings from
   * cacheService and the recommendation service, and returns the same instance.
   */
  private TroubleshootDeviceViewModel injectTroubleshootDeviceViewModel(TroubleshootDeviceViewModel model) {
    TroubleshootDeviceViewModel_MembersInjector.injectAnalyticsService(model, analyticsService.get());
    TroubleshootDeviceViewModel_MembersInjector.injectLanguageChangeService(model, languageChangeService.get());
    TroubleshootDeviceViewModel_MembersInjector.injectResourceStrings(model, cacheService.get());
    TroubleshootDeviceViewModel_MembersInjector.injectLinkProviderService(model, bffApiProvider.get());
    TroubleshootDeviceViewModel_MembersInjector.injectNavigationService(model, navigationService.get());
    TroubleshootDeviceViewModel_MembersInjector.injectDeviceInformationService(model, deviceInformationService.get());
    TroubleshootDeviceViewModel_MembersInjector.injectVaultService(model, vaultService.get());
    TroubleshootDeviceViewModel_MembersInjector.injectRecommendationService(model, recommendationService.get());
    return model;
  }
}
