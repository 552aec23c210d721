/*
 * Builds the view state for the home network tab by merging many service streams into one
 * BehaviorSubject of NetworkViewState. In the init block, four combined subscriptions react to the
 * network name, the topology inputs, location state and recommendation inputs.
 * onNetworkTopologyChange fills in the modem fields first, then either the Boost v2 node list or
 * the sorted v1 booster list. A coroutine loop started by startRefreshingData keeps reloading the
 * services whose subjects feed those streams, until stopRefreshingData cancels it. The click
 * handlers send analytics and navigation calls and read the current state value to decide where to
 * go.
 */
package com.valmetro.mywifi.screens.network

import android.annotation.SuppressLint
import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.main.MainTabScreen
import com.valmetro.mywifi.screens.network.security.NetworkSecurityData
import com.valmetro.mywifi.screens.network.security.NetworkSecurityState
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkData
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkSecurityService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.RecommendationListDataV3
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService
import com.valmetro.mywifi.service.boost.BoostState
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.boost.NetworkNode
import com.valmetro.mywifi.service.boost.NetworkNodeBoostV2
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService
import com.valmetro.mywifi.utils.ext.Nonuplets
import com.valmetro.mywifi.utils.ext.isNotNullOrEmpty
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import logging.Logger
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import app.boost.UserSession

/**
 * The view state lives in viewStateSubject, and every update copies the latest value with onNext,
 * so fields not named in a copy keep their previous values.
 */
class NetworkViewModel: BaseViewModel<NetworkViewState>() {

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    @Inject
    lateinit var networkDataService: NetworkDataService

    @Inject
    lateinit var networkSecurityService: NetworkSecurityService

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var modemService: ModemStatusService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var boostDataSyncService: BoostDataSyncService

    @Inject
    lateinit var permissionService: PermissionService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var boostV2PreferencesService: GroupingPreferences

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var wifiConnectivityService: WiFiConnectivityMonitor

    @Inject
    lateinit var deviceListService: DeviceListService

    @Inject
    lateinit var recommendationService: RecommendationService

    @Inject
    lateinit var valmetroOnlineSecurityService: ValmetroOnlineSecurityService

    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var boostFlowService: BoostFlowService
    @Inject
    lateinit var boostFlowServiceQC: BoostFlowServiceQC

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService

    @Inject
    lateinit var boostSignalStrengthService: BoostSignalStrengthService

    /**
     * Created with a default value, so the subject holds a state from the start; the value!! reads
     * in the click handlers depend on this.
     */
    override val viewStateSubject = BehaviorSubject.createDefault(NetworkViewState())

    /**
     * Holds the single polling loop, so a new start can cancel the loop that is already running.
     */
    private var refreshJob: Job? = null

    init {
        // Must run before anything else in init, because every lateinit service used below throws
        // if it is read before injection.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.NETWORK)

        // Each combineLatest emits only once all of its sources have emitted, and then again on
        // any change. The nine-way combine passes Unit as its ninth value, so the online security
        // status only acts as a trigger. distinctUntilChanged drops repeats of an equal combined
        // value, and onNetworkTopologyChange receives only the first seven values.
        addDisposables(
            boostPreferencesService.networkSSIDSubject
                .subscribe { networkSSID ->
                    viewStateSubject.onNext { copy(networkSSID = networkSSID) }
                },
            Observable.combineLatest(
                boostStatusService.statusDataSubject,
                bffNetworkStatusService.networkStatusSubject,
                wifiConnectivityService.getConnectivityStateSubject(),
                Observable.combineLatest(locationService.locationEnabledSubject, locationService.permissionSubject) { enabled, granted -> enabled && granted },
                networkDataService.networkData,
                networkSecurityService.getStateSubject(),
                ccEnabledDevicesStatusService.statusDataSubject,
                boostV2PreferencesService.boostV2InstalledSubject,
                valmetroOnlineSecurityService.getStatusSubject()
            ) { boostStatusData, networkStatusData, wiFiConnectivityState, isLocationServiceEnabledAndPermissionGranted,
                networkData, networkSecurityStatus, ccEnabledDevices, boostV2Enabled, _ ->
                Nonuplets(
                    boostStatusData,
                    networkStatusData,
                    wiFiConnectivityState,
                    isLocationServiceEnabledAndPermissionGranted,
                    networkData,
                    networkSecurityStatus,
                    ccEnabledDevices,
                    boostV2Enabled,
                    Unit
                )
            }
                .distinctUntilChanged()
                .subscribe { data ->
                    onNetworkTopologyChange(data.first, data.second, data.third, data.fourth, data.fifth, data.sixth, data.seventh)
                },
            Observable.combineLatest(
                locationService.locationEnabledSubject,
                locationService.permissionSubject,
                ::Pair
            )
                .distinctUntilChanged()
                .subscribe(::onLocationPermissionChange),
            Observable.combineLatest(
                recommendationService.recommendationsSubject,
                deviceListService.deviceListSubject,
                ccEnabledDevicesStatusService.statusDataSubject,
                ::Triple
            )
                .distinctUntilChanged()
                .subscribe(::onRecommendationChange)
        )
    }

