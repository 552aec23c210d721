/*
 * Builds the home screen's state from many services and turns each card action into a navigation
 * or a dialog. One BehaviorSubject holds the state, and every update copies the current value, so
 * fields set elsewhere are kept. loadOverview fills the fields that are read once. onAttached
 * subscribes to the content sync and, when signed in, to network status, booster data, groups,
 * device traffic and parental-control status, with each update applied on the main thread.
 * onDetached clears those subscriptions, so attach and detach must alternate. Group toggles run on
 * the IO dispatcher and send their result back as a dialog.
 */
package com.valmetro.mywifi.screens.overview

import app.account.BaseViewModel
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import app.account.DismissEvent
import com.valmetro.mywifi.screens.main.BottomTab
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsViewModel
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.NetworkData
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.DataUsageService
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.LoadingStateStore
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkSecurityService
import com.valmetro.mywifi.service.PauseWifiService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.SupportAndFeedbackService
import com.valmetro.mywifi.service.TopControllerService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.messaging.BffPushService
import com.valmetro.mywifi.service.messaging.MessagingService
import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.service.wifi.WifiTabsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The home screen: data usage, device groups and the service card come from their services; each
 * card's action opens its screen through the NavigationService.
 */
class OverviewViewModel : BaseViewModel<OverviewViewState>() {

    @Inject lateinit var messagingService: MessagingService
    @Inject lateinit var modemService: ModemService
    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var networkDataService: NetworkDataService
    @Inject lateinit var networkSecurityService: NetworkSecurityService
    @Inject lateinit var loadingStateStore: LoadingStateStore
    @Inject lateinit var pauseWifiService: PauseWifiService
    @Inject lateinit var permissionService: PermissionService
    @Inject lateinit var recommendationService: RecommendationService
    @Inject lateinit var shareService: ShareService
    @Inject lateinit var speedTestService: SpeedTestService
    @Inject lateinit var resourceStrings: ResourceStrings
    @Inject lateinit var supportAndFeedbackService: SupportAndFeedbackService
    @Inject lateinit var valmetroOnlineSecurityService: ValmetroOnlineSecurityService
    @Inject lateinit var topControllerService: TopControllerService
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var vaultService: VaultService
    @Inject lateinit var wifiConnectivityMonitor: WiFiConnectivityMonitor
    @Inject lateinit var wifiTabsService: WifiTabsService
    @Inject lateinit var piiAnalyticsTracker: PiiAnalyticsTracker
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var baseSetupFlowService: BaseSetupFlowService
    @Inject lateinit var bffApiProvider: BffApiProvider
    @Inject lateinit var bffDeviceStatusService: BffDeviceStatusService
    @Inject lateinit var bffNetworkStatusService: BffNetworkStatusService
    @Inject lateinit var bffPushService: BffPushService
    @Inject lateinit var boostFlowService: BoostFlowService
    @Inject lateinit var boostFlowServiceQC: BoostFlowServiceQC
    @Inject lateinit var boostPreferences: BoostPreferences
    @Inject lateinit var boostStatusService: BoostStatusService
    @Inject lateinit var groupingPreferences: GroupingPreferences
    @Inject lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService
    @Inject lateinit var performanceTracer: PerformanceTracer
    @Inject lateinit var customerSummariesService: CustomerSummariesService
    @Inject lateinit var dataUsageService: DataUsageService
    @Inject lateinit var databaseService: DatabaseService
    @Inject lateinit var dateTimeFormatHelper: DateTimeFormatHelper
    @Inject lateinit var deviceGroupsService: DeviceGroupsService
    @Inject lateinit var deviceInformationService: DeviceInformationService
    @Inject lateinit var deviceListService: DeviceListService
    @Inject lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService
    @Inject lateinit var languageChangeService: LanguageChangeService
    @Inject lateinit var linkProviderService: LinkProviderService
    @Inject lateinit var locationService: LocationService

    /**
     * Starts from a default state, so value!! below always has a value and the view gets something
     * to render at once.
     */
    override val viewStateSubject: BehaviorSubject<OverviewViewState> = BehaviorSubject.createDefault(OverviewViewState())

    private val attachedDisposables = CompositeDisposable()
    /**
     * Set by loadOverview and only read by shouldReload, so a view made before the first load does
     * not trigger a refresh.
     */
    private var loaded = false
    /**
     * The device count of the last dialog returned by a group toggle; it stays 0 until a toggle
     * produces a dialog.
     */
    private var expiredDevicesCount = 0

