package app.di;

import android.content.SharedPreferences;

import app.di.AppModule;
import providers.Provider;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordInjector;
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel;
import com.valmetro.mywifi.screens.boost.BaseNetworkListInjector;
import com.valmetro.mywifi.screens.boost.BaseNetworkListViewModel;
import com.valmetro.mywifi.screens.common.FullMessageInjector;
import com.valmetro.mywifi.screens.common.FullMessageViewModel;
import com.valmetro.mywifi.screens.deviceGroups.BaseDeviceGroupNameInjector;
import com.valmetro.mywifi.screens.deviceGroups.BaseDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.EditDeviceGroupNameInjector;
import com.valmetro.mywifi.screens.deviceGroups.EditDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.BaseAssignDevicesInjector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.BaseAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector;
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModel;
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModelInjector;
import com.valmetro.mywifi.screens.diy.EditSsidAndPasswordViewModel;
import com.valmetro.mywifi.screens.diy.EditSsidAndPasswordViewModelInjector;
import com.valmetro.mywifi.screens.diy.firmwareupdate.FirmwareUpdateViewModel;
import com.valmetro.mywifi.screens.diy.firmwareupdate.FirmwareUpdateViewModelInjector;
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
import com.valmetro.mywifi.screens.onboarding.FinishOnBoardingFieldInjector;
import com.valmetro.mywifi.screens.onboarding.FinishOnBoardingViewModel;
import com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector;
import com.valmetro.mywifi.screens.support.FixItBinder;
import com.valmetro.mywifi.screens.support.FixItViewModel;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewModel;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewModelInjector;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.OntService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

// Member injection of services into the screens' view models.
public final class AppComponentImpl implements AppComponent {
    /**
     * Keeps the module the component was built from, though none of the inject methods shown here
     * reads it; every dependency they hand out comes from one of the Provider fields below.
     */
    private final AppModule appModule;
    /**
     * Every field holds a Provider rather than an instance. Each inject method calls get() at
     * injection time, so whether two view models share one service object is decided by each
     * Provider, not by this class.
     */
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<NavigationService> navigationService;
    private Provider<AnalyticsService> analyticsService;
    private Provider<BffNetworkStatusService> bffNetworkStatusService;
    private Provider<LanguageChangeService> languageChangeService;
    private Provider<UserSession> userSession;
    private Provider<AppPreferences> appPreferences;
    private Provider<ResourceStrings> resourceStrings;
    private Provider<BffApiProvider> bffApiProvider;
    private Provider<LinkProviderService> linkProviderService;
    private Provider<BoostPreferences> boostPreferences;
    private Provider<AddOnsService> addOnsService;
    private Provider<DeviceGroupsService> deviceGroupsService;
    private Provider<ShareService> shareService;
    /**
     * The fully qualified type name stands in for an import; it names the same class the pager's
     * injector expects.
     */
    private Provider<com.valmetro.mywifi.service.wifi.WifiNetworkStore> wifiNetworkStore;
    private Provider<com.valmetro.mywifi.service.ModemStatusService> modemStatusService;
    private Provider<BoostStatusService> boostStatusService;
    /**
     * The field name says connectivityService, but it holds the WiFiConnectivityMonitor. It is
     * handed to the pager only, through injectConnectivityMonitor, and is a different thing from
     * networkConnectivityService.
     */
    private Provider<WiFiConnectivityMonitor> connectivityService;
    private Provider<DeviceListService> deviceListService;
    private Provider<NetworkConnectivityService> networkConnectivityService;
    private Provider<VaultService> vaultService;
    private Provider<WifiService> wifiService;
    private Provider<BoostNetworkConnectionService> boostNetworkConnectionService;
    private Provider<BoostConfigurationService> boostConfigurationService;
    private Provider<CustomerSummariesService> customerSummariesService;
    private Provider<BoostDiscoveryService> boostDiscoveryService;
    private Provider<LocationService> locationService;
    private Provider<HubOnBoardingFlowService> hubOnBoardingFlowService;
    private Provider<PermissionService> permissionService;
    private Provider<BaseSetupFlowService> baseSetupFlowService;
    private Provider<NetworkRebootService> networkRebootService;
    private Provider<WifiTabsService> wifiTabsService;
    private Provider<OntService> ontService;
    private Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;
    /**
     * None of these fields are assigned in the code shown, so they must be set before any inject
     * method runs. Otherwise the first get() call throws a NullPointerException on a partly filled
     * view model.
     */
    private Provider<DeviceInformationService> deviceInformationService;

