package app.di;

import android.content.SharedPreferences;

import app.account.ChangeAccountViewModel;
import app.account.LogoutViewModel;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;
import app.device.DeviceConfigViewModel;
import app.di2.BoostServiceModule;
import app.di2.ContentfulModule;
import app.di2.CredentialsModule;
import app.di2.ServiceModule;
import app.di2.ServiceModule2;
import app.di2.ServiceModule3;
import app.di2.SslProvider;
import app.feature.FeatureViewModel;
import app.queue.ActionQueue;
import app.wifi.WifiViewModel;

import com.contentful.java.cda.CDAClient;
import com.contentful.vault.Vault;
import com.valmetro.mywifi.database.AppDatabase;
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectToNetworkTutorialViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostCustomNameViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostErrorViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostStartingViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostUpgradeViewModel;
import com.valmetro.mywifi.screens.boost.custom.ConnectToNetworkViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostColorListViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostDoneViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoViewModel;
import com.valmetro.mywifi.screens.chatbot.TidsChatBotViewModel;
import com.valmetro.mywifi.screens.common.FullMessageViewModel;
import com.valmetro.mywifi.screens.deviceGroups.BaseDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupSuccessViewModel;
import com.valmetro.mywifi.screens.deviceGroups.EditDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceGroupDetailsNonCujoViewModel;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsViewModel;
import com.valmetro.mywifi.screens.deviceGroups.overview.DeviceProfileOverviewTabViewModel;
import com.valmetro.mywifi.screens.devices.createprofile.CreateProfileViewModel;
import com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModel;
import com.valmetro.mywifi.screens.devices.editname.DeviceEditNameViewModel;
import com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModel;
import com.valmetro.mywifi.screens.devices.list.DeviceListViewModel;
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModel;
import com.valmetro.mywifi.screens.diy.BoostV2DiscoverySetupViewModel;
import com.valmetro.mywifi.screens.diy.EditSsidAndPasswordViewModel;
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateViewModel;
import com.valmetro.mywifi.screens.diy.firmwareupdate.FirmwareUpdateViewModel;
import com.valmetro.mywifi.screens.diy.nah.NahHubViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntScanBarCodeViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntTechSeeCameraPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.diy.optik.OptikTvWpsPairingViewModel;
import com.valmetro.mywifi.screens.login.LoginViewModel;
import com.valmetro.mywifi.screens.main.LordetoViewModel;
import com.valmetro.mywifi.screens.network.NetworkViewModel;
import com.valmetro.mywifi.screens.network.details.boosterDetail.NetworkBoostDetailsViewModel;
import com.valmetro.mywifi.screens.network.details.modemDetail.NetworkModemDetailsViewModel;
import com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailViewModel;
import com.valmetro.mywifi.screens.network.remove.NetworkBoostRemoveViewModel;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameCustomViewModel;
import com.valmetro.mywifi.screens.network.speedTest.PlanSpeedDetailViewModel;
import com.valmetro.mywifi.screens.network.speedTest.SpeedTestViewModel;
import com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestViewModel;
import com.valmetro.mywifi.screens.network.threatdetail.ThreatDetailViewModel;
import com.valmetro.mywifi.screens.network.wifirecommendations.WifiRecommendationViewModel;
import com.valmetro.mywifi.screens.notifications.NotificationListViewModel;
import com.valmetro.mywifi.screens.notifications.details.NotificationDetailsViewModel;
import com.valmetro.mywifi.screens.onboarding.FinishOnBoardingViewModel;
import com.valmetro.mywifi.screens.onboarding.GetStartedViewModel;
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkPresenter;
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkTutorialViewModel;
import com.valmetro.mywifi.screens.onboarding.JoinNewNetworkViewModel;
import com.valmetro.mywifi.screens.onboarding.LTENetworkViewModel;
import com.valmetro.mywifi.screens.pause.PauseWifiViewModel;
import com.valmetro.mywifi.screens.settings.MainSettingsViewModel;
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsViewModel;
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsViewModel;
import com.valmetro.mywifi.screens.support.FixItViewModel;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitHowDoIViewModel;
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.WelcomeKitHowDoIDetailViewModel;
import com.valmetro.mywifi.screens.tutorial.TutorialViewModel;
import com.valmetro.mywifi.screens.whatsnew.WhatsNewViewModel;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewModel;
import com.valmetro.mywifi.screens.wifi.home.GuestWifiConfirmationViewModel;
import com.valmetro.mywifi.screens.wifi.home.WifiTabViewModel;
import com.valmetro.mywifi.screens.wifi.pager.WifiPagerViewModel;
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordViewModel;
import com.valmetro.mywifi.screens.wifi.shareqrcode.ShareQrCodeViewModel;
import com.valmetro.mywifi.screens.youtube.YouTubeViewModel;
import com.valmetro.mywifi.service.AuthorizationService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.BotRepository;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.OntService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.TechSeeService;
import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.boost.BoostBrightnessService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.messaging.NotificationHelper;
import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker;
import com.valmetro.mywifi.service.platform.BoostLocations;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.OnboardingStepFactory;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.PlatformConstants;
import com.valmetro.mywifi.service.platform.RemoteConfigService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.RxErrorReporter;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.CredentialSmartLock;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.ContentfulApi;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.rest.MyWifiApi;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiNetworkStore;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import com.valmetro.mywifi.utils.FeatureFlags;
import com.valmetro.mywifi.utils.JsonNoContentInterceptor;

