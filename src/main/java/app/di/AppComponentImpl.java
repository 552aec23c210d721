/*
 * Builds the application's object graph and fills setter-injected dependencies into screens,
 * presenters, a service container, a broadcast receiver and MessagingService. Builder collects
 * seven module objects, creating three itself and requiring four, and hands them to the private
 * constructor, which calls initializeFactories once to assign 122 Provider fields, 121 of them
 * wrapped in DoubleCheck so each object is made on its first get() and then reused for this
 * component's lifetime. Each public inject overload forwards to a private method that calls get()
 * on the providers it needs and passes the results to static injector or binder helpers, or to the
 * target's own setters. The provider fields are the only shared state, and their assignment order
 * must keep every provider ahead of the factories that take it.
 */
package app.di;

import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import androidx.core.app.NotificationManagerCompat;
import app.account.ChangeAccountViewModel;
import app.account.LogoutViewModel;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;
import app.boost.UserSession;
import app.di2.AddOnsServiceFactory;
import app.di2.AnalyticsServiceFactory;
import app.di2.ApiServiceFactory;
import app.di2.AppDatabaseFactory;
import app.di2.AuthStoreFactory;
import app.di2.AuthorizationServiceFactory;
import app.di2.BffApiProviderFactory;
import app.di2.BffDeviceStatusServiceFactory;
import app.di2.BffNetworkStatusServiceFactory;
import app.di2.BoostApiProviderFactory;
import app.di2.BoostBrightnessServiceFactory;
import app.di2.BoostConfigurationServiceFactory;
import app.di2.BoostConnectivityServiceFactory;
import app.di2.BoostDataSyncServiceFactory;
import app.di2.BoostDiscoveryServiceFactory;
import app.di2.BoostFlowServiceFactory;
import app.di2.BoostFlowServiceProvider;
import app.di2.BoostNetworkConnectionServiceProvider;
import app.di2.BoostRebootServiceFactory;
import app.di2.BoostRemoveServiceFactory;
import app.di2.BoostServiceModule;
import app.di2.BoostSignalStrengthServiceFactory;
import app.di2.BoostStatusServiceFactory;
import app.di2.BoostSyncFlowServiceFactory;
import app.di2.BoostUpgradeServiceProvider;
import app.di2.CCEnabledDevicesStatusServiceFactory;
import app.di2.ClientProvider;
import app.di2.ConfigFactory;
import app.di2.ConfigStoreFactory;
import app.di2.ConnectivityManagerFactory;
import app.di2.ConnectivityServiceFactory;
import app.di2.ConnectivityServiceFactory2;
import app.di2.ContentfulApiProviderFactory;
import app.di2.ContentfulClientFactory;
import app.di2.ContentfulModule;
import app.di2.ConverterFactory;
import app.di2.CoreServiceFactory;
import app.di2.CredentialServiceProvider;
import app.di2.CredentialsClientFactory;
import app.di2.CredentialsModule;
import app.di2.CustomerSummariesServiceFactory;
import app.di2.DataUsageServiceFactory;
import app.di2.DatabaseServiceFactory;
import app.di2.DeviceGroupsApiServiceFactory;
import app.di2.DeviceGroupsServiceFactory;
import app.di2.DeviceInformationServiceProvider;
import app.di2.DeviceListServiceFactory;
import app.di2.DeviceProfileApiServiceFactory;
import app.di2.DfServiceProvider;
import app.di2.HandOffTokenServiceFactory;
import app.di2.HostnameVerifierProvider;
import app.di2.HubOnBoardingFlowServiceFactory;
import app.di2.HubServiceFactory;
import app.di2.HubSetupFlowServiceFactory;
import app.di2.KeyManagerFactoryProvider;
import app.di2.KeyStoreFactory;
import app.di2.KeyStoreProvider;
import app.di2.LanguageChangeServiceFactory;
import app.di2.LocationManagerFactory;
import app.di2.LocationServiceFactory;
import app.di2.LoggingInterceptorFactory;
import app.di2.LoggingInterceptorFactory2;
import app.di2.LogoutServiceFactory;
import app.di2.LordetoServiceFactory;
import app.di2.MessagingClientFactory;
import app.di2.MessagingServiceFactory;
import app.di2.MessagingServiceFactory2;
import app.di2.MessagingServiceProvider;
import app.di2.ModuleServiceFactory;
import app.di2.NahSetupFlowProvider;
import app.di2.NavigationFlowFactory;
import app.di2.NavigationServiceProvider;
import app.di2.NetworkDataServiceFactory;
import app.di2.NetworkRebootProvider;
import app.di2.NetworkSecurityProvider;
import app.di2.NetworkSummaryProvider;
import app.di2.NewBoostNetworkProvider;
import app.di2.NotificationServiceProvider;
import app.di2.OkHttpClientFactory;
import app.di2.OkHttpClientFactory2;
import app.di2.OkHttpClientFactory3;
import app.di2.OnboardingStepFactoryFactory;
import app.di2.OntServiceFactory;
import app.di2.ParserFactory;
import app.di2.PauseWifiServiceFactory;
import app.di2.PermissionServiceFactory;
import app.di2.PlatformDataProvider;
import app.di2.PlatformHelperFactory;
import app.di2.PlatformServiceFactory;
import app.di2.PlatformServiceFactory2;
import app.di2.PlatformServiceFactory3;
import app.di2.PlatformServiceProvider;
import app.di2.PlatformStatusServiceFactory;
import app.di2.PreferenceHelperFactory;
import app.di2.PreferencesProvider;
import app.di2.PreferencesStoreFactory;
import app.di2.PushServiceFactory;
import app.di2.RecommendationServiceFactory;
import app.di2.RegionChangeServiceFactory;
import app.di2.ResourceStringsFactory;
import app.di2.RestBackedServiceFactory;
import app.di2.RestServiceFactory;
import app.di2.RetrofitFactory;
import app.di2.SecondaryLoggingInterceptorFactory;
import app.di2.ServiceModule;
import app.di2.ServiceModule2;
import app.di2.ServiceModule3;
import app.di2.SetupFlowServiceFactory;
import app.di2.ShareServiceFactory;
import app.di2.SharedPreferencesFactory;
import app.di2.SpeedTestServiceFactory;
import app.di2.SslContextProvider;
import app.di2.SslProvider;
import app.di2.SupportAndFeedbackServiceProvider;
import app.di2.TechSeeServiceProvider;
import app.di2.TimeFormatChangeServiceFactory;
import app.di2.TimeZoneServiceFactory;
import app.di2.TopControllerServiceProvider;
import app.di2.TranslationServiceFactory;
import app.di2.TrustManagerFactoryProvider;
import app.di2.TrustManagerProvider;
import app.di2.UtilsProvider;
import app.di2.ValmetroOnlineSecurityServiceProvider;
import app.di2.VaultFactory;
import app.di2.VaultServiceFactory;
import app.di2.WifiManagerFactory;
import app.di2.WifiServiceProvider;
import app.di2.WifiServiceProvider2;
import app.di2.WifiStatusProvider;
import app.di2.WifiTabsServiceFactory;
import app.services.NotificationTutorialViewModel;
import app.services.ServiceBinder;
import app.splash.SplashPresenter;
import app.wiring.ServiceContainer;
import app.wiring.ServiceInjector;
import com.contentful.java.cda.CDAClient;
import com.contentful.vault.Vault;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.gson.Gson;
import com.valmetro.mywifi.database.AppDatabase;
import com.valmetro.mywifi.receiver.NotificationDismissedReceiver;
import com.valmetro.mywifi.screens.adultcontrol.AdultContentViewModel;
import com.valmetro.mywifi.screens.adultcontrol.AdultContentViewModelInjector;
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordInjector;
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel;
import com.valmetro.mywifi.screens.boost.BaseNetworkListInjector;
import com.valmetro.mywifi.screens.boost.BaseNetworkListViewModel;
import com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector;
import com.valmetro.mywifi.screens.boost.BoostWelcomeViewModel;
import com.valmetro.mywifi.screens.boost.BoostWelcomeViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordViewModel2;
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostFloorPlanViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostColorHelpViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectToNetworkTutorialViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectToNetworkTutorialViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostCustomNameViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostCustomNameViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostErrorViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostFloorPlanViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostFlowInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostInWithTheNewViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostInWithTheNewViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostLocationListViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostLocationListViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationDoneViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationDoneViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationNewWifiViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationNewWifiViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationProgressModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationProgressModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostNewWifiViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostNewWifiViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostSecondaryStartingViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostSecondaryStartingViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostStartingViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostStartingViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostUpgradeViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostUpgradeViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.ConnectToNetworkViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostColorListViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostDoneViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostSingleChoiceViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostStaticViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostSyncFlowInjector;
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoViewModel;
import com.valmetro.mywifi.screens.chatbot.TidsChatBotInjector;
import com.valmetro.mywifi.screens.chatbot.TidsChatBotViewModel;
import com.valmetro.mywifi.screens.common.CustomChromeTabInjector;
import com.valmetro.mywifi.screens.common.CustomChromeTabViewModel;
import com.valmetro.mywifi.screens.common.FullMessageInjector;
import com.valmetro.mywifi.screens.common.FullMessageViewModel;
import com.valmetro.mywifi.screens.common.LocationPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.common.LocationPermissionInjector;
import com.valmetro.mywifi.screens.common.WebViewInjector;
import com.valmetro.mywifi.screens.common.WebViewModel;
import com.valmetro.mywifi.screens.deviceGroups.BaseDeviceGroupNameInjector;
import com.valmetro.mywifi.screens.deviceGroups.BaseDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.DeleteDeviceGroupInjector;
import com.valmetro.mywifi.screens.deviceGroups.DeleteDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupSuccessViewModel;
import com.valmetro.mywifi.screens.deviceGroups.EditDeviceGroupNameInjector;
import com.valmetro.mywifi.screens.deviceGroups.EditDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupSuccessViewModelInjector;
import com.valmetro.mywifi.screens.deviceGroups.NewDeviceGroupNameViewModelInjector;
import com.valmetro.mywifi.screens.deviceGroups.NewDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.BaseAssignDevicesInjector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.BaseAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.EditAssignDevicesInjector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.EditAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesInjector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceGroupDetailsInjector;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceGroupDetailsNonCujoViewModel;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsInjector;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsViewModel;
import com.valmetro.mywifi.screens.deviceGroups.overview.DeviceProfileOverviewTabViewModel;
import com.valmetro.mywifi.screens.deviceGroups.overview.DeviceProfileOverviewTabViewModelInjector;
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.CreateOrEditScheduledViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.CreateOrEditScheduledViewModelInjector;
import com.valmetro.mywifi.screens.deviceGroups.schedule.suggest.TemplateScheduleViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.suggest.TemplateScheduleViewModelInjector;
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesViewModelInjector;
import com.valmetro.mywifi.screens.devices.addtoprofile.AddToProfileViewModel;
import com.valmetro.mywifi.screens.devices.addtoprofile.AddToProfileViewModelInjector;
import com.valmetro.mywifi.screens.devices.createprofile.CreateProfileViewModel;
import com.valmetro.mywifi.screens.devices.createprofile.CreateProfileViewModelInjector;
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsViewModel;
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsViewModelInjector;
import com.valmetro.mywifi.screens.devices.details.recommendation.RecommendationDetailViewModel;
import com.valmetro.mywifi.screens.devices.details.recommendation.RecommendationDetailViewModelInjector;
import com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModel;
import com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModelInjector;
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.TroubleshootDeviceViewModel;
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.TroubleshootDeviceViewModelInjector;
import com.valmetro.mywifi.screens.devices.editname.DeviceEditNameViewModel;
import com.valmetro.mywifi.screens.devices.editname.DeviceEditNameViewModelInjector;
import com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModel;
import com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector;
import com.valmetro.mywifi.screens.devices.list.DeviceListViewModel;
import com.valmetro.mywifi.screens.devices.list.DeviceListViewModelInjector;
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector;
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModel;
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModelInjector;
import com.valmetro.mywifi.screens.diy.BoostV2DiscoverySetupViewModel;
import com.valmetro.mywifi.screens.diy.BoostV2DiscoverySetupViewModelInjector;
import com.valmetro.mywifi.screens.diy.EditSsidAndPasswordViewModel;
import com.valmetro.mywifi.screens.diy.EditSsidAndPasswordViewModelInjector;
import com.valmetro.mywifi.screens.diy.ListTemplateViewModel;
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateViewModel;
import com.valmetro.mywifi.screens.diy.firmwareupdate.FirmwareUpdateViewModel;
import com.valmetro.mywifi.screens.diy.firmwareupdate.FirmwareUpdateViewModelInjector;
import com.valmetro.mywifi.screens.diy.nah.NahHubViewModel;
import com.valmetro.mywifi.screens.diy.nah.NahHubViewModelInjector;
import com.valmetro.mywifi.screens.diy.ont.OntAddressPickerTemplateViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntCameraPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntCameraPermissionViewModelInjector;
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionViewModelInjector;
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalViewModelInjector;
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationViewModelInjector;
import com.valmetro.mywifi.screens.diy.ont.OntScanBarCodeViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntTechSeeCameraPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntTechSeeCameraPermissionViewModelInjector;
import com.valmetro.mywifi.screens.diy.optik.OptikTvWpsPairingViewModel;
import com.valmetro.mywifi.screens.diy.optik.OptikTvWpsPairingViewModelInjector;
import com.valmetro.mywifi.screens.diy.techsee.TechSeeViewModel;
import com.valmetro.mywifi.screens.diy.techsee.TechSeeViewModelInjector;
import com.valmetro.mywifi.screens.loader.LoaderViewModel;
import com.valmetro.mywifi.screens.loader.LoaderViewModelInjector;
import com.valmetro.mywifi.screens.login.LoginViewModel;
import com.valmetro.mywifi.screens.login.LoginViewModelInjector;
import com.valmetro.mywifi.screens.main.LordetoViewModel;
import com.valmetro.mywifi.screens.main.LordetoViewModelInjector;
import com.valmetro.mywifi.screens.main.MainViewModel;
import com.valmetro.mywifi.screens.main.MainViewModelInjector;
import com.valmetro.mywifi.screens.migratetocujo.MigrateToCujoInjector;
import com.valmetro.mywifi.screens.migratetocujo.MigrateToCujoViewModel;
import com.valmetro.mywifi.screens.mobilityaccount.MobilityAccountInjector;
import com.valmetro.mywifi.screens.mobilityaccount.MobilityAccountViewModel;
import com.valmetro.mywifi.screens.network.NetworkInjector;
import com.valmetro.mywifi.screens.network.NetworkViewModel;
import com.valmetro.mywifi.screens.network.boostv2detail.BoostV2DetailsInjector;
import com.valmetro.mywifi.screens.network.boostv2detail.BoostV2DetailsViewModel;
import com.valmetro.mywifi.screens.network.details.boosterDetail.NetworkBoostDetailsInjector;
import com.valmetro.mywifi.screens.network.details.boosterDetail.NetworkBoostDetailsViewModel;
import com.valmetro.mywifi.screens.network.details.modemDetail.NetworkModemDetailsInjector;
import com.valmetro.mywifi.screens.network.details.modemDetail.NetworkModemDetailsViewModel;
import com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailInjector;
import com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailViewModel;
import com.valmetro.mywifi.screens.network.pager.NetworkBoostDetailsPagerViewModel;
import com.valmetro.mywifi.screens.network.remove.NetworkBoostRemoveInjector;
import com.valmetro.mywifi.screens.network.remove.NetworkBoostRemoveViewModel;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameCustomInjector;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameCustomViewModel;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameInjector;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameViewModel;
import com.valmetro.mywifi.screens.network.security.NetworkSecurityInjector;
import com.valmetro.mywifi.screens.network.security.NetworkSecurityViewModel;
import com.valmetro.mywifi.screens.network.speedTest.ModemSpeedDetailsInjector;
import com.valmetro.mywifi.screens.network.speedTest.ModemSpeedDetailsViewModel;
import com.valmetro.mywifi.screens.network.speedTest.PlanSpeedDetailInjector;
import com.valmetro.mywifi.screens.network.speedTest.PlanSpeedDetailViewModel;
import com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector;
import com.valmetro.mywifi.screens.network.speedTest.SpeedTestViewModel;
import com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestFieldInjector;
import com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestViewModel;
import com.valmetro.mywifi.screens.network.threatdetail.ThreatDetailFieldInjector;
import com.valmetro.mywifi.screens.network.threatdetail.ThreatDetailViewModel;
import com.valmetro.mywifi.screens.network.wifirecommendations.WifiRecommendationFieldInjector;
import com.valmetro.mywifi.screens.network.wifirecommendations.WifiRecommendationViewModel;
import com.valmetro.mywifi.screens.notifications.NotificationListFieldInjector;
import com.valmetro.mywifi.screens.notifications.NotificationListViewModel;
import com.valmetro.mywifi.screens.notifications.details.NotificationDetailsFieldInjector;
import com.valmetro.mywifi.screens.notifications.details.NotificationDetailsViewModel;
import com.valmetro.mywifi.screens.onboarding.CameraDeniedPresenter;
import com.valmetro.mywifi.screens.onboarding.ConnectManuallyFieldInjector;
import com.valmetro.mywifi.screens.onboarding.ConnectManuallyViewModel;
import com.valmetro.mywifi.screens.onboarding.FinishOnBoardingFieldInjector;
import com.valmetro.mywifi.screens.onboarding.FinishOnBoardingViewModel;
import com.valmetro.mywifi.screens.onboarding.GetStartedFieldInjector;
import com.valmetro.mywifi.screens.onboarding.GetStartedViewModel;
import com.valmetro.mywifi.screens.onboarding.HubAdminPasswordFieldInjector;
import com.valmetro.mywifi.screens.onboarding.HubAdminPasswordViewModel;
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkPresenter;
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkTutorialFieldInjector;
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkTutorialViewModel;
import com.valmetro.mywifi.screens.onboarding.HubNewDetailFieldInjector;
import com.valmetro.mywifi.screens.onboarding.HubNewDetailToConnectViewModel;
import com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector;
import com.valmetro.mywifi.screens.onboarding.JoinNewNetworkFieldInjector;
import com.valmetro.mywifi.screens.onboarding.JoinNewNetworkViewModel;
import com.valmetro.mywifi.screens.onboarding.LTENetworkViewModel;
import com.valmetro.mywifi.screens.onboarding.LocationDeniedViewModel;
import com.valmetro.mywifi.screens.onboarding.LocationPermissionFieldInjector;
import com.valmetro.mywifi.screens.onboarding.LteNetworkFieldInjector;
import com.valmetro.mywifi.screens.onboarding.ModemConnectedViewModel;
import com.valmetro.mywifi.screens.onboarding.ModemTypeFieldInjector;
import com.valmetro.mywifi.screens.onboarding.ModemTypeViewModel;
import com.valmetro.mywifi.screens.onboarding.NetworkConfigureFieldInjector;
import com.valmetro.mywifi.screens.onboarding.NetworkConfigureViewModel;
import com.valmetro.mywifi.screens.overview.OverviewViewModel;
import com.valmetro.mywifi.screens.overview.OverviewViewModelBinder;
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsBinder;
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsViewModel;
import com.valmetro.mywifi.screens.pause.PauseWifiBinder;
import com.valmetro.mywifi.screens.pause.PauseWifiViewModel;
import com.valmetro.mywifi.screens.settings.MainSettingsBinder;
import com.valmetro.mywifi.screens.settings.MainSettingsViewModel;
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsBinder;
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsViewModel;
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsBinder;
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsViewModel;
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsBinder;
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsViewModel;
import com.valmetro.mywifi.screens.support.FixItBinder;
import com.valmetro.mywifi.screens.support.FixItViewModel;
import com.valmetro.mywifi.screens.support.NativeSupportBinder;
import com.valmetro.mywifi.screens.support.NativeSupportViewModel;
import com.valmetro.mywifi.screens.support.TroubleshootTypeBinder;
import com.valmetro.mywifi.screens.support.TroubleshootTypeViewModel;
import com.valmetro.mywifi.screens.support.call.CallSupportViewModel;
import com.valmetro.mywifi.screens.support.call.ContactUsBinder;
import com.valmetro.mywifi.screens.support.call.ContactUsViewModel;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitBinder;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitHowDoIBinder;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitHowDoIViewModel;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitViewModel;
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.WelcomeKitHowDoIDetailBinder;
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.WelcomeKitHowDoIDetailViewModel;
import com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModel;
import com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModelInjector;
import com.valmetro.mywifi.screens.terms.TermsViewModel;
import com.valmetro.mywifi.screens.terms.TermsViewModelInjector;
import com.valmetro.mywifi.screens.tutorial.TutorialViewModel;
import com.valmetro.mywifi.screens.tutorial.TutorialViewModelInjector;
import com.valmetro.mywifi.screens.whatsnew.WhatsNewViewModel;
import com.valmetro.mywifi.screens.whatsnew.WhatsNewViewModelInjector;
import com.valmetro.mywifi.screens.wifi.article.AboutWifiViewModel;
import com.valmetro.mywifi.screens.wifi.article.AboutWifiViewModelInjector;
import com.valmetro.mywifi.screens.wifi.articledetail.WifiArticleDetailViewModel;
import com.valmetro.mywifi.screens.wifi.articledetail.WifiArticleDetailViewModelInjector;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewModel;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewModelInjector;
import com.valmetro.mywifi.screens.wifi.home.GuestWifiConfirmationViewModel;
import com.valmetro.mywifi.screens.wifi.home.GuestWifiConfirmationViewModelInjector;
import com.valmetro.mywifi.screens.wifi.home.WifiTabViewModel;
import com.valmetro.mywifi.screens.wifi.home.WifiTabViewModelInjector;
import com.valmetro.mywifi.screens.wifi.pager.WifiPagerViewModel;
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordViewModel;
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordViewModelInjector;
import com.valmetro.mywifi.screens.wifi.password.WifiPasswordChangeViewModel;
import com.valmetro.mywifi.screens.wifi.settings.WifiSettingsTabViewModel;
import com.valmetro.mywifi.screens.wifi.settings.WifiSettingsTabViewModelInjector;
import com.valmetro.mywifi.screens.wifi.shareqrcode.ShareQrCodeViewModel;
import com.valmetro.mywifi.screens.wifi.shareqrcode.ShareQrCodeViewModelInjector;
import com.valmetro.mywifi.screens.youtube.YouTubeViewModel;
import com.valmetro.mywifi.screens.youtube.YouTubeViewModelInjector;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.AuthorizationService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.BotRepository;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.LordetoService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NewBoostNetworkService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.OntService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.TechSeeService;
import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostBrightnessService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.diy.HubSetupFlowService;
import com.valmetro.mywifi.service.diy.NahSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.messaging.MessagingServiceWiring;
import com.valmetro.mywifi.service.messaging.NotificationHelper;
import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostLocations;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2;
import com.valmetro.mywifi.service.platform.CredentialSmartLock;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.OnboardingStepFactory;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.PlatformConstants;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.RemoteConfigService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.RxErrorReporter;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.BoostApiProvider;
import com.valmetro.mywifi.service.rest.ContentfulApi;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;
import com.valmetro.mywifi.service.rest.MyWifiApi;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiNetworkStore;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import com.valmetro.mywifi.utils.FeatureFlags;
import com.valmetro.mywifi.utils.JsonNoContentInterceptor;
import com.valmetro.mywifi.utils.ValidityTrustManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.security.KeyStore;
import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import setupflow.BoostV2SetupFlowService;
import setupflow.NavigationFlow;