    /**
     * Injection has to come first, because every lateinit service, including analyticsService on
     * the next line, throws until it is set.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.OVERVIEW)
    }

    fun isLoggedIn(): Boolean = userSession.hasValidSession()

    /**
     * A view made again after the overview has loaded refreshes its data first.
     */
    fun shouldReload(): Boolean = loaded

    /**
     * Only starts refresh jobs for usage, groups and parental-control status; their results reach
     * the state through the subscriptions made in onAttached. Signed out, it does nothing.
     */
    fun reload() {
        if (isLoggedIn()) {
            dataUsageService.getRefreshJob()
            deviceGroupsService.getRefreshJob()
            ccEnabledDevicesStatusService.getRefreshJob()
        }
    }

    /**
     * Marks the overview as loaded before publishing, so shouldReload is true for any later view.
     */
    fun loadOverview() {
        loaded = true
        viewStateSubject.onNext {
            copy(
                isQuebecCustomer = linkProviderService.isQuebecCustomer(),
                providerServiceCardEnable = appPreferences.valmetroServiceCardEnable,
                isOnBoardingInProgress = modemService.shouldShowOnBoarding(),
                deviceTabEnable = isLoggedIn(),
                providerTip = firstTip(),
                unauthenticatedInfo = unauthenticatedCard()
            )
        }
        // Content not held yet is asked for; the tip shows once the vault has synced.
        if (viewStateSubject.value!!.providerTip == null) vaultService.requestSync()
    }

    /**
     * Null when the content holds no tips or no list, which is what makes loadOverview ask for a
     * sync.
     */
    private fun firstTip() = vaultService.listMessagingContentByTag(ValmetroTipsViewModel.TIPS_TAG)?.firstOrNull()

    /** Signed out, the sign-in card shows the region's content, as the Wi-Fi and Devices tabs do. */
    private fun unauthenticatedCard() = if (isLoggedIn()) null
        else vaultService.getMessagingContent(if (linkProviderService.isBcRegion()) "OVERVIEW_UNAUTHENTICATED_CARD_BC" else "OVERVIEW_UNAUTHENTICATED_CARD_QC")