import ti.a_2;

import e6.e_2;

import okhttp3.y_2;

import okhttp3.logging.HttpLoggingInterceptor;

import sg.b_2;

/**
 * Dagger-style component that injects dependencies into view models. Each public inject method
 * forwards to a private injector, and providers are wired once in the constructor. Field and
 * method names do not always match their types (apiProvider holds a ShareService, appModule holds
 * the ServiceModule2), so the declared type, not the name, says what a field provides.
 */
public final class AppComponentImpl implements AppComponent {
    private a_2<SharedPreferences> sharedPreferences;
    private a_2<BoostUpgradeService> boostUpgradeService;
    private a_2<WifiTabsService> wifiTabsService;
    private a_2<UserSession> userSession;
    private a_2<CDAClient> cdaClient;
    private a_2<AuthorizationService> authorizationService;
    private a_2<AppPreferences> authProvider;
    private a_2<Vault> vault;
    private a_2<BoostLocations> boostLocations;
    private a_2<ShareService> apiProvider;
    private a_2<VaultService> vaultService;
    private a_2<BoostRebootService> boostRebootService;
    private a_2<HttpLoggingInterceptor> httpLoggingInterceptor2;
    private a_2<BoostFlowService> boostFlowService;
    private a_2<NetworkRebootService> networkRebootService;
    private a_2<JsonNoContentInterceptor> appConfigProvider;
    private a_2<BoostStepScreenFactory2> boostStepScreenFactory;
    private a_2<WifiNetworkStore> wifiNetworkStore;
    private a_2<y_2> okHttpClientProvider;
    private a_2<BoostFlowServiceQC> boostFlowServiceQC;
    private a_2<BoostBrightnessService> boostBrightnessService;
    private a_2<ActionQueue> actionQueue;
    private a_2<RxErrorReporter> deviceProvider;
    private a_2<BoostRemoveService> boostRemoveProvider;
    private a_2<MyWifiApi> apiClientProvider;
    private a_2<PauseWifiService> pauseWifiService;
    private a_2<MessagingService> messagingService;
    private a_2<FeatureFlags> featureFlags;
    private a_2<HttpLoggingInterceptor> debugHttpLoggingInterceptorProvider;
    private a_2<PiiAnalyticsTracker> piiAnalyticsTracker;
    private a_2<LinkProviderService> bffApiProvider;
    private a_2<y_2> retrofitProvider;
    private a_2<HandOffTokenService> handOffTokenService;
    private a_2<LoadingStateStore> boostRepositoryProvider;
    private a_2<ContentfulApi> deviceGroupsApiProvider;
    private a_2<TimeZoneService> timeZoneService;
    private a_2<RemoteConfigService> remoteConfigService;
    private a_2<ContentfulApiProvider> contentfulApiProvider;
    private a_2<PlatformConstants> platformConstants;
    private a_2<PerformanceTracer> performanceTracer;
    private a_2<LanguageChangeService> languageChangeService;
    private a_2<s0.m_2> appSettingsProvider;
    private a_2<BffApiProvider> bffApiProvider2;
    private a_2<TopControllerService> topControllerService;
    private a_2<NotificationHelper> notificationHelper;
    private a_2<CustomerSummariesService> customerSummariesService;
    private a_2<OnboardingStepFactory> onboardingStepFactory;
    private a_2<OntService> ontService;
    private a_2<AppDatabase> appDatabase;
    private a_2<HubOnBoardingFlowService> hubOnBoardingFlowService;
    private a_2<BotRepository> botRepository;
    private a_2<BffDeviceStatusService> bffDeviceStatusService;
    private a_2<TechSeeService> techSeeService;
    private a_2<BffNetworkStatusService> bffNetworkStatusService;
    private a_2<DataUsageService> dataUsageService;
    private a_2<BoostPreferences> accountStore;
    private a_2<BoostSignalStrengthService> boostSignalStrengthService;
    private a_2<ResourceStrings> cacheService;
    private a_2<NetworkDataService> networkDataService;
    private a_2<ModemStatusService> sessionService;
    private a_2<e_2> credentialRequestProvider;
    private a_2<DateTimeFormatHelper> deviceEventStream;
    private a_2<com.google.android.gms.auth.api.credentials.a_2> googleCredentialsProvider;
    private a_2<NotificationService> notificationService;
    private a_2<CredentialSmartLock> networkStore;
    private a_2<NavigationService> navigationService;
    private a_2<DeviceListService> deviceListService;
    /**
     * Holds the module passed as diyModuleParam, the only module the component keeps after
     * construction. The other six are used only while the providers are being set up.
     */
    private final ServiceModule2 appModule;

