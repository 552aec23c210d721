/*
 * Keeps the details state of one booster, chosen by MAC, up to date from the boost status stream.
 * Each BoostStatusData is searched first in the installed list and then in the topology's AP
 * nodes, and the result becomes one of three outcomes: a not-found screen event, a title-only
 * state, or a full state. Injection in init has to run before the subscription, because
 * refreshView reads the injected services. The navigation methods just forward to
 * NavigationService.
 */
package com.valmetro.mywifi.screens.network.details

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.boost.status.StatusNode
import app.account.BaseViewModel
import com.valmetro.mywifi.screens.NavigationEvent
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.SignalStrengthType
import com.valmetro.mywifi.service.platform.DateTimeProviderService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class NetworkBoostDetailsViewModel(
    private val mac: String
) : BaseViewModel<NetworkBoostDetailsViewState>() {

    /**
     * The default empty state means a renderer subscribing before the first status update still
     * receives a value at once.
     */
    override val viewStateSubject = BehaviorSubject.createDefault(NetworkBoostDetailsViewState())

    /**
     * The lateinit fields are declared below this block but have no initializers, so the values
     * injected here are not overwritten when those declarations run.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        addDisposables(
            boostStatusService
                .statusUpdates()
                .subscribe(Consumer { refreshView(it)
                })
        )
    }

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var boostSignalStrengthService: BoostSignalStrengthService

    @Inject
    lateinit var dateTimeProviderService: DateTimeProviderService
    @Inject
    lateinit var linkProviderService: LinkProviderService

    /**
     * A MAC missing from the installed list emits BoostNotFoundEvent. One present there but
     * missing from the topology gets a title-only state. Otherwise the full details are copied
     * into the current state.
     */
    private fun refreshView(boostStatusData: BoostStatusData) {
        val updatedMesh = boostStatusData.installedList?.nodes?.firstOrNull { it.mac == mac }
        if (updatedMesh == null) {
            screenEvents().onNext(BoostNotFoundEvent())
        } else {
            val updatedBoostNode: StatusNode? = boostStatusData.topology
                ?.apNodes
                ?.firstOrNull { it.deviceMac == mac }
            if (updatedBoostNode == null) {
                // This builds a fresh state from defaults instead of copying, so details from an
                // earlier update are cleared and only the mesh name remains.
                viewStateSubject.onNext(NetworkBoostDetailsViewState(title = updatedMesh.name ?: ""))
            } else {
                // A null result from the signal service is treated as NO_SIGNAL, which leaves the
                // troubleshoot button as the enabled one only if NO_SIGNAL's level is below
                // POOR_SIGNAL's.
                val signalStrengthType = boostSignalStrengthService.getSignalStrength(
                    boostStatusData,
                    updatedBoostNode
                ) ?: SignalStrengthType.NO_SIGNAL
                // When the mesh entry's parentId is the literal string "NULL", GOOD and TOO_CLOSE
                // are raised to EXCELLENT; for example, GOOD_SIGNAL with parentId "NULL" is stored
                // as EXCELLENT_SIGNAL and shown with the excellent texts.
                val newSignalStrengthType = if(updatedMesh.parentId == "NULL"){
                    if(signalStrengthType == SignalStrengthType.GOOD_SIGNAL || signalStrengthType == SignalStrengthType.TOO_CLOSE_SIGNAL)
                        SignalStrengthType.EXCELLENT_SIGNAL
                    else signalStrengthType
                }
                else signalStrengthType
                val connectRssi = updatedBoostNode.connectRssi
                val connectType = updatedBoostNode.connectType

                // The RSSI is blanked for an "Ether" link; a null RSSI still becomes "" in the
                // copy below.
                val signalStrength = if(connectType != ethernetConnectType) connectRssi else ""
                viewStateSubject.updateState {
                    // A missing uptime is passed to both formatters as "".
                    val uptime = updatedBoostNode.countingTimeFromBootUpToNow ?: ""
                    val formattedUpTime = dateTimeProviderService.formatUptime(uptime)
                    copy(
                        title = updatedBoostNode.deviceName ?: "",
                        signalStrengthType = newSignalStrengthType,
                        devicesConnected = updatedBoostNode.stationsNumberConnectedToDevice?.toInt()
                            ?: 0,
                        uptime = formattedUpTime,
                        uptimeContentDescription = dateTimeProviderService.formatUptimeContentDescription(uptime),
                        connectionType = updatedBoostNode.connectType ?: "",
                        signalStrength = signalStrength ?: "",
                        firmwareVersion = updatedBoostNode.firmwareVersionDevice ?: "",
                        modelName = updatedBoostNode.modelName ?: "",
                        serialNumber = updatedBoostNode.serialNumberDevice ?: "",
                        mac24Ghz = updatedBoostNode.bssid2g ?: "",
                        mac5Ghz = updatedBoostNode.bssid5g ?: "",
                        ipAddress = updatedBoostNode.deviceIp ?: ""
                    )
                }
            }
        }
    }


    /**
     * Emits GoBack to screen observers before asking the navigation service to go back.
     */
    fun goBack() {
        screenEvents().onNext(NavigationEvent.GoBack)
        navigationService.goBack()
    }

    fun navigateToRemove() {
        navigationService.navigateToRemove(mac)
    }

    fun navigateToRename() {
        navigationService.navigateToRename(mac)
    }

    fun navigateToTroubleshoot() {
        // Troubleshooting opens a link from LinkProviderService and does not use this booster's
        // MAC.
        navigationService.navigateToTroubleshooting(linkProviderService.troubleshootLink())
    }

    private val ethernetConnectType: String
        get() = "Ether"
}