    /**
     * Fills the seven fields of the network list screen and returns the same instance, so a caller
     * can inject and use the result in one expression.
     */
    private BaseNetworkListViewModel injectBaseNetworkList2(BaseNetworkListViewModel baseNetworkListViewModel) {
        BaseNetworkListInjector.injectPermissionService(baseNetworkListViewModel, permissionService.get());
        BaseNetworkListInjector.injectWifiService(baseNetworkListViewModel, wifiService.get());
        BaseNetworkListInjector.injectBoostDiscoveryService(baseNetworkListViewModel, boostDiscoveryService.get());
        // The boost preferences object goes into the slot the injector names HelperService. A
        // change to either name has to be matched on both sides.
        BaseNetworkListInjector.injectHelperService(baseNetworkListViewModel, boostPreferences.get());
        BaseNetworkListInjector.injectBoostNetworkConnectionService(baseNetworkListViewModel, boostNetworkConnectionService.get());
        BaseNetworkListInjector.injectNavigationService(baseNetworkListViewModel, navigationService.get());
        BaseNetworkListInjector.injectLocationService(baseNetworkListViewModel, locationService.get());
        return baseNetworkListViewModel;
    }

    /**
     * Only two fields are filled here, and both are boost-related. The boost preferences again go
     * into the HelperService slot.
     */
    private BaseAdminPasswordViewModel injectBaseAdminPassword(BaseAdminPasswordViewModel baseAdminPasswordViewModel) {
        BaseAdminPasswordInjector.injectHelperService(baseAdminPasswordViewModel, boostPreferences.get());
        BaseAdminPasswordInjector.injectBoostConfigurationService(baseAdminPasswordViewModel, boostConfigurationService.get());
        return baseAdminPasswordViewModel;
    }

    /**
     * The four setters here must stay in step with injectEditDeviceGroupName, which repeats them
     * for the subclass.
     */
    private BaseDeviceGroupNameViewModel injectBaseDeviceGroupName(BaseDeviceGroupNameViewModel baseDeviceGroupNameViewModel) {
        BaseDeviceGroupNameInjector.setDeviceGroupsService(baseDeviceGroupNameViewModel, deviceGroupsService.get());
        BaseDeviceGroupNameInjector.setNavigationService(baseDeviceGroupNameViewModel, navigationService.get());
        BaseDeviceGroupNameInjector.setAnalyticsService(baseDeviceGroupNameViewModel, analyticsService.get());
        BaseDeviceGroupNameInjector.setBffApiProvider(baseDeviceGroupNameViewModel, bffApiProvider.get());
        return baseDeviceGroupNameViewModel;
    }

    /**
     * Repeats the four base group-name setters for this subclass, then adds the add-ons service. A
     * field added to the base injector has to be added in both methods, or the edit screen is left
     * with a null field.
     */
    private EditDeviceGroupNameViewModel injectEditDeviceGroupName(EditDeviceGroupNameViewModel editDeviceGroupNameViewModel) {
        BaseDeviceGroupNameInjector.setDeviceGroupsService(editDeviceGroupNameViewModel, deviceGroupsService.get());
        BaseDeviceGroupNameInjector.setNavigationService(editDeviceGroupNameViewModel, navigationService.get());
        BaseDeviceGroupNameInjector.setAnalyticsService(editDeviceGroupNameViewModel, analyticsService.get());
        BaseDeviceGroupNameInjector.setBffApiProvider(editDeviceGroupNameViewModel, bffApiProvider.get());
        EditDeviceGroupNameInjector.setAddOnsService(editDeviceGroupNameViewModel, addOnsService.get());
        return editDeviceGroupNameViewModel;
    }