    /**
     * The overrides below only forward to a private injector of matching type. Several public
     * names differ from the type they accept (injectWifiHomeHolder takes a
     * GuestWifiConfirmationViewModel), so callers are matched by parameter type. Renaming one side
     * alone breaks the AppComponent contract.
     */
    @Override
    public void injectBaseAdminPasswordViewModel(BaseAdminPasswordViewModel model) {
        injectBaseAdminPassword(model);
    }

    /**
     * The public name refers to a holder, but the argument is a GuestWifiConfirmationViewModel.
     */
    @Override
    public void injectWifiHomeHolder(GuestWifiConfirmationViewModel model) {
        injectWifiHomeViewModel(model);
    }

    @Override
    public void injectNetworkViewModel2(NetworkViewModel model) {
        injectNetworkViewModel(model);
    }

    @Override
    public void injectWifiRecommendationViewModel2(WifiRecommendationViewModel model) {
        injectWifiRecommendationViewModel(model);
    }

    @Override
    public void injectHubConnectToNetworkTutorialViewModel(HubConnectToNetworkTutorialViewModel model) {
        injectHubConnectToNetworkTutorial(model);
    }

    @Override
    public void injectNotificationListViewModel(NotificationListViewModel model) {
        injectNotificationList(model);
    }

    @Override
    public void injectBaseWifiPagerViewModel(BaseWifiPagerViewModel model) {
        injectBaseWifiPager(model);
    }

    @Override
    public void injectFirmwareUpdateViewModel(FirmwareUpdateViewModel model) {
        injectFirmwareUpdate(model);
    }

    @Override
    public void injectEditDeviceGroupNameViewModel(EditDeviceGroupNameViewModel model) {
        injectEditDeviceGroupName(model);
    }

    @Override
    public void injectWelcomeKitHowDoIDetailViewModel2(WelcomeKitHowDoIDetailViewModel model) {
        injectWelcomeKitHowDoIDetailViewModel(model);
    }

    @Override
    public void injectFullMessageViewModel(FullMessageViewModel model) {
        injectFullMessage(model);
    }

    @Override
    public void injectDeviceSpeedDetailViewModel(DeviceSpeedDetailViewModel model) {
        injectDeviceSpeedDetail(model);
    }

    @Override
    public void injectBoostV2DiscoverySetupViewModel2(BoostV2DiscoverySetupViewModel model) {
        injectBoostV2DiscoverySetupViewModel(model);
    }

    @Override
    public void injectBoostConnectManuallyViewModel(BoostConnectManuallyViewModel model) {
        injectBoostConnectManually(model);
    }

    @Override
    public void injectNotificationDetailsViewModel2(NotificationDetailsViewModel model) {
        injectNotificationDetailsViewModel(model);
    }

    @Override
    public void injectLedBrightnessSettingsViewModel(LedBrightnessSettingsViewModel model) {
        injectLedBrightnessSettingsViewModel2(model);
    }

    @Override
    public void injectWifiPagerHolder(WifiPagerViewModel model) {
        injectWifiPagerFragment(model);
    }

    @Override
    public void injectBasicTemplateViewModel(BasicTemplateViewModel model) {
        injectBasicTemplate(model);
    }