    /**
     * Takes the pair in the order (service enabled, permission granted), as built by the
     * combineLatest in init.
     */
    @SuppressLint("CheckResult")
    private fun onLocationPermissionChange(pair: Pair<Boolean, Boolean>) {
        val (isLocationServiceEnabled, isLocationPermissionGranted) = pair
        if (isLocationServiceEnabled) {
            onLocationPermissionGranted(isLocationPermissionGranted)
        } else {
            // The location service is off, so this asks for the location permission; a result
            // marked deniedPermanent leads to no action at all.
            permissionService.request(PermissionService.PermissionType.LOCATION)
                .subscribe { result ->
                    if (!result.deniedPermanent) {
                        // On success, re-checks the permission so that permissionSubject, and with
                        // it this handler, sees the new value. The settings screen opens whether
                        // or not the request succeeded.
                        if (result.success) {
                            locationService.checkPermission()
                        }
                        navigationService.openLocationSettings()
                    }
                }
        }
    }

    /**
     * Shows the overlay only when the permission is missing and the stored preference marks it as
     * permanently denied. In every other case, connectivity and boost status are refreshed and the
     * overlay is hidden.
     */
    private fun onLocationPermissionGranted(granted: Boolean) {
        if (!granted && userPreferencesService.deniedPermanent) {
            viewStateSubject.onNext {
                copy(locationDeniedOverlayVisible = true)
            }
        } else {
            wifiConnectivityService.refreshConnectivityState()
            boostStatusService.getEverythingJob()
            viewStateSubject.onNext {
                copy(locationDeniedOverlayVisible = false)
            }
        }
    }