/**
 * Dagger-style component that injects dependencies into view models. Each public inject method
 * forwards to a private injector, and providers are wired once in the constructor.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Logging interceptor for the main API client. It is one of three HttpLoggingInterceptor
     * providers; the boost and Contentful clients each read their own field, so settings on this
     * one reach only the main OkHttpClient.
     */
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    /**
     * Second interceptor given to the main OkHttpClient; no other binding or injector in this
     * component takes it.
     */
    private Provider<JsonNoContentInterceptor> jsonNoContentInterceptorProvider;
    /**
     * Main HTTP client, fed by the two interceptor providers above and consumed only by the
     * MyWifiApi factory. The boost client with custom TLS and the Contentful client are separate
     * providers of the same type, so picking the wrong field silently changes which stack a call
     * uses.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Gson converter for MyWifiApi. The boost Retrofit builder reads a different Gson provider, so
     * parser settings for the two APIs are configured apart and a change to one does not reach the
     * other.
     */
    private Provider<Gson> gsonProvider;
    /**
     * REST interface built from the main client and Gson. BffApiProvider wraps it, and
     * BotRepository takes it directly, bypassing BffApiProvider.
     */
    private Provider<MyWifiApi> myWifiApiProvider;
    /**
     * One cached SharedPreferences behind UserSession, FeatureFlags, AppPreferences,
     * BoostPreferences and GroupingPreferences, so all five are handed the same store object by
     * this component.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Session store read by most network-facing services and set on many screens; setters labelled
     * session store, settings, config store, event handler, auth preferences and account session
     * all receive this instance.
     */
    private Provider<UserSession> userSessionProvider;
    /**
     * FeatureFlags built by the ServiceModule3 module over the shared preferences; an input to
     * BffApiProvider, the boost status and discovery services, recommendations, speed tests and
     * several others.
     */
    private Provider<FeatureFlags> featureFlagsProvider;
    /**
     * AppPreferences. Setters with labels such as event service, settings launcher, state handler,
     * display service, push delivery and remote message sink all receive this same instance, so
     * trace it by provider, not by label.
     */
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * LinkProviderService, derived from AppPreferences and UserSession. Most setters labelled
     * platform, preference, session or app-state service receive this instance.
     */
    private Provider<LinkProviderService> linkProviderServiceProvider;
    /**
     * LoadingStateStore with no provider inputs. BffApiProvider, ModemStatusService and
     * LogoutService take it, and the overview screen receives it under the account-service label.
     */
    private Provider<LoadingStateStore> loadingStateStoreProvider;
    /**
     * The one provider not wrapped in DoubleCheck: every get() goes straight to its factory, so
     * this component caches no RemoteConfigService of its own and two get() calls can yield
     * different objects.
     */
    private Provider<RemoteConfigService> remoteConfigServiceProvider;
    /**
     * PerformanceTracer. Because this provider is cached, the tracer is built once, and whatever
     * remote-config object its factory obtains at that moment stays with it.
     */
    private Provider<PerformanceTracer> performanceTracerProvider;
    /**
     * BffApiProvider, the hub for backend calls. It is an input to most services below and is also
     * set directly on many screens, so its first get() tends to happen early in the app's life.
     */
    private Provider<BffApiProvider> bffApiProviderProvider;
    /**
     * Room-style database object from the ServiceModule2 module, consumed only by DatabaseService.
     */
    private Provider<AppDatabase> appDatabaseProvider;
    /**
     * DatabaseService, combining the backend provider with the local database; used by network
     * status, network data, speed tests, logout and several speed and article screens.
     */
    private Provider<DatabaseService> databaseServiceProvider;
    /**
     * BffNetworkStatusService, an input to data usage, device information, recommendations, speed
     * tests, logout and many screens.
     */
    private Provider<BffNetworkStatusService> bffNetworkStatusServiceProvider;
    /**
     * CustomerSummariesService, built from the backend provider, session and tracer; consumed by
     * modem status, data usage, network data, authorization, setup flows and logout.
     */
    private Provider<CustomerSummariesService> customerSummariesServiceProvider;
    /**
     * BoostPreferences, another store over the shared SharedPreferences. Setters labelled helper,
     * external dependency, event helper, device session and error reporter receive this instance.
     */
    private Provider<BoostPreferences> boostPreferencesProvider;
    /**
     * ResourceStrings. It must be assigned before the remote-config factory, which takes it as its
     * only provider input.
     */
    private Provider<ResourceStrings> resourceStringsProvider;
    /**
     * ModemStatusService. Several injectors cast its value to ModemService; each cast succeeds
     * only if the object from NetworkSummaryProvider implements ModemService, and otherwise throws
     * ClassCastException during that injection.
     */
    private Provider<ModemStatusService> modemStatusServiceProvider;
    /**
     * BffDeviceStatusService; it needs ModemStatusService and so is wired after it.
     */
    private Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider;
    /**
     * DateTimeFormatHelper. Setters labelled platform, platform device, date-time provider and
     * reachability service receive this instance.
     */
    private Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider;
    /**
     * Contentful delivery client; one of the two inputs to VaultService.
     */
    private Provider<CDAClient> cdaClientProvider;
    /**
     * Contentful Vault object; the other input to VaultService.
     */
    private Provider<Vault> vaultProvider;
    /**
     * VaultService, combining the client and Vault. Many screens and flows take it, and
     * TranslationService is built on it.
     */
    private Provider<VaultService> vaultServiceProvider;
    /**
     * DataUsageService with nine provider inputs; set on the loader, overview, device details,
     * plan speed and main screens.
     */
    private Provider<DataUsageService> dataUsageServiceProvider;
    /**
     * NotificationService; an input to NavigationService, so it must be assigned first.
     */
    private Provider<NotificationService> notificationServiceProvider;
    /**
     * ShareService with no provider inputs. Setters labelled platform permission, connectivity
     * service and share link service also receive it.
     */
    private Provider<ShareService> shareServiceProvider;
    /**
     * NavigationService, the most widely injected binding; its factory takes NotificationService,
     * ModemStatusService and BffApiProvider among others.
     */
    private Provider<NavigationService> navigationServiceProvider;
    /**
     * System WifiManager; read by the Wi-Fi connectivity monitor, WifiService and WifiTabsService,
     * and set directly on the manual boost connection screen.
     */
    private Provider<WifiManager> wifiManagerProvider;
    /**
     * System ConnectivityManager; its only consumer is NetworkConnectivityService.
     */
    private Provider<ConnectivityManager> connectivityManagerProvider;
    /**
     * NetworkConnectivityService. Setters labelled device profile, secondary device profile, phone
     * support, video service and platform dependency also receive this instance.
     */
    private Provider<NetworkConnectivityService> networkConnectivityServiceProvider;
    /**
     * WiFiConnectivityMonitor. It is also given to the main settings binder as a device service
     * and to the Wi-Fi settings tab as a state holder.
     */
    private Provider<WiFiConnectivityMonitor> wiFiConnectivityMonitorProvider;
    /**
     * Logging interceptor for the boost HTTP client only.
     */
    private Provider<HttpLoggingInterceptor> boostHttpLoggingInterceptorProvider;
    /**
     * KeyStore that feeds the KeyManagerFactory. The other KeyStore provider feeds the
     * TrustManagerFactory; both have the same type, so swapping the two fields would compile and
     * still pass the wrong store.
     */
    private Provider<KeyStore> clientKeyStoreProvider;
    /**
     * KeyManagerFactory built from the client KeyStore; one of the two inputs to the SSLContext.
     */
    private Provider<KeyManagerFactory> keyManagerFactoryProvider;
    /**
     * KeyStore that feeds only the TrustManagerFactory.
     */
    private Provider<KeyStore> trustKeyStoreProvider;
    /**
     * TrustManagerFactory from the trust KeyStore; its sole consumer builds the
     * ValidityTrustManager.
     */
    private Provider<TrustManagerFactory> trustManagerFactoryProvider;
    /**
     * ValidityTrustManager. The same cached instance reaches both the SSLContext and the boost
     * OkHttpClient.
     */
    private Provider<ValidityTrustManager> validityTrustManagerProvider;
    /**
     * SSLContext from the key managers and the ValidityTrustManager; consumed only by the boost
     * client.
     */
    private Provider<SSLContext> sslContextProvider;
    /**
     * HostnameVerifier from BoostServiceModule, passed only to the boost client.
     */
    private Provider<HostnameVerifier> hostnameVerifierProvider;
    /**
     * Boost OkHttpClient assembled from its logging interceptor, SSLContext, trust manager and
     * hostname verifier; consumed only by the Retrofit builder.
     */
    private Provider<OkHttpClient> boostOkHttpClientProvider;
    /**
     * Gson for the boost Retrofit builder, kept apart from the main API's Gson.
     */
    private Provider<Gson> boostGsonProvider;
    /**
     * Retrofit.Builder, not a built Retrofit; cached and shared, with BoostApiProvider as its only
     * consumer in this component.
     */
    private Provider<Retrofit.Builder> retrofitBuilderProvider;
    /**
     * BoostApiProvider. The configuration, status, pause, reboot and brightness bindings take it,
     * so the TLS client chain is first built through whichever of them is fetched first.
     */
    private Provider<BoostApiProvider> boostApiProviderProvider;
    /**
     * BoostConfigurationService, built from the boost API and the tracer.
     */
    private Provider<BoostConfigurationService> boostConfigurationServiceProvider;
    /**
     * AnalyticsService, needing only UserSession; it is assigned just before its first consumer,
     * BoostStatusService.
     */
    private Provider<AnalyticsService> analyticsServiceProvider;
    /**
     * BoostStatusService with seven inputs. Many boost, network and Wi-Fi screens and services
     * depend on it.
     */
    private Provider<BoostStatusService> boostStatusServiceProvider;
    /**
     * WifiService over the system WifiManager.
     */
    private Provider<WifiService> wifiServiceProvider;
    /**
     * BoostDiscoveryService from the ServiceModule3 module, needing the tracer and feature flags.
     */
    private Provider<BoostDiscoveryService> boostDiscoveryServiceProvider;
    /**
     * BoostDataSyncService, combining status, configuration, preferences, discovery and the
     * tracer.
     */
    private Provider<BoostDataSyncService> boostDataSyncServiceProvider;
    /**
     * BoostNetworkConnectionService, an input to the connectivity service and set on the
     * network-list screens.
     */
    private Provider<BoostNetworkConnectionService> boostNetworkConnectionServiceProvider;
    /**
     * BoostConnectivityService, combining discovery, data sync, preferences, the network
     * connection service and configuration.
     */
    private Provider<BoostConnectivityService> boostConnectivityServiceProvider;
    /**
     * BoostSyncFlowService, built on data sync, the Wi-Fi monitor and connectivity.
     */
    private Provider<BoostSyncFlowService> boostSyncFlowServiceProvider;
    /**
     * BoostSignalStrengthService; it depends on the sync flow, so it is wired after it.
     */
    private Provider<BoostSignalStrengthService> boostSignalStrengthServiceProvider;
    /**
     * PauseWifiService; it needs NavigationService and the boost API.
     */
    private Provider<PauseWifiService> pauseWifiServiceProvider;
    /**
     * NetworkDataService with eleven provider inputs, among them pause, signal strength and
     * customer summaries.
     */
    private Provider<NetworkDataService> networkDataServiceProvider;
    /**
     * OnboardingStepFactory, consumed only by HubOnBoardingFlowService.
     */
    private Provider<OnboardingStepFactory> onboardingStepFactoryProvider;
    /**
     * PermissionService with no provider inputs; read by onboarding, location, flow services and
     * many screens.
     */
    private Provider<PermissionService> permissionServiceProvider;
    /**
     * HubOnBoardingFlowService. It is an input to the setup flows, the deep-link handler,
     * NewBoostNetworkService and logout.
     */
    private Provider<HubOnBoardingFlowService> hubOnBoardingFlowServiceProvider;
    /**
     * CredentialRequest; it is supplied by CredentialsClientFactory, so trace it by field type
     * rather than by factory name.
     */
    private Provider<CredentialRequest> credentialRequestProvider;
    /**
     * CredentialsClient, supplied by ConfigFactory.
     */
    private Provider<CredentialsClient> credentialsClientProvider;
    /**
     * CredentialSmartLock combining the request and client. LogoutService takes it, and the login
     * screen receives it under the platform storage label.
     */
    private Provider<CredentialSmartLock> credentialSmartLockProvider;
    /**
     * DeviceListService, combining device status, boost status, date formatting, modem status and
     * the backend provider.
     */
    private Provider<DeviceListService> deviceListServiceProvider;
    /**
     * AddOnsService; an input to DeviceGroupsApiService and set on several group and login
     * screens.
     */
    private Provider<AddOnsService> addOnsServiceProvider;
    /**
     * DeviceGroupsApiService, feeding DeviceGroupsService and two group-creation screens.
     */
    private Provider<DeviceGroupsApiService> deviceGroupsApiServiceProvider;
    /**
     * DeviceProfileApiService, needing only the backend provider.
     */
    private Provider<DeviceProfileApiService> deviceProfileApiServiceProvider;
    /**
     * DeviceInformationService from UserSession, BoostPreferences and network status.
     */
    private Provider<DeviceInformationService> deviceInformationServiceProvider;
    /**
     * DeviceGroupsService with seven provider inputs.
     */
    private Provider<DeviceGroupsService> deviceGroupsServiceProvider;
    /**
     * RecommendationService with ten provider inputs.
     */
    private Provider<RecommendationService> recommendationServiceProvider;
    /**
     * SpeedTestService with five provider inputs, including DatabaseService.
     */
    private Provider<SpeedTestService> speedTestServiceProvider;
    /**
     * NetworkSecurityService with four provider inputs.
     */
    private Provider<NetworkSecurityService> networkSecurityServiceProvider;
    /**
     * GroupingPreferences, the fifth store over the shared SharedPreferences. Setters labelled
     * connection state, device settings and event handler receive it.
     */
    private Provider<GroupingPreferences> groupingPreferencesProvider;
    /**
     * CCEnabledDevicesStatusService with seven provider inputs, including GroupingPreferences.
     */
    private Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusServiceProvider;
    /**
     * Online-security binding built from the backend provider, session, customer summaries, link
     * provider, modem status and feature flags.
     */
    private Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityServiceProvider;
    /**
     * LordetoService; it takes NetworkConnectivityService in addition to backend and status
     * providers.
     */
    private Provider<LordetoService> lordetoServiceProvider;
    /**
     * LogoutService, taking 25 providers; it must come after every one of them, the last being the
     * Lordeto provider.
     */
    private Provider<LogoutService> logoutServiceProvider;
    /**
     * LanguageChangeService from the ServiceModule2 module.
     */
    private Provider<LanguageChangeService> languageChangeServiceProvider;
    /**
     * System LocationManager, consumed only by LocationService.
     */
    private Provider<LocationManager> locationManagerProvider;
    /**
     * LocationService built on the location manager and PermissionService.
     */
    private Provider<LocationService> locationServiceProvider;
    /**
     * BoostStepScreenFactory, supplied by ConnectivityServiceFactory2; it feeds only
     * BoostFlowService and the welcome screen.
     */
    private Provider<BoostStepScreenFactory> boostStepScreenFactoryProvider;
    /**
     * BoostUpgradeService from BoostPreferences, the backend provider and the link provider.
     */
    private Provider<BoostUpgradeService> boostUpgradeServiceProvider;
    /**
     * BoostFlowService. Most boost-flow screens receive this and BoostFlowServiceQC together.
     */
    private Provider<BoostFlowService> boostFlowServiceProvider;
    /**
     * BoostStepScreenFactory2 from PlatformServiceProvider, with the same two inputs as the first
     * step screen factory.
     */
    private Provider<BoostStepScreenFactory2> boostStepScreenFactory2Provider;
    /**
     * BoostFlowServiceQC, taking the same fourteen inputs as BoostFlowService except that its step
     * screen factory is BoostStepScreenFactory2.
     */
    private Provider<BoostFlowServiceQC> boostFlowServiceQCProvider;
    /**
     * BoostLocations with no provider inputs. The rename screen receives it under the
     * error-reporting label.
     */
    private Provider<BoostLocations> boostLocationsProvider;
    /**
     * WifiTabsService with twelve provider inputs.
     */
    private Provider<WifiTabsService> wifiTabsServiceProvider;
    /**
     * BotRepository, built directly on MyWifiApi.
     */
    private Provider<BotRepository> botRepositoryProvider;
    /**
     * HandOffTokenService; the web view and custom tab screens share it.
     */
    private Provider<HandOffTokenService> handOffTokenServiceProvider;
    /**
     * TimeZoneService, built on the link provider.
     */
    private Provider<TimeZoneService> timeZoneServiceProvider;
    /**
     * TranslationService, built on VaultService.
     */
    private Provider<TranslationService> translationServiceProvider;
    /**
     * TimeFormatChangeService with no provider inputs.
     */
    private Provider<TimeFormatChangeService> timeFormatChangeServiceProvider;
    /**
     * Setup-flow service from NahSetupFlowProvider; one of the four flows merged into
     * BaseSetupFlowService.
     */
    private Provider<NahSetupFlowService> nahSetupFlowServiceProvider;
    /**
     * HubSetupFlowService, taking the same six inputs as the previous flow.
     */
    private Provider<HubSetupFlowService> hubSetupFlowServiceProvider;
    /**
     * NavigationFlow, taking five inputs, without the hub onboarding service.
     */
    private Provider<NavigationFlow> navigationFlowProvider;
    /**
     * BoostV2SetupFlowService from CoreServiceFactory, taking the same five inputs in a different
     * order.
     */
    private Provider<BoostV2SetupFlowService> boostV2SetupFlowServiceProvider;
    /**
     * SupportAndFeedbackService; it must be ready before BaseSetupFlowService.
     */
    private Provider<SupportAndFeedbackService> supportAndFeedbackServiceProvider;
    /**
     * BaseSetupFlowService, aggregating the four flow services with customer summaries and
     * support.
     */
    private Provider<BaseSetupFlowService> baseSetupFlowServiceProvider;
    /**
     * NetworkRebootService from the backend and link providers.
     */
    private Provider<NetworkRebootService> networkRebootServiceProvider;
    /**
     * OntService from the backend provider and feature flags.
     */
    private Provider<OntService> ontServiceProvider;
    /**
     * Camera-assist service needing only the backend provider.
     */
    private Provider<TechSeeService> techSeeServiceProvider;
    /**
     * AuthorizationService, used by the login screen only.
     */
    private Provider<AuthorizationService> authorizationServiceProvider;
    /**
     * RxErrorReporter; MainViewModel is its only consumer, under the platform-preference label.
     */
    private Provider<RxErrorReporter> rxErrorReporterProvider;
    /**
     * Logging interceptor for the Contentful HTTP client only.
     */
    private Provider<HttpLoggingInterceptor> contentfulHttpLoggingInterceptorProvider;
    /**
     * Contentful OkHttpClient, separate from the main and boost clients.
     */
    private Provider<OkHttpClient> contentfulOkHttpClientProvider;
    /**
     * ContentfulApi built on the Contentful client.
     */
    private Provider<ContentfulApi> contentfulApiProvider;
    /**
     * ContentfulApiProvider wrapping ContentfulApi; set on the main and article detail screens.
     */
    private Provider<ContentfulApiProvider> contentfulApiProviderProvider;
    /**
     * TopControllerService with no provider inputs; it must precede NewBoostNetworkService.
     */
    private Provider<TopControllerService> topControllerServiceProvider;
    /**
     * NewBoostNetworkService with eleven inputs, including LogoutService.
     */
    private Provider<NewBoostNetworkService> newBoostNetworkServiceProvider;
    /**
     * RegionChangeService built on AppPreferences.
     */
    private Provider<RegionChangeService> regionChangeServiceProvider;
    /**
     * BffPushService built on the backend provider.
     */
    private Provider<BffPushService> bffPushServiceProvider;
    /**
     * DeepLinkHandler from HubServiceFactory. Setters labelled platform system service and core
     * dependency receive it.
     */
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;
    /**
     * BoostRebootService from the boost API and status.
     */
    private Provider<BoostRebootService> boostRebootServiceProvider;
    /**
     * BoostRemoveService from status, configuration and data sync.
     */
    private Provider<BoostRemoveService> boostRemoveServiceProvider;
    /**
     * MessagingService from MessagingServiceFactory2. The inject(MessagingService) overload fills
     * instances that callers pass in.
     */
    private Provider<MessagingService> messagingServiceProvider;
    /**
     * PiiAnalyticsTracker from MessagingServiceProvider. The overview screen receives it under the
     * notification-service label.
     */
    private Provider<PiiAnalyticsTracker> piiAnalyticsTrackerProvider;
    /**
     * BoostBrightnessService from the boost API and status.
     */
    private Provider<BoostBrightnessService> boostBrightnessServiceProvider;
    /**
     * WifiNetworkStore with no provider inputs; the Wi-Fi pager screens and the settings tab take
     * it.
     */
    private Provider<WifiNetworkStore> wifiNetworkStoreProvider;
    /**
     * NotificationManagerCompat supplied by MessagingClientFactory; consumed only by
     * NotificationHelper.
     */
    private Provider<NotificationManagerCompat> notificationManagerCompatProvider;
    /**
     * NotificationHelper; MessagingService receives it as its message sink.
     */
    private Provider<NotificationHelper> notificationHelperProvider;
    /**
     * PlatformConstants from the ServiceModule2 module, with no provider inputs.
     */
    private Provider<PlatformConstants> platformConstantsProvider;
    /**
     * The only module kept after construction, because injectMainViewModel calls
     * DfServiceProvider.provideDfService on it directly for every MainViewModel it fills.
     */
    private final ServiceModule2 serviceModule2;

    /**
     * Private, so instances come only from Builder.build(). Each instance owns its own DoubleCheck
     * caches, so two components do not share cached objects held by these providers.
     */
    private AppComponentImpl(ServiceModule3 appModuleParam, ServiceModule serviceModuleParam, ContentfulModule contentfulModuleParam, ServiceModule2 serviceModule2Param, SslProvider sslProviderParam, BoostServiceModule boostServiceModuleParam, CredentialsModule credentialsModuleParam) {
        // Every other module is used only while initializeFactories runs and is not retained.
        this.serviceModule2 = serviceModule2Param;
        // All providers are assigned here. No inject call can see an unassigned field, because
        // callers get the component only after this constructor returns.
        initializeFactories(appModuleParam, serviceModuleParam, contentfulModuleParam, serviceModule2Param, sslProviderParam, boostServiceModuleParam, credentialsModuleParam);
    }

    /**
     * Returns a fresh Builder; the four required modules must be set on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field in dependency order. A factory's create call receives the
     * current value of each Provider field passed to it, so a provider used before its own
     * assignment would be passed as null. When adding a binding, place it after all of its inputs
     * and before its first consumer. DoubleCheck defers each factory's get() until the first
     * request and then returns the cached result.
     */
    private void initializeFactories(ServiceModule3 appModuleParam, ServiceModule serviceModuleParam, ContentfulModule contentfulModuleParam, ServiceModule2 serviceModule2Param, SslProvider sslProviderParam, BoostServiceModule boostServiceModuleParam, CredentialsModule credentialsModuleParam) {
        // Has no provider inputs, so only its position before the main OkHttpClient matters.
        httpLoggingInterceptorProvider = DoubleCheck.provider(SecondaryLoggingInterceptorFactory.create(serviceModuleParam));
        // Also needs only ServiceModule, and must come before the main client.
        jsonNoContentInterceptorProvider = DoubleCheck.provider(UtilsProvider.create(serviceModuleParam));
        // Takes both interceptor providers, so it must follow them.
        okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory2.create(serviceModuleParam, httpLoggingInterceptorProvider, jsonNoContentInterceptorProvider));
        // Independent of the client; only needs to precede MyWifiApi.
        gsonProvider = DoubleCheck.provider(ConverterFactory.create(serviceModuleParam));
        // Needs the main client and Gson; BffApiProvider and BotRepository consume it later.
        myWifiApiProvider = DoubleCheck.provider(ApiServiceFactory.create(serviceModuleParam, okHttpClientProvider, gsonProvider));
        // Root of the preference-backed stores; it must precede all five of them.
        sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(serviceModule2Param));
        // First consumer of the shared preferences; the link provider, backend provider and many
        // services take it later.
        userSessionProvider = DoubleCheck.provider(AuthStoreFactory.create(serviceModule2Param, sharedPreferencesProvider));
        // Built by ServiceModule3 over the same preferences object.
        featureFlagsProvider = DoubleCheck.provider(PreferenceHelperFactory.create(appModuleParam, sharedPreferencesProvider));
        // Must precede the link provider, which takes it.
        appPreferencesProvider = DoubleCheck.provider(ConfigStoreFactory.create(serviceModule2Param, sharedPreferencesProvider));
        // Takes AppPreferences and UserSession, so it comes after both.
        linkProviderServiceProvider = DoubleCheck.provider(PlatformServiceFactory.create(serviceModule2Param, appPreferencesProvider, userSessionProvider));
        // Has no provider inputs; placed before BffApiProvider, its first consumer.
        loadingStateStoreProvider = DoubleCheck.provider(ModuleServiceFactory.create(appModuleParam));
        // Must precede the remote-config factory, which reads this field.
        resourceStringsProvider = DoubleCheck.provider(ResourceStringsFactory.create(serviceModule2Param));
        // Left without DoubleCheck: each get() on this field runs the factory again. The tracer
        // below holds the value it got at creation, while a screen fetching this field receives a
        // fresh result on each injection.
        remoteConfigServiceProvider = PlatformServiceFactory2.create(serviceModule2Param, resourceStringsProvider);
        // Wrapping here makes the tracer a single cached instance even though its input is
        // uncached.
        performanceTracerProvider = DoubleCheck.provider(PlatformServiceFactory3.create(serviceModule2Param, remoteConfigServiceProvider));
        // The first binding with many inputs: MyWifiApi, UserSession, FeatureFlags, the link
        // provider, LoadingStateStore and the tracer, so all six must already be assigned.
        bffApiProviderProvider = DoubleCheck.provider(BffApiProviderFactory.create(serviceModuleParam, myWifiApiProvider, userSessionProvider, featureFlagsProvider, linkProviderServiceProvider, loadingStateStoreProvider, performanceTracerProvider));
        // Has no provider inputs; only DatabaseService reads it.
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(serviceModule2Param));
        // Needs the backend provider and the database.
        databaseServiceProvider = DoubleCheck.provider(DatabaseServiceFactory.create(serviceModule2Param, bffApiProviderProvider, appDatabaseProvider));
        // Needs seven providers, including DatabaseService, so it follows it.
        bffNetworkStatusServiceProvider = DoubleCheck.provider(BffNetworkStatusServiceFactory.create(serviceModuleParam, bffApiProviderProvider, sharedPreferencesProvider, featureFlagsProvider, databaseServiceProvider, linkProviderServiceProvider, userSessionProvider, performanceTracerProvider));
        // Needs the backend provider, session and tracer.
        customerSummariesServiceProvider = DoubleCheck.provider(CustomerSummariesServiceFactory.create(serviceModuleParam, bffApiProviderProvider, userSessionProvider, performanceTracerProvider));
        // Another store over the shared preferences, placed before its first consumer,
        // ModemStatusService.
        boostPreferencesProvider = DoubleCheck.provider(PreferencesStoreFactory.create(serviceModule2Param, sharedPreferencesProvider));
        // NetworkSummaryProvider builds the ModemStatusService from seven providers, including
        // network status and customer summaries assigned just above.
        modemStatusServiceProvider = DoubleCheck.provider(NetworkSummaryProvider.create(appModuleParam, appPreferencesProvider, customerSummariesServiceProvider, userSessionProvider, bffNetworkStatusServiceProvider, boostPreferencesProvider, loadingStateStoreProvider, resourceStringsProvider));
        // Reads ModemStatusService, so it must come after it.
        bffDeviceStatusServiceProvider = DoubleCheck.provider(BffDeviceStatusServiceFactory.create(serviceModuleParam, bffApiProviderProvider, modemStatusServiceProvider, linkProviderServiceProvider, featureFlagsProvider, performanceTracerProvider));
        // No provider inputs; it must precede data usage and notification services.
        dateTimeFormatHelperProvider = DoubleCheck.provider(PlatformStatusServiceFactory.create(serviceModule2Param));
        // Contentful client from ContentfulModule, assigned before VaultService.
        cdaClientProvider = DoubleCheck.provider(ContentfulClientFactory.create(contentfulModuleParam));
        // Vault from ContentfulModule, also assigned before VaultService.
        vaultProvider = DoubleCheck.provider(VaultFactory.create(contentfulModuleParam));
        // Combines the two Contentful providers above.
        vaultServiceProvider = DoubleCheck.provider(VaultServiceFactory.create(contentfulModuleParam, cdaClientProvider, vaultProvider));
        // Nine inputs, among them VaultService and DateTimeFormatHelper, so it follows both.
        dataUsageServiceProvider = DoubleCheck.provider(DataUsageServiceFactory.create(serviceModuleParam, bffNetworkStatusServiceProvider, dateTimeFormatHelperProvider, vaultServiceProvider, bffApiProviderProvider, customerSummariesServiceProvider, userSessionProvider, linkProviderServiceProvider, performanceTracerProvider, featureFlagsProvider));
        // Seven inputs; it must precede NavigationService, which takes it.
        notificationServiceProvider = DoubleCheck.provider(NotificationServiceProvider.create(serviceModuleParam, bffApiProviderProvider, dateTimeFormatHelperProvider, linkProviderServiceProvider, userSessionProvider, performanceTracerProvider, appPreferencesProvider, resourceStringsProvider));
        // No provider inputs; NavigationService needs it next.
        shareServiceProvider = DoubleCheck.provider(ShareServiceFactory.create(serviceModule2Param));
        // Six inputs: UserSession, AppPreferences, ShareService, ModemStatusService,
        // BffApiProvider and NotificationService. The last of these is assigned just above.
        navigationServiceProvider = DoubleCheck.provider(NavigationServiceProvider.create(appModuleParam, userSessionProvider, appPreferencesProvider, shareServiceProvider, modemStatusServiceProvider, bffApiProviderProvider, notificationServiceProvider));
        // System service obtained through ServiceModule2; consumed by the Wi-Fi monitor,
        // WifiService and WifiTabsService.
        wifiManagerProvider = DoubleCheck.provider(WifiManagerFactory.create(serviceModule2Param));
        // Only NetworkConnectivityService reads it.
        connectivityManagerProvider = DoubleCheck.provider(ConnectivityManagerFactory.create(serviceModule2Param));
        // Must precede the Wi-Fi monitor and the Lordeto and NewBoostNetwork services.
        networkConnectivityServiceProvider = DoubleCheck.provider(ConnectivityServiceFactory.create(serviceModule2Param, connectivityManagerProvider));
        // Combines WifiManager, BoostPreferences and NetworkConnectivityService; BoostApiProvider
        // needs it.
        wiFiConnectivityMonitorProvider = DoubleCheck.provider(WifiStatusProvider.create(serviceModule2Param, wifiManagerProvider, boostPreferencesProvider, networkConnectivityServiceProvider));
        // Start of the boost HTTP stack; BoostServiceModule supplies the interceptor.
        boostHttpLoggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory2.create(boostServiceModuleParam));
        // First of the TLS chain, supplying the key material for the KeyManagerFactory.
        clientKeyStoreProvider = DoubleCheck.provider(KeyStoreProvider.create(sslProviderParam));
        // Reads the client KeyStore just above.
        keyManagerFactoryProvider = DoubleCheck.provider(KeyManagerFactoryProvider.create(sslProviderParam, clientKeyStoreProvider));
        // Separate trust KeyStore, supplied by KeyStoreFactory.
        trustKeyStoreProvider = DoubleCheck.provider(KeyStoreFactory.create(sslProviderParam));
        // Reads the trust KeyStore, not the client one.
        trustManagerFactoryProvider = DoubleCheck.provider(TrustManagerFactoryProvider.create(sslProviderParam, trustKeyStoreProvider));
        // Wraps the TrustManagerFactory; the SSLContext and the boost client both read this.
        validityTrustManagerProvider = DoubleCheck.provider(TrustManagerProvider.create(sslProviderParam, trustManagerFactoryProvider));
        // Needs both the key managers and the ValidityTrustManager.
        sslContextProvider = DoubleCheck.provider(SslContextProvider.create(sslProviderParam, keyManagerFactoryProvider, validityTrustManagerProvider));
        // From BoostServiceModule; it only needs to precede the boost client.
        hostnameVerifierProvider = DoubleCheck.provider(HostnameVerifierProvider.create(boostServiceModuleParam));
        // Needs the interceptor, SSLContext, trust manager and hostname verifier, so it follows
        // the whole TLS chain.
        boostOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory3.create(boostServiceModuleParam, boostHttpLoggingInterceptorProvider, sslContextProvider, validityTrustManagerProvider, hostnameVerifierProvider));
        // ParserFactory supplies the boost Gson.
        boostGsonProvider = DoubleCheck.provider(ParserFactory.create(boostServiceModuleParam));
        // Combines the boost client and Gson into a Retrofit.Builder.
        retrofitBuilderProvider = DoubleCheck.provider(RetrofitFactory.create(boostServiceModuleParam, boostOkHttpClientProvider, boostGsonProvider));
        // Needs BoostPreferences, the Wi-Fi monitor and the Retrofit builder; every boost API
        // consumer follows this line.
        boostApiProviderProvider = DoubleCheck.provider(BoostApiProviderFactory.create(boostServiceModuleParam, boostPreferencesProvider, wiFiConnectivityMonitorProvider, retrofitBuilderProvider));
        // Needs the boost API and the tracer.
        boostConfigurationServiceProvider = DoubleCheck.provider(BoostConfigurationServiceFactory.create(boostServiceModuleParam, boostApiProviderProvider, performanceTracerProvider));
        // Needs only UserSession; it is placed here because BoostStatusService, its first
        // consumer, comes next.
        analyticsServiceProvider = DoubleCheck.provider(AnalyticsServiceFactory.create(serviceModule2Param, userSessionProvider));
        // Seven inputs, ending with analytics, so it must follow the analytics line.
        boostStatusServiceProvider = DoubleCheck.provider(BoostStatusServiceFactory.create(boostServiceModuleParam, boostApiProviderProvider, wiFiConnectivityMonitorProvider, boostPreferencesProvider, boostConfigurationServiceProvider, performanceTracerProvider, featureFlagsProvider, analyticsServiceProvider));
        // Needs the WifiManager only.
        wifiServiceProvider = DoubleCheck.provider(WifiServiceProvider.create(serviceModule2Param, wifiManagerProvider));
        // Built by ServiceModule3 from the tracer and feature flags.
        boostDiscoveryServiceProvider = DoubleCheck.provider(BoostDiscoveryServiceFactory.create(appModuleParam, performanceTracerProvider, featureFlagsProvider));
        // Needs status, configuration, preferences, discovery and the tracer.
        boostDataSyncServiceProvider = DoubleCheck.provider(BoostDataSyncServiceFactory.create(boostServiceModuleParam, boostStatusServiceProvider, boostConfigurationServiceProvider, boostPreferencesProvider, boostDiscoveryServiceProvider, performanceTracerProvider));
        // Built by ServiceModule3 from preferences, discovery and WifiService.
        boostNetworkConnectionServiceProvider = DoubleCheck.provider(BoostNetworkConnectionServiceProvider.create(appModuleParam, boostPreferencesProvider, boostDiscoveryServiceProvider, wifiServiceProvider));
        // Needs discovery, data sync, preferences, the connection service and configuration, all
        // assigned above.
        boostConnectivityServiceProvider = DoubleCheck.provider(BoostConnectivityServiceFactory.create(boostServiceModuleParam, boostDiscoveryServiceProvider, boostDataSyncServiceProvider, boostPreferencesProvider, boostNetworkConnectionServiceProvider, boostConfigurationServiceProvider));
        // Needs data sync, the Wi-Fi monitor and connectivity.
        boostSyncFlowServiceProvider = DoubleCheck.provider(BoostSyncFlowServiceFactory.create(boostServiceModuleParam, boostDataSyncServiceProvider, wiFiConnectivityMonitorProvider, boostConnectivityServiceProvider));
        // Needs WifiService, status and the sync flow just above.
        boostSignalStrengthServiceProvider = DoubleCheck.provider(BoostSignalStrengthServiceFactory.create(boostServiceModuleParam, wifiServiceProvider, boostStatusServiceProvider, boostSyncFlowServiceProvider));
        // Needs NavigationService and the boost API, so both stacks must already be wired.
        pauseWifiServiceProvider = DoubleCheck.provider(PauseWifiServiceFactory.create(serviceModuleParam, navigationServiceProvider, boostApiProviderProvider, analyticsServiceProvider, performanceTracerProvider));
        // Eleven inputs, spanning boost, backend and database services; pause and signal strength
        // are the latest of them.
        networkDataServiceProvider = DoubleCheck.provider(NetworkDataServiceFactory.create(serviceModuleParam, boostStatusServiceProvider, boostSignalStrengthServiceProvider, boostPreferencesProvider, wiFiConnectivityMonitorProvider, bffNetworkStatusServiceProvider, pauseWifiServiceProvider, modemStatusServiceProvider, databaseServiceProvider, vaultServiceProvider, customerSummariesServiceProvider, userSessionProvider));
        // No provider inputs; only the hub onboarding flow reads it.
        onboardingStepFactoryProvider = DoubleCheck.provider(OnboardingStepFactoryFactory.create(appModuleParam));
        // No provider inputs; read by onboarding, location and flow services and many screens.
        permissionServiceProvider = DoubleCheck.provider(PermissionServiceFactory.create(appModuleParam));
        // Seven inputs, including the step factory and PermissionService just above.
        hubOnBoardingFlowServiceProvider = DoubleCheck.provider(HubOnBoardingFlowServiceFactory.create(appModuleParam, navigationServiceProvider, onboardingStepFactoryProvider, permissionServiceProvider, linkProviderServiceProvider, appPreferencesProvider, modemStatusServiceProvider, analyticsServiceProvider));
        // CredentialsClientFactory supplies the CredentialRequest field.
        credentialRequestProvider = DoubleCheck.provider(CredentialsClientFactory.create(credentialsModuleParam));
        // ConfigFactory supplies the CredentialsClient field.
        credentialsClientProvider = DoubleCheck.provider(ConfigFactory.create(credentialsModuleParam));
        // Combines the request and client.
        credentialSmartLockProvider = DoubleCheck.provider(CredentialServiceProvider.create(appModuleParam, credentialRequestProvider, credentialsClientProvider));
        // Five inputs from the device status, boost status, date and backend providers.
        deviceListServiceProvider = DoubleCheck.provider(DeviceListServiceFactory.create(appModuleParam, bffDeviceStatusServiceProvider, boostStatusServiceProvider, dateTimeFormatHelperProvider, modemStatusServiceProvider, bffApiProviderProvider));
        // Needs the backend provider and tracer; it must precede DeviceGroupsApiService.
        addOnsServiceProvider = DoubleCheck.provider(AddOnsServiceFactory.create(serviceModuleParam, bffApiProviderProvider, performanceTracerProvider));
        // Needs the backend provider and AddOnsService.
        deviceGroupsApiServiceProvider = DoubleCheck.provider(DeviceGroupsApiServiceFactory.create(appModuleParam, bffApiProviderProvider, addOnsServiceProvider));
        // Needs only the backend provider.
        deviceProfileApiServiceProvider = DoubleCheck.provider(DeviceProfileApiServiceFactory.create(appModuleParam, bffApiProviderProvider));
        // Needs session, BoostPreferences and network status.
        deviceInformationServiceProvider = DoubleCheck.provider(DeviceInformationServiceProvider.create(serviceModule2Param, userSessionProvider, boostPreferencesProvider, bffNetworkStatusServiceProvider));
        // Seven inputs, including the two API services and DeviceInformationService assigned just
        // above.
        deviceGroupsServiceProvider = DoubleCheck.provider(DeviceGroupsServiceFactory.create(appModuleParam, deviceGroupsApiServiceProvider, deviceProfileApiServiceProvider, deviceListServiceProvider, bffDeviceStatusServiceProvider, deviceInformationServiceProvider, analyticsServiceProvider, performanceTracerProvider));
        // Ten inputs across the backend, Wi-Fi, modem, Vault and boost providers.
        recommendationServiceProvider = DoubleCheck.provider(RecommendationServiceFactory.create(appModuleParam, bffNetworkStatusServiceProvider, wiFiConnectivityMonitorProvider, bffApiProviderProvider, userSessionProvider, modemStatusServiceProvider, vaultServiceProvider, boostStatusServiceProvider, boostPreferencesProvider, featureFlagsProvider));
        // Five inputs, including DatabaseService and BoostPreferences.
        speedTestServiceProvider = DoubleCheck.provider(SpeedTestServiceFactory.create(serviceModuleParam, bffApiProviderProvider, bffNetworkStatusServiceProvider, featureFlagsProvider, databaseServiceProvider, boostPreferencesProvider));
        // Four inputs from the backend provider, session, modem status and feature flags.
        networkSecurityServiceProvider = DoubleCheck.provider(NetworkSecurityProvider.create(serviceModuleParam, bffApiProviderProvider, userSessionProvider, modemStatusServiceProvider, featureFlagsProvider));
        // Placed here because its first consumer is the next line.
        groupingPreferencesProvider = DoubleCheck.provider(PreferencesProvider.create(serviceModule2Param, sharedPreferencesProvider));
        // Seven inputs, including GroupingPreferences just above.
        ccEnabledDevicesStatusServiceProvider = DoubleCheck.provider(CCEnabledDevicesStatusServiceFactory.create(serviceModuleParam, bffApiProviderProvider, bffNetworkStatusServiceProvider, boostPreferencesProvider, groupingPreferencesProvider, boostStatusServiceProvider, featureFlagsProvider, analyticsServiceProvider));
        // Six inputs; it must precede LogoutService.
        valmetroOnlineSecurityServiceProvider = DoubleCheck.provider(ValmetroOnlineSecurityServiceProvider.create(serviceModuleParam, bffApiProviderProvider, userSessionProvider, customerSummariesServiceProvider, linkProviderServiceProvider, modemStatusServiceProvider, featureFlagsProvider));
        // Six inputs, among them NetworkConnectivityService; this is the last provider
        // LogoutService needs.
        lordetoServiceProvider = DoubleCheck.provider(LordetoServiceFactory.create(serviceModuleParam, bffApiProviderProvider, bffNetworkStatusServiceProvider, vaultServiceProvider, customerSummariesServiceProvider, userSessionProvider, networkConnectivityServiceProvider));
        // Takes 25 providers, so it sits after all of them; NewBoostNetworkService reads it later.
        logoutServiceProvider = DoubleCheck.provider(LogoutServiceFactory.create(appModuleParam, bffApiProviderProvider, userSessionProvider, appPreferencesProvider, bffNetworkStatusServiceProvider, bffDeviceStatusServiceProvider, dataUsageServiceProvider, notificationServiceProvider, navigationServiceProvider, customerSummariesServiceProvider, networkDataServiceProvider, hubOnBoardingFlowServiceProvider, databaseServiceProvider, boostPreferencesProvider, credentialSmartLockProvider, deviceListServiceProvider, deviceGroupsServiceProvider, boostStatusServiceProvider, loadingStateStoreProvider, recommendationServiceProvider, speedTestServiceProvider, networkSecurityServiceProvider, ccEnabledDevicesStatusServiceProvider, groupingPreferencesProvider, valmetroOnlineSecurityServiceProvider, lordetoServiceProvider));
        // No provider inputs; used by NewBoostNetworkService and many screens.
        languageChangeServiceProvider = DoubleCheck.provider(LanguageChangeServiceFactory.create(serviceModule2Param));
        // System LocationManager, read only by LocationService.
        locationManagerProvider = DoubleCheck.provider(LocationManagerFactory.create(serviceModule2Param));
        // Needs the location manager and PermissionService.
        locationServiceProvider = DoubleCheck.provider(LocationServiceFactory.create(serviceModule2Param, locationManagerProvider, permissionServiceProvider));
        // ConnectivityServiceFactory2 supplies the first step screen factory from AppPreferences
        // and UserSession.
        boostStepScreenFactoryProvider = DoubleCheck.provider(ConnectivityServiceFactory2.create(serviceModule2Param, appPreferencesProvider, userSessionProvider));
        // Needs preferences, the backend provider and the link provider; both flow services read
        // it.
        boostUpgradeServiceProvider = DoubleCheck.provider(BoostUpgradeServiceProvider.create(appModuleParam, boostPreferencesProvider, bffApiProviderProvider, linkProviderServiceProvider));
        // Fourteen inputs, including the first step screen factory and BoostUpgradeService
        // assigned just above.
        boostFlowServiceProvider = DoubleCheck.provider(BoostFlowServiceFactory.create(appModuleParam, navigationServiceProvider, shareServiceProvider, appPreferencesProvider, boostPreferencesProvider, boostStepScreenFactoryProvider, boostConnectivityServiceProvider, boostSyncFlowServiceProvider, permissionServiceProvider, analyticsServiceProvider, modemStatusServiceProvider, boostUpgradeServiceProvider, vaultServiceProvider, userSessionProvider, boostStatusServiceProvider));
        // PlatformServiceProvider supplies the second step screen factory, with the same two
        // inputs as the first.
        boostStepScreenFactory2Provider = DoubleCheck.provider(PlatformServiceProvider.create(serviceModule2Param, appPreferencesProvider, userSessionProvider));
        // Same fourteen inputs as BoostFlowService except that it takes the second step screen
        // factory.
        boostFlowServiceQCProvider = DoubleCheck.provider(BoostFlowServiceProvider.create(appModuleParam, navigationServiceProvider, shareServiceProvider, appPreferencesProvider, boostPreferencesProvider, boostStepScreenFactory2Provider, boostConnectivityServiceProvider, boostSyncFlowServiceProvider, permissionServiceProvider, analyticsServiceProvider, modemStatusServiceProvider, boostUpgradeServiceProvider, vaultServiceProvider, userSessionProvider, boostStatusServiceProvider));
        // ClientProvider supplies BoostLocations from ServiceModule2.
        boostLocationsProvider = DoubleCheck.provider(ClientProvider.create(serviceModule2Param));
        // Twelve inputs, including WifiManager and CCEnabledDevicesStatusService.
        wifiTabsServiceProvider = DoubleCheck.provider(WifiTabsServiceFactory.create(appModuleParam, bffNetworkStatusServiceProvider, wiFiConnectivityMonitorProvider, boostPreferencesProvider, groupingPreferencesProvider, modemStatusServiceProvider, boostStatusServiceProvider, featureFlagsProvider, bffApiProviderProvider, wifiManagerProvider, linkProviderServiceProvider, boostConfigurationServiceProvider, ccEnabledDevicesStatusServiceProvider));
        // Reads MyWifiApi directly instead of BffApiProvider.
        botRepositoryProvider = DoubleCheck.provider(RestBackedServiceFactory.create(appModuleParam, myWifiApiProvider));
        // Needs only the backend provider.
        handOffTokenServiceProvider = DoubleCheck.provider(HandOffTokenServiceFactory.create(appModuleParam, bffApiProviderProvider));
        // Needs only the link provider.
        timeZoneServiceProvider = DoubleCheck.provider(TimeZoneServiceFactory.create(serviceModule2Param, linkProviderServiceProvider));
        // Built by ContentfulModule on VaultService.
        translationServiceProvider = DoubleCheck.provider(TranslationServiceFactory.create(contentfulModuleParam, vaultServiceProvider));
        // No provider inputs.
        timeFormatChangeServiceProvider = DoubleCheck.provider(TimeFormatChangeServiceFactory.create(serviceModule2Param));
        // Six inputs; it must precede BaseSetupFlowService.
        nahSetupFlowServiceProvider = DoubleCheck.provider(NahSetupFlowProvider.create(appModuleParam, navigationServiceProvider, vaultServiceProvider, hubOnBoardingFlowServiceProvider, analyticsServiceProvider, shareServiceProvider, linkProviderServiceProvider));
        // Same six inputs as the previous flow.
        hubSetupFlowServiceProvider = DoubleCheck.provider(HubSetupFlowServiceFactory.create(appModuleParam, navigationServiceProvider, vaultServiceProvider, hubOnBoardingFlowServiceProvider, analyticsServiceProvider, shareServiceProvider, linkProviderServiceProvider));
        // Five inputs; it does not take the hub onboarding flow.
        navigationFlowProvider = DoubleCheck.provider(NavigationFlowFactory.create(appModuleParam, navigationServiceProvider, vaultServiceProvider, shareServiceProvider, linkProviderServiceProvider, analyticsServiceProvider));
        // CoreServiceFactory builds the BoostV2 setup flow from five inputs.
        boostV2SetupFlowServiceProvider = DoubleCheck.provider(CoreServiceFactory.create(appModuleParam, navigationServiceProvider, vaultServiceProvider, analyticsServiceProvider, shareServiceProvider, linkProviderServiceProvider));
        // Needs preferences, session and the backend provider; BaseSetupFlowService takes it next.
        supportAndFeedbackServiceProvider = DoubleCheck.provider(SupportAndFeedbackServiceProvider.create(serviceModule2Param, appPreferencesProvider, userSessionProvider, bffApiProviderProvider));
        // Merges the four flow services with customer summaries and support, so it follows all
        // six.
        baseSetupFlowServiceProvider = DoubleCheck.provider(SetupFlowServiceFactory.create(appModuleParam, nahSetupFlowServiceProvider, hubSetupFlowServiceProvider, navigationFlowProvider, boostV2SetupFlowServiceProvider, customerSummariesServiceProvider, supportAndFeedbackServiceProvider));
        // Needs the backend and link providers.
        networkRebootServiceProvider = DoubleCheck.provider(NetworkRebootProvider.create(serviceModuleParam, bffApiProviderProvider, linkProviderServiceProvider));
        // Needs the backend provider and feature flags.
        ontServiceProvider = DoubleCheck.provider(OntServiceFactory.create(serviceModuleParam, bffApiProviderProvider, featureFlagsProvider));
        // Needs only the backend provider.
        techSeeServiceProvider = DoubleCheck.provider(TechSeeServiceProvider.create(serviceModuleParam, bffApiProviderProvider));
        // Needs session, backend, customer summaries and device information.
        authorizationServiceProvider = DoubleCheck.provider(AuthorizationServiceFactory.create(serviceModuleParam, userSessionProvider, bffApiProviderProvider, customerSummariesServiceProvider, deviceInformationServiceProvider));
        // PlatformHelperFactory supplies the RxErrorReporter from ServiceModule3.
        rxErrorReporterProvider = DoubleCheck.provider(PlatformHelperFactory.create(appModuleParam));
        // Start of the Contentful HTTP stack.
        contentfulHttpLoggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(contentfulModuleParam));
        // Reads only the Contentful interceptor.
        contentfulOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(contentfulModuleParam, contentfulHttpLoggingInterceptorProvider));
        // RestServiceFactory builds ContentfulApi on the Contentful client.
        contentfulApiProvider = DoubleCheck.provider(RestServiceFactory.create(contentfulModuleParam, contentfulOkHttpClientProvider));
        // Wraps the API above.
        contentfulApiProviderProvider = DoubleCheck.provider(ContentfulApiProviderFactory.create(contentfulModuleParam, contentfulApiProvider));
        // No provider inputs; it must precede NewBoostNetworkService.
        topControllerServiceProvider = DoubleCheck.provider(TopControllerServiceProvider.create(appModuleParam));
        // Eleven inputs, including LogoutService, TopControllerService and LanguageChangeService,
        // so it sits after all three.
        newBoostNetworkServiceProvider = DoubleCheck.provider(NewBoostNetworkProvider.create(appModuleParam, boostPreferencesProvider, boostDataSyncServiceProvider, topControllerServiceProvider, boostSyncFlowServiceProvider, hubOnBoardingFlowServiceProvider, logoutServiceProvider, networkConnectivityServiceProvider, languageChangeServiceProvider, groupingPreferencesProvider, ccEnabledDevicesStatusServiceProvider, appPreferencesProvider));
        // Needs only AppPreferences.
        regionChangeServiceProvider = DoubleCheck.provider(RegionChangeServiceFactory.create(serviceModule2Param, appPreferencesProvider));
        // PushServiceFactory builds BffPushService on the backend provider.
        bffPushServiceProvider = DoubleCheck.provider(PushServiceFactory.create(appModuleParam, bffApiProviderProvider));
        // HubServiceFactory builds the DeepLinkHandler from BoostPreferences and the hub
        // onboarding flow.
        deepLinkHandlerProvider = DoubleCheck.provider(HubServiceFactory.create(appModuleParam, boostPreferencesProvider, hubOnBoardingFlowServiceProvider));
        // Needs the boost API and status.
        boostRebootServiceProvider = DoubleCheck.provider(BoostRebootServiceFactory.create(boostServiceModuleParam, boostApiProviderProvider, boostStatusServiceProvider));
        // Needs status, configuration and data sync.
        boostRemoveServiceProvider = DoubleCheck.provider(BoostRemoveServiceFactory.create(boostServiceModuleParam, boostStatusServiceProvider, boostConfigurationServiceProvider, boostDataSyncServiceProvider));
        // MessagingServiceFactory2 supplies MessagingService with no provider inputs.
        messagingServiceProvider = DoubleCheck.provider(MessagingServiceFactory2.create(appModuleParam));
        // MessagingServiceProvider supplies the PiiAnalyticsTracker from session and strings.
        piiAnalyticsTrackerProvider = DoubleCheck.provider(MessagingServiceProvider.create(appModuleParam, userSessionProvider, resourceStringsProvider));
        // Needs the boost API and status.
        boostBrightnessServiceProvider = DoubleCheck.provider(BoostBrightnessServiceFactory.create(boostServiceModuleParam, boostApiProviderProvider, boostStatusServiceProvider));
        // WifiServiceProvider2 supplies the WifiNetworkStore.
        wifiNetworkStoreProvider = DoubleCheck.provider(WifiServiceProvider2.create(appModuleParam));
        // MessagingClientFactory supplies NotificationManagerCompat; it must precede
        // NotificationHelper.
        notificationManagerCompatProvider = DoubleCheck.provider(MessagingClientFactory.create(serviceModule2Param));
        // MessagingServiceFactory supplies NotificationHelper on the manager above.
        notificationHelperProvider = DoubleCheck.provider(MessagingServiceFactory.create(serviceModule2Param, notificationManagerCompatProvider));
        // Last binding, with no provider inputs from this component.
        platformConstantsProvider = DoubleCheck.provider(PlatformDataProvider.create(serviceModule2Param));
    }

    /**
     * Each public overload only forwards to its private injector and discards the returned
     * instance. Java picks the overload by the argument's compile-time type, so an object held
     * through a supertype reference gets only that supertype's setters.
     */
    @Override
    public void inject(ChangeAccountViewModel instance) {
        injectChangeAccountViewModel(instance);
    }

    @Override
    public void inject(LogoutViewModel instance) {
        injectLogoutViewModel(instance);
    }

    @Override
    public void inject(NotificationTutorialViewModel instance) {
        injectNotificationTutorialViewModel(instance);
    }

    /**
     * The inject targets include view models, this presenter, a service container, a broadcast
     * receiver and MessagingService, and each follows the same forwarding shape.
     */
    @Override
    public void inject(SplashPresenter instance) {
        injectSplashPresenter(instance);
    }

    @Override
    public void inject(ServiceContainer instance) {
        injectServiceContainer(instance);
    }

    /**
     * The receiver's injector sets analytics only.
     */
    @Override
    public void inject(NotificationDismissedReceiver instance) {
        injectNotificationDismissedReceiver(instance);
    }

    @Override
    public void inject(AdultContentViewModel instance) {
        injectAdultContentViewModel(instance);
    }

    /**
     * Base types have their own overloads. A subclass passed under its own type gets the base
     * setters plus its own, as the private injectors below repeat the base calls.
     */
    @Override
    public void inject(BaseAdminPasswordViewModel instance) {
        injectBaseAdminPasswordViewModel(instance);
    }

    @Override
    public void inject(BaseNetworkListViewModel instance) {
        injectBaseNetworkListViewModel(instance);
    }

    @Override
    public void inject(BoostWelcomeViewModel instance) {
        injectBoostWelcomeViewModel(instance);
    }

    @Override
    public void inject(BoostAdminPasswordViewModel instance) {
        injectBoostAdminPasswordViewModel(instance);
    }

    @Override
    public void inject(BoostAdminPasswordViewModel2 instance) {
        injectBoostAdminPasswordViewModel2(instance);
    }

    @Override
    public void inject(BoostColorHelpViewModel instance) {
        injectBoostColorHelpViewModel(instance);
    }

    @Override
    public void inject(BoostConnectManuallyViewModel instance) {
        injectBoostConnectManuallyViewModel(instance);
    }

    @Override
    public void inject(BoostConnectToNetworkTutorialViewModel instance) {
        injectBoostConnectToNetworkTutorialViewModel(instance);
    }

    @Override
    public void inject(BoostCustomNameViewModel instance) {
        injectBoostCustomNameViewModel(instance);
    }

    @Override
    public void inject(BoostErrorViewModel instance) {
        injectBoostErrorViewModel(instance);
    }

    @Override
    public void inject(BoostFloorPlanViewModel instance) {
        injectBoostFloorPlanViewModel(instance);
    }

    @Override
    public void inject(BoostInWithTheNewViewModel instance) {
        injectBoostInWithTheNewViewModel(instance);
    }

    @Override
    public void inject(BoostLocationListViewModel instance) {
        injectBoostLocationListViewModel(instance);
    }

    @Override
    public void inject(BoostMigrationDoneViewModel instance) {
        injectBoostMigrationDoneViewModel(instance);
    }

    @Override
    public void inject(BoostMigrationNewWifiViewModel instance) {
        injectBoostMigrationNewWifiViewModel(instance);
    }

    @Override
    public void inject(BoostMigrationProgressModel instance) {
        injectBoostMigrationProgressModel(instance);
    }

    @Override
    public void inject(BoostMigrationViewModel instance) {
        injectBoostMigrationViewModel(instance);
    }

    @Override
    public void inject(BoostNewWifiViewModel instance) {
        injectBoostNewWifiViewModel(instance);
    }

    @Override
    public void inject(BoostSecondaryStartingViewModel instance) {
        injectBoostSecondaryStartingViewModel(instance);
    }

    @Override
    public void inject(BoostStartingViewModel instance) {
        injectBoostStartingViewModel(instance);
    }

    @Override
    public void inject(BoostUpgradeViewModel instance) {
        injectBoostUpgradeViewModel(instance);
    }

    @Override
    public void inject(ConnectToNetworkViewModel instance) {
        injectConnectToNetworkViewModel(instance);
    }

    @Override
    public void inject(BoostColorListViewModel instance) {
        injectBoostColorListViewModel(instance);
    }

    @Override
    public void inject(BoostDoneViewModel instance) {
        injectBoostDoneViewModel(instance);
    }

    @Override
    public void inject(BoostSingleChoiceViewModel instance) {
        injectBoostSingleChoiceViewModel(instance);
    }

    @Override
    public void inject(BoostStaticViewModel instance) {
        injectBoostStaticViewModel(instance);
    }

    @Override
    public void inject(BoostVideoViewModel instance) {
        injectBoostVideoViewModel(instance);
    }

    @Override
    public void inject(TidsChatBotViewModel instance) {
        injectTidsChatBotViewModel(instance);
    }

    @Override
    public void inject(CustomChromeTabViewModel instance) {
        injectCustomChromeTabViewModel(instance);
    }

    @Override
    public void inject(FullMessageViewModel instance) {
        injectFullMessageViewModel(instance);
    }

    @Override
    public void inject(LocationPermissionDeniedViewModel instance) {
        injectLocationPermissionDeniedViewModel(instance);
    }

    @Override
    public void inject(WebViewModel instance) {
        injectWebViewModel(instance);
    }

    /**
     * A subclass of this base type that is passed under the base reference receives only the four
     * base calls, not its own extra setters.
     */
    @Override
    public void inject(BaseDeviceGroupNameViewModel instance) {
        injectBaseDeviceGroupNameViewModel(instance);
    }

    @Override
    public void inject(DeleteDeviceGroupViewModel instance) {
        injectDeleteDeviceGroupViewModel(instance);
    }

    @Override
    public void inject(DeviceGroupSuccessViewModel instance) {
        injectDeviceGroupSuccessViewModel(instance);
    }

    @Override
    public void inject(EditDeviceGroupNameViewModel instance) {
        injectEditDeviceGroupNameViewModel(instance);
    }

    @Override
    public void inject(NewDeviceGroupNameViewModel instance) {
        injectNewDeviceGroupNameViewModel(instance);
    }

    @Override
    public void inject(BaseAssignDevicesToDeviceGroupViewModel instance) {
        injectBaseAssignDevicesToDeviceGroupViewModel(instance);
    }

    @Override
    public void inject(EditAssignDevicesToDeviceGroupViewModel instance) {
        injectEditAssignDevicesToDeviceGroupViewModel(instance);
    }

    @Override
    public void inject(NewAssignDevicesToDeviceGroupViewModel instance) {
        injectNewAssignDevicesToDeviceGroupViewModel(instance);
    }

    @Override
    public void inject(DeviceGroupDetailsNonCujoViewModel instance) {
        injectDeviceGroupDetailsNonCujoViewModel(instance);
    }

    @Override
    public void inject(DeviceProfileDetailsViewModel instance) {
        injectDeviceProfileDetailsViewModel(instance);
    }

    @Override
    public void inject(DeviceProfileOverviewTabViewModel instance) {
        injectDeviceProfileOverviewTabViewModel(instance);
    }

    @Override
    public void inject(CreateOrEditScheduledViewModel instance) {
        injectCreateOrEditScheduledViewModel(instance);
    }

    @Override
    public void inject(TemplateScheduleViewModel instance) {
        injectTemplateScheduleViewModel(instance);
    }

    @Override
    public void inject(ViewAllSchedulesViewModel instance) {
        injectViewAllSchedulesViewModel(instance);
    }

    @Override
    public void inject(AddToProfileViewModel instance) {
        injectAddToProfileViewModel(instance);
    }

    @Override
    public void inject(CreateProfileViewModel instance) {
        injectCreateProfileViewModel(instance);
    }

    @Override
    public void inject(DeviceDetailsViewModel instance) {
        injectDeviceDetailsViewModel(instance);
    }

    @Override
    public void inject(RecommendationDetailViewModel instance) {
        injectRecommendationDetailViewModel(instance);
    }

    @Override
    public void inject(SymptomDetailViewModel instance) {
        injectSymptomDetailViewModel(instance);
    }

    @Override
    public void inject(TroubleshootDeviceViewModel instance) {
        injectTroubleshootDeviceViewModel(instance);
    }

    @Override
    public void inject(DeviceEditNameViewModel instance) {
        injectDeviceEditNameViewModel(instance);
    }

    @Override
    public void inject(IdleDeviceListViewModel instance) {
        injectIdleDeviceListViewModel(instance);
    }

    @Override
    public void inject(DeviceListViewModel instance) {
        injectDeviceListViewModel(instance);
    }

    @Override
    public void inject(BasicTemplateViewModel instance) {
        injectBasicTemplateViewModel(instance);
    }

    @Override
    public void inject(BoostV2DiscoverySetupViewModel instance) {
        injectBoostV2DiscoverySetupViewModel(instance);
    }

    @Override
    public void inject(EditSsidAndPasswordViewModel instance) {
        injectEditSsidAndPasswordViewModel(instance);
    }

    @Override
    public void inject(ListTemplateViewModel instance) {
        injectListTemplateViewModel(instance);
    }

    @Override
    public void inject(SingleChoiceTemplateViewModel instance) {
        injectSingleChoiceTemplateViewModel(instance);
    }

    @Override
    public void inject(FirmwareUpdateViewModel instance) {
        injectFirmwareUpdateViewModel(instance);
    }

    @Override
    public void inject(NahHubViewModel instance) {
        injectNahHubViewModel(instance);
    }

    @Override
    public void inject(OntAddressPickerTemplateViewModel instance) {
        injectOntAddressPickerTemplateViewModel(instance);
    }

    @Override
    public void inject(OntCameraPermissionDeniedViewModel instance) {
        injectOntCameraPermissionDeniedViewModel(instance);
    }

    @Override
    public void inject(OntPaperInstructionViewModel instance) {
        injectOntPaperInstructionViewModel(instance);
    }

    @Override
    public void inject(OntRegisterTerminalViewModel instance) {
        injectOntRegisterTerminalViewModel(instance);
    }

    @Override
    public void inject(OntRegistrationConfirmationViewModel instance) {
        injectOntRegistrationConfirmationViewModel(instance);
    }

    @Override
    public void inject(OntScanBarCodeViewModel instance) {
        injectOntScanBarCodeViewModel(instance);
    }

    @Override
    public void inject(OntSerialNumberViewModel instance) {
        injectOntSerialNumberViewModel(instance);
    }

    @Override
    public void inject(OntTechSeeCameraPermissionDeniedViewModel instance) {
        injectOntTechSeeCameraPermissionDeniedViewModel(instance);
    }

    @Override
    public void inject(OptikTvWpsPairingViewModel instance) {
        injectOptikTvWpsPairingViewModel(instance);
    }

    @Override
    public void inject(TechSeeViewModel instance) {
        injectTechSeeViewModel(instance);
    }

    @Override
    public void inject(LoaderViewModel instance) {
        injectLoaderViewModel(instance);
    }

    @Override
    public void inject(LoginViewModel instance) {
        injectLoginViewModel(instance);
    }

    @Override
    public void inject(LordetoViewModel instance) {
        injectLordetoViewModel(instance);
    }

    @Override
    public void inject(MainViewModel instance) {
        injectMainViewModel(instance);
    }

    @Override
    public void inject(MigrateToCujoViewModel instance) {
        injectMigrateToCujoViewModel(instance);
    }

    @Override
    public void inject(MobilityAccountViewModel instance) {
        injectMobilityAccountViewModel(instance);
    }

    @Override
    public void inject(NetworkViewModel instance) {
        injectNetworkViewModel(instance);
    }

    @Override
    public void inject(BoostV2DetailsViewModel instance) {
        injectBoostV2DetailsViewModel(instance);
    }

    @Override
    public void inject(NetworkBoostDetailsViewModel instance) {
        injectNetworkBoostDetailsViewModel(instance);
    }

    @Override
    public void inject(NetworkModemDetailsViewModel instance) {
        injectNetworkModemDetailsViewModel(instance);
    }

    @Override
    public void inject(DeviceSpeedDetailViewModel instance) {
        injectDeviceSpeedDetailViewModel(instance);
    }

    @Override
    public void inject(NetworkBoostDetailsPagerViewModel instance) {
        injectNetworkBoostDetailsPagerViewModel(instance);
    }

    @Override
    public void inject(NetworkBoostRemoveViewModel instance) {
        injectNetworkBoostRemoveViewModel(instance);
    }

    @Override
    public void inject(NetworkBoostRenameCustomViewModel instance) {
        injectNetworkBoostRenameCustomViewModel(instance);
    }

    @Override
    public void inject(NetworkBoostRenameViewModel instance) {
        injectNetworkBoostRenameViewModel(instance);
    }

    @Override
    public void inject(NetworkSecurityViewModel instance) {
        injectNetworkSecurityViewModel(instance);
    }

    @Override
    public void inject(ModemSpeedDetailsViewModel instance) {
        injectModemSpeedDetailsViewModel(instance);
    }

    @Override
    public void inject(PlanSpeedDetailViewModel instance) {
        injectPlanSpeedDetailViewModel(instance);
    }

    @Override
    public void inject(SpeedTestViewModel instance) {
        injectSpeedTestViewModel(instance);
    }

    @Override
    public void inject(RunSpeedTestViewModel instance) {
        injectRunSpeedTestViewModel(instance);
    }

    @Override
    public void inject(ThreatDetailViewModel instance) {
        injectThreatDetailViewModel(instance);
    }

    @Override
    public void inject(WifiRecommendationViewModel instance) {
        injectWifiRecommendationViewModel(instance);
    }

    @Override
    public void inject(NotificationListViewModel instance) {
        injectNotificationListViewModel(instance);
    }

    @Override
    public void inject(NotificationDetailsViewModel instance) {
        injectNotificationDetailsViewModel(instance);
    }

    @Override
    public void inject(CameraDeniedPresenter instance) {
        injectCameraDeniedPresenter(instance);
    }

    @Override
    public void inject(ConnectManuallyViewModel instance) {
        injectConnectManuallyViewModel(instance);
    }

    @Override
    public void inject(FinishOnBoardingViewModel instance) {
        injectFinishOnBoardingViewModel(instance);
    }

    @Override
    public void inject(GetStartedViewModel instance) {
        injectGetStartedViewModel(instance);
    }

    @Override
    public void inject(HubAdminPasswordViewModel instance) {
        injectHubAdminPasswordViewModel(instance);
    }

    @Override
    public void inject(HubConnectToNetworkPresenter instance) {
        injectHubConnectToNetworkPresenter(instance);
    }

    @Override
    public void inject(HubConnectToNetworkTutorialViewModel instance) {
        injectHubConnectToNetworkTutorialViewModel(instance);
    }

    @Override
    public void inject(HubNewDetailToConnectViewModel instance) {
        injectHubNewDetailToConnectViewModel(instance);
    }

    @Override
    public void inject(JoinNewNetworkViewModel instance) {
        injectJoinNewNetworkViewModel(instance);
    }

    @Override
    public void inject(LTENetworkViewModel instance) {
        injectLTENetworkViewModel(instance);
    }

    @Override
    public void inject(LocationDeniedViewModel instance) {
        injectLocationDeniedViewModel(instance);
    }

    @Override
    public void inject(ModemConnectedViewModel instance) {
        injectModemConnectedViewModel(instance);
    }

    @Override
    public void inject(ModemTypeViewModel instance) {
        injectModemTypeViewModel(instance);
    }

    @Override
    public void inject(NetworkConfigureViewModel instance) {
        injectNetworkConfigureViewModel(instance);
    }

    @Override
    public void inject(OverviewViewModel instance) {
        injectOverviewViewModel(instance);
    }

    @Override
    public void inject(ValmetroTipsViewModel instance) {
        injectValmetroTipsViewModel(instance);
    }

    @Override
    public void inject(PauseWifiViewModel instance) {
        injectPauseWifiViewModel(instance);
    }

    @Override
    public void inject(MainSettingsViewModel instance) {
        injectMainSettingsViewModel(instance);
    }

    @Override
    public void inject(PushNotificationSettingsViewModel instance) {
        injectPushNotificationSettingsViewModel(instance);
    }

    @Override
    public void inject(ChangeAdminPasswordSettingsViewModel instance) {
        injectChangeAdminPasswordSettingsViewModel(instance);
    }

    @Override
    public void inject(LedBrightnessSettingsViewModel instance) {
        injectLedBrightnessSettingsViewModel(instance);
    }

    @Override
    public void inject(FixItViewModel instance) {
        injectFixItViewModel(instance);
    }

    @Override
    public void inject(NativeSupportViewModel instance) {
        injectNativeSupportViewModel(instance);
    }

    @Override
    public void inject(TroubleshootTypeViewModel instance) {
        injectTroubleshootTypeViewModel(instance);
    }

    @Override
    public void inject(CallSupportViewModel instance) {
        injectCallSupportViewModel(instance);
    }

    @Override
    public void inject(ContactUsViewModel instance) {
        injectContactUsViewModel(instance);
    }

    @Override
    public void inject(WelcomeKitHowDoIViewModel instance) {
        injectWelcomeKitHowDoIViewModel(instance);
    }

    @Override
    public void inject(WelcomeKitViewModel instance) {
        injectWelcomeKitViewModel(instance);
    }

    @Override
    public void inject(WelcomeKitHowDoIDetailViewModel instance) {
        injectWelcomeKitHowDoIDetailViewModel(instance);
    }

    @Override
    public void inject(ValmetroAppsViewModel instance) {
        injectValmetroAppsViewModel(instance);
    }

    @Override
    public void inject(TermsViewModel instance) {
        injectTermsViewModel(instance);
    }

    @Override
    public void inject(TutorialViewModel instance) {
        injectTutorialViewModel(instance);
    }

    @Override
    public void inject(WhatsNewViewModel instance) {
        injectWhatsNewViewModel(instance);
    }

    @Override
    public void inject(AboutWifiViewModel instance) {
        injectAboutWifiViewModel(instance);
    }

    @Override
    public void inject(WifiArticleDetailViewModel instance) {
        injectWifiArticleDetailViewModel(instance);
    }

    @Override
    public void inject(BaseWifiPagerViewModel instance) {
        injectBaseWifiPagerViewModel(instance);
    }

    @Override
    public void inject(GuestWifiConfirmationViewModel instance) {
        injectGuestWifiConfirmationViewModel(instance);
    }

    @Override
    public void inject(WifiTabViewModel instance) {
        injectWifiTabViewModel(instance);
    }

    @Override
    public void inject(WifiPagerViewModel instance) {
        injectWifiPagerViewModel(instance);
    }

    @Override
    public void inject(AdminPasswordViewModel instance) {
        injectAdminPasswordViewModel(instance);
    }

    @Override
    public void inject(WifiPasswordChangeViewModel instance) {
        injectWifiPasswordChangeViewModel(instance);
    }

    @Override
    public void inject(WifiSettingsTabViewModel instance) {
        injectWifiSettingsTabViewModel(instance);
    }

    @Override
    public void inject(ShareQrCodeViewModel instance) {
        injectShareQrCodeViewModel(instance);
    }

    @Override
    public void inject(YouTubeViewModel instance) {
        injectYouTubeViewModel(instance);
    }

    /**
     * MessagingService is both a cached binding and an inject target; this overload fills whatever
     * instance the caller passes, independent of the cached one.
     */
    @Override
    public void inject(MessagingService instance) {
        injectMessagingService(instance);
    }

    /**
     * Sets logout and navigation, then hands UserSession to setSessionStore. The first get() on
     * the logout provider runs a factory that was given 25 providers, so this can be one of the
     * heavier first injections.
     */
    private ChangeAccountViewModel injectChangeAccountViewModel(ChangeAccountViewModel instance) {
        instance.setLogoutService(logoutServiceProvider.get());
        instance.setNavigationService(navigationServiceProvider.get());
        instance.setSessionStore(userSessionProvider.get());
        return instance;
    }

    /**
     * Shares the logout and navigation instances with the account-change screen because both
     * providers are cached; this screen also takes network status instead of the session store.
     */
    private LogoutViewModel injectLogoutViewModel(LogoutViewModel instance) {
        instance.setLogoutService(logoutServiceProvider.get());
        instance.setNavigationService(navigationServiceProvider.get());
        instance.setBffNetworkStatusService(bffNetworkStatusServiceProvider.get());
        return instance;
    }

    /**
     * Uses ServiceBinder statics. setEventService receives AppPreferences and setConfigStore
     * receives UserSession, so trace values by provider rather than by setter label.
     */
    private NotificationTutorialViewModel injectNotificationTutorialViewModel(NotificationTutorialViewModel instance) {
        ServiceBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        ServiceBinder.setLanguageService(instance, languageChangeServiceProvider.get());
        ServiceBinder.setNavigationService(instance, navigationServiceProvider.get());
        ServiceBinder.setEventService(instance, appPreferencesProvider.get());
        ServiceBinder.setConfigStore(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Two direct setters. Navigation is fetched first; on a cold component that get() runs the
     * NavigationService factory, which was given six providers.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        instance.setNavigationService(navigationServiceProvider.get());
        instance.setAnalyticsService(analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Wired through ServiceInjector; setSettings receives UserSession. Fetching
     * DeviceGroupsService here may be what first runs its factory and its seven inputs.
     */
    private ServiceContainer injectServiceContainer(ServiceContainer instance) {
        ServiceInjector.setNavigationService(instance, navigationServiceProvider.get());
        ServiceInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        ServiceInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        ServiceInjector.setSettings(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Sets only analytics, whose factory was given only UserSession, so this injection does not
     * touch the network or boost bindings.
     */
    private NotificationDismissedReceiver injectNotificationDismissedReceiver(NotificationDismissedReceiver instance) {
        instance.setAnalyticsService(analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Five static setters, with setPlatformService receiving LinkProviderService. Each value comes
     * from its own cached provider, so none of these calls relies on another running first.
     */
    private AdultContentViewModel injectAdultContentViewModel(AdultContentViewModel instance) {
        AdultContentViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        AdultContentViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        AdultContentViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        AdultContentViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        AdultContentViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Base admin-password fields: BoostPreferences under the helper label and
     * BoostConfigurationService. The boost, second boost, hub and plain admin-password injectors
     * repeat these two calls, so a change here has to be mirrored there.
     */
    private BaseAdminPasswordViewModel injectBaseAdminPasswordViewModel(BaseAdminPasswordViewModel instance) {
        BaseAdminPasswordInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseAdminPasswordInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        return instance;
    }

    /**
     * Seven base fields for network-list screens. The manual-connect, join-network and Wi-Fi
     * password screens repeat exactly these seven calls before adding their own.
     */
    private BaseNetworkListViewModel injectBaseNetworkListViewModel(BaseNetworkListViewModel instance) {
        BaseNetworkListInjector.injectPermissionService(instance, permissionServiceProvider.get());
        BaseNetworkListInjector.injectWifiService(instance, wifiServiceProvider.get());
        BaseNetworkListInjector.injectBoostDiscoveryService(instance, boostDiscoveryServiceProvider.get());
        BaseNetworkListInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseNetworkListInjector.injectBoostNetworkConnectionService(instance, boostNetworkConnectionServiceProvider.get());
        BaseNetworkListInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseNetworkListInjector.injectLocationService(instance, locationServiceProvider.get());
        return instance;
    }

    /**
     * Thirteen setters. The screen receives both step screen factories and both flow services.
     * injectSessionService gets ModemStatusService without the ModemService cast that other
     * injectors apply.
     */
    private BoostWelcomeViewModel injectBoostWelcomeViewModel(BoostWelcomeViewModel instance) {
        BoostWelcomeViewModelInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BoostWelcomeViewModelInjector.injectBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        BoostWelcomeViewModelInjector.injectBoostStepScreenFactory(instance, boostStepScreenFactoryProvider.get());
        BoostWelcomeViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostWelcomeViewModelInjector.injectBoostStepScreenFactory2(instance, boostStepScreenFactory2Provider.get());
        BoostWelcomeViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostWelcomeViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostWelcomeViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostWelcomeViewModelInjector.injectWiFiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        BoostWelcomeViewModelInjector.injectSessionService(instance, modemStatusServiceProvider.get());
        BoostWelcomeViewModelInjector.injectUserSession(instance, userSessionProvider.get());
        BoostWelcomeViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BoostWelcomeViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        return instance;
    }

    /**
     * Runs the two base admin-password calls, then six of its own: both flow services, the link
     * provider, data sync, status and navigation.
     */
    private BoostAdminPasswordViewModel injectBoostAdminPasswordViewModel(BoostAdminPasswordViewModel instance) {
        BaseAdminPasswordInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseAdminPasswordInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BoostAdminPasswordViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostAdminPasswordViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostAdminPasswordViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostAdminPasswordViewModelInjector.injectBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        BoostAdminPasswordViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        BoostAdminPasswordViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Base calls run in the opposite order to the other admin-password injectors, which is
     * harmless because each get() resolves its own dependencies. It then uses BoostFlowInjector
     * rather than BoostFlowViewModelInjector and sets no navigation service.
     */
    private BoostAdminPasswordViewModel2 injectBoostAdminPasswordViewModel2(BoostAdminPasswordViewModel2 instance) {
        BaseAdminPasswordInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BaseAdminPasswordInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BoostFlowInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * The four BoostFlowViewModelInjector calls (flow, QC flow, navigation, link provider) form
     * the common block of the boost-flow screens; this screen needs nothing beyond it.
     */
    private BoostColorHelpViewModel injectBoostColorHelpViewModel(BoostColorHelpViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus the raw system WifiManager and NetworkConnectivityService; this is the
     * only screen handed WifiManager directly.
     */
    private BoostConnectManuallyViewModel injectBoostConnectManuallyViewModel(BoostConnectManuallyViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostConnectManuallyViewModelInjector.injectWifiManager(instance, wifiManagerProvider.get());
        BoostConnectManuallyViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus BoostStatusService and NetworkConnectivityService.
     */
    private BoostConnectToNetworkTutorialViewModel injectBoostConnectToNetworkTutorialViewModel(BoostConnectToNetworkTutorialViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostConnectToNetworkTutorialViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        BoostConnectToNetworkTutorialViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus configuration and status, both from the boost API stack.
     */
    private BoostCustomNameViewModel injectBoostCustomNameViewModel(BoostCustomNameViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostCustomNameViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BoostCustomNameViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        return instance;
    }

    /**
     * Common block only; the error screen takes no boost status or configuration.
     */
    private BoostErrorViewModel injectBoostErrorViewModel(BoostErrorViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus analytics, set through its own injector class.
     */
    private BoostFloorPlanViewModel injectBoostFloorPlanViewModel(BoostFloorPlanViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostFloorPlanViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus BoostPreferences under the helper label.
     */
    private BoostInWithTheNewViewModel injectBoostInWithTheNewViewModel(BoostInWithTheNewViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostInWithTheNewViewModelInjector.injectHelperService(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Common block plus BoostLocations, configuration and status.
     */
    private BoostLocationListViewModel injectBoostLocationListViewModel(BoostLocationListViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostLocationListViewModelInjector.injectBoostLocations(instance, boostLocationsProvider.get());
        BoostLocationListViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BoostLocationListViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus BoostPreferences, matching the in-with-the-new screen.
     */
    private BoostMigrationDoneViewModel injectBoostMigrationDoneViewModel(BoostMigrationDoneViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostMigrationDoneViewModelInjector.injectHelperService(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Does not use the common block: its own injector sets both flow services, the link provider
     * and navigation, then configuration and preferences. A change to the common block must be
     * copied here by hand.
     */
    private BoostMigrationNewWifiViewModel injectBoostMigrationNewWifiViewModel(BoostMigrationNewWifiViewModel instance) {
        BoostMigrationNewWifiViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BoostMigrationNewWifiViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostMigrationNewWifiViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostMigrationNewWifiViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostMigrationNewWifiViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostMigrationNewWifiViewModelInjector.injectHelperService(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Common block plus WifiTabsService, network status, configuration and preferences.
     * WifiTabsService's factory was given twelve providers, so its first get() may come from here.
     */
    private BoostMigrationProgressModel injectBoostMigrationProgressModel(BoostMigrationProgressModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostMigrationProgressModelInjector.injectWifiTabsService(instance, wifiTabsServiceProvider.get());
        BoostMigrationProgressModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        BoostMigrationProgressModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BoostMigrationProgressModelInjector.injectHelperService(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Common block plus configuration, status and preferences.
     */
    private BoostMigrationViewModel injectBoostMigrationViewModel(BoostMigrationViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostMigrationViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BoostMigrationViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        BoostMigrationViewModelInjector.injectHelperService(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Same shape as the migration new-Wi-Fi injector: its own injector, not the common block, with
     * the same six values.
     */
    private BoostNewWifiViewModel injectBoostNewWifiViewModel(BoostNewWifiViewModel instance) {
        BoostNewWifiViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        BoostNewWifiViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostNewWifiViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostNewWifiViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostNewWifiViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostNewWifiViewModelInjector.injectHelperService(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Common block plus status, analytics, language change and VaultService.
     */
    private BoostSecondaryStartingViewModel injectBoostSecondaryStartingViewModel(BoostSecondaryStartingViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostSecondaryStartingViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        BoostSecondaryStartingViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BoostSecondaryStartingViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        BoostSecondaryStartingViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus status and analytics; the secondary starting screen adds language change
     * and Vault on top of this.
     */
    private BoostStartingViewModel injectBoostStartingViewModel(BoostStartingViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostStartingViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        BoostStartingViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus VaultService and analytics.
     */
    private BoostUpgradeViewModel injectBoostUpgradeViewModel(BoostUpgradeViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostUpgradeViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        BoostUpgradeViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Common block only.
     */
    private ConnectToNetworkViewModel injectConnectToNetworkViewModel(ConnectToNetworkViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Reusable-screen variant with the common block only.
     */
    private BoostColorListViewModel injectBoostColorListViewModel(BoostColorListViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Common block plus the sync flow, set through BoostSyncFlowInjector.setSyncFlowService.
     */
    private BoostDoneViewModel injectBoostDoneViewModel(BoostDoneViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostSyncFlowInjector.setSyncFlowService(instance, boostSyncFlowServiceProvider.get());
        return instance;
    }

    /**
     * Common block only.
     */
    private BoostSingleChoiceViewModel injectBoostSingleChoiceViewModel(BoostSingleChoiceViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Common block with the link provider set before navigation; the order has no effect because
     * the values are independent.
     */
    private BoostStaticViewModel injectBoostStaticViewModel(BoostStaticViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Common block only.
     */
    private BoostVideoViewModel injectBoostVideoViewModel(BoostVideoViewModel instance) {
        BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        BoostFlowViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Chat screen. Its chat service is BotRepository, built on MyWifiApi directly, plus customer
     * summaries and UserSession.
     */
    private TidsChatBotViewModel injectTidsChatBotViewModel(TidsChatBotViewModel instance) {
        TidsChatBotInjector.setNavigationService(instance, navigationServiceProvider.get());
        TidsChatBotInjector.setChatService(instance, botRepositoryProvider.get());
        TidsChatBotInjector.setCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        TidsChatBotInjector.setSession(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * setPlatformService here receives ResourceStrings, not the LinkProviderService that most
     * injectors pass under that label. The hand-off service is shared with the web view screen.
     */
    private CustomChromeTabViewModel injectCustomChromeTabViewModel(CustomChromeTabViewModel instance) {
        CustomChromeTabInjector.setNavigationService(instance, navigationServiceProvider.get());
        CustomChromeTabInjector.setHandOffTokenService(instance, handOffTokenServiceProvider.get());
        CustomChromeTabInjector.setPlatformService(instance, resourceStringsProvider.get());
        return instance;
    }

    /**
     * Six setters, including device information and language change.
     */
    private FullMessageViewModel injectFullMessageViewModel(FullMessageViewModel instance) {
        FullMessageInjector.setVaultService(instance, vaultServiceProvider.get());
        FullMessageInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        FullMessageInjector.setNavigationService(instance, navigationServiceProvider.get());
        FullMessageInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        FullMessageInjector.setDeviceInformationService(instance, deviceInformationServiceProvider.get());
        FullMessageInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * setSettingsLauncher receives AppPreferences; the others are permission, navigation and
     * location.
     */
    private LocationPermissionDeniedViewModel injectLocationPermissionDeniedViewModel(LocationPermissionDeniedViewModel instance) {
        LocationPermissionInjector.setPermissionService(instance, permissionServiceProvider.get());
        LocationPermissionInjector.setNavigationService(instance, navigationServiceProvider.get());
        LocationPermissionInjector.setLocationService(instance, locationServiceProvider.get());
        LocationPermissionInjector.setSettingsLauncher(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Navigation plus the same cached hand-off token service the custom tab screen uses.
     */
    private WebViewModel injectWebViewModel(WebViewModel instance) {
        WebViewInjector.setNavigationService(instance, navigationServiceProvider.get());
        WebViewInjector.setHandOffTokenService(instance, handOffTokenServiceProvider.get());
        return instance;
    }

    /**
     * Four base group-name fields; the edit and new group-name injectors repeat them.
     */
    private BaseDeviceGroupNameViewModel injectBaseDeviceGroupNameViewModel(BaseDeviceGroupNameViewModel instance) {
        BaseDeviceGroupNameInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        BaseDeviceGroupNameInjector.setNavigationService(instance, navigationServiceProvider.get());
        BaseDeviceGroupNameInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        BaseDeviceGroupNameInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        return instance;
    }

    /**
     * Navigation, groups and analytics.
     */
    private DeleteDeviceGroupViewModel injectDeleteDeviceGroupViewModel(DeleteDeviceGroupViewModel instance) {
        DeleteDeviceGroupInjector.setNavigationService(instance, navigationServiceProvider.get());
        DeleteDeviceGroupInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        DeleteDeviceGroupInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Only navigation and analytics.
     */
    private DeviceGroupSuccessViewModel injectDeviceGroupSuccessViewModel(DeviceGroupSuccessViewModel instance) {
        DeviceGroupSuccessViewModelInjector.setNavigationService(instance, navigationServiceProvider.get());
        DeviceGroupSuccessViewModelInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * The four base calls plus AddOnsService.
     */
    private EditDeviceGroupNameViewModel injectEditDeviceGroupNameViewModel(EditDeviceGroupNameViewModel instance) {
        BaseDeviceGroupNameInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        BaseDeviceGroupNameInjector.setNavigationService(instance, navigationServiceProvider.get());
        BaseDeviceGroupNameInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        BaseDeviceGroupNameInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        EditDeviceGroupNameInjector.setAddOnsService(instance, addOnsServiceProvider.get());
        return instance;
    }

    /**
     * The four base calls plus add-ons, the two API services and TimeZoneService. The groups API
     * instance is the same one DeviceGroupsService was built with.
     */
    private NewDeviceGroupNameViewModel injectNewDeviceGroupNameViewModel(NewDeviceGroupNameViewModel instance) {
        BaseDeviceGroupNameInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        BaseDeviceGroupNameInjector.setNavigationService(instance, navigationServiceProvider.get());
        BaseDeviceGroupNameInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        BaseDeviceGroupNameInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        NewDeviceGroupNameViewModelInjector.setAddOnsService(instance, addOnsServiceProvider.get());
        NewDeviceGroupNameViewModelInjector.setDeviceGroupsApiService(instance, deviceGroupsApiServiceProvider.get());
        NewDeviceGroupNameViewModelInjector.setDeviceProfileApiService(instance, deviceProfileApiServiceProvider.get());
        NewDeviceGroupNameViewModelInjector.setTimeZoneService(instance, timeZoneServiceProvider.get());
        return instance;
    }

    /**
     * Six base assign-device fields; the edit and new variants repeat them.
     */
    private BaseAssignDevicesToDeviceGroupViewModel injectBaseAssignDevicesToDeviceGroupViewModel(BaseAssignDevicesToDeviceGroupViewModel instance) {
        BaseAssignDevicesInjector.setNavigationService(instance, navigationServiceProvider.get());
        BaseAssignDevicesInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        BaseAssignDevicesInjector.setDeviceListService(instance, deviceListServiceProvider.get());
        BaseAssignDevicesInjector.setSession(instance, userSessionProvider.get());
        BaseAssignDevicesInjector.setDeviceInformationService(instance, deviceInformationServiceProvider.get());
        BaseAssignDevicesInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        return instance;
    }

    /**
     * Base six plus analytics, translation and language change.
     */
    private EditAssignDevicesToDeviceGroupViewModel injectEditAssignDevicesToDeviceGroupViewModel(EditAssignDevicesToDeviceGroupViewModel instance) {
        BaseAssignDevicesInjector.setNavigationService(instance, navigationServiceProvider.get());
        BaseAssignDevicesInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        BaseAssignDevicesInjector.setDeviceListService(instance, deviceListServiceProvider.get());
        BaseAssignDevicesInjector.setSession(instance, userSessionProvider.get());
        BaseAssignDevicesInjector.setDeviceInformationService(instance, deviceInformationServiceProvider.get());
        BaseAssignDevicesInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        EditAssignDevicesInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        EditAssignDevicesInjector.setTranslationService(instance, translationServiceProvider.get());
        EditAssignDevicesInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Base six plus analytics, add-ons, DateTimeFormatHelper under the platform label, translation
     * and language change.
     */
    private NewAssignDevicesToDeviceGroupViewModel injectNewAssignDevicesToDeviceGroupViewModel(NewAssignDevicesToDeviceGroupViewModel instance) {
        BaseAssignDevicesInjector.setNavigationService(instance, navigationServiceProvider.get());
        BaseAssignDevicesInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        BaseAssignDevicesInjector.setDeviceListService(instance, deviceListServiceProvider.get());
        BaseAssignDevicesInjector.setSession(instance, userSessionProvider.get());
        BaseAssignDevicesInjector.setDeviceInformationService(instance, deviceInformationServiceProvider.get());
        BaseAssignDevicesInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        NewAssignDevicesInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        NewAssignDevicesInjector.setAddOnsService(instance, addOnsServiceProvider.get());
        NewAssignDevicesInjector.setPlatformService(instance, dateTimeFormatHelperProvider.get());
        NewAssignDevicesInjector.setTranslationService(instance, translationServiceProvider.get());
        NewAssignDevicesInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Five values; the groups service and the backend provider are both set directly.
     */
    private DeviceGroupDetailsNonCujoViewModel injectDeviceGroupDetailsNonCujoViewModel(DeviceGroupDetailsNonCujoViewModel instance) {
        DeviceGroupDetailsInjector.setNavigationService(instance, navigationServiceProvider.get());
        DeviceGroupDetailsInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        DeviceGroupDetailsInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        DeviceGroupDetailsInjector.setSession(instance, userSessionProvider.get());
        DeviceGroupDetailsInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        return instance;
    }

    /**
     * Same five values as the group details screen, set through a different injector in a
     * different order.
     */
    private DeviceProfileDetailsViewModel injectDeviceProfileDetailsViewModel(DeviceProfileDetailsViewModel instance) {
        DeviceProfileDetailsInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        DeviceProfileDetailsInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        DeviceProfileDetailsInjector.setSession(instance, userSessionProvider.get());
        DeviceProfileDetailsInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        DeviceProfileDetailsInjector.setNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Eight setters. The settings-service label receives ModemStatusService without a cast.
     */
    private DeviceProfileOverviewTabViewModel injectDeviceProfileOverviewTabViewModel(DeviceProfileOverviewTabViewModel instance) {
        DeviceProfileOverviewTabViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        DeviceProfileOverviewTabViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        DeviceProfileOverviewTabViewModelInjector.injectDateTimeProviderService(instance, dateTimeFormatHelperProvider.get());
        DeviceProfileOverviewTabViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        DeviceProfileOverviewTabViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        DeviceProfileOverviewTabViewModelInjector.injectTimeFormatChangeService(instance, timeFormatChangeServiceProvider.get());
        DeviceProfileOverviewTabViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        DeviceProfileOverviewTabViewModelInjector.injectSettingsService(instance, modemStatusServiceProvider.get());
        return instance;
    }

    /**
     * Ten setters, including both API-backed group services and the time-format change service.
     */
    private CreateOrEditScheduledViewModel injectCreateOrEditScheduledViewModel(CreateOrEditScheduledViewModel instance) {
        CreateOrEditScheduledViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectDateTimeFormatHelper(instance, dateTimeFormatHelperProvider.get());
        CreateOrEditScheduledViewModelInjector.injectDeviceProfileApiService(instance, deviceProfileApiServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        CreateOrEditScheduledViewModelInjector.injectTimeFormatChangeService(instance, timeFormatChangeServiceProvider.get());
        return instance;
    }

    /**
     * Five setters, with LinkProviderService under the platform label.
     */
    private TemplateScheduleViewModel injectTemplateScheduleViewModel(TemplateScheduleViewModel instance) {
        TemplateScheduleViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        TemplateScheduleViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        TemplateScheduleViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        TemplateScheduleViewModelInjector.injectPlatformService(instance, linkProviderServiceProvider.get());
        TemplateScheduleViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        return instance;
    }

    /**
     * Eight setters; injectAppStateService receives LinkProviderService.
     */
    private ViewAllSchedulesViewModel injectViewAllSchedulesViewModel(ViewAllSchedulesViewModel instance) {
        ViewAllSchedulesViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        ViewAllSchedulesViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        ViewAllSchedulesViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        ViewAllSchedulesViewModelInjector.injectAppStateService(instance, linkProviderServiceProvider.get());
        ViewAllSchedulesViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        ViewAllSchedulesViewModelInjector.injectDateTimeProviderService(instance, dateTimeFormatHelperProvider.get());
        ViewAllSchedulesViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        ViewAllSchedulesViewModelInjector.injectTimeFormatChangeService(instance, timeFormatChangeServiceProvider.get());
        return instance;
    }

    /**
     * Seven setters; the string service is ResourceStrings.
     */
    private AddToProfileViewModel injectAddToProfileViewModel(AddToProfileViewModel instance) {
        AddToProfileViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        AddToProfileViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        AddToProfileViewModelInjector.injectStringService(instance, resourceStringsProvider.get());
        AddToProfileViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        AddToProfileViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        AddToProfileViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        AddToProfileViewModelInjector.injectBffApiProvider(instance, bffApiProviderProvider.get());
        return instance;
    }

    /**
     * Seven setters covering the same API services as the new group-name screen, but no add-ons.
     */
    private CreateProfileViewModel injectCreateProfileViewModel(CreateProfileViewModel instance) {
        CreateProfileViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        CreateProfileViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        CreateProfileViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        CreateProfileViewModelInjector.injectBffApiProvider(instance, bffApiProviderProvider.get());
        CreateProfileViewModelInjector.injectDeviceProfileApiService(instance, deviceProfileApiServiceProvider.get());
        CreateProfileViewModelInjector.injectDeviceGroupsApiService(instance, deviceGroupsApiServiceProvider.get());
        CreateProfileViewModelInjector.injectTimeZoneService(instance, timeZoneServiceProvider.get());
        return instance;
    }

    /**
     * Twenty setters. The last casts ModemStatusService to ModemService, so a failing cast would
     * surface only after the other nineteen values were set.
     */
    private DeviceDetailsViewModel injectDeviceDetailsViewModel(DeviceDetailsViewModel instance) {
        DeviceDetailsViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        DeviceDetailsViewModelInjector.injectBffDeviceStatusService(instance, bffDeviceStatusServiceProvider.get());
        DeviceDetailsViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        DeviceDetailsViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        DeviceDetailsViewModelInjector.injectDeviceListService(instance, deviceListServiceProvider.get());
        DeviceDetailsViewModelInjector.injectStringService(instance, resourceStringsProvider.get());
        DeviceDetailsViewModelInjector.injectDateTimeProviderService(instance, dateTimeFormatHelperProvider.get());
        DeviceDetailsViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        DeviceDetailsViewModelInjector.injectAuthPreferencesService(instance, userSessionProvider.get());
        DeviceDetailsViewModelInjector.injectTranslationService(instance, translationServiceProvider.get());
        DeviceDetailsViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        DeviceDetailsViewModelInjector.injectRecommendationService(instance, recommendationServiceProvider.get());
        DeviceDetailsViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        DeviceDetailsViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        DeviceDetailsViewModelInjector.injectDataUsageService(instance, dataUsageServiceProvider.get());
        DeviceDetailsViewModelInjector.injectBffApiProvider(instance, bffApiProviderProvider.get());
        DeviceDetailsViewModelInjector.injectDeviceInformationService(instance, deviceInformationServiceProvider.get());
        DeviceDetailsViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        DeviceDetailsViewModelInjector.injectSettingsService(instance, boostPreferencesProvider.get());
        DeviceDetailsViewModelInjector.injectModemService(instance, (ModemService) modemStatusServiceProvider.get());
        return instance;
    }

    /**
     * Six values, mirroring the symptom detail injector except for the link provider's setter
     * label.
     */
    private RecommendationDetailViewModel injectRecommendationDetailViewModel(RecommendationDetailViewModel instance) {
        RecommendationDetailViewModelInjector.setVault(instance, vaultServiceProvider.get());
        RecommendationDetailViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        RecommendationDetailViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        RecommendationDetailViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        RecommendationDetailViewModelInjector.setDeviceInformation(instance, deviceInformationServiceProvider.get());
        RecommendationDetailViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Same six values as the recommendation detail injector.
     */
    private SymptomDetailViewModel injectSymptomDetailViewModel(SymptomDetailViewModel instance) {
        SymptomDetailViewModelInjector.setVault(instance, vaultServiceProvider.get());
        SymptomDetailViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        SymptomDetailViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        SymptomDetailViewModelInjector.setLinkProviderService(instance, linkProviderServiceProvider.get());
        SymptomDetailViewModelInjector.setDeviceInformation(instance, deviceInformationServiceProvider.get());
        SymptomDetailViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Eight values, adding ResourceStrings and RecommendationService to the detail set.
     */
    private TroubleshootDeviceViewModel injectTroubleshootDeviceViewModel(TroubleshootDeviceViewModel instance) {
        TroubleshootDeviceViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        TroubleshootDeviceViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        TroubleshootDeviceViewModelInjector.setStringService(instance, resourceStringsProvider.get());
        TroubleshootDeviceViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        TroubleshootDeviceViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        TroubleshootDeviceViewModelInjector.setDeviceInformation(instance, deviceInformationServiceProvider.get());
        TroubleshootDeviceViewModelInjector.setVault(instance, vaultServiceProvider.get());
        TroubleshootDeviceViewModelInjector.setRecommendation(instance, recommendationServiceProvider.get());
        return instance;
    }

    /**
     * Four values: navigation, device status, analytics and device list.
     */
    private DeviceEditNameViewModel injectDeviceEditNameViewModel(DeviceEditNameViewModel instance) {
        DeviceEditNameViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        DeviceEditNameViewModelInjector.setBffDeviceStatus(instance, bffDeviceStatusServiceProvider.get());
        DeviceEditNameViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        DeviceEditNameViewModelInjector.setDeviceList(instance, deviceListServiceProvider.get());
        return instance;
    }

    /**
     * Fifteen setters. DateTimeFormatHelper goes under the platform label and ResourceStrings
     * under the platform device label.
     */
    private IdleDeviceListViewModel injectIdleDeviceListViewModel(IdleDeviceListViewModel instance) {
        IdleDeviceListViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        IdleDeviceListViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        IdleDeviceListViewModelInjector.setDeviceList(instance, deviceListServiceProvider.get());
        IdleDeviceListViewModelInjector.setAppPreferences(instance, appPreferencesProvider.get());
        IdleDeviceListViewModelInjector.setPlatformService(instance, dateTimeFormatHelperProvider.get());
        IdleDeviceListViewModelInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        IdleDeviceListViewModelInjector.setBffNetworkStatus(instance, bffNetworkStatusServiceProvider.get());
        IdleDeviceListViewModelInjector.setTranslation(instance, translationServiceProvider.get());
        IdleDeviceListViewModelInjector.setRecommendation(instance, recommendationServiceProvider.get());
        IdleDeviceListViewModelInjector.setUserSession(instance, userSessionProvider.get());
        IdleDeviceListViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        IdleDeviceListViewModelInjector.setDeviceGroups(instance, deviceGroupsServiceProvider.get());
        IdleDeviceListViewModelInjector.setPlatformDeviceService(instance, resourceStringsProvider.get());
        IdleDeviceListViewModelInjector.setBffDeviceStatus(instance, bffDeviceStatusServiceProvider.get());
        IdleDeviceListViewModelInjector.setDeviceInformation(instance, deviceInformationServiceProvider.get());
        return instance;
    }

    /**
     * Nineteen setters, ending with the ModemService cast. It has the same label mapping as the
     * idle list plus Vault, share, link provider and BoostPreferences.
     */
    private DeviceListViewModel injectDeviceListViewModel(DeviceListViewModel instance) {
        DeviceListViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        DeviceListViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        DeviceListViewModelInjector.setDeviceList(instance, deviceListServiceProvider.get());
        DeviceListViewModelInjector.setLinkProvider(instance, linkProviderServiceProvider.get());
        DeviceListViewModelInjector.setShare(instance, shareServiceProvider.get());
        DeviceListViewModelInjector.setUserSession(instance, userSessionProvider.get());
        DeviceListViewModelInjector.setPlatformService(instance, dateTimeFormatHelperProvider.get());
        DeviceListViewModelInjector.setBffNetworkStatus(instance, bffNetworkStatusServiceProvider.get());
        DeviceListViewModelInjector.setTranslation(instance, translationServiceProvider.get());
        DeviceListViewModelInjector.setRecommendation(instance, recommendationServiceProvider.get());
        DeviceListViewModelInjector.setDeviceInformation(instance, deviceInformationServiceProvider.get());
        DeviceListViewModelInjector.setVault(instance, vaultServiceProvider.get());
        DeviceListViewModelInjector.setAppPreferences(instance, appPreferencesProvider.get());
        DeviceListViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        DeviceListViewModelInjector.setDeviceGroups(instance, deviceGroupsServiceProvider.get());
        DeviceListViewModelInjector.setPlatformDeviceService(instance, resourceStringsProvider.get());
        DeviceListViewModelInjector.setBffDeviceStatus(instance, bffDeviceStatusServiceProvider.get());
        DeviceListViewModelInjector.setBoostPreferences(instance, boostPreferencesProvider.get());
        DeviceListViewModelInjector.setModem(instance, (ModemService) modemStatusServiceProvider.get());
        return instance;
    }

    /**
     * The eight BaseSetupParentViewModelInjector calls (navigation, base setup flow, analytics,
     * Vault, language change, customer summaries, session, link provider) form the setup-screen
     * block; this screen adds PermissionService.
     */
    private BasicTemplateViewModel injectBasicTemplateViewModel(BasicTemplateViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        BasicTemplateViewModelInjector.setPermission(instance, permissionServiceProvider.get());
        return instance;
    }

    /**
     * Setup block with the session moved to the end. BaseSetupFlowService is set twice through two
     * injectors, and because it is cached both calls pass the same instance. Its own platform
     * label receives NetworkConnectivityService.
     */
    private BoostV2DiscoverySetupViewModel injectBoostV2DiscoverySetupViewModel(BoostV2DiscoverySetupViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        BoostV2DiscoverySetupViewModelInjector.setCCEnabledDevicesStatus(instance, ccEnabledDevicesStatusServiceProvider.get());
        BoostV2DiscoverySetupViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BoostV2DiscoverySetupViewModelInjector.setPlatformService(instance, networkConnectivityServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Setup block plus network status, CC-enabled device status and WifiTabsService.
     */
    private EditSsidAndPasswordViewModel injectEditSsidAndPasswordViewModel(EditSsidAndPasswordViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        EditSsidAndPasswordViewModelInjector.setBffNetworkStatus(instance, bffNetworkStatusServiceProvider.get());
        EditSsidAndPasswordViewModelInjector.setCCEnabledDevicesStatus(instance, ccEnabledDevicesStatusServiceProvider.get());
        EditSsidAndPasswordViewModelInjector.setWifiTabs(instance, wifiTabsServiceProvider.get());
        return instance;
    }

    /**
     * Setup block only, with the session set after the link provider.
     */
    private ListTemplateViewModel injectListTemplateViewModel(ListTemplateViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Setup block only, in the same order as the list template.
     */
    private SingleChoiceTemplateViewModel injectSingleChoiceTemplateViewModel(SingleChoiceTemplateViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Does not use the setup block. NetworkConnectivityService is passed twice, as the secondary
     * device profile and as the connectivity service, and ModemStatusService is cast to
     * ModemService.
     */
    private FirmwareUpdateViewModel injectFirmwareUpdateViewModel(FirmwareUpdateViewModel instance) {
        FirmwareUpdateViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectSecondaryDeviceProfile(instance, networkConnectivityServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectModemService(instance, (ModemService) modemStatusServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectConnectivityService(instance, networkConnectivityServiceProvider.get());
        FirmwareUpdateViewModelInjector.injectNetworkRebootService(instance, networkRebootServiceProvider.get());
        return instance;
    }

    /**
     * Setup block, PermissionService, then OntService.
     */
    private NahHubViewModel injectNahHubViewModel(NahHubViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        BasicTemplateViewModelInjector.setPermission(instance, permissionServiceProvider.get());
        NahHubViewModelInjector.injectOntService(instance, ontServiceProvider.get());
        return instance;
    }

    /**
     * Setup block only.
     */
    private OntAddressPickerTemplateViewModel injectOntAddressPickerTemplateViewModel(OntAddressPickerTemplateViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Setup block plus ShareService under the platform permission label.
     */
    private OntCameraPermissionDeniedViewModel injectOntCameraPermissionDeniedViewModel(OntCameraPermissionDeniedViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        OntCameraPermissionViewModelInjector.injectPlatformPermissionService(instance, shareServiceProvider.get());
        return instance;
    }

    /**
     * Setup block, PermissionService, then OntService, matching the hub screen's extras.
     */
    private OntPaperInstructionViewModel injectOntPaperInstructionViewModel(OntPaperInstructionViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        BasicTemplateViewModelInjector.setPermission(instance, permissionServiceProvider.get());
        OntPaperInstructionViewModelInjector.injectOntService(instance, ontServiceProvider.get());
        return instance;
    }

    /**
     * Setup block plus PermissionService, set through the terminal's own injector rather than
     * BasicTemplateViewModelInjector.
     */
    private OntRegisterTerminalViewModel injectOntRegisterTerminalViewModel(OntRegisterTerminalViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        OntRegisterTerminalViewModelInjector.injectPermissionService(instance, permissionServiceProvider.get());
        return instance;
    }

    /**
     * Setup block plus OntService.
     */
    private OntRegistrationConfirmationViewModel injectOntRegistrationConfirmationViewModel(OntRegistrationConfirmationViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        OntRegistrationConfirmationViewModelInjector.injectOntService(instance, ontServiceProvider.get());
        return instance;
    }

    /**
     * Setup block only.
     */
    private OntScanBarCodeViewModel injectOntScanBarCodeViewModel(OntScanBarCodeViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Setup block only.
     */
    private OntSerialNumberViewModel injectOntSerialNumberViewModel(OntSerialNumberViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Setup block plus ShareService under the platform permission label, matching the other
     * camera-permission-denied screen.
     */
    private OntTechSeeCameraPermissionDeniedViewModel injectOntTechSeeCameraPermissionDeniedViewModel(OntTechSeeCameraPermissionDeniedViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        OntTechSeeCameraPermissionViewModelInjector.injectPlatformPermissionService(instance, shareServiceProvider.get());
        return instance;
    }

    /**
     * Setup block, PermissionService, NetworkRebootService, then the ModemService cast as the
     * final step.
     */
    private OptikTvWpsPairingViewModel injectOptikTvWpsPairingViewModel(OptikTvWpsPairingViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        BasicTemplateViewModelInjector.setPermission(instance, permissionServiceProvider.get());
        OptikTvWpsPairingViewModelInjector.injectNetworkRebootService(instance, networkRebootServiceProvider.get());
        OptikTvWpsPairingViewModelInjector.injectModemService(instance, (ModemService) modemStatusServiceProvider.get());
        return instance;
    }

    /**
     * Setup block with the session set last, ResourceStrings under the platform region label, and
     * a service whose factory needs only the backend provider.
     */
    private TechSeeViewModel injectTechSeeViewModel(TechSeeViewModel instance) {
        BaseSetupParentViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowServiceProvider.get());
        BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
        BaseSetupParentViewModelInjector.setVault(instance, vaultServiceProvider.get());
        BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeServiceProvider.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesServiceProvider.get());
        BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderServiceProvider.get());
        TechSeeViewModelInjector.injectPlatformRegionService(instance, resourceStringsProvider.get());
        TechSeeViewModelInjector.injectTechSeeService(instance, techSeeServiceProvider.get());
        BaseSetupParentViewModelInjector.setUserSession(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Fifteen setters. The session-service label receives ModemStatusService cast to ModemService,
     * and both the base setup flow and hub onboarding flow are set.
     */
    private LoaderViewModel injectLoaderViewModel(LoaderViewModel instance) {
        LoaderViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        LoaderViewModelInjector.injectBoostSyncFlowService(instance, boostSyncFlowServiceProvider.get());
        LoaderViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        LoaderViewModelInjector.injectDataUsageService(instance, dataUsageServiceProvider.get());
        LoaderViewModelInjector.injectBffDeviceStatusService(instance, bffDeviceStatusServiceProvider.get());
        LoaderViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        LoaderViewModelInjector.injectCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        LoaderViewModelInjector.injectSessionService(instance, (ModemService) modemStatusServiceProvider.get());
        LoaderViewModelInjector.injectAddOnsService(instance, addOnsServiceProvider.get());
        LoaderViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        LoaderViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        LoaderViewModelInjector.injectBaseSetupFlowService(instance, baseSetupFlowServiceProvider.get());
        LoaderViewModelInjector.injectNotificationService(instance, notificationServiceProvider.get());
        LoaderViewModelInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        LoaderViewModelInjector.injectUserSession(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Twelve setters. The smart lock goes under platform storage and the tracer under platform
     * connectivity. LogoutService is included, so a first login injection may run the logout
     * factory and its 25 inputs.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
        LoginViewModelInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
        LoginViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        LoginViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        LoginViewModelInjector.injectPlatformAuthService(instance, linkProviderServiceProvider.get());
        LoginViewModelInjector.injectPlatformRegionService(instance, resourceStringsProvider.get());
        LoginViewModelInjector.injectAddOnsService(instance, addOnsServiceProvider.get());
        LoginViewModelInjector.injectPlatformStorageService(instance, credentialSmartLockProvider.get());
        LoginViewModelInjector.injectLogoutService(instance, logoutServiceProvider.get());
        LoginViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        LoginViewModelInjector.injectUserSession(instance, userSessionProvider.get());
        LoginViewModelInjector.injectPlatformConnectivityService(instance, performanceTracerProvider.get());
        LoginViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Single setter; LordetoService's factory was given six providers.
     */
    private LordetoViewModel injectLordetoViewModel(LordetoViewModel instance) {
        LordetoViewModelInjector.injectLordetoService(instance, lordetoServiceProvider.get());
        return instance;
    }

    /**
     * Forty-seven setters, the widest injection here. Several labels take other types:
     * RxErrorReporter as platform preference, NetworkConnectivityService as device profile,
     * ShareService as platform permission, the tracer as platform connectivity,
     * DateTimeFormatHelper as platform device, ResourceStrings as platform region and
     * DeepLinkHandler as platform system.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
        MainViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        MainViewModelInjector.injectWiFiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        MainViewModelInjector.injectBoostFlowService(instance, boostFlowServiceProvider.get());
        MainViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        MainViewModelInjector.injectPlatformPreferenceService(instance, rxErrorReporterProvider.get());
        MainViewModelInjector.injectPermissionService(instance, permissionServiceProvider.get());
        MainViewModelInjector.injectWifiService(instance, wifiServiceProvider.get());
        MainViewModelInjector.injectBoostSyncFlowService(instance, boostSyncFlowServiceProvider.get());
        MainViewModelInjector.injectPlatformAuthService(instance, linkProviderServiceProvider.get());
        MainViewModelInjector.injectDeviceProfileService(instance, networkConnectivityServiceProvider.get());
        MainViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        MainViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        MainViewModelInjector.injectNotificationService(instance, notificationServiceProvider.get());
        MainViewModelInjector.injectPauseWifiService(instance, pauseWifiServiceProvider.get());
        MainViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        MainViewModelInjector.injectPlatformPermissionService(instance, shareServiceProvider.get());
        MainViewModelInjector.injectCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        MainViewModelInjector.injectBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        MainViewModelInjector.injectModemService(instance, (ModemService) modemStatusServiceProvider.get());
        MainViewModelInjector.injectPlatformConnectivityService(instance, performanceTracerProvider.get());
        MainViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        MainViewModelInjector.injectBffApiProvider(instance, bffApiProviderProvider.get());
        MainViewModelInjector.injectContentfulApiProvider(instance, contentfulApiProviderProvider.get());
        MainViewModelInjector.injectPlatformDeviceService(instance, dateTimeFormatHelperProvider.get());
        MainViewModelInjector.injectPlatformRegionService(instance, resourceStringsProvider.get());
        MainViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        MainViewModelInjector.injectTopControllerService(instance, topControllerServiceProvider.get());
        MainViewModelInjector.injectNewBoostNetworkService(instance, newBoostNetworkServiceProvider.get());
        MainViewModelInjector.injectLocationService(instance, locationServiceProvider.get());
        MainViewModelInjector.injectSupportAndFeedbackService(instance, supportAndFeedbackServiceProvider.get());
        MainViewModelInjector.injectTimeFormatChangeService(instance, timeFormatChangeServiceProvider.get());
        MainViewModelInjector.injectTranslationService(instance, translationServiceProvider.get());
        MainViewModelInjector.injectRegionChangeService(instance, regionChangeServiceProvider.get());
        MainViewModelInjector.injectBffPushService(instance, bffPushServiceProvider.get());
        MainViewModelInjector.injectDeviceInformationService(instance, deviceInformationServiceProvider.get());
        MainViewModelInjector.injectDataUsageService(instance, dataUsageServiceProvider.get());
        MainViewModelInjector.injectPlatformSystemService(instance, deepLinkHandlerProvider.get());
        MainViewModelInjector.injectRecommendationService(instance, recommendationServiceProvider.get());
        MainViewModelInjector.injectNetworkSecurityService(instance, networkSecurityServiceProvider.get());
        MainViewModelInjector.injectGroupingPreferences(instance, groupingPreferencesProvider.get());
        MainViewModelInjector.injectBaseSetupFlowService(instance, baseSetupFlowServiceProvider.get());
        MainViewModelInjector.injectValmetroOnlineSecurityService(instance, valmetroOnlineSecurityServiceProvider.get());
        MainViewModelInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        MainViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        MainViewModelInjector.injectUserSession(instance, userSessionProvider.get());
        MainViewModelInjector.injectBoostPreferences(instance, boostPreferencesProvider.get());
        // Calls the module method directly rather than a cached provider, so each MainViewModel
        // injection gets whatever provideDfService returns on that call.
        MainViewModelInjector.injectAnalyticsTracker(instance, DfServiceProvider.provideDfService(serviceModule2));
        return instance;
    }

    /**
     * Navigation, analytics and VaultService only.
     */
    private MigrateToCujoViewModel injectMigrateToCujoViewModel(MigrateToCujoViewModel instance) {
        MigrateToCujoInjector.setNavigationService(instance, navigationServiceProvider.get());
        MigrateToCujoInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        MigrateToCujoInjector.setVaultService(instance, vaultServiceProvider.get());
        return instance;
    }

    /**
     * Eight setters; UserSession goes under the account session label.
     */
    private MobilityAccountViewModel injectMobilityAccountViewModel(MobilityAccountViewModel instance) {
        MobilityAccountInjector.setNavigationService(instance, navigationServiceProvider.get());
        MobilityAccountInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        MobilityAccountInjector.setLinkProviderService(instance, linkProviderServiceProvider.get());
        MobilityAccountInjector.setResourceStrings(instance, resourceStringsProvider.get());
        MobilityAccountInjector.setShareService(instance, shareServiceProvider.get());
        MobilityAccountInjector.setCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        MobilityAccountInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        MobilityAccountInjector.setAccountSession(instance, userSessionProvider.get());
        return instance;
    }

    /**
     * Twenty-four setters. AppPreferences goes under session service, BoostPreferences under
     * device session, ModemStatusService uncast under main service and GroupingPreferences under
     * device settings.
     */
    private NetworkViewModel injectNetworkViewModel(NetworkViewModel instance) {
        NetworkInjector.setBoostStatusService(instance, boostStatusServiceProvider.get());
        NetworkInjector.setBoostSignalStrengthService(instance, boostSignalStrengthServiceProvider.get());
        NetworkInjector.setBoostFlowService(instance, boostFlowServiceProvider.get());
        NetworkInjector.setBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        NetworkInjector.setNavigationService(instance, navigationServiceProvider.get());
        NetworkInjector.setWiFiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        NetworkInjector.setLinkProviderService(instance, linkProviderServiceProvider.get());
        NetworkInjector.setBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        NetworkInjector.setSessionService(instance, appPreferencesProvider.get());
        NetworkInjector.setDeviceSession(instance, boostPreferencesProvider.get());
        NetworkInjector.setPermissionService(instance, permissionServiceProvider.get());
        NetworkInjector.setBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        NetworkInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        NetworkInjector.setMainService(instance, modemStatusServiceProvider.get());
        NetworkInjector.setAccountSession(instance, userSessionProvider.get());
        NetworkInjector.setLocationService(instance, locationServiceProvider.get());
        NetworkInjector.setNetworkDataService(instance, networkDataServiceProvider.get());
        NetworkInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        NetworkInjector.setNetworkSecurityService(instance, networkSecurityServiceProvider.get());
        NetworkInjector.setCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
        NetworkInjector.setDeviceSettings(instance, groupingPreferencesProvider.get());
        NetworkInjector.setRecommendationService(instance, recommendationServiceProvider.get());
        NetworkInjector.setValmetroOnlineSecurityService(instance, valmetroOnlineSecurityServiceProvider.get());
        NetworkInjector.setDeviceListService(instance, deviceListServiceProvider.get());
        return instance;
    }

    /**
     * Six values and no navigation service.
     */
    private BoostV2DetailsViewModel injectBoostV2DetailsViewModel(BoostV2DetailsViewModel instance) {
        BoostV2DetailsInjector.setDateTimeFormatHelper(instance, dateTimeFormatHelperProvider.get());
        BoostV2DetailsInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        BoostV2DetailsInjector.setResourceStrings(instance, resourceStringsProvider.get());
        BoostV2DetailsInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        BoostV2DetailsInjector.setWiFiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        BoostV2DetailsInjector.setCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
        return instance;
    }

    /**
     * Nine setters, including signal strength and BoostRebootService.
     */
    private NetworkBoostDetailsViewModel injectNetworkBoostDetailsViewModel(NetworkBoostDetailsViewModel instance) {
        NetworkBoostDetailsInjector.setNavigationService(instance, navigationServiceProvider.get());
        NetworkBoostDetailsInjector.setBoostStatusService(instance, boostStatusServiceProvider.get());
        NetworkBoostDetailsInjector.setBoostSignalStrengthService(instance, boostSignalStrengthServiceProvider.get());
        NetworkBoostDetailsInjector.setDateTimeFormatHelper(instance, dateTimeFormatHelperProvider.get());
        NetworkBoostDetailsInjector.setLinkProviderService(instance, linkProviderServiceProvider.get());
        NetworkBoostDetailsInjector.setResourceStrings(instance, resourceStringsProvider.get());
        NetworkBoostDetailsInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        NetworkBoostDetailsInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        NetworkBoostDetailsInjector.setBoostRebootService(instance, boostRebootServiceProvider.get());
        return instance;
    }

    /**
     * Seventeen setters. It receives both the network reboot and the boost reboot services, plus
     * BoostPreferences under the device session label.
     */
    private NetworkModemDetailsViewModel injectNetworkModemDetailsViewModel(NetworkModemDetailsViewModel instance) {
        NetworkModemDetailsInjector.setBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        NetworkModemDetailsInjector.setDateTimeFormatHelper(instance, dateTimeFormatHelperProvider.get());
        NetworkModemDetailsInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        NetworkModemDetailsInjector.setResourceStrings(instance, resourceStringsProvider.get());
        NetworkModemDetailsInjector.setNetworkRebootService(instance, networkRebootServiceProvider.get());
        NetworkModemDetailsInjector.setBoostRebootService(instance, boostRebootServiceProvider.get());
        NetworkModemDetailsInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
        NetworkModemDetailsInjector.setDeviceSession(instance, boostPreferencesProvider.get());
        NetworkModemDetailsInjector.setNavigationService(instance, navigationServiceProvider.get());
        NetworkModemDetailsInjector.setRecommendationService(instance, recommendationServiceProvider.get());
        NetworkModemDetailsInjector.setVaultService(instance, vaultServiceProvider.get());
        NetworkModemDetailsInjector.setNetworkDataService(instance, networkDataServiceProvider.get());
        NetworkModemDetailsInjector.setWiFiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        NetworkModemDetailsInjector.setBoostStatusService(instance, boostStatusServiceProvider.get());
        NetworkModemDetailsInjector.setBffApiProvider(instance, bffApiProviderProvider.get());
        NetworkModemDetailsInjector.setCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
        NetworkModemDetailsInjector.setNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        return instance;
    }

    /**
     * Six values, including SpeedTestService and RecommendationService.
     */
    private DeviceSpeedDetailViewModel injectDeviceSpeedDetailViewModel(DeviceSpeedDetailViewModel instance) {
        DeviceSpeedDetailInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        DeviceSpeedDetailInjector.injectBffApi(instance, bffApiProviderProvider.get());
        DeviceSpeedDetailInjector.injectDeviceList(instance, deviceListServiceProvider.get());
        DeviceSpeedDetailInjector.injectLanguageChange(instance, languageChangeServiceProvider.get());
        DeviceSpeedDetailInjector.injectSpeedTest(instance, speedTestServiceProvider.get());
        DeviceSpeedDetailInjector.injectRecommendation(instance, recommendationServiceProvider.get());
        return instance;
    }

    /**
     * Uses the instance's own setters for status and analytics, with no helper class.
     */
    private NetworkBoostDetailsPagerViewModel injectNetworkBoostDetailsPagerViewModel(NetworkBoostDetailsPagerViewModel instance) {
        instance.setBoostStatusService(boostStatusServiceProvider.get());
        instance.setAnalyticsService(analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Five values. BoostRemoveService's factory was given status, configuration and data sync.
     */
    private NetworkBoostRemoveViewModel injectNetworkBoostRemoveViewModel(NetworkBoostRemoveViewModel instance) {
        NetworkBoostRemoveInjector.injectBoostRemove(instance, boostRemoveServiceProvider.get());
        NetworkBoostRemoveInjector.injectNavigation(instance, navigationServiceProvider.get());
        NetworkBoostRemoveInjector.injectBoostStatus(instance, boostStatusServiceProvider.get());
        NetworkBoostRemoveInjector.injectBoostSignalStrength(instance, boostSignalStrengthServiceProvider.get());
        NetworkBoostRemoveInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Status, configuration, navigation and analytics.
     */
    private NetworkBoostRenameCustomViewModel injectNetworkBoostRenameCustomViewModel(NetworkBoostRenameCustomViewModel instance) {
        NetworkBoostRenameCustomInjector.injectBoostStatus(instance, boostStatusServiceProvider.get());
        NetworkBoostRenameCustomInjector.injectBoostConfiguration(instance, boostConfigurationServiceProvider.get());
        NetworkBoostRenameCustomInjector.injectNavigation(instance, navigationServiceProvider.get());
        NetworkBoostRenameCustomInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * BoostLocations goes under the error-reporting label, along with configuration, status,
     * navigation, analytics and strings.
     */
    private NetworkBoostRenameViewModel injectNetworkBoostRenameViewModel(NetworkBoostRenameViewModel instance) {
        NetworkBoostRenameInjector.injectErrorReporting(instance, boostLocationsProvider.get());
        NetworkBoostRenameInjector.injectBoostConfiguration(instance, boostConfigurationServiceProvider.get());
        NetworkBoostRenameInjector.injectBoostStatus(instance, boostStatusServiceProvider.get());
        NetworkBoostRenameInjector.injectNavigation(instance, navigationServiceProvider.get());
        NetworkBoostRenameInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        NetworkBoostRenameInjector.injectResource(instance, resourceStringsProvider.get());
        return instance;
    }

    /**
     * Eight values centred on NetworkSecurityService and the device list.
     */
    private NetworkSecurityViewModel injectNetworkSecurityViewModel(NetworkSecurityViewModel instance) {
        NetworkSecurityInjector.injectNavigation(instance, navigationServiceProvider.get());
        NetworkSecurityInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        NetworkSecurityInjector.injectResource(instance, resourceStringsProvider.get());
        NetworkSecurityInjector.injectLanguageChange(instance, languageChangeServiceProvider.get());
        NetworkSecurityInjector.injectNetworkSecurity(instance, networkSecurityServiceProvider.get());
        NetworkSecurityInjector.injectDeviceList(instance, deviceListServiceProvider.get());
        NetworkSecurityInjector.injectVault(instance, vaultServiceProvider.get());
        NetworkSecurityInjector.injectLinkProvider(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Twelve setters, including DatabaseService and NetworkDataService. ModemStatusService is
     * passed uncast.
     */
    private ModemSpeedDetailsViewModel injectModemSpeedDetailsViewModel(ModemSpeedDetailsViewModel instance) {
        ModemSpeedDetailsInjector.injectDatabase(instance, databaseServiceProvider.get());
        ModemSpeedDetailsInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        ModemSpeedDetailsInjector.injectSpeedTest(instance, speedTestServiceProvider.get());
        ModemSpeedDetailsInjector.injectNetworkConnectivity(instance, networkConnectivityServiceProvider.get());
        ModemSpeedDetailsInjector.injectModemStatus(instance, modemStatusServiceProvider.get());
        ModemSpeedDetailsInjector.injectNetworkData(instance, networkDataServiceProvider.get());
        ModemSpeedDetailsInjector.injectBffNetworkStatus(instance, bffNetworkStatusServiceProvider.get());
        ModemSpeedDetailsInjector.injectCustomerSummaries(instance, customerSummariesServiceProvider.get());
        ModemSpeedDetailsInjector.injectVault(instance, vaultServiceProvider.get());
        ModemSpeedDetailsInjector.injectLinkProvider(instance, linkProviderServiceProvider.get());
        ModemSpeedDetailsInjector.injectLanguageChange(instance, languageChangeServiceProvider.get());
        ModemSpeedDetailsInjector.injectNavigation(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Thirteen setters, like the modem speed details plus data usage and strings, minus
     * NetworkDataService.
     */
    private PlanSpeedDetailViewModel injectPlanSpeedDetailViewModel(PlanSpeedDetailViewModel instance) {
        PlanSpeedDetailInjector.injectDatabase(instance, databaseServiceProvider.get());
        PlanSpeedDetailInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        PlanSpeedDetailInjector.injectSpeedTest(instance, speedTestServiceProvider.get());
        PlanSpeedDetailInjector.injectNetworkConnectivity(instance, networkConnectivityServiceProvider.get());
        PlanSpeedDetailInjector.injectModemStatus(instance, modemStatusServiceProvider.get());
        PlanSpeedDetailInjector.injectVault(instance, vaultServiceProvider.get());
        PlanSpeedDetailInjector.injectDataUsage(instance, dataUsageServiceProvider.get());
        PlanSpeedDetailInjector.injectBffNetworkStatus(instance, bffNetworkStatusServiceProvider.get());
        PlanSpeedDetailInjector.injectLinkProvider(instance, linkProviderServiceProvider.get());
        PlanSpeedDetailInjector.injectCustomerSummaries(instance, customerSummariesServiceProvider.get());
        PlanSpeedDetailInjector.injectLanguageChange(instance, languageChangeServiceProvider.get());
        PlanSpeedDetailInjector.injectResource(instance, resourceStringsProvider.get());
        PlanSpeedDetailInjector.injectNavigation(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Sixteen setters spanning speed test, boost, recommendation and CC-enabled status services.
     */
    private SpeedTestViewModel injectSpeedTestViewModel(SpeedTestViewModel instance) {
        SpeedTestInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        SpeedTestInjector.injectBffNetworkStatus(instance, bffNetworkStatusServiceProvider.get());
        SpeedTestInjector.injectNavigation(instance, navigationServiceProvider.get());
        SpeedTestInjector.injectNetworkConnectivity(instance, networkConnectivityServiceProvider.get());
        SpeedTestInjector.injectVault(instance, vaultServiceProvider.get());
        SpeedTestInjector.injectDatabase(instance, databaseServiceProvider.get());
        SpeedTestInjector.injectModemStatus(instance, modemStatusServiceProvider.get());
        SpeedTestInjector.injectCustomerSummaries(instance, customerSummariesServiceProvider.get());
        SpeedTestInjector.injectNetworkData(instance, networkDataServiceProvider.get());
        SpeedTestInjector.injectSpeedTest(instance, speedTestServiceProvider.get());
        SpeedTestInjector.injectDeviceList(instance, deviceListServiceProvider.get());
        SpeedTestInjector.injectBoostPreferences(instance, boostPreferencesProvider.get());
        SpeedTestInjector.injectResource(instance, resourceStringsProvider.get());
        SpeedTestInjector.injectBoostStatus(instance, boostStatusServiceProvider.get());
        SpeedTestInjector.injectRecommendation(instance, recommendationServiceProvider.get());
        SpeedTestInjector.injectCcEnabledDevicesStatus(instance, ccEnabledDevicesStatusServiceProvider.get());
        return instance;
    }

    /**
     * Five setters. The core-service label receives ModemStatusService cast to ModemService, and
     * navigation goes under the external-dependency label.
     */
    private RunSpeedTestViewModel injectRunSpeedTestViewModel(RunSpeedTestViewModel instance) {
        RunSpeedTestFieldInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        RunSpeedTestFieldInjector.injectSpeedTestService(instance, speedTestServiceProvider.get());
        RunSpeedTestFieldInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        RunSpeedTestFieldInjector.injectCoreService(instance, (ModemService) modemStatusServiceProvider.get());
        RunSpeedTestFieldInjector.injectExternalDependency(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Six values; ResourceStrings goes under the platform-dependency label.
     */
    private ThreatDetailViewModel injectThreatDetailViewModel(ThreatDetailViewModel instance) {
        ThreatDetailFieldInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        ThreatDetailFieldInjector.injectPlatformDependency(instance, resourceStringsProvider.get());
        ThreatDetailFieldInjector.injectNetworkSecurityService(instance, networkSecurityServiceProvider.get());
        ThreatDetailFieldInjector.injectDeviceListService(instance, deviceListServiceProvider.get());
        ThreatDetailFieldInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        ThreatDetailFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Eight values; ResourceStrings again under the platform-dependency label.
     */
    private WifiRecommendationViewModel injectWifiRecommendationViewModel(WifiRecommendationViewModel instance) {
        WifiRecommendationFieldInjector.injectDeviceListService(instance, deviceListServiceProvider.get());
        WifiRecommendationFieldInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        WifiRecommendationFieldInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        WifiRecommendationFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        WifiRecommendationFieldInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        WifiRecommendationFieldInjector.injectRecommendationService(instance, recommendationServiceProvider.get());
        WifiRecommendationFieldInjector.injectPlatformDependency(instance, resourceStringsProvider.get());
        WifiRecommendationFieldInjector.injectCcEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
        return instance;
    }

    /**
     * Eight values. DeepLinkHandler goes under the core-dependency label and ResourceStrings under
     * the platform-dependency label.
     */
    private NotificationListViewModel injectNotificationListViewModel(NotificationListViewModel instance) {
        NotificationListFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        NotificationListFieldInjector.injectNotificationService(instance, notificationServiceProvider.get());
        NotificationListFieldInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        NotificationListFieldInjector.injectNetworkRebootService(instance, networkRebootServiceProvider.get());
        NotificationListFieldInjector.injectBoostUpgradeService(instance, boostUpgradeServiceProvider.get());
        NotificationListFieldInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        NotificationListFieldInjector.injectPlatformDependency(instance, resourceStringsProvider.get());
        NotificationListFieldInjector.injectCoreDependency(instance, deepLinkHandlerProvider.get());
        return instance;
    }

    /**
     * Nine setters. ResourceStrings is passed twice, as the primary and the secondary platform
     * dependency, and both receive the same cached instance.
     */
    private NotificationDetailsViewModel injectNotificationDetailsViewModel(NotificationDetailsViewModel instance) {
        NotificationDetailsFieldInjector.injectNotificationService(instance, notificationServiceProvider.get());
        NotificationDetailsFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        NotificationDetailsFieldInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        NotificationDetailsFieldInjector.injectNetworkRebootService(instance, networkRebootServiceProvider.get());
        NotificationDetailsFieldInjector.injectBoostUpgradeService(instance, boostUpgradeServiceProvider.get());
        NotificationDetailsFieldInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        NotificationDetailsFieldInjector.injectCoreDependency(instance, deepLinkHandlerProvider.get());
        NotificationDetailsFieldInjector.injectPrimaryPlatformDependency(instance, resourceStringsProvider.get());
        NotificationDetailsFieldInjector.injectSecondaryPlatformDependency(instance, resourceStringsProvider.get());
        return instance;
    }

    /**
     * The two HubOnboardingFieldInjector calls (hub flow, navigation) form the onboarding block
     * shared by ten hub screens; this presenter needs nothing else.
     */
    private CameraDeniedPresenter injectCameraDeniedPresenter(CameraDeniedPresenter instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * The seven network-list base calls plus the hub flow and data sync.
     */
    private ConnectManuallyViewModel injectConnectManuallyViewModel(ConnectManuallyViewModel instance) {
        BaseNetworkListInjector.injectPermissionService(instance, permissionServiceProvider.get());
        BaseNetworkListInjector.injectWifiService(instance, wifiServiceProvider.get());
        BaseNetworkListInjector.injectBoostDiscoveryService(instance, boostDiscoveryServiceProvider.get());
        BaseNetworkListInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseNetworkListInjector.injectBoostNetworkConnectionService(instance, boostNetworkConnectionServiceProvider.get());
        BaseNetworkListInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseNetworkListInjector.injectLocationService(instance, locationServiceProvider.get());
        ConnectManuallyFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        ConnectManuallyFieldInjector.injectBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        return instance;
    }

    /**
     * Onboarding block, BoostPreferences under the external-dependency label, and the base setup
     * flow.
     */
    private FinishOnBoardingViewModel injectFinishOnBoardingViewModel(FinishOnBoardingViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        FinishOnBoardingFieldInjector.injectExternalDependency(instance, boostPreferencesProvider.get());
        FinishOnBoardingFieldInjector.injectBaseSetupFlowService(instance, baseSetupFlowServiceProvider.get());
        return instance;
    }

    /**
     * Onboarding block plus analytics.
     */
    private GetStartedViewModel injectGetStartedViewModel(GetStartedViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        GetStartedFieldInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        return instance;
    }

    /**
     * Base admin-password pair, then the hub flow, status, data sync and navigation.
     */
    private HubAdminPasswordViewModel injectHubAdminPasswordViewModel(HubAdminPasswordViewModel instance) {
        BaseAdminPasswordInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseAdminPasswordInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        HubAdminPasswordFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubAdminPasswordFieldInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        HubAdminPasswordFieldInjector.injectBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        HubAdminPasswordFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Onboarding block only.
     */
    private HubConnectToNetworkPresenter injectHubConnectToNetworkPresenter(HubConnectToNetworkPresenter instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Onboarding block plus status, NetworkConnectivityService as platform dependency, sync flow,
     * data sync and BoostPreferences.
     */
    private HubConnectToNetworkTutorialViewModel injectHubConnectToNetworkTutorialViewModel(HubConnectToNetworkTutorialViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        HubConnectToNetworkTutorialFieldInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        HubConnectToNetworkTutorialFieldInjector.injectPlatformDependency(instance, networkConnectivityServiceProvider.get());
        HubConnectToNetworkTutorialFieldInjector.injectBoostSyncFlowService(instance, boostSyncFlowServiceProvider.get());
        HubConnectToNetworkTutorialFieldInjector.injectBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        HubConnectToNetworkTutorialFieldInjector.injectExternalDependency(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Onboarding block plus status, NetworkConnectivityService and BoostPreferences.
     */
    private HubNewDetailToConnectViewModel injectHubNewDetailToConnectViewModel(HubNewDetailToConnectViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        HubNewDetailFieldInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        HubNewDetailFieldInjector.injectPlatformDependency(instance, networkConnectivityServiceProvider.get());
        HubNewDetailFieldInjector.injectExternalDependency(instance, boostPreferencesProvider.get());
        return instance;
    }

    /**
     * Network-list base seven plus the hub flow.
     */
    private JoinNewNetworkViewModel injectJoinNewNetworkViewModel(JoinNewNetworkViewModel instance) {
        BaseNetworkListInjector.injectPermissionService(instance, permissionServiceProvider.get());
        BaseNetworkListInjector.injectWifiService(instance, wifiServiceProvider.get());
        BaseNetworkListInjector.injectBoostDiscoveryService(instance, boostDiscoveryServiceProvider.get());
        BaseNetworkListInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseNetworkListInjector.injectBoostNetworkConnectionService(instance, boostNetworkConnectionServiceProvider.get());
        BaseNetworkListInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseNetworkListInjector.injectLocationService(instance, locationServiceProvider.get());
        JoinNewNetworkFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        return instance;
    }

    /**
     * Onboarding block plus NetworkConnectivityService and the backend provider.
     */
    private LTENetworkViewModel injectLTENetworkViewModel(LTENetworkViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        LteNetworkFieldInjector.injectPlatformDependency(instance, networkConnectivityServiceProvider.get());
        LteNetworkFieldInjector.injectBffApiProvider(instance, bffApiProviderProvider.get());
        return instance;
    }

    /**
     * Onboarding block plus location and permission services.
     */
    private LocationDeniedViewModel injectLocationDeniedViewModel(LocationDeniedViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        LocationPermissionFieldInjector.injectLocationService(instance, locationServiceProvider.get());
        LocationPermissionFieldInjector.injectPermissionService(instance, permissionServiceProvider.get());
        return instance;
    }

    /**
     * Onboarding block only.
     */
    private ModemConnectedViewModel injectModemConnectedViewModel(ModemConnectedViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Onboarding block, then ModemStatusService cast to ModemService under the core-service label,
     * followed by analytics, UserSession, connectivity, backend, Vault and the base setup flow.
     */
    private ModemTypeViewModel injectModemTypeViewModel(ModemTypeViewModel instance) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        HubOnboardingFieldInjector.injectNavigationService(instance, navigationServiceProvider.get());
        ModemTypeFieldInjector.injectCoreService(instance, (ModemService) modemStatusServiceProvider.get());
        ModemTypeFieldInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        ModemTypeFieldInjector.injectExternalDependency(instance, userSessionProvider.get());
        ModemTypeFieldInjector.injectPlatformDependency(instance, networkConnectivityServiceProvider.get());
        ModemTypeFieldInjector.injectBffApiProvider(instance, bffApiProviderProvider.get());
        ModemTypeFieldInjector.injectVaultService(instance, vaultServiceProvider.get());
        ModemTypeFieldInjector.injectBaseSetupFlowService(instance, baseSetupFlowServiceProvider.get());
        return instance;
    }

    /**
     * No onboarding block and no navigation: the hub flow, BoostPreferences, configuration and
     * WifiService only.
     */
    private NetworkConfigureViewModel injectNetworkConfigureViewModel(NetworkConfigureViewModel instance) {
        NetworkConfigureFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        NetworkConfigureFieldInjector.injectExternalDependency(instance, boostPreferencesProvider.get());
        NetworkConfigureFieldInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        NetworkConfigureFieldInjector.injectWifiService(instance, wifiServiceProvider.get());
        return instance;
    }

    /**
     * Forty-five bindings. The labels often name other types: ShareService binds as connectivity,
     * LinkProviderService as preference, AppPreferences as display, GroupingPreferences as
     * connection state, LoadingStateStore as account, DateTimeFormatHelper as reachability and the
     * tracer as feature flag.
     */
    private OverviewViewModel injectOverviewViewModel(OverviewViewModel instance) {
        OverviewViewModelBinder.bindNavigationService(instance, navigationServiceProvider.get());
        OverviewViewModelBinder.bindErrorReporter(instance, boostPreferencesProvider.get());
        OverviewViewModelBinder.bindDataUsageService(instance, dataUsageServiceProvider.get());
        OverviewViewModelBinder.bindBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        OverviewViewModelBinder.bindConnectivityService(instance, shareServiceProvider.get());
        OverviewViewModelBinder.bindPreferenceService(instance, linkProviderServiceProvider.get());
        OverviewViewModelBinder.bindSupportAndFeedbackService(instance, supportAndFeedbackServiceProvider.get());
        OverviewViewModelBinder.bindDisplayService(instance, appPreferencesProvider.get());
        OverviewViewModelBinder.bindPermissionService(instance, permissionServiceProvider.get());
        OverviewViewModelBinder.bindWifiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        OverviewViewModelBinder.bindBoostStatusService(instance, boostStatusServiceProvider.get());
        OverviewViewModelBinder.bindNetworkDataService(instance, networkDataServiceProvider.get());
        OverviewViewModelBinder.bindPauseWifiService(instance, pauseWifiServiceProvider.get());
        OverviewViewModelBinder.bindBoostFlowService(instance, boostFlowServiceProvider.get());
        OverviewViewModelBinder.bindBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
        OverviewViewModelBinder.bindAnalyticsService(instance, analyticsServiceProvider.get());
        OverviewViewModelBinder.bindDeviceListService(instance, deviceListServiceProvider.get());
        OverviewViewModelBinder.bindSessionService(instance, (ModemService) modemStatusServiceProvider.get());
        OverviewViewModelBinder.bindCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        OverviewViewModelBinder.bindDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        OverviewViewModelBinder.bindConfigService(instance, userSessionProvider.get());
        OverviewViewModelBinder.bindDatabaseService(instance, databaseServiceProvider.get());
        OverviewViewModelBinder.bindSpeedTestService(instance, speedTestServiceProvider.get());
        OverviewViewModelBinder.bindBffDeviceStatusService(instance, bffDeviceStatusServiceProvider.get());
        OverviewViewModelBinder.bindWifiTabsService(instance, wifiTabsServiceProvider.get());
        OverviewViewModelBinder.bindScreenService(instance, resourceStringsProvider.get());
        OverviewViewModelBinder.bindLocationService(instance, locationServiceProvider.get());
        OverviewViewModelBinder.bindLanguageChangeService(instance, languageChangeServiceProvider.get());
        OverviewViewModelBinder.bindBffApiProvider(instance, bffApiProviderProvider.get());
        OverviewViewModelBinder.bindVaultService(instance, vaultServiceProvider.get());
        OverviewViewModelBinder.bindMessagingService(instance, messagingServiceProvider.get());
        OverviewViewModelBinder.bindNotificationService(instance, piiAnalyticsTrackerProvider.get());
        OverviewViewModelBinder.bindBffPushService(instance, bffPushServiceProvider.get());
        OverviewViewModelBinder.bindTopControllerService(instance, topControllerServiceProvider.get());
        OverviewViewModelBinder.bindDeviceInformationService(instance, deviceInformationServiceProvider.get());
        OverviewViewModelBinder.bindRecommendationService(instance, recommendationServiceProvider.get());
        OverviewViewModelBinder.bindNetworkSecurityService(instance, networkSecurityServiceProvider.get());
        OverviewViewModelBinder.bindCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
        OverviewViewModelBinder.bindConnectionStateService(instance, groupingPreferencesProvider.get());
        OverviewViewModelBinder.bindBaseSetupFlowService(instance, baseSetupFlowServiceProvider.get());
        OverviewViewModelBinder.bindValmetroOnlineSecurityService(instance, valmetroOnlineSecurityServiceProvider.get());
        OverviewViewModelBinder.bindHubOnBoardingFlowService(instance, hubOnBoardingFlowServiceProvider.get());
        OverviewViewModelBinder.bindAccountService(instance, loadingStateStoreProvider.get());
        OverviewViewModelBinder.bindReachabilityService(instance, dateTimeFormatHelperProvider.get());
        OverviewViewModelBinder.bindFeatureFlagService(instance, performanceTracerProvider.get());
        return instance;
    }

    /**
     * Five values for the tips screen, with LinkProviderService as the preference service.
     */
    private ValmetroTipsViewModel injectValmetroTipsViewModel(ValmetroTipsViewModel instance) {
        ValmetroTipsBinder.bindVaultService(instance, vaultServiceProvider.get());
        ValmetroTipsBinder.bindAnalyticsService(instance, analyticsServiceProvider.get());
        ValmetroTipsBinder.bindNavigationService(instance, navigationServiceProvider.get());
        ValmetroTipsBinder.bindPreferenceService(instance, linkProviderServiceProvider.get());
        ValmetroTipsBinder.bindLanguageChangeService(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Twelve bindings. ShareService binds as connectivity and AppPreferences as display, as in the
     * overview.
     */
    private PauseWifiViewModel injectPauseWifiViewModel(PauseWifiViewModel instance) {
        PauseWifiBinder.bindBffDeviceStatusService(instance, bffDeviceStatusServiceProvider.get());
        PauseWifiBinder.bindDeviceListService(instance, deviceListServiceProvider.get());
        PauseWifiBinder.bindDeviceInformationService(instance, deviceInformationServiceProvider.get());
        PauseWifiBinder.bindAnalyticsService(instance, analyticsServiceProvider.get());
        PauseWifiBinder.bindNavigationService(instance, navigationServiceProvider.get());
        PauseWifiBinder.bindPreferenceService(instance, linkProviderServiceProvider.get());
        PauseWifiBinder.bindConnectivityService(instance, shareServiceProvider.get());
        PauseWifiBinder.bindDisplayService(instance, appPreferencesProvider.get());
        PauseWifiBinder.bindDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
        PauseWifiBinder.bindBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        PauseWifiBinder.bindTranslationService(instance, translationServiceProvider.get());
        PauseWifiBinder.bindLanguageChangeService(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Fourteen setters. ModemStatusService is cast under the preferences label, and the Wi-Fi
     * monitor serves as the device service.
     */
    private MainSettingsViewModel injectMainSettingsViewModel(MainSettingsViewModel instance) {
        MainSettingsBinder.setNavigationService(instance, navigationServiceProvider.get());
        MainSettingsBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        MainSettingsBinder.setDeviceService(instance, wiFiConnectivityMonitorProvider.get());
        MainSettingsBinder.setSessionService(instance, linkProviderServiceProvider.get());
        MainSettingsBinder.setBoostRebootService(instance, boostRebootServiceProvider.get());
        MainSettingsBinder.setBoostStatusService(instance, boostStatusServiceProvider.get());
        MainSettingsBinder.setNetworkRebootService(instance, networkRebootServiceProvider.get());
        MainSettingsBinder.setPermissionService(instance, permissionServiceProvider.get());
        MainSettingsBinder.setLocationService(instance, locationServiceProvider.get());
        MainSettingsBinder.setBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        MainSettingsBinder.setAuthPreferencesService(instance, userSessionProvider.get());
        MainSettingsBinder.setBoostPreferencesService(instance, boostPreferencesProvider.get());
        MainSettingsBinder.setPreferencesService(instance, (ModemService) modemStatusServiceProvider.get());
        MainSettingsBinder.setStateHandler(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Analytics, push, messaging, and AppPreferences under the push-delivery label.
     */
    private PushNotificationSettingsViewModel injectPushNotificationSettingsViewModel(PushNotificationSettingsViewModel instance) {
        PushNotificationSettingsBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        PushNotificationSettingsBinder.setBffPushService(instance, bffPushServiceProvider.get());
        PushNotificationSettingsBinder.setMessagingService(instance, messagingServiceProvider.get());
        PushNotificationSettingsBinder.setPushDelivery(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Configuration, BoostPreferences and navigation.
     */
    private ChangeAdminPasswordSettingsViewModel injectChangeAdminPasswordSettingsViewModel(ChangeAdminPasswordSettingsViewModel instance) {
        ChangeAdminPasswordSettingsBinder.setBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        ChangeAdminPasswordSettingsBinder.setBoostPreferencesService(instance, boostPreferencesProvider.get());
        ChangeAdminPasswordSettingsBinder.setNavigationService(instance, navigationServiceProvider.get());
        return instance;
    }

    /**
     * Brightness, navigation, analytics and status.
     */
    private LedBrightnessSettingsViewModel injectLedBrightnessSettingsViewModel(LedBrightnessSettingsViewModel instance) {
        LedBrightnessSettingsBinder.setBoostBrightnessService(instance, boostBrightnessServiceProvider.get());
        LedBrightnessSettingsBinder.setNavigationService(instance, navigationServiceProvider.get());
        LedBrightnessSettingsBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        LedBrightnessSettingsBinder.setBoostStatusService(instance, boostStatusServiceProvider.get());
        return instance;
    }

    /**
     * UserSession goes under the event-handler label and AppPreferences under the state handler.
     */
    private FixItViewModel injectFixItViewModel(FixItViewModel instance) {
        FixItBinder.setNavigationService(instance, navigationServiceProvider.get());
        FixItBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        FixItBinder.setEventHandler(instance, userSessionProvider.get());
        FixItBinder.setSessionService(instance, linkProviderServiceProvider.get());
        FixItBinder.setStateHandler(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Eight setters, with LinkProviderService under the session label.
     */
    private NativeSupportViewModel injectNativeSupportViewModel(NativeSupportViewModel instance) {
        NativeSupportBinder.setSessionService(instance, linkProviderServiceProvider.get());
        NativeSupportBinder.setNavigationService(instance, navigationServiceProvider.get());
        NativeSupportBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        NativeSupportBinder.setStateHandler(instance, appPreferencesProvider.get());
        NativeSupportBinder.setStringService(instance, resourceStringsProvider.get());
        NativeSupportBinder.setDeviceInformationService(instance, deviceInformationServiceProvider.get());
        NativeSupportBinder.setCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        NativeSupportBinder.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Eleven setters. The connectivity label takes remoteConfigServiceProvider, which is not
     * cached, so each injection of this screen gets a fresh result from that factory.
     * ModemStatusService is cast last.
     */
    private TroubleshootTypeViewModel injectTroubleshootTypeViewModel(TroubleshootTypeViewModel instance) {
        TroubleshootTypeBinder.setNavigationService(instance, navigationServiceProvider.get());
        TroubleshootTypeBinder.setVaultService(instance, vaultServiceProvider.get());
        TroubleshootTypeBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        TroubleshootTypeBinder.setPhoneSupportService(instance, networkConnectivityServiceProvider.get());
        TroubleshootTypeBinder.setSessionService(instance, linkProviderServiceProvider.get());
        TroubleshootTypeBinder.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        TroubleshootTypeBinder.setBffApiProvider(instance, bffApiProviderProvider.get());
        TroubleshootTypeBinder.setConnectivityService(instance, remoteConfigServiceProvider.get());
        TroubleshootTypeBinder.setCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        TroubleshootTypeBinder.setEventHandler(instance, userSessionProvider.get());
        TroubleshootTypeBinder.setModemService(instance, (ModemService) modemStatusServiceProvider.get());
        return instance;
    }

    /**
     * Direct setters; setEventBus receives NavigationService.
     */
    private CallSupportViewModel injectCallSupportViewModel(CallSupportViewModel instance) {
        instance.setEventBus(navigationServiceProvider.get());
        instance.setVaultService(vaultServiceProvider.get());
        instance.setAnalyticsService(analyticsServiceProvider.get());
        instance.setNetworkConnectivityService(networkConnectivityServiceProvider.get());
        instance.setLinkProviderService(linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Same five values as call support, through ContactUsBinder, with NetworkConnectivityService
     * under the phone-support label.
     */
    private ContactUsViewModel injectContactUsViewModel(ContactUsViewModel instance) {
        ContactUsBinder.setNavigationService(instance, navigationServiceProvider.get());
        ContactUsBinder.setVaultService(instance, vaultServiceProvider.get());
        ContactUsBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        ContactUsBinder.setPhoneSupportService(instance, networkConnectivityServiceProvider.get());
        ContactUsBinder.setSessionService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * The three welcome-kit injectors set the same five values: navigation, analytics, Vault,
     * language change and AppPreferences as the state handler.
     */
    private WelcomeKitHowDoIViewModel injectWelcomeKitHowDoIViewModel(WelcomeKitHowDoIViewModel instance) {
        WelcomeKitHowDoIBinder.setNavigationService(instance, navigationServiceProvider.get());
        WelcomeKitHowDoIBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        WelcomeKitHowDoIBinder.setVaultService(instance, vaultServiceProvider.get());
        WelcomeKitHowDoIBinder.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        WelcomeKitHowDoIBinder.setStateHandler(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Same five values as the how-do-I injector.
     */
    private WelcomeKitViewModel injectWelcomeKitViewModel(WelcomeKitViewModel instance) {
        WelcomeKitBinder.setNavigationService(instance, navigationServiceProvider.get());
        WelcomeKitBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        WelcomeKitBinder.setVaultService(instance, vaultServiceProvider.get());
        WelcomeKitBinder.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        WelcomeKitBinder.setStateHandler(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Same five values again.
     */
    private WelcomeKitHowDoIDetailViewModel injectWelcomeKitHowDoIDetailViewModel(WelcomeKitHowDoIDetailViewModel instance) {
        WelcomeKitHowDoIDetailBinder.setNavigationService(instance, navigationServiceProvider.get());
        WelcomeKitHowDoIDetailBinder.setAnalyticsService(instance, analyticsServiceProvider.get());
        WelcomeKitHowDoIDetailBinder.setVaultService(instance, vaultServiceProvider.get());
        WelcomeKitHowDoIDetailBinder.setLanguageChangeService(instance, languageChangeServiceProvider.get());
        WelcomeKitHowDoIDetailBinder.setStateHandler(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Six values for the apps screen, including RegionChangeService.
     */
    private ValmetroAppsViewModel injectValmetroAppsViewModel(ValmetroAppsViewModel instance) {
        ValmetroAppsViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        ValmetroAppsViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        ValmetroAppsViewModelInjector.injectShareService(instance, shareServiceProvider.get());
        ValmetroAppsViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        ValmetroAppsViewModelInjector.injectRegionChangeService(instance, regionChangeServiceProvider.get());
        ValmetroAppsViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        return instance;
    }

    /**
     * Navigation, analytics, link provider and AppPreferences.
     */
    private TermsViewModel injectTermsViewModel(TermsViewModel instance) {
        TermsViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        TermsViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        TermsViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        TermsViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Analytics, navigation, language change and AppPreferences.
     */
    private TutorialViewModel injectTutorialViewModel(TutorialViewModel instance) {
        TutorialViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        TutorialViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        TutorialViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        TutorialViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Eight setters; modem, device and network status go under status-named labels.
     */
    private WhatsNewViewModel injectWhatsNewViewModel(WhatsNewViewModel instance) {
        WhatsNewViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        WhatsNewViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        WhatsNewViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        WhatsNewViewModelInjector.injectModemStatusService(instance, modemStatusServiceProvider.get());
        WhatsNewViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        WhatsNewViewModelInjector.injectDeviceStatusService(instance, bffDeviceStatusServiceProvider.get());
        WhatsNewViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        WhatsNewViewModelInjector.injectNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        return instance;
    }

    /**
     * Five values, including NetworkConnectivityService and VaultService.
     */
    private AboutWifiViewModel injectAboutWifiViewModel(AboutWifiViewModel instance) {
        AboutWifiViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        AboutWifiViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        AboutWifiViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        AboutWifiViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        AboutWifiViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        return instance;
    }

    /**
     * Twelve setters, led by the Contentful API provider; DatabaseService and ModemStatusService
     * are passed uncast.
     */
    private WifiArticleDetailViewModel injectWifiArticleDetailViewModel(WifiArticleDetailViewModel instance) {
        WifiArticleDetailViewModelInjector.injectContentfulApiProvider(instance, contentfulApiProviderProvider.get());
        WifiArticleDetailViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectUserSession(instance, userSessionProvider.get());
        WifiArticleDetailViewModelInjector.injectResourceStrings(instance, resourceStringsProvider.get());
        WifiArticleDetailViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectDatabaseService(instance, databaseServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectModemStatusService(instance, modemStatusServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        WifiArticleDetailViewModelInjector.injectCustomerSummariesService(instance, customerSummariesServiceProvider.get());
        return instance;
    }

    /**
     * Eighteen pager base setters. The Wi-Fi pager injector repeats them exactly, so both must
     * change together.
     */
    private BaseWifiPagerViewModel injectBaseWifiPagerViewModel(BaseWifiPagerViewModel instance) {
        BaseWifiPagerViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectWifiTabsService(instance, wifiTabsServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectShareService(instance, shareServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectWifiNetworkStore(instance, wifiNetworkStoreProvider.get());
        BaseWifiPagerViewModelInjector.injectUserSession(instance, userSessionProvider.get());
        BaseWifiPagerViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectModemStatusService(instance, modemStatusServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectPermissionService(instance, permissionServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectWiFiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        BaseWifiPagerViewModelInjector.injectResourceStrings(instance, resourceStringsProvider.get());
        BaseWifiPagerViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseWifiPagerViewModelInjector.injectLocationService(instance, locationServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectDeviceInformationService(instance, deviceInformationServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        return instance;
    }

    /**
     * Network status, navigation, boost status and AppPreferences.
     */
    private GuestWifiConfirmationViewModel injectGuestWifiConfirmationViewModel(GuestWifiConfirmationViewModel instance) {
        GuestWifiConfirmationViewModelInjector.injectNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        GuestWifiConfirmationViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        GuestWifiConfirmationViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        GuestWifiConfirmationViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Fourteen setters, including GroupingPreferences and CC-enabled device status.
     */
    private WifiTabViewModel injectWifiTabViewModel(WifiTabViewModel instance) {
        WifiTabViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        WifiTabViewModelInjector.injectShareService(instance, shareServiceProvider.get());
        WifiTabViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        WifiTabViewModelInjector.injectWifiTabsService(instance, wifiTabsServiceProvider.get());
        WifiTabViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        WifiTabViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        WifiTabViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        WifiTabViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        WifiTabViewModelInjector.injectNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        WifiTabViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        WifiTabViewModelInjector.injectGroupingPreferences(instance, groupingPreferencesProvider.get());
        WifiTabViewModelInjector.injectCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
        WifiTabViewModelInjector.injectBoostPreferences(instance, boostPreferencesProvider.get());
        WifiTabViewModelInjector.injectModemStatusService(instance, modemStatusServiceProvider.get());
        return instance;
    }

    /**
     * The eighteen pager base calls and nothing more.
     */
    private WifiPagerViewModel injectWifiPagerViewModel(WifiPagerViewModel instance) {
        BaseWifiPagerViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectWifiTabsService(instance, wifiTabsServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectShareService(instance, shareServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectWifiNetworkStore(instance, wifiNetworkStoreProvider.get());
        BaseWifiPagerViewModelInjector.injectUserSession(instance, userSessionProvider.get());
        BaseWifiPagerViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectModemStatusService(instance, modemStatusServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectPermissionService(instance, permissionServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectWiFiConnectivityMonitor(instance, wiFiConnectivityMonitorProvider.get());
        BaseWifiPagerViewModelInjector.injectResourceStrings(instance, resourceStringsProvider.get());
        BaseWifiPagerViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseWifiPagerViewModelInjector.injectLocationService(instance, locationServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectDeviceInformationService(instance, deviceInformationServiceProvider.get());
        BaseWifiPagerViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
        return instance;
    }

    /**
     * Base admin-password pair, then navigation, analytics, the ModemService cast under the
     * session label, data sync, status and GroupingPreferences under the event-handler label.
     */
    private AdminPasswordViewModel injectAdminPasswordViewModel(AdminPasswordViewModel instance) {
        BaseAdminPasswordInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseAdminPasswordInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        AdminPasswordViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        AdminPasswordViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        AdminPasswordViewModelInjector.injectSessionService(instance, (ModemService) modemStatusServiceProvider.get());
        AdminPasswordViewModelInjector.injectBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
        AdminPasswordViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
        AdminPasswordViewModelInjector.injectEventHandler(instance, groupingPreferencesProvider.get());
        return instance;
    }

    /**
     * Only the seven network-list base calls.
     */
    private WifiPasswordChangeViewModel injectWifiPasswordChangeViewModel(WifiPasswordChangeViewModel instance) {
        BaseNetworkListInjector.injectPermissionService(instance, permissionServiceProvider.get());
        BaseNetworkListInjector.injectWifiService(instance, wifiServiceProvider.get());
        BaseNetworkListInjector.injectBoostDiscoveryService(instance, boostDiscoveryServiceProvider.get());
        BaseNetworkListInjector.injectHelperService(instance, boostPreferencesProvider.get());
        BaseNetworkListInjector.injectBoostNetworkConnectionService(instance, boostNetworkConnectionServiceProvider.get());
        BaseNetworkListInjector.injectNavigationService(instance, navigationServiceProvider.get());
        BaseNetworkListInjector.injectLocationService(instance, locationServiceProvider.get());
        return instance;
    }

    /**
     * Nine setters. BoostPreferences goes under event helper, the Wi-Fi monitor under state holder
     * and WifiNetworkStore under Wi-Fi dependency.
     */
    private WifiSettingsTabViewModel injectWifiSettingsTabViewModel(WifiSettingsTabViewModel instance) {
        WifiSettingsTabViewModelInjector.injectEventHelper(instance, boostPreferencesProvider.get());
        WifiSettingsTabViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
        WifiSettingsTabViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        WifiSettingsTabViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
        WifiSettingsTabViewModelInjector.injectStateHolder(instance, wiFiConnectivityMonitorProvider.get());
        WifiSettingsTabViewModelInjector.injectWifiDependency(instance, wifiNetworkStoreProvider.get());
        WifiSettingsTabViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        WifiSettingsTabViewModelInjector.injectCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
        WifiSettingsTabViewModelInjector.injectWifiTabsService(instance, wifiTabsServiceProvider.get());
        return instance;
    }

    /**
     * ResourceStrings goes under the share-state label and ShareService under the share-link
     * label.
     */
    private ShareQrCodeViewModel injectShareQrCodeViewModel(ShareQrCodeViewModel instance) {
        ShareQrCodeViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
        ShareQrCodeViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        ShareQrCodeViewModelInjector.injectShareStateService(instance, resourceStringsProvider.get());
        ShareQrCodeViewModelInjector.injectShareLinkService(instance, shareServiceProvider.get());
        return instance;
    }

    /**
     * Analytics plus NetworkConnectivityService under the video-service label.
     */
    private YouTubeViewModel injectYouTubeViewModel(YouTubeViewModel instance) {
        YouTubeViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        YouTubeViewModelInjector.injectVideoService(instance, networkConnectivityServiceProvider.get());
        return instance;
    }

    /**
     * NotificationHelper goes in as the message sink and AppPreferences as the remote message
     * sink, plus analytics and push.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
        MessagingServiceWiring.setMessageSink(instance, notificationHelperProvider.get());
        MessagingServiceWiring.setAnalyticsService(instance, analyticsServiceProvider.get());
        MessagingServiceWiring.setBffPushService(instance, bffPushServiceProvider.get());
        MessagingServiceWiring.setRemoteMessageSink(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Collects the seven module objects. Three have no setter and are always created in build();
     * the other four must be supplied through the setters.
     */
    public static final class Builder {
        /**
         * A ServiceModule3 instance, though the field and constructor parameter use the appModule
         * name.
         */
        private ServiceModule3 appModule;
        private ServiceModule serviceModule;
        private ContentfulModule contentfulModule;
        private ServiceModule2 serviceModule2;
        private SslProvider sslProvider;
        private BoostServiceModule boostServiceModule;
        private CredentialsModule credentialsModule;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * Fills defaults and checks requirements in field order. The first missing required module
         * raises IllegalStateException before any provider is wired.
         */
        public AppComponent build() {
            // No setter assigns this field, so the default is always created.
            if (appModule == null) {
                appModule = new ServiceModule3();
            }
            // Also has no setter, so it is always default-constructed.
            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }
            // The Contentful, ServiceModule2, SslProvider and credentials modules have no usable
            // default and must be set.
            Preconditions.checkBuilderRequirement(contentfulModule, ContentfulModule.class);
            Preconditions.checkBuilderRequirement(serviceModule2, ServiceModule2.class);
            Preconditions.checkBuilderRequirement(sslProvider, SslProvider.class);
            // Default boost module; it has no setter either.
            if (boostServiceModule == null) {
                boostServiceModule = new BoostServiceModule();
            }
            Preconditions.checkBuilderRequirement(credentialsModule, CredentialsModule.class);
            // Each call constructs a new component, so calling build twice gives two independent
            // caches.
            return new AppComponentImpl(appModule, serviceModule, contentfulModule, serviceModule2, sslProvider, boostServiceModule, credentialsModule);
        }

        /**
         * Stores the SslProvider, whatever the method name suggests. A null argument throws
         * NullPointerException here, before build() is reached.
         */
        public Builder setNetworkModule(SslProvider sslProvider) {
            this.sslProvider = Preconditions.checkNotNull(sslProvider);
            return this;
        }

        /**
         * Despite its name, this stores the ContentfulModule; null is rejected immediately.
         */
        public Builder setOnboardingModule(ContentfulModule contentfulModule) {
            this.contentfulModule = Preconditions.checkNotNull(contentfulModule);
            return this;
        }

        /**
         * Stores the ServiceModule2, which the component also keeps for MainViewModel.
         */
        public Builder setDiyModule(ServiceModule2 serviceModule2) {
            this.serviceModule2 = Preconditions.checkNotNull(serviceModule2);
            return this;
        }

        /**
         * Stores the CredentialsModule that supplies the credential request and client.
         */
        public Builder setWifiModule(CredentialsModule credentialsModule) {
            this.credentialsModule = Preconditions.checkNotNull(credentialsModule);
            return this;
        }
    }
}