    @Override
    public void injectBoostConnectToNetworkTutorialViewModel(BoostConnectToNetworkTutorialViewModel model) {
        injectBoostConnectToNetworkTutorial(model);
    }

    @Override
    public void injectNetworkBoostRemoveViewModel2(NetworkBoostRemoveViewModel model) {
        injectNetworkBoostRemoveViewModel(model);
    }

    @Override
    public void injectWhatsNewViewModel2(WhatsNewViewModel model) {
        injectWhatsNewViewModel(model);
    }

    @Override
    public void injectShareQrCodeViewModel(ShareQrCodeViewModel model) {
        injectShareQrCode(model);
    }

    @Override
    public void injectWelcomeKitHowDoIViewModel2(WelcomeKitHowDoIViewModel model) {
        injectWelcomeKitHowDoIViewModel(model);
    }

    @Override
    public void injectRunSpeedTestViewModel(RunSpeedTestViewModel model) {
        injectRunSpeedTest(model);
    }

    @Override
    public void injectNetworkBoostDetailsViewModel2(NetworkBoostDetailsViewModel model) {
        injectNetworkBoostDetailsViewModel(model);
    }

    @Override
    public void injectYouTubeViewModel2(YouTubeViewModel model) {
        injectYouTubeViewModel(model);
    }

    /**
     * Takes a presenter, not a view model, and forwards it to the onboarding injector.
     */
    @Override
    public void injectOnboardingHolder(HubConnectToNetworkPresenter model) {
        injectOnboardingViewModel(model);
    }

    @Override
    public void injectDeviceEditNameViewModel2(DeviceEditNameViewModel model) {
        injectDeviceEditNameViewModel(model);
    }

    /**
     * The argument is a BoostColorListViewModel, despite the holder name.
     */
    @Override
    public void injectBoostReusableHolder(BoostColorListViewModel model) {
        injectBoostReusableViewModel(model);
    }

    @Override
    public void injectLoginViewModel(LoginViewModel model) {
        injectLogin(model);
    }

    @Override
    public void injectOntScanBarCodeViewModel(OntScanBarCodeViewModel model) {
        injectOntScanBarCode(model);
    }

    @Override
    public void injectOptikTvWpsPairingViewModel(OptikTvWpsPairingViewModel model) {
        injectOptikTvWpsPairing(model);
    }

    @Override
    public void injectLordetoViewModel(LordetoViewModel model) {
        injectLordetoViewModel2(model);
    }

    @Override
    public void injectSingleChoiceTemplateViewModel(SingleChoiceTemplateViewModel model) {
        injectSingleChoiceTemplateViewModel2(model);
    }

    @Override
    public void injectTutorialViewModel2(TutorialViewModel model) {
        injectTutorialViewModel(model);
    }

    /**
     * The argument is a BoostErrorViewModel, routed to the custom-aware injector.
     */
    @Override
    public void injectBoostCustomHolder(BoostErrorViewModel model) {
        injectBoostCustomAware(model);
    }

    @Override
    public void injectWifiTabViewModel2(WifiTabViewModel model) {
        injectWifiTabViewModel(model);
    }

    @Override
    public void injectSpeedTestViewModel(SpeedTestViewModel model) {
        injectSpeedTestViewModel2(model);
    }

    @Override
    public void injectMainSettingsViewModel(MainSettingsViewModel model) {
        injectMainSettings(model);
    }

    @Override
    public void injectNetworkModemDetailsViewModel2(NetworkModemDetailsViewModel model) {
        injectNetworkModemDetailsViewModel(model);
    }

    @Override
    public void injectOntTechSeeCameraPermissionDeniedViewModel(
            OntTechSeeCameraPermissionDeniedViewModel model) {
        injectOntTechSeeCameraPermissionDenied(model);
    }

    @Override
    public void injectEditSsidAndPasswordViewModel(EditSsidAndPasswordViewModel model) {
        injectEditSsidAndPassword(model);
    }

    @Override
    public void injectWifiViewModel(WifiViewModel model) {
        injectWifi(model);
    }

    @Override
    public void injectBoostStartingViewModel2(BoostStartingViewModel model) {
        injectBoostStartingViewModel(model);
    }

    /**
     * The non-Cujo device group details model goes to injectDeviceGroupDetailsViewModel.
     */
    @Override
    public void injectDeviceGroupDetailsNonCujoViewModel(DeviceGroupDetailsNonCujoViewModel model) {
        injectDeviceGroupDetailsViewModel(model);
    }

    @Override
    public void injectFeatureViewModel(FeatureViewModel model) {
        injectFeature(model);
    }