    /**
     * Called for each distinct combined emission. It always pushes the modem and card fields
     * first; the node list changes only on the paths that reach the later onNext calls, and an
     * early return keeps the previous list.
     */
    private fun onNetworkTopologyChange(
        boostStatusData: BoostStatusData,
        networkStatusData: NetworkStatusData,
        wiFiConnectivityState: WiFiConnectivityState,
        isLocationServiceEnabledAndPermissionGranted: Boolean,
        networkData: NetworkData,
        networkSecurityStatus: NetworkSecurityData,
        ccEnabledDevices: CCEnabledDevicesStatusData
    ) {
        // An UNAVAILABLE modem type forces UNKNOWN whatever state was reported, and UNKNOWN in
        // turn blocks onModemClick.
        val modemState =
            if (networkStatusData.modemType == BffModemType.UNAVAILABLE) BffModemState.UNKNOWN else networkStatusData.modemState
        // Example: on HOME with no API or discovery errors and a known modem type, the result is
        // true. When away with location off, the left side is still true because location is
        // missing, but the modem type must be available or the status still loading. The type
        // check reads modemService, not networkStatusData.
        val showAddBoosterOption =
            ((wiFiConnectivityState == WiFiConnectivityState.HOME && !boostStatusData.apiError && !boostStatusData.discoveryTimeoutError) || !isLocationServiceEnabledAndPermissionGranted) &&
                    (modemService.bffModemType != BffModemType.UNAVAILABLE || networkStatusData.loading)
        viewStateSubject.onNext {
            copy(
                modemName = modemService.getModemLabel(modemService.bffModemType, modemState),
                bffModemType = modemService.bffModemType,
                networkState = wiFiConnectivityState,
                bffModemState = modemState,
                showAddBoosterOption = showAddBoosterOption,
                networkPerformanceState = networkData.networkPerformanceState,
                networkSecurityState = networkSecurityStatus.state,
                showSecurityCard = linkProviderService.isNonQuebecRegion()
                        && isLoggedIn() && networkSecurityStatus.state != NetworkSecurityState.NONE,
                ccUpButCujoDown = networkStatusData.ccUpButCujoDown,
                boostApiError = boostStatusData.apiError,
                discoveryTimeoutError = boostStatusData.discoveryTimeoutError
            )
        }

        // Reads the preference's current value directly; the boostV2Enabled value from the combine
        // only re-triggers this method.
        if (boostV2PreferencesService.boostV2Installed) {
            val nodes = ccEnabledDevices.boostV2Devices
                .map {
                    // Uses the 2.4 GHz SSID as the label and falls back to the model name when the
                    // SSID map or that entry is null. isAlive must be non-null here.
                    val ssid24 = it.ssidMap?.ssid2G ?: it.modelName
                    NetworkNodeBoostV2(
                        ssid24,
                        it.deviceId,
                        it.isAlive,
                        if (it.isAlive!!) R.drawable.ic_ethernet else R.drawable.ic_no_internet,
                        if (it.isAlive!!) R.drawable.ic_boost_v2_halo_green else R.drawable.ic_boost_v2_halo_red
                    )
                }
            // Replaces the v2 node list and clears progress; this branch never touches the v1
            // networkNode list.
            viewStateSubject.onNext {
                copy(progressVisible = false, hasBoostV2 = true, networkNodeBoostV2 = nodes.toMutableList())
            }
        } else {
            // Sends this page event on every emission that matches, so repeated emissions send it
            // again.
            if (boostStatusData.discoveryTimeoutError && wiFiConnectivityState == WiFiConnectivityState.HOME) {
                analyticsService.trackBoostPage(BoostAnalyticsPage.BOOST_UDP_TIMEOUT_ON_HOME_ERROR)
            }
            // An empty working band or power table ends the update after the modem fields were
            // pushed, leaving the node list and progress as they were.
            if (boostStatusData.workingBand.isEmpty()) {
                Logger.log("Could not get boost working band, aborting topology update")
                return
            }

            if (boostStatusData.powerTableList.isEmpty()) {
                Logger.log("Could not get power table list, aborting topology update")
                return
            }

            // Outside HOME, or without topology data, the previous node list stays in place.
            if (boostStatusData.topologyData != null && wiFiConnectivityState == WiFiConnectivityState.HOME) {
                // Progress is set here and cleared in the same synchronous call by the onNext at
                // the end of this block.
                viewStateSubject.onNext {
                    copy(progressVisible = true)
                }
                val nodes = boostSignalStrengthService.getNetworkTopologyListWithStates(boostStatusData)

                // Reads the subject's current value rather than the boostStatusData argument, and
                // casts it to BoostStatusData.
                val modemData = boostStatusService.statusDataSubject.value as BoostStatusData
                // The root (master) node of the latest status value; a null result leaves
                // mainBoosterState at Offline and makes every node sort as non-modem.
                val modem = boostStatusService.findRootApNode(modemData.topologyData)

                // Stays Offline when no root node is found, which onBoostStatusClick then treats
                // as an offline booster.
                var mainBoosterState = BoostState.Offline
                if (modem != null) {
                    mainBoosterState = networkData.masterBoosterState
                }
                // Example: with the option allowed, 4 nodes show the add button and 5 or more hide
                // it.
                val addBoosterVisible = showAddBoosterOption && nodes.size < 5 //Limit is 5
                val newBoosterList = arrayListOf<NetworkNode>()
                // Example: nodes Kitchen (MAC A), attic (B) and Basement (C), with root MAC A. For
                // a MODEM master this gives [attic, Basement], dropping the root node. Otherwise
                // it gives [Kitchen, attic, Basement]. Lowercase sorting puts attic before
                // Basement.
                if (boostStatusData.masterBoosterType == MasterBoosterType.MODEM) {
                    sortedNodesWithoutModem(nodes, modem?.deviceMac, newBoosterList, NodeNameComparator())
                } else {
                    // The node matching the modem's MAC goes first, the rest follow sorted by name
                    newBoosterList.addAll(nodes.filter { it.boostMac == modem?.deviceMac })
                    sortedNodesWithoutModem(nodes, modem?.deviceMac, newBoosterList, OtherNodeNameComparator())
                }
                viewStateSubject.onNext {
                    copy(
                        networkNode = newBoosterList,
                        progressVisible = false,
                        mainBoosterState = mainBoosterState,
                        showAddBoosterOption = addBoosterVisible
                    )
                }
            }
        }
    }