    /**
     * The network, group and device traffic cards follow their services, which are refreshed here;
     * their updates come from background jobs and reach the state on the main thread, one at a time.
     */
    fun onAttached() {
        // Subscribed before the sign-in check so that signed-out users also get the tip and the
        // sign-in card once the content syncs; each attach adds a new subscription that only
        // onDetached removes.
        attachedDisposables.add(vaultService.syncingSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { viewStateSubject.onNext { copy(providerTip = firstTip(), unauthenticatedInfo = unauthenticatedCard()) } })
        // Signed out, none of the network, group, traffic or parental-control cards are fed.
        if (!isLoggedIn()) return
        // The refreshes are started before subscribing; their results arrive later through the
        // subjects subscribed below.
        bffNetworkStatusService.refreshStatus()
        deviceGroupsService.getRefreshJob()
        deviceListService.getRefreshDeviceListJob()
        dataUsageService.getDataTraffic()
        attachedDisposables.addAll(
            dataUsageService.dataUsageSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { usage ->
                viewStateSubject.onNext {
                    // Each traffic entry is matched to a known device by MAC, ignoring case: a
                    // station "AA:BB" matches a device "aa:bb" and shows that device's name and
                    // icon; with no match, the MAC is shown as the name and the icon is null. The
                    // device list subject must already hold a value. currentTrafficEmpty is true
                    // only for an empty current cycle, not when the traffic itself is missing.
                    copy(dataUsage = usage, showDevices = true, loadingDevicesTraffic = usage.loadingTraffic,
                        topDevicesTraffic = usage.traffic?.currentCycle?.map { traffic ->
                            val device = deviceListService.deviceListSubject.value!!.devices.firstOrNull { it.mac.equals(traffic.stationMac, true) }
                            DeviceTraffic(device?.name ?: traffic.stationMac, device?.iconUrl, traffic.trafficUsageInPercentage, traffic.stationMac)
                        },
                        currentTrafficEmpty = usage.traffic?.currentCycle?.isEmpty() ?: false)
                }
            },
            bffNetworkStatusService.networkStatusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { status -> viewStateSubject.onNext { withNetworkStatus(status) } },
            networkDataService.networkData.observeOn(AndroidSchedulers.mainThread()).subscribe { data -> viewStateSubject.onNext { withNetworkData(data) } },
            deviceGroupsService.groupsStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { groups ->
                viewStateSubject.onNext { copy(groupDeviceData = GroupDeviceData(groups.loading, groups.errorLoading, groups.groups)) }
            },
            ccEnabledDevicesStatusService.statusDataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The flag is read from the device status service, not from the emitted data.
                viewStateSubject.onNext { copy(isCujo = bffDeviceStatusService.isCujoEnabled()) }
                // Parental controls just turned on for this home: the migrate-to-CUJO promo shows once.
                if (bffApiProvider.isCujoEnableFirstTime && !appPreferences.migrateToCujoShown) {
                    // The preference is written before navigating, so a later emission in the same
                    // session, or in any later session, does not show the promo again.
                    appPreferences.migrateToCujoShown = true
                    navigationService.showMigrateToCujo()
                }
            }
        )
    }

    /**
     * Maps one status emission to the modem fields and the network card. While loading,
     * isUnsupported and isAvailable are both false whatever the modem type. Once loaded, an
     * unsupported type gives isUnsupported, a transparent halo and UNSUPPORTED. An HDM error gives
     * isUnavailable and hides the network as unavailable. With no firmware version in the content,
     * available is -1 and no update is offered.
     */
    private fun OverviewViewState.withNetworkStatus(status: NetworkStatusData): OverviewViewState {
        val supported = status.bffModemType.isSupported
        // The content's firmware for this modem model, as the number its last 7 digits make; an update shows while the modem's is below it.
        val available = vaultService.getFirmwareVersion(status.deviceModel)?.version?.filter(Char::isDigit)?.takeLast(7)?.toIntOrNull() ?: -1
        return copy(
            firmwareVersionAvailable = available,
            firmwareUpdateAvailable = available >= 0 && modemService.isNumberBelowLimit(status.modemFirmware, available),
            isLoading = status.loading,
            modemType = status.bffModemType,
            isUnsupported = !status.loading && !supported,
            isUnavailable = status.errorHdm,
            networkViewData = networkViewData.copy(
                isAvailable = !status.loading && !status.errorHdm && supported,
                isLoading = status.loading,
                showTroubleshoot = status.bffModemState == BffModemState.OFFLINE,
                networkName = status.wireless2Ghz.ssid.orEmpty(),
                modemState = status.bffModemState,
                modemType = status.bffModemType,
                modemStateAndType = when {
                    // Support is checked first, so an unsupported modem shows UNSUPPORTED even
                    // when it is online.
                    !supported -> ModemStateAndTypeForNetworkView.UNSUPPORTED
                    status.bffModemState == BffModemState.ONLINE -> ModemStateAndTypeForNetworkView.SUPPORTED_ONLINE
                    status.bffModemState == BffModemState.OFFLINE -> ModemStateAndTypeForNetworkView.SUPPORTED_OFFLINE
                    else -> ModemStateAndTypeForNetworkView.SUPPORTED_UNKNOWN
                },
                isHaloTransparent = !supported
            )
        )
    }

    /**
     * The boosters' part of the network card follows the home network's state: paused, the main
     * booster offline, boosters not connected or poorly connected.
     */
    private fun OverviewViewState.withNetworkData(data: NetworkData) = copy(
        networkViewData = networkViewData.copy(
            boostStatus = when (data.networkState) {
                // Any network state not listed here, including unknown ones, shows the boosters as
                // ONLINE.
                NetworkState.BOOST_NETWORK_PAUSED -> BoostStatusForNetworkView.PAUSED
                NetworkState.BOOST_NETWORK_CONNECTED_MASTER_BOOST_OFFLINE -> BoostStatusForNetworkView.OFFLINE
                NetworkState.BOOST_NETWORK_CONNECTED_BOOSTS_NO_CONNECTED -> BoostStatusForNetworkView.PROBLEM
                NetworkState.BOOST_NETWORK_CONNECTED_BOOSTS_POOR -> BoostStatusForNetworkView.POOR
                else -> BoostStatusForNetworkView.ONLINE
            },
            repeaterCount = data.boostStateCount,
            isCautious = data.ccUpButCujoDown,
            networkPerformanceState = data.networkPerformanceState
        )
    )

    /**
     * Cleared rather than disposed, so the same composite can take the subscriptions of the next
     * attach.
     */
    fun onDetached() {
        attachedDisposables.clear()
    }

    /**
     * Throws if the status subject has not received a value yet.
     */
    fun getCujoStatus(): CCEnabledDevicesStatusData = ccEnabledDevicesStatusService.statusDataSubject.value!!

    fun getExpiredDevicesCount(): Int = expiredDevicesCount

    fun trackPage(page: AnalyticsPage) {
        analyticsService.trackPage(page)
    }

    fun onDialogDismissed() {
        dialogs.onNext(DismissEvent)
    }

    fun onDeviceGroupClicked(deviceGroupId: String, deviceGroupName: String) {
        navigationService.showDeviceProfileOrNonCujo(deviceGroupId, deviceGroupName)
    }

    /**
     * Pauses or unpauses the group; a partial result comes back as a dialog.
     */
    fun onDeviceGroupToggled(deviceGroupId: String) {
        // Runs off the main thread because the pause process is a blocking call, and it picks the
        // CUJO process when parental controls are enabled.
        GlobalScope.launch(Dispatchers.IO) {
            // A thrown error or a null result ends the toggle silently, and no dialog is shown.
            val dialog = runCatching {
                if (bffDeviceStatusService.isCujoEnabled()) deviceGroupsService.cujoDeviceGroupPauseProcess(deviceGroupId)
                else deviceGroupsService.deviceGroupPauseProcess(deviceGroupId)
            }.getOrNull() ?: return@launch
            // The count is stored before the dialog is posted, so the view can read it while it
            // shows the dialog.
            expiredDevicesCount = dialog.devicesList.size
            // Dialogs are published on the main thread, as the view expects.
            withContext(Dispatchers.Main) { dialogs.onNext(dialog) }
        }
    }

    fun onDeviceGroupsFooterClicked() {
        navigationService.showAssignDevices()
    }

    fun onTipClicked(tipId: String) {
        analyticsService.trackPageName(tipId)
        navigationService.showValmetroTips()
    }

    fun onBoosterPauseClicked() = navigationService.showPauseWifi()

    fun onBoosterReplaceClicked() = navigationService.showBoostSetup()

    fun onBoosterResetClicked() = navigationService.showSupportOptions()

    fun onAttachBoosterClicked() = navigationService.showBoostSetup()

    fun onBoosterDialogOkClicked() = onDialogDismissed()

    /**
     * The open dialog is dismissed first, so it does not stay on screen under the booster setup.
     */
    fun onManualInstallClicked() {
        onDialogDismissed()
        navigationService.showBoostSetup()
    }

    /**
     * The tracking key comes from the dialog's content and is reported before the dialog closes
     * and the speed test opens.
     */
    fun onRebootBoosterActionClicked(trackingKey: String) {
        analyticsService.trackPageName(trackingKey)
        onDialogDismissed()
        navigationService.showNetworkSpeedTest()
    }

    fun onRequestCallbackClicked() = navigationService.showContactUs()

    fun onRequestSupportClicked() = navigationService.showContactUs()

    fun onLoginClicked() = navigationService.showLogin()

    fun onCardContentClicked() = navigationService.showValmetroApps()

    /**
     * The data usage card's billing action calls this method too.
     */
    fun onBillingInfoClicked() = navigationService.showWebPage(linkProviderService.buildLink("billing"), true)

    fun onDataUsageBillingClicked() = onBillingInfoClicked()

    /**
     * Hides the service card for good.
     */
    fun onCancelClicked() {
        // Saved to preferences, so the next loadOverview reads false as well; the state is updated
        // so the card hides now.
        appPreferences.valmetroServiceCardEnable = false
        viewStateSubject.onNext { copy(providerServiceCardEnable = false) }
    }

    fun onRestartModemClicked() = navigationService.showModemDetails()

    fun onDevicesPrimaryClicked() = navigationService.showTab(BottomTab.Devices)

    fun onDevicesSecondaryClicked() = navigationService.showPauseWifi()

    fun onDevicesClicked() = navigationService.showTab(BottomTab.Devices)

    fun onDeviceClicked(mac: String, position: Int) {
        navigationService.showDeviceByMac(mac)
    }

    fun onNetworkActionClicked() = navigationService.showSpeedTest()

    fun onNetworkViewClicked() = navigationService.showTab(BottomTab.Network)

    fun onUnpauseAllClicked() = navigationService.showPauseWifi()

    /**
     * Passes the number worked out in withNetworkStatus, which can be -1 when the content has no
     * version.
     */
    fun onFirmwareUpdateClicked() = navigationService.showFirmwareUpdate(viewStateSubject.value!!.firmwareVersionAvailable)

    fun onUnsupportedActionClicked() = navigationService.showWebPageWithHeaders(linkProviderService.getModemHelpLink())

    fun onUnavailableActionClicked() = navigationService.showWebPageWithHeaders(linkProviderService.restartModemLink())

    fun onLocationDeniedActionClicked() {
        // Only asks for the permission; the result is not handled in this class.
        permissionService.request(PermissionService.PermissionType.LOCATION)
    }

    fun onCujoUnavailableActionClicked() = navigationService.showNetworkSecurity()

    override fun onCleared() {
        // Disposed for good here, unlike onDetached, and before the base class cleans up.
        attachedDisposables.dispose()
        super.onCleared()
    }
}