    @Override
    public void injectIdleDeviceListViewModel2(IdleDeviceListViewModel model) {
        injectIdleDeviceListViewModel(model);
    }

    /**
     * BoostDoneViewModel is routed to injectBoostReusableView, not to an injector named after it.
     */
    @Override
    public void injectBoostDoneViewModel(BoostDoneViewModel model) {
        injectBoostReusableView(model);
    }

    @Override
    public void injectDeviceConfigViewModel(DeviceConfigViewModel model) {
        injectDeviceConfig(model);
    }

    /**
     * ConnectToNetworkViewModel is routed to injectBoostCustomViewModel.
     */
    @Override
    public void injectConnectToNetworkViewModel(ConnectToNetworkViewModel model) {
        injectBoostCustomViewModel(model);
    }

    @Override
    public void injectDeviceProfileOverviewTabViewModel(DeviceProfileOverviewTabViewModel model) {
        injectDeviceProfileOverviewTab(model);
    }

    @Override
    public void injectLogoutViewModel(LogoutViewModel model) {
        injectLogout(model);
    }

    @Override
    public void injectCreateProfileViewModel2(CreateProfileViewModel model) {
        injectCreateProfileViewModel(model);
    }

    @Override
    public void injectNetworkBoostRenameCustomViewModel2(NetworkBoostRenameCustomViewModel model) {
        injectNetworkBoostRenameCustomViewModel(model);
    }

    /**
     * BoostVideoViewModel is routed to injectBoostFragment.
     */
    @Override
    public void injectReusableHolder(BoostVideoViewModel model) {
        injectBoostFragment(model);
    }

    @Override
    public void injectBaseDeviceGroupNameViewModel(BaseDeviceGroupNameViewModel model) {
        injectBaseDeviceGroupName(model);
    }

    @Override
    public void injectBoostUpgradeViewModel2(BoostUpgradeViewModel model) {
        injectBoostUpgradeViewModel(model);
    }

    @Override
    public void injectTidsChatBotViewModel(TidsChatBotViewModel model) {
        injectTidsChatBot(model);
    }

    @Override
    public void injectNahHubViewModel2(NahHubViewModel model) {
        injectNahHubViewModel(model);
    }

    /**
     * DeviceGroupSuccessViewModel is routed to injectDeviceGroups.
     */
    @Override
    public void injectDeviceGroupsHolder(DeviceGroupSuccessViewModel model) {
        injectDeviceGroups(model);
    }

    @Override
    public void injectPauseWifiViewModel(PauseWifiViewModel model) {
        injectPauseWifi(model);
    }

    @Override
    public void injectPlanSpeedDetailViewModel(PlanSpeedDetailViewModel model) {
        injectPlanSpeedDetail(model);
    }

    @Override
    public void injectChangeAccountViewModel(ChangeAccountViewModel model) {
        injectChangeAccount(model);
    }

    @Override
    public void injectJoinNewNetworkViewModel2(JoinNewNetworkViewModel model) {
        injectJoinNewNetworkViewModel(model);
    }

    @Override
    public void injectDeviceProfileDetailsViewModel(DeviceProfileDetailsViewModel model) {
        injectDeviceProfileDetailsViewModel2(model);
    }

    @Override
    public void injectFixItViewModel(FixItViewModel model) {
        injectFixIt(model);
    }

    @Override
    public void injectBoostCustomNameViewModel2(BoostCustomNameViewModel model) {
        injectBoostCustomNameViewModel(model);
    }

    @Override
    public void injectFinishOnBoardingViewModel(FinishOnBoardingViewModel model) {
        injectFinishOnBoarding(model);
    }

    @Override
    public void injectDeviceListViewModel(DeviceListViewModel model) {
        injectDeviceListViewModel2(model);
    }

    @Override
    public void injectAdminPasswordViewModel(AdminPasswordViewModel model) {
        injectAdminPasswordViewModel2(model);
    }

    @Override
    public void injectGetStartedViewModel(GetStartedViewModel model) {
        injectGetStartedViewModel2(model);
    }

    @Override
    public void injectLteNetworkViewModel(LTENetworkViewModel model) {
        injectLTENetworkViewModel(model);
    }

    @Override
    public void injectSymptomDetailViewModel2(SymptomDetailViewModel model) {
        injectSymptomDetailViewModel(model);
    }

    @Override
    public void injectThreatDetailViewModel(ThreatDetailViewModel model) {
        injectThreatDetail(model);
    }