    /**
     * Appends to target without clearing it, so anything the caller added earlier stays in front.
     * Nodes whose MAC equals modemMac are skipped, and the rest are sorted with the given
     * comparator.
     */
    private fun sortedNodesWithoutModem(
        nodes: List<NetworkNode>,
        modemMac: String?,
        target: ArrayList<NetworkNode>,
        comparator: Comparator<NetworkNode>
    ) {
        target.addAll(
            nodes.filter { it.boostMac != modemMac }
                .sortedWith(comparator)
        )
    }

    /**
     * The badge count is the device recommendation count plus the firmware messages for access
     * point index 0, looked up by the first other device's ID. With no other devices, the ID is an
     * empty string, and a null message list counts as 0.
     */
    private fun onRecommendationChange(triple: Triple<RecommendationListDataV3, FullDeviceListData, CCEnabledDevicesStatusData>) {
        val devicesRecommendationCount = recommendationService.countMessagesForDevices(triple.second.devices)
        val connectedDevice = triple.third.otherDevices
        val modemMac = connectedDevice.firstOrNull()?.deviceId ?: ""
        val firmwareRecommendation = recommendationService.getMessagingContentForAccessPoint(0, modemMac)
        val modemRecommendationCount = firmwareRecommendation?.size ?: 0

        viewStateSubject.onNext {
            copy(recommendationCount = devicesRecommendationCount + modemRecommendationCount)
        }
    }

    /**
     * The maintenance popup wins over both flows. Otherwise the region check picks which boost
     * flow service starts.
     */
    fun onBoostClick() {
        if (userPreferencesService.boostMaintenancePopupEnable) {
            dialogs.onNext(MainTabScreen())
        } else if (linkProviderService.isNonQuebecRegion()) {
            boostFlowService.start()
        } else {
            boostFlowServiceQC.start()
        }
    }

    /**
     * Dismisses the dialog first, then records the OK action on the network page.
     */
    fun onBoostDialogOkClick() {
        hideBoostDialog()
        analyticsService.trackAction(AnalyticsAction.BOOST_V1_TOGGLE_DIALOG_OK_CLICK_EVENT, AnalyticsPage.NETWORK)
    }

    /**
     * Sends DismissEvent on the shared dialogs stream, which closes whatever dialog is showing.
     */
    fun hideBoostDialog() {
        dialogs.onNext(DismissEvent)
    }
    /**
     * Records the click before opening the home network screen.
     */
    fun onMyHomeNetworkClick() {
        analyticsService.trackAction(AnalyticsAction.ON_MY_HOME_NETWORK_CLICK_EVENT, AnalyticsPage.NETWORK)
        navigationService.openMyHomeNetwork()
    }

    /**
     * Records the click before opening the security management screen.
     */
    fun onManageCujoSecurityClick() {
        analyticsService.trackAction(AnalyticsAction.MANAGE_CUJO_SECURITY_CLICK_EVENT, AnalyticsPage.NETWORK)
        navigationService.openCujoSecurity()
    }

    /**
     * Records the click before opening the recommendations screen.
     */
    fun onShowWifiRecommendationClick() {
        analyticsService.trackAction(AnalyticsAction.SHOW_YOUR_WIFI_RECOMMENDATION_CLICK_EVENT, AnalyticsPage.NETWORK)
        navigationService.openWifiRecommendations()
    }

    /**
     * Records the click before opening the last speed test result.
     */
    fun onLastSpeedTestClick() {
        analyticsService.trackAction(AnalyticsAction.LAST_SPEED_TEST_CLICK_EVENT, AnalyticsPage.NETWORK)
        navigationService.openLastSpeedTest()
    }

    /**
     * Dismisses the boost dialog, records the action, then opens the install manual URL from the
     * link provider.
     */
    fun onInstallManualClick() {
        hideBoostDialog()
        analyticsService.trackAction(AnalyticsAction.BOOST_V1_TOGGLE_DIALOG_INSTALL_MANUAL_CLICK_EVENT, AnalyticsPage.NETWORK)
        navigationService.openUrl(linkProviderService.installManualUrl)
    }

    /**
     * Feeds the showSecurityCard condition in onNetworkTopologyChange.
     */
    fun isLoggedIn(): Boolean{
        return authPreferencesService.hasValidSession()
    }

