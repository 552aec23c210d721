/*
 * Builds the detail screen state for the one booster picked by the constructor's MAC, and drives
 * that booster's restart flow. On construction it injects its services and subscribes to the
 * combined language and booster-status streams. Each distinct pair makes refreshView rebuild the
 * header, device and network sections and push them into stateSubject, which backs
 * viewStateSubject. A restart runs two coroutines started by confirmBoosterRestart: one sends the
 * reboot request, and the other checks access-point reachability every 30 seconds. Either failure
 * path, or onRestartTimeout, cancels the checker and pushes failure dialog content, and onCleared
 * cancels both stored jobs.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.status.StatusNode
import com.valmetro.mywifi.model.boost.tools.InstalledDevice
import com.valmetro.mywifi.model.boost.tools.PasswordResponse
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConnectionState
import com.valmetro.mywifi.service.boost.BoostRebootService
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.boost.SignalStrengthType
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.findSection
import com.valmetro.mywifi.utils.ext.isNotNullOrEmpty
import com.valmetro.mywifi.utils.ext.lacksSection
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.TimeUnit

/**
 * mac selects both the installed-list node and the topology node that this screen shows; both
 * lookups match it by exact string equality.
 */
class NetworkBoostDetailsViewModel(private val mac: String) :
    BaseViewModel<NetworkBoostDetailsViewState>() {

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var boostSignalStrengthService: BoostSignalStrengthService

    @Inject
    lateinit var dateTimeProviderService: DateTimeFormatHelper

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var boostRebootService: BoostRebootService

    /**
     * Seeded with an empty state so it holds a value from the start; refreshView reads detailItems
     * from it to decide whether to emit the missing-device event, and refreshNetworkState edits
     * the list it holds.
     */
    private val stateSubject = BehaviorSubject.createDefault(
        NetworkBoostDetailsViewState()
    )

    /**
     * Compared with a node's connectType to mark wired secondary boosters and to suppress the
     * signal-strength row; the connection-type mapping in refreshView repeats the same literal, so
     * both must change together.
     */
    private val etherConnectType: String = "Ether"

    init {
        // Must run before anything else in init, because every lateinit service below, starting
        // with analyticsService on the next line, throws if read before injection fills it.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.BOOSTER_DEVICES)
        // combineLatest emits only once both sources have emitted, and distinctUntilChanged drops
        // repeated pairs; a language change alone re-runs refreshView with the latest status data
        // so every string is fetched again in the new language.
        addDisposables(
            Observables.combineLatest(
                languageChangeService.languageObservable,
                boostStatusService.statusDataSubject
            )
                .distinctUntilChanged()
                .subscribe { refreshView(it.second) }
        )
    }

    /**
     * These are declared after the init block, so their null initializers run after it; anything
     * the init block assigned to them would be reset to null.
     */
    private var refreshNetworkStateJob: Job? = null
    private var aliveStatusCheckingJob: Job? = null

    override val viewStateSubject get() = stateSubject

    /**
     * Checks the first access-point node of the latest status; if topology or its node list is
     * missing, null is what gets passed to isHostReachable, and that call's result decides.
     */
    private val isApReachable: Boolean
        get() = boostStatusService.isHostReachable(
            boostStatusService.statusDataSubject.value.topologyData?.apNodes?.firstOrNull()?.deviceIp
        )

    /**
     * Sends the failure dialog content built from three strings, in order title, message and
     * button label.
     */
    private fun notifyRestartFailed() {
        dialogs.onNext(
            BoosterDetailDialogContent(
                stringService.getString(R.string.restart_failed_title),
                stringService.getString(R.string.boosterv1_restart_fail_message),
                stringService.getString(R.string.ok),
            )
        )
    }

    /**
     * Called from the reboot coroutine on an IO thread, so these dialog events are emitted off the
     * main thread; the BoosterDeviceItem goes out before the checker is cancelled and before the
     * failure dialog.
     */
    private fun handleRestartFailed() {
        dialogs.onNext(BoosterDeviceItem())
        aliveStatusCheckingJob?.cancel()
        notifyRestartFailed()
    }

    /**
     * time counts seconds. Single node: at 60 s, if the AP is reachable, a BoosterDeviceItem is
     * sent and the job cancels itself. Several nodes: at 60 s a reachable AP only sets isRestarted
     * and adds 5 s (time 65), then at 95 s a second reachable check sends the item. An unreachable
     * AP just keeps the loop waiting.
     */
    private fun aliveStatusCheckingTask(nodesNumber: Int) {
        aliveStatusCheckingJob?.cancel()
        var time = 0L
        // With exactly one installed node, one reachable check is treated as enough; nodesNumber 0
        // goes down the two-check path.
        var isRestarted = nodesNumber == 1
        aliveStatusCheckingJob = GlobalScope.launch(Dispatchers.IO) {
            // The loop has no exit condition of its own; it ends on cancellation, when the next
            // delay throws CancellationException, which the NetworkException catch below does not
            // catch.
            while (true) {
                try {
                    delay(TimeUnit.SECONDS.toMillis(30))
                    time += 30L
                    if (time >= 60 && isApReachable) {
                        if (isRestarted) {
                            dialogs.onNext(BoosterDeviceItem())
                            // After cancelling itself the loop continues into delay, which is
                            // where the cancellation takes effect.
                            aliveStatusCheckingJob?.cancel()
                            continue
                        }
                        time += 5L
                        isRestarted = true
                        delay(TimeUnit.SECONDS.toMillis(5))
                    }
                } catch (e: NetworkException) {
                    Logger.debug("Exception was caught while running restart booster")
                }
            }
        }
    }


    /**
     * Rebuilds all sections from scratch into a new list on each call: a header, then a Device
     * section, then a Network section, each added only when it has content, and finally replaces
     * detailItems in one emission.
     */
    private fun refreshView(statusData: BoostStatusData) {
        val boosterSubSectionList = ArrayList<BoosterDetailSubSection>()

        val installedDevice: InstalledDevice? =
            statusData.installedList?.nodes?.firstOrNull { node -> node.mac == mac }

        if (installedDevice == null) {

            // Only sent while nothing has been shown yet; once sections exist, a status update
            // that lacks this device leaves the last shown sections in place.
            if (stateSubject.value.detailItems.isEmpty()) {

                dialogs.onNext(BoosterHeaderItem())

            }
            return
        }

        val statusNode: StatusNode? =
            statusData.topologyData?.apNodes?.firstOrNull { it.deviceMac == mac }
        // Read from the subject's current value rather than from the statusData argument; it
        // decides restartVisible on the header in both header paths.
        val showMasterBoosterNodeDescription =
            boostStatusService.statusDataSubject.value.masterBoosterType != MasterBoosterType.MODEM

        // The device is installed but absent from the topology: only an offline header is shown,
        // with troubleshooting visible and no device or network sections.
        if (statusNode == null) {
            if (boosterSubSectionList.lacksSection(BoosterSectionType.HEADER)) {
                boosterSubSectionList.add(
                    BoosterDetailSubSection(
                        title = installedDevice.name ?: "",
                        sectionType = BoosterSectionType.HEADER,
                        boosterState = BoostConnectionState.DISCONNECTED,
                        signalStrength = stringService.getString(R.string.offline),
                        isDisconnected = true,
                        troubleshootVisible = true,
                        connectionDescription = stringService.getString(R.string.connection_state_disconnected_description),
                        restartVisible = showMasterBoosterNodeDescription,
                    )
                )
            }
            stateSubject.onNext {
                copy(
                    detailItems = boosterSubSectionList
                )
            }
            return
        }

        // A null signal type from the service counts as NO_SIGNAL.
        var signalStrengthType =
            boostSignalStrengthService.getNodeSignalType(statusData, statusNode)
                ?: SignalStrengthType.NO_SIGNAL
        var connectionState =
            boostSignalStrengthService.toConnectionState(signalStrengthType)

        // Stale data forces DISCONNECTED here, and the override two steps below then turns the
        // signal type into NO_SIGNAL.
        if (statusData.stale) {
            connectionState = BoostConnectionState.DISCONNECTED
        }

        // parentId is compared with the literal text "NULL"; for such a node GOOD_SIGNAL and
        // TOO_CLOSE_SIGNAL are both shown as EXCELLENT_SIGNAL.
        if (installedDevice.parentId == "NULL" && (signalStrengthType == SignalStrengthType.GOOD_SIGNAL || signalStrengthType == SignalStrengthType.TOO_CLOSE_SIGNAL)) {
            signalStrengthType = SignalStrengthType.EXCELLENT_SIGNAL
        }

        // Runs after the promotion above, so a stale root node with GOOD_SIGNAL is first promoted
        // to EXCELLENT and then still ends at NO_SIGNAL.
        if (connectionState == BoostConnectionState.DISCONNECTED) {
            signalStrengthType = SignalStrengthType.NO_SIGNAL
        }

        val isMainBooster = boostStatusService.isModemNode(statusNode)

        val connectionLabel: String
        val status: String
        var errorDescription: String
        // The modem node and Ether-connected boosters skip the signal mapping and get state OK,
        // even when the data is stale. signalStrengthType keeps what the earlier steps set, so
        // status below can still read offline for them.
        if (isMainBooster) {
            connectionLabel = stringService.getString(R.string.wired)
            errorDescription = stringService.getString(R.string.main_booster_description)
            connectionState = BoostConnectionState.OK
        } else if (statusNode.connectType.equals(etherConnectType)) {
            connectionLabel = stringService.getString(R.string.wired)
            errorDescription = stringService.getString(R.string.secondary_wired_booster_description)
            connectionState = BoostConnectionState.OK
        } else {
            when (signalStrengthType) {
                SignalStrengthType.NO_SIGNAL -> {
                    connectionLabel = stringService.getString(R.string.offline)
                    errorDescription = stringService.getString(R.string.connection_state_disconnected_description)
                    connectionState =
                        BoostConnectionState.DISCONNECTED
                }
                SignalStrengthType.POOR_SIGNAL -> {
                    connectionLabel = stringService.getString(R.string.ok)
                    errorDescription = stringService.getString(R.string.connection_state_poor_description)
                    connectionState = BoostConnectionState.POOR
                }
                SignalStrengthType.GOOD_SIGNAL -> {
                    connectionLabel = stringService.getString(R.string.good)
                    errorDescription =
                        stringService.getString(R.string.connection_state_good_too_far_description)
                    connectionState = BoostConnectionState.OK
                }
                SignalStrengthType.EXCELLENT_SIGNAL -> {
                    connectionLabel = stringService.getString(R.string.excellent)
                    errorDescription =
                        stringService.getString(R.string.connection_state_excellent_description)
                    connectionState = BoostConnectionState.OK
                }
                SignalStrengthType.TOO_CLOSE_SIGNAL -> {
                    connectionLabel = stringService.getString(R.string.good)
                    errorDescription =
                        stringService.getString(R.string.connection_state_good_too_close_description)
                    connectionState = BoostConnectionState.OK
                }
                SignalStrengthType.UNSUPPORTED -> {
                    connectionLabel = stringService.getString(R.string.offline)
                    errorDescription = stringService.getString(R.string.connection_state_disconnected_description)
                    connectionState = BoostConnectionState.DISCONNECTED
                }
                else -> {
                    connectionLabel = ""
                    errorDescription = ""
                }
            }
        }

        // status depends only on the signal type, never on the wired branches above; NO_SIGNAL and
        // UNSUPPORTED read offline, and every other type reads online.
        status = when (signalStrengthType) {
            SignalStrengthType.NO_SIGNAL, SignalStrengthType.UNSUPPORTED -> {
                stringService.getString(R.string.offline)
            }
            else -> {
                stringService.getString(R.string.online)
            }
        }

        // isDisconnected and troubleshootVisible come from comparing status with a fresh lookup of
        // the offline string; both lookups use the same resources, so the two match whenever
        // status was set to offline.
        if (boosterSubSectionList.lacksSection(BoosterSectionType.HEADER)) {
            boosterSubSectionList.add(
                BoosterDetailSubSection(
                    title = installedDevice.name ?: "",
                    sectionType = BoosterSectionType.HEADER,
                    boosterState = connectionState,
                    signalStrength = connectionLabel,
                    isDisconnected = status == stringService.getString(R.string.offline),
                    troubleshootVisible = status == stringService.getString(R.string.offline),
                    connectionDescription = errorDescription,
                    restartVisible = showMasterBoosterNodeDescription,
                    isMasterBooster = isMainBooster,
                    connectionIcon = boostSignalStrengthService.getLargeConnectionIcon(
                        statusNode.connectType.orEmpty(), connectionState
                    )
                )
            )
        }

        // Device Subsection
        val deviceSubSectionItems = arrayListOf<BoosterDetailSubSectionItem>()
        // The status row is added without a condition, so deviceSubSectionItems always has at
        // least one item.
        deviceSubSectionItems.add(
            BoosterDetailSubSectionItem(
                title = stringService.getString(R.string.status),
                value = status,
                sectionType = BoosterSectionType.DEVICE
            )
        )
        // A missing uptime is passed as an empty string, and the row is added only if the
        // formatted result is non-empty.
        val upTime = dateTimeProviderService.formatDuration(statusNode.countingTimeFromBootUpToNow ?: "")
        if (upTime.isNotNullOrEmpty()) {
            deviceSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_uptime),
                    value = upTime,
                    sectionType = BoosterSectionType.DEVICE
                )
            )
        }
        if (statusNode.firmwareVersionDevice.isNotNullOrEmpty()) {
            deviceSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_firmware),
                    value = statusNode.firmwareVersionDevice ?: "",
                    sectionType = BoosterSectionType.DEVICE
                )
            )
        }
        if (statusNode.modelName.isNotNullOrEmpty()) {
            deviceSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_model),
                    value = statusNode.modelName ?: "",
                    sectionType = BoosterSectionType.DEVICE
                )
            )
        }
        if (statusNode.serialNumberDevice.isNotNullOrEmpty()) {
            deviceSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_serial_number),
                    value = statusNode.serialNumberDevice ?: "",
                    sectionType = BoosterSectionType.DEVICE
                )
            )
        }

        // Network Subsection
        val networkSubSectionItems = arrayListOf<BoosterDetailSubSectionItem>()
        // Known band codes map to localized labels; any other value is shown raw, and a null
        // connectType leaves connectionType null so the row is skipped.
        var connectionType = when (statusNode.connectType) {
            "2.4G" -> stringService.getString(R.string.connection_type_2G)
            "5G" -> stringService.getString(R.string.connection_type_5G)
            "Ether" -> stringService.getString(R.string.connection_ethernet)
            else -> statusNode.connectType
        }
        connectionType.takeIf { it.isNotNullOrEmpty() }?.let {
            networkSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_connection),
                    value = connectionType ?: "",
                    sectionType = BoosterSectionType.NETWORK
                )
            )
        }

        // Ether nodes get an empty string here, so no signal-strength row is added for wired
        // boosters; for others the RSSI text is shown as received.
        var signalStrengthText: String? =
            if (statusNode.connectType == etherConnectType) "" else statusNode.connectRssi
        signalStrengthText.takeIf { it.isNotNullOrEmpty() }?.let {
            networkSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_signal_strength),
                    value = signalStrengthText ?: "",
                    sectionType = BoosterSectionType.NETWORK
                )
            )
        }
        if (statusNode.stationsNumberConnectedToDevice.isNotNullOrEmpty()) {
            networkSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_connected_devices),
                    value = statusNode.stationsNumberConnectedToDevice ?: "",
                    sectionType = BoosterSectionType.NETWORK
                )
            )
        }
        if (statusNode.bssid2g.isNotNullOrEmpty()) {
            networkSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_2_4_ghz_mac_address),
                    value = statusNode.bssid2g ?: "",
                    sectionType = BoosterSectionType.NETWORK
                )
            )
        }
        if (statusNode.bssid5g.isNotNullOrEmpty()) {
            networkSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.field_5_ghz_mac_address),
                    value = statusNode.bssid5g ?: "",
                    sectionType = BoosterSectionType.NETWORK
                )
            )
        }
        if (statusNode.deviceIp.isNotNullOrEmpty()) {
            networkSubSectionItems.add(
                BoosterDetailSubSectionItem(
                    title = stringService.getString(R.string.ip_address),
                    value = statusNode.deviceIp ?: "",
                    sectionType = BoosterSectionType.NETWORK
                )
            )
        }

        // The device section is always present here, because of the status row, and it starts
        // expanded.
        if (!deviceSubSectionItems.isEmpty() && boosterSubSectionList.lacksSection(BoosterSectionType.DEVICE)) {
            boosterSubSectionList.add(
                BoosterDetailSubSection(
                    title = stringService.getString(R.string.device),
                    detailSubSectionItemList = deviceSubSectionItems,
                    isDefaultExpanded = true,
                    sectionType = BoosterSectionType.DEVICE,
                )
            )
        }

        var subSection = boosterSubSectionList.findSection(BoosterSectionType.DEVICE)
        subSection?.title = stringService.getString(R.string.device)

        // The network section starts expanded only when the device list is empty; since the status
        // row is always present, it starts collapsed in this code.
        if (!networkSubSectionItems.isEmpty() && boosterSubSectionList.lacksSection(BoosterSectionType.NETWORK)) {

            boosterSubSectionList.add(
                BoosterDetailSubSection(
                    title = stringService.getString(R.string.network),
                    detailSubSectionItemList = networkSubSectionItems,
                    isDefaultExpanded = deviceSubSectionItems.isEmpty(),
                    sectionType = BoosterSectionType.NETWORK
                )
            )
        }

        subSection = boosterSubSectionList.findSection(BoosterSectionType.NETWORK)

        subSection?.title = stringService.getString(R.string.network)

        // All sections are emitted together, replacing the previous detailItems.
        stateSubject.onNext {
            copy(
                detailItems = boosterSubSectionList
            )
        }
    }

    //**********************************************************************************************
    // PUBLIC
    //**********************************************************************************************

    fun onRestartTimeout() {
        // Does the same work as handleRestartFailed, but cancels the checker before sending
        // BoosterDeviceItem.
        aliveStatusCheckingJob?.cancel()
        dialogs.onNext(BoosterDeviceItem())
        notifyRestartFailed()
    }

    fun onLedClicked() {
        analyticsService.trackAction(AnalyticsAction.BOOSTER_LED_CLICK_EVENT, AnalyticsPage.BOOSTER_DEVICES)
        navigationService.showBoosterSettings()
    }

    fun confirmBoosterRestart() {
        // With no installed list the count is 0, which goes down the checker's two-check path and
        // is also sent in BoosterSectionItem.
        val nodesNumber = boostStatusService.statusDataSubject.value.installedList?.nodes?.size ?: 0
        // The reachability checker starts before the reboot request is sent, so its 30-second
        // steps count from this confirmation.
        aliveStatusCheckingTask(nodesNumber)
        dialogs.onNext(BoosterSectionItem(nodesNumber))

        analyticsService.trackAction(AnalyticsAction.RESTART_WIFI_BOOSTER_CLICK_EVENT, AnalyticsPage.BOOSTER_DEVICES)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A FAILED result and a NetworkException both end in handleRestartFailed; any
                // other result leaves the checker running until it succeeds or is cancelled.
                val result = boostRebootService.rebootNetwork()
                // A FAILED response goes through handleRestartFailed, like a NetworkException.
                if (result.result == PasswordResponse.PasswordResponseType.FAILED) {
                    handleRestartFailed()
                }
            } catch (e: NetworkException) {
                // Only NetworkException is caught here; it is reported to Crashlytics before the
                // failure dialogs are sent.
                FirebaseCrashlytics.getInstance().recordException(e)
                handleRestartFailed()
            }
        }
    }


    fun onRestartCancelled() {
        analyticsService.trackAction(AnalyticsAction.BOOSTER_RESTART_CANCEL, AnalyticsPage.BOOSTER_DEVICES)
    }

    fun onBackClicked() {
        dialogs.onNext(DismissEvent)
    }

    fun onCloseClicked() {
        dialogs.onNext(DismissEvent)
        navigationService.goBack()
    }

    fun openBoosterDevice() {
        // Both navigation helpers here get the constructor mac, not a value taken from the status
        // data.
        navigationService.showNetworkBoostRemove(mac)
    }

    fun openBoosterSettings() {
        navigationService.showNetworkBoostRename(mac)

    }

    fun openBoosterLink() {
        navigationService.openLink(linkProviderService.getBoosterLink())
    }

    fun onRestartError() {
        analyticsService.trackAction(AnalyticsAction.BOOSTER_RESTART_ERROR, AnalyticsPage.BOOSTER_DEVICES)
    }

    fun showRestartConfirmation() {
        analyticsService.trackAction(AnalyticsAction.BOOSTER_RESTART_CONFIRMATION, AnalyticsPage.BOOSTER_DEVICES)
        dialogs.onNext(BoosterNetworkItem())
    }

    /**
     * The mac parameter shadows the constructor property, so this looks up whichever MAC the
     * caller passes; a new call cancels any refresh still running.
     */
    fun refreshNetworkState(mac: String) {
        refreshNetworkStateJob?.cancel()
        refreshNetworkStateJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val boostStatusData: BoostStatusData = boostStatusService.updateStatusData()
                val device: InstalledDevice? =
                    boostStatusData.installedList?.nodes?.firstOrNull { it.mac == mac }
                // Nothing is emitted when the refreshed data lacks this device.
                device?.let {

                    val header: BoosterDetailSubSection? =
                        stateSubject.value.detailItems.findSection(BoosterSectionType.HEADER)

                    // Mutates the existing header object in place, then re-emits the same list so
                    // observers receive the new name; if no header exists yet, the list is
                    // re-emitted unchanged.
                    header?.title = it.name ?: ""

                    stateSubject.onNext {
                        copy(
                            detailItems = stateSubject.value.detailItems
                        )
                    }
                }
            } catch (e: NetworkException) {
                // Network errors are only logged, and the current state stays as it was.
                Logger.error("NetworkBoostDetailsPagerViewModel: $e")
            }
        }
    }

    /**
     * Both the refresh job and aliveStatusCheckingJob are cancelled here.
     */
    override fun onCleared() {
        refreshNetworkStateJob?.cancel()
        aliveStatusCheckingJob?.cancel()
        super.onCleared()
    }
}