    @Override
    public void injectPushNotificationSettingsViewModel(PushNotificationSettingsViewModel model) {
        injectPushNotificationSettingsViewModel2(model);
    }

    /**
     * Private so that instances come only from Builder.build(), which settles every module first.
     * Parameter names differ from the module types they carry: the ServiceModule2 arrives as
     * diyModuleParam and the ServiceModule3 as appModuleParam.
     */
    private AppComponentImpl(
            ServiceModule3 appModuleParam,
            ServiceModule serviceModuleParam,
            ContentfulModule onboardingModuleParam,
            ServiceModule2 diyModuleParam,
            SslProvider networkModuleParam,
            BoostServiceModule settingsModuleParam,
            CredentialsModule wifiModuleParam) {
        // Stored before any provider set-up, so it is already assigned while initializeComponents
        // and initializeFactories run.
        this.appModule = diyModuleParam;

        // Provider set-up is split across two methods.
        initializeComponents(
                appModuleParam,
                serviceModuleParam,
                onboardingModuleParam,
                diyModuleParam,
                networkModuleParam,
                settingsModuleParam,
                wifiModuleParam);
        // Runs after initializeComponents with the same seven modules. Both calls must receive
        // identical module instances, or providers built in one step would not share state with
        // those built in the other.
        initializeFactories(
                appModuleParam,
                serviceModuleParam,
                onboardingModuleParam,
                diyModuleParam,
                networkModuleParam,
                settingsModuleParam,
                wifiModuleParam);
    }

    /**
     * Collects the modules for the component. Only the network, onboarding, DIY and Wi-Fi modules
     * have setters. The app, service and settings modules are private with no setter, so build()
     * always creates fresh default instances of them.
     */
    public static final class Builder {
        private ServiceModule3 appModule;

        private ServiceModule serviceModule;

        private ContentfulModule onboardingModule;

        private ServiceModule2 diyModule;

        private SslProvider networkModule;

        private BoostServiceModule settingsModule;

        private CredentialsModule wifiModule;

        /**
         * Private, so the builder is obtained only through the enclosing class.
         */
        private Builder() {
        }

        /**
         * Creates the component. Modules with a no-argument default are created here when unset.
         * The remaining four are given to b_2.a with their class and get no default, so they must
         * be set through their setters before building.
         */
        public AppComponent build() {
            // The app module defaults to a new ServiceModule3. Inside this builder it is never
            // assigned otherwise.
            if (appModule == null) {
                appModule = new ServiceModule3();
            }
            // The service module defaults to a new ServiceModule.
            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }
            // ContentfulModule has no default here and is checked together with its class.
            b_2.a(onboardingModule, ContentfulModule.class);
            // ServiceModule2 has no default here. It is also the module the component keeps in its
            // appModule field.
            b_2.a(diyModule, ServiceModule2.class);
            // SslProvider has no default here.
            b_2.a(networkModule, SslProvider.class);
            // The settings module defaults to a new BoostServiceModule. This step sits between the
            // checked modules, but none of them depends on it.
            if (settingsModule == null) {
                settingsModule = new BoostServiceModule();
            }
            // CredentialsModule has no default here.
            b_2.a(wifiModule, CredentialsModule.class);
            // Argument order must follow the constructor's parameter order. Several modules share
            // similar names, and swapping two of the same type would still compile.
            return new AppComponentImpl(appModule, serviceModule, onboardingModule, diyModule, networkModule, settingsModule, wifiModule);
        }

        /**
         * Stores the SSL provider as the network module after passing it through b_2.b. Returns
         * this so calls can be chained.
         */
        public Builder setNetworkModule(SslProvider sslProvider) {
            this.networkModule = b_2.b(sslProvider);
            return this;
        }

        /**
         * Stores the ContentfulModule as the onboarding module. Returns this for chaining.
         */
        public Builder setOnboardingModule(ContentfulModule contentfulModule) {
            this.onboardingModule = b_2.b(contentfulModule);
            return this;
        }

        /**
         * Stores the ServiceModule2 as the DIY module. This is the instance the built component
         * keeps.
         */
        public Builder setDiyModule(ServiceModule2 serviceModule2) {
            this.diyModule = b_2.b(serviceModule2);
            return this;
        }

        /**
         * Stores the CredentialsModule as the Wi-Fi module. Returns this for chaining.
         */
        public Builder setWifiModule(CredentialsModule credentialsModule) {
            this.wifiModule = b_2.b(credentialsModule);
            return this;
        }
    }
}