    /**
     * Opens modem details only on the home network and only when the modem state is known;
     * otherwise the click does nothing.
     */
    fun onModemClick() {
        if (viewStateSubject.value!!.networkState == WiFiConnectivityState.HOME && viewStateSubject.value!!.bffModemState != BffModemState.UNKNOWN) {
            navigationService.openModemDetails()
        }
    }

    /**
     * Booster details are looked up by the node's boost MAC.
     */
    fun onNetworkNodeClick(networkNode: NetworkNode) {
        navigationService.openBoosterDetails(networkNode.boostMac)
    }

    /**
     * A null device ID is passed on as an empty string.
     */
    fun onBoosterV2Click(networkNode: NetworkNodeBoostV2) {
        analyticsService.trackAction(AnalyticsAction.BOOST_V2_DETAILS_CLICK_EVENT, AnalyticsPage.NETWORK)
        navigationService.openBoostV2Details(networkNode.deviceId ?: "")
    }

    /**
     * Asks the location service for a fresh location pulse.
     */
    fun refreshLocation() {
        locationService.pulseLocationRequest()
    }

    /**
     * The modem offline check comes first, so it wins when both are offline. When neither is
     * offline, the click does nothing.
     */
    fun onBoostStatusClick() {
        if (viewStateSubject.value!!.bffModemState == BffModemState.OFFLINE) {
            navigationService.openUrl(linkProviderService.modemOfflineUrl)
        } else if (viewStateSubject.value!!.mainBoosterState == BoostState.Offline) {
            navigationService.openUrl(linkProviderService.boosterOfflineUrl)
        }
    }

    /**
     * Cancelling first keeps only one loop alive. The loop runs on the IO dispatcher in
     * GlobalScope until stopRefreshingData cancels it. Cancellation takes effect at joinAll or
     * delay. The security job is started after the joined jobs finish but is not awaited before
     * the delay.
     */
    fun startRefreshingData() {
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                // the diagnostics card counts the recommendations, which nothing else loads on this tab
                recommendationService.loadRecommendations()
                val jobs = getRefreshJobs()
                jobs.joinAll()
                // the security card's state (advanced security on or off) needs the access point that these jobs fetch
                networkSecurityService.getRefreshJob()
                delay(longTimeoutMillis)
            }
        }
    }

    /**
     * Cancels the loop if one exists; calling it when none is running does nothing.
     */
    fun stopRefreshingData() {
        refreshJob?.cancel()
    }

    /**
     * Always includes the network status and CC devices jobs; the two Boost v1 jobs are added only
     * under the condition below. The loop waits for all of these jobs together.
     */
    private fun getRefreshJobs(): List<Job> {
        val tempList = mutableListOf(
            bffNetworkStatusService.refreshStatus(),
            ccEnabledDevicesStatusService.getRefreshJob()
        )

        // Boost v1 data is only refreshed when Boost v2 is off or has no devices
        if (!boostV2PreferencesService.boostV2Installed || !ccEnabledDevicesStatusService.statusDataSubject.value!!.boostV2Devices.isNotNullOrEmpty()) {
            // Example: with Boost v2 installed and at least one v2 device, only the first two jobs
            // run. Reading value!! needs the CC devices subject to hold a value.
            tempList.add(boostDataSyncService.refreshBoostDataSync())
            tempList.add(boostStatusService.getEverythingJob())
        }

        return tempList
    }

    /**
     * Compares location names after lowercasing with Locale.ROOT, so the order ignores case. Equal
     * names return 0, and sortedWith keeps their input order.
     */
    class NodeNameComparator : Comparator<NetworkNode> {
        override fun compare(o1: NetworkNode, o2: NetworkNode): Int {
            val name1 = o1.locationName.lowercase(Locale.ROOT)
            val name2 = o2.locationName.lowercase(Locale.ROOT)
            return name1.compareTo(name2)
        }
    }

    /**
     * Uses the same case-insensitive name comparison, applied to the non-root nodes when the
     * master is not the modem.
     */
    class OtherNodeNameComparator : Comparator<NetworkNode> {
        override fun compare(o1: NetworkNode, o2: NetworkNode): Int {
            val name1 = o1.locationName.lowercase(Locale.ROOT)
            val name2 = o2.locationName.lowercase(Locale.ROOT)
            return name1.compareTo(name2)
        }
    }
}