    /**
     * The only view model here that gets both the device list service and the user session through
     * the assign-devices injector.
     */
    private BaseAssignDevicesToDeviceGroupViewModel injectBaseAssignDevicesToDeviceGroup2(BaseAssignDevicesToDeviceGroupViewModel baseAssignDevicesToDeviceGroupViewModel) {
        BaseAssignDevicesInjector.setNavigationService(baseAssignDevicesToDeviceGroupViewModel, navigationService.get());
        BaseAssignDevicesInjector.setDeviceGroupsService(baseAssignDevicesToDeviceGroupViewModel, deviceGroupsService.get());
        BaseAssignDevicesInjector.setDeviceListService(baseAssignDevicesToDeviceGroupViewModel, deviceListService.get());
        BaseAssignDevicesInjector.setSession(baseAssignDevicesToDeviceGroupViewModel, userSession.get());
        BaseAssignDevicesInjector.setDeviceInformationService(baseAssignDevicesToDeviceGroupViewModel, deviceInformationService.get());
        BaseAssignDevicesInjector.setBffApiProvider(baseAssignDevicesToDeviceGroupViewModel, bffApiProvider.get());
        return baseAssignDevicesToDeviceGroupViewModel;
    }

    /**
     * The first eight setters are the shared base-setup block, which appears in seven methods. The
     * last three belong to this screen only. The base block runs first, so the screen's own fields
     * are set after its parent's.
     */
    private EditSsidAndPasswordViewModel injectEditSsidAndPassword(EditSsidAndPasswordViewModel editSsidAndPasswordViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(editSsidAndPasswordViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(editSsidAndPasswordViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(editSsidAndPasswordViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(editSsidAndPasswordViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(editSsidAndPasswordViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(editSsidAndPasswordViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(editSsidAndPasswordViewModel, userSession.get());
        // The link provider service goes into the slot the injector names PlatformService.
        BaseSetupParentViewModelInjector.setPlatformService(editSsidAndPasswordViewModel, linkProviderService.get());
        EditSsidAndPasswordViewModelInjector.setBffNetworkStatus(editSsidAndPasswordViewModel, bffNetworkStatusService.get());
        EditSsidAndPasswordViewModelInjector.setCCEnabledDevicesStatus(editSsidAndPasswordViewModel, ccEnabledDevicesStatusService.get());
        EditSsidAndPasswordViewModelInjector.setWifiTabs(editSsidAndPasswordViewModel, wifiTabsService.get());
        return editSsidAndPasswordViewModel;
    }

    /**
     * The network connectivity service is handed over twice, as SecondaryDeviceProfile and as
     * DeviceProfile. Both slots get whatever networkConnectivityService.get() returns on each
     * call.
     */
    private FirmwareUpdateViewModel injectFirmwareUpdate(FirmwareUpdateViewModel firmwareUpdateViewModel) {
        FirmwareUpdateViewModelInjector.injectAnalyticsService(firmwareUpdateViewModel, analyticsService.get());
        FirmwareUpdateViewModelInjector.injectSecondaryDeviceProfile(firmwareUpdateViewModel, networkConnectivityService.get());
        FirmwareUpdateViewModelInjector.injectVaultService(firmwareUpdateViewModel, vaultService.get());
        FirmwareUpdateViewModelInjector.injectNavigationService(firmwareUpdateViewModel, navigationService.get());
        FirmwareUpdateViewModelInjector.injectBffNetworkStatusService(firmwareUpdateViewModel, bffNetworkStatusService.get());
        // The modem status service goes into the slot named SessionService. The OptikTv WPS
        // pairing screen does the same.
        FirmwareUpdateViewModelInjector.injectSessionService(firmwareUpdateViewModel, modemStatusService.get());
        FirmwareUpdateViewModelInjector.injectLanguageChangeService(firmwareUpdateViewModel, languageChangeService.get());
        FirmwareUpdateViewModelInjector.injectDeviceProfile(firmwareUpdateViewModel, networkConnectivityService.get());
        FirmwareUpdateViewModelInjector.injectNetworkRebootService(firmwareUpdateViewModel, networkRebootService.get());
        return firmwareUpdateViewModel;
    }

    /**
     * The hub onboarding fields are set first and the finish-screen fields after them. The boost
     * preferences fill the slot named ExternalDependency.
     */
    private FinishOnBoardingViewModel injectFinishOnBoarding(FinishOnBoardingViewModel finishOnBoardingViewModel) {
        HubOnboardingFieldInjector.injectHubOnBoardingFlowService(finishOnBoardingViewModel, hubOnBoardingFlowService.get());
        HubOnboardingFieldInjector.injectNavigationService(finishOnBoardingViewModel, navigationService.get());
        FinishOnBoardingFieldInjector.injectExternalDependency(finishOnBoardingViewModel, boostPreferences.get());
        FinishOnBoardingFieldInjector.injectBaseSetupFlowService(finishOnBoardingViewModel, baseSetupFlowService.get());
        return finishOnBoardingViewModel;
    }

    /**
     * The shared base-setup block, then the permission service for the register-terminal screen.
     */
    private OntRegisterTerminalViewModel injectOntRegisterTerminal2(OntRegisterTerminalViewModel ontRegisterTerminalViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(ontRegisterTerminalViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(ontRegisterTerminalViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(ontRegisterTerminalViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(ontRegisterTerminalViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(ontRegisterTerminalViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(ontRegisterTerminalViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(ontRegisterTerminalViewModel, userSession.get());
        BaseSetupParentViewModelInjector.setPlatformService(ontRegisterTerminalViewModel, linkProviderService.get());
        OntRegisterTerminalViewModelInjector.injectPermissionService(ontRegisterTerminalViewModel, permissionService.get());
        return ontRegisterTerminalViewModel;
    }

    /**
     * The shared base-setup block, then the ONT service. This is the only view model here that
     * receives OntService.
     */
    private OntRegistrationConfirmationViewModel injectOntRegistrationConfirmation2(OntRegistrationConfirmationViewModel ontRegistrationConfirmationViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(ontRegistrationConfirmationViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(ontRegistrationConfirmationViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(ontRegistrationConfirmationViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(ontRegistrationConfirmationViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(ontRegistrationConfirmationViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(ontRegistrationConfirmationViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(ontRegistrationConfirmationViewModel, userSession.get());
        BaseSetupParentViewModelInjector.setPlatformService(ontRegistrationConfirmationViewModel, linkProviderService.get());
        OntRegistrationConfirmationViewModelInjector.injectOntService(ontRegistrationConfirmationViewModel, ontService.get());
        return ontRegistrationConfirmationViewModel;
    }

    /**
     * Gets only the shared base-setup block and no fields of its own.
     */
    private OntScanBarCodeViewModel injectOntScanBarCode(OntScanBarCodeViewModel ontScanBarCodeViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(ontScanBarCodeViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(ontScanBarCodeViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(ontScanBarCodeViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(ontScanBarCodeViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(ontScanBarCodeViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(ontScanBarCodeViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(ontScanBarCodeViewModel, userSession.get());
        BaseSetupParentViewModelInjector.setPlatformService(ontScanBarCodeViewModel, linkProviderService.get());
        return ontScanBarCodeViewModel;
    }

    /**
     * Like the scan-barcode screen, this gets only the shared base-setup block.
     */
    private OntSerialNumberViewModel injectOntSerialNumber2(OntSerialNumberViewModel ontSerialNumberViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(ontSerialNumberViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(ontSerialNumberViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(ontSerialNumberViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(ontSerialNumberViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(ontSerialNumberViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(ontSerialNumberViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(ontSerialNumberViewModel, userSession.get());
        BaseSetupParentViewModelInjector.setPlatformService(ontSerialNumberViewModel, linkProviderService.get());
        return ontSerialNumberViewModel;
    }

    /**
     * After the shared base-setup block, the share service is handed over through the slot named
     * PlatformPermissionService, not the permission service.
     */
    private OntTechSeeCameraPermissionDeniedViewModel injectOntTechSeeCameraPermissionDenied(OntTechSeeCameraPermissionDeniedViewModel ontTechSeeCameraPermissionDeniedViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(ontTechSeeCameraPermissionDeniedViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(ontTechSeeCameraPermissionDeniedViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(ontTechSeeCameraPermissionDeniedViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(ontTechSeeCameraPermissionDeniedViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(ontTechSeeCameraPermissionDeniedViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(ontTechSeeCameraPermissionDeniedViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(ontTechSeeCameraPermissionDeniedViewModel, userSession.get());
        BaseSetupParentViewModelInjector.setPlatformService(ontTechSeeCameraPermissionDeniedViewModel, linkProviderService.get());
        OntTechSeeCameraPermissionViewModelInjector.injectPlatformPermissionService(ontTechSeeCameraPermissionDeniedViewModel, shareService.get());
        return ontTechSeeCameraPermissionDeniedViewModel;
    }

    /**
     * Takes three layers in order: the base-setup block, then the basic-template permission
     * setter, then its own reboot and session slots. The order suggests this view model extends
     * the basic template, so it must repeat each layer its parent gets.
     */
    private OptikTvWpsPairingViewModel injectOptikTvWpsPairing(OptikTvWpsPairingViewModel optikTvWpsPairingViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(optikTvWpsPairingViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(optikTvWpsPairingViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(optikTvWpsPairingViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(optikTvWpsPairingViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(optikTvWpsPairingViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(optikTvWpsPairingViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(optikTvWpsPairingViewModel, userSession.get());
        BaseSetupParentViewModelInjector.setPlatformService(optikTvWpsPairingViewModel, linkProviderService.get());
        // The same setter injectBasicTemplate uses. It has to be kept here when that method
        // changes.
        BasicTemplateViewModelInjector.setPermission(optikTvWpsPairingViewModel, permissionService.get());
        OptikTvWpsPairingViewModelInjector.injectNetworkRebootService(optikTvWpsPairingViewModel, networkRebootService.get());
        OptikTvWpsPairingViewModelInjector.injectSessionService(optikTvWpsPairingViewModel, modemStatusService.get());
        return optikTvWpsPairingViewModel;
    }

    /**
     * The widest injection in this class, with eighteen fields. It does not use the base-setup
     * injector, so changes to that shared block do not reach the pager.
     */
    private BaseWifiPagerViewModel injectBaseWifiPager(BaseWifiPagerViewModel baseWifiPagerViewModel) {
        BaseWifiPagerViewModelInjector.injectNavigationService(baseWifiPagerViewModel, navigationService.get());
        BaseWifiPagerViewModelInjector.injectLinkProviderService(baseWifiPagerViewModel, linkProviderService.get());
        BaseWifiPagerViewModelInjector.injectWifiTabsService(baseWifiPagerViewModel, wifiTabsService.get());
        BaseWifiPagerViewModelInjector.injectShareService(baseWifiPagerViewModel, shareService.get());
        BaseWifiPagerViewModelInjector.injectWifiNetworkStore(baseWifiPagerViewModel, wifiNetworkStore.get());
        BaseWifiPagerViewModelInjector.injectUserSession(baseWifiPagerViewModel, userSession.get());
        BaseWifiPagerViewModelInjector.injectAnalyticsService(baseWifiPagerViewModel, analyticsService.get());
        BaseWifiPagerViewModelInjector.injectBoostStatusService(baseWifiPagerViewModel, boostStatusService.get());
        BaseWifiPagerViewModelInjector.injectModemStatusService(baseWifiPagerViewModel, modemStatusService.get());
        BaseWifiPagerViewModelInjector.injectPermissionService(baseWifiPagerViewModel, permissionService.get());
        BaseWifiPagerViewModelInjector.injectConnectivityMonitor(baseWifiPagerViewModel, connectivityService.get());
        BaseWifiPagerViewModelInjector.injectResourceStrings(baseWifiPagerViewModel, resourceStrings.get());
        BaseWifiPagerViewModelInjector.injectAppPreferences(baseWifiPagerViewModel, appPreferences.get());
        BaseWifiPagerViewModelInjector.injectLocationService(baseWifiPagerViewModel, locationService.get());
        BaseWifiPagerViewModelInjector.injectLanguageChangeService(baseWifiPagerViewModel, languageChangeService.get());
        BaseWifiPagerViewModelInjector.injectNetworkConnectivityService(baseWifiPagerViewModel, networkConnectivityService.get());
        BaseWifiPagerViewModelInjector.injectDeviceInformationService(baseWifiPagerViewModel, deviceInformationService.get());
        BaseWifiPagerViewModelInjector.injectVaultService(baseWifiPagerViewModel, vaultService.get());
        return baseWifiPagerViewModel;
    }

    /**
     * The shared base-setup block plus the permission service. injectOptikTvWpsPairing repeats
     * both, so any change here has to be mirrored there.
     */
    private BasicTemplateViewModel injectBasicTemplate(BasicTemplateViewModel basicTemplateViewModel) {
        BaseSetupParentViewModelInjector.setNavigation(basicTemplateViewModel, navigationService.get());
        BaseSetupParentViewModelInjector.setBaseSetupFlow(basicTemplateViewModel, baseSetupFlowService.get());
        BaseSetupParentViewModelInjector.setAnalytics(basicTemplateViewModel, analyticsService.get());
        BaseSetupParentViewModelInjector.setVault(basicTemplateViewModel, vaultService.get());
        BaseSetupParentViewModelInjector.setLanguageChange(basicTemplateViewModel, languageChangeService.get());
        BaseSetupParentViewModelInjector.setCustomerSummaries(basicTemplateViewModel, customerSummariesService.get());
        BaseSetupParentViewModelInjector.setUserSession(basicTemplateViewModel, userSession.get());
        BaseSetupParentViewModelInjector.setPlatformService(basicTemplateViewModel, linkProviderService.get());
        BasicTemplateViewModelInjector.setPermission(basicTemplateViewModel, permissionService.get());
        return basicTemplateViewModel;
    }

    /**
     * The FixIt screen is filled through FixItBinder rather than an Injector class. It is the only
     * view model here, besides the pager, that gets app preferences.
     */
    private FixItViewModel injectFixIt(FixItViewModel fixItViewModel) {
        FixItBinder.setNavigationService(fixItViewModel, navigationService.get());
        FixItBinder.setAnalyticsService(fixItViewModel, analyticsService.get());
        FixItBinder.setUserSession(fixItViewModel, userSession.get());
        FixItBinder.setLinkProviderService(fixItViewModel, linkProviderService.get());
        FixItBinder.setAppPreferences(fixItViewModel, appPreferences.get());
        return fixItViewModel;
    }

    /**
     * Six fields, set through FullMessageInjector. The link provider service again fills the slot
     * named PlatformService.
     */
    private FullMessageViewModel injectFullMessage(FullMessageViewModel fullMessageViewModel) {
        FullMessageInjector.setVaultService(fullMessageViewModel, vaultService.get());
        FullMessageInjector.setAnalyticsService(fullMessageViewModel, analyticsService.get());
        FullMessageInjector.setNavigationService(fullMessageViewModel, navigationService.get());
        FullMessageInjector.setPlatformService(fullMessageViewModel, linkProviderService.get());
        FullMessageInjector.setDeviceInformationService(fullMessageViewModel, deviceInformationService.get());
        FullMessageInjector.setLanguageChangeService(fullMessageViewModel, languageChangeService.get());
        return fullMessageViewModel;
    }
}
