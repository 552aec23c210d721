/*
 * Merges boost topology, modem and BFF network status, Wi‑Fi connectivity and pause state into one
 * NetworkData value held in a BehaviorSubject, and derives the screen NetworkState and a
 * performance rating from it. Each source is subscribed in init and feeds a handler that reads the
 * subject's current value, copies it with its own fields changed and emits the copy. Every handler
 * runs under the instance lock, the BFF one via a synchronized block inside an IO coroutine, so
 * these read-copy-emit steps never interleave. updateNetworkData is the shared final step that
 * picks the NetworkState.
 */
package com.valmetro.mywifi.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.model.boost.tools.InstalledDevice
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.screens.overview.NetworkState
import com.valmetro.mywifi.service.boost.BoostConnectionState
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService
import com.valmetro.mywifi.service.boost.BoostState
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.NetworkNode
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.boost.BoostPreferences
import app.boost.UserSession
import io.reactivex.rxjava3.kotlin.Observables

/**
 * Combines data from the boost, modem, BFF, plan and connectivity services
 * into a single [NetworkData] subject.
 */
class NetworkDataService(
    private val boostStatusService: BoostStatusService,
    private val boostSignalStrengthService: BoostSignalStrengthService,
    private val boostPreferencesService: BoostPreferences,
    private val wifiConnectivityService: WiFiConnectivityMonitor,
    private val modemService: ModemService,
    private val bffNetworkStatusService: BffNetworkStatusService,
    private val pauseWifiService: PauseWifiService,
    private val databaseService: DatabaseService,
    private val vaultService: VaultService,
    private val customerSummariesService: CustomerSummariesService,
    private val authPreferencesService: UserSession
) {
    /**
     * Starts from a default NetworkData so that value is never empty, and new subscribers receive
     * the latest value at once.
     */
    val networkData = BehaviorSubject.createDefault(NetworkData())

    init {
        // combineLatest emits only after both sources have emitted at least once, then again on
        // every emission from either.
        Observables.combineLatest(
            boostStatusService.statusDataSubject,
            modemService.boostedData
        ) { statusData, isConnectedToBoost ->
            Pair(statusData, isConnectedToBoost)
        }
            .subscribe { data ->
                updateTopology(data.first, data.second)
            }

        // syncBffAndBoost returns a Job, which this subscriber ignores.
        Observables.combineLatest(
            bffNetworkStatusService.networkStatusSubject,
            boostPreferencesService.networkSSIDSubject
        ) { networkStatusData, boostSSID ->
            Pair(networkStatusData, boostSSID)
        }
            .subscribe(::syncBffAndBoost)

        // distinctUntilChanged drops repeats of the same connectivity state, so an unchanged state
        // does not recompute NetworkState.
        wifiConnectivityService.getConnectivityStateSubject()
            .distinctUntilChanged()
            .subscribe { onConnectivityChanged(it) }

        pauseWifiService.wifiState
            .distinctUntilChanged()
            .subscribe { onWifiStateChanged(it) }
    }

    /**
     * Holds the same instance monitor as the other handlers and the synchronized block in
     * syncBffAndBoost.
     */
    @Synchronized
    private fun updateTopology(boostStatusData: BoostStatusData, isConnectedToBoostNetwork: Boolean) {
        // Every early exit below reports the same result: aggregate Gone, master Offline, count 0.
        if (boostStatusData.workingBand.isEmpty()) {
            Logger.warn("Could not get boost working band, aborting topology update")
            updateNetworkData(
                updateBoostStateCount(BoostState.Gone, BoostState.Offline, 0),
                isConnectedToBoostNetwork
            )
            return
        }

        if (boostStatusData.powerTableList.isEmpty()) {
            Logger.warn("Could not get power table list, aborting topology update")
            updateNetworkData(
                updateBoostStateCount(BoostState.Gone, BoostState.Offline, 0),
                isConnectedToBoostNetwork
            )
            return
        }

        val boostInstalledList = boostStatusData.installedList

        // A group id that differs from the stored preference is handled as if no boosts were
        // installed.
        if (boostInstalledList == null || boostPreferencesService.groupId != boostStatusData.groupId) {
            updateNetworkData(
                updateBoostStateCount(BoostState.Gone, BoostState.Offline, 0),
                isConnectedToBoostNetwork
            )
            return
        }

        val topologyListEntries = boostSignalStrengthService.getNetworkTopologyListWithStates(boostStatusData)

        val boostCount = topologyListEntries.size
        // Only topologies of 1 to 5 nodes inclusive are accepted.
        if (boostCount < 1 || boostCount > 5) {
            updateNetworkData(
                updateBoostStateCount(BoostState.Gone, BoostState.Offline, 0),
                isConnectedToBoostNetwork
            )
            return
        }

        // The DISCONNECTED check runs after the POOR check, so Offline wins and the count becomes
        // that of the worst state. For example, 4 nodes with 2 POOR and 1 DISCONNECTED give
        // Offline with count 1, and 4 nodes with none of either give Online with count 4.
        var aggregatedBoostSignalState = BoostState.Online
        var boostStateCount = topologyListEntries.size
        if (topologyListEntries.find { it.connectionState == BoostConnectionState.POOR } != null) {
            aggregatedBoostSignalState = BoostState.Poor
            boostStateCount = topologyListEntries.countByConnectionState(BoostConnectionState.POOR)
        }

        if (topologyListEntries.find { it.connectionState == BoostConnectionState.DISCONNECTED } != null) {
            aggregatedBoostSignalState = BoostState.Offline
            boostStateCount = topologyListEntries.countByConnectionState(BoostConnectionState.DISCONNECTED)
        }

        // The master state comes from the root device's LEDs only, and is Offline when no root
        // device is found.
        val masterBoostDevice: InstalledDevice? = boostStatusService.findRootDevice(boostInstalledList)
        val boostMasterState = masterBoostDevice?.let {
            boostStatusService.getMacBoostState(
                it.mac.orEmpty(),
                boostStatusData.arrayLeds
            )
        } ?: BoostState.Offline

        updateNetworkData(
            updateBoostStateCount(aggregatedBoostSignalState, boostMasterState, boostStateCount),
            isConnectedToBoostNetwork
        )
    }

    /**
     * Takes the best download among up to the first three speed tests in the order the database
     * returns them. When neither the BFF plan name nor the active customer plan resolves to plan
     * details, the result is NONE without a valid session and GREEN with one. Any exception is
     * logged to Crashlytics and also gives GREEN.
     */
    private fun computePerformanceState(data: NetworkData): NetworkPerformanceState {
        try {
            val speedTests = databaseService.getSpeedTests()

            val maxDownload = speedTests
                ?.take(3)
                ?.maxByOrNull { it.maxDownloadThroughputKbits }
            val downloadSpeedKb = maxDownload?.maxDownloadThroughputKbits
            val modemPlan = if (bffNetworkStatusService.currentPlanName2.isNotEmpty())
                bffNetworkStatusService.currentPlanName2
            else
                customerSummariesService.findActivePlan()
            val modemTypePlan = vaultService.getInternetPlanDetail(modemPlan)
            if (modemTypePlan == null) {
                if (!authPreferencesService.hasValidSession()) return NetworkPerformanceState.NONE
                else return NetworkPerformanceState.GREEN
            } else {
                // With no speed test, the plan's own download speed stands in for the measurement.
                // If that is null too, the !! throws and the catch returns GREEN.
                val maxDownloadKb = downloadSpeedKb ?: modemTypePlan.downloadSpeed!!
                return NetworkPerformance.getPerformanceState(
                    data.bffModemState,
                    data.bffModemType,
                    maxDownloadKb,
                    modemTypePlan.downloadSpeed ?: 0,
                    authPreferencesService.hasValidSession()
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Logger.error("Unable to get speed test from database")
            return NetworkPerformanceState.GREEN
        }
    }

    /**
     * Counts the nodes in exactly the given state.
     */
    private fun List<NetworkNode>.countByConnectionState(boostConnectionState: BoostConnectionState): Int =
        filter { it.connectionState == boostConnectionState }.size

    /**
     * Only stores the pause state and emits it without recomputing networkState. The next
     * topology, connectivity or BFF update applies it.
     */
    @Synchronized
    private fun onWifiStateChanged(newState: WifiState) {
        val currentNetworkData = networkData.value
        networkData.onNext(currentNetworkData.copy(pauseWifiState = newState))
    }

    /**
     * Builds a copy of the current value without emitting it. The caller passes it to
     * updateNetworkData.
     */
    private fun updateBoostStateCount(
        aggregatedBoostSignalState: BoostState,
        boostMasterState: BoostState,
        connectedDevicesNumber: Int
    ): NetworkData =
        networkData.value.copy(
            boostStateCount = connectedDevicesNumber,
            boostState = aggregatedBoostSignalState,
            masterBoosterState = boostMasterState
        )

    /**
     * Not synchronized itself, but every caller shown already holds the instance lock when it
     * calls this.
     */
    private fun updateNetworkData(
        networkData: NetworkData,
        isConnectedToBoostNetwork: Boolean
    ) {
        val isHome = networkData.wifiState == WiFiConnectivityState.HOME
        val isMasterConnected = networkData.masterBoosterState !in listOf(BoostState.Offline, BoostState.Gone)
        val isHomeRgFibre =
            modemService.bffModemType == BffModemType.RG_FIBRE && networkData.wifiState == WiFiConnectivityState.HOME

        // The first matching branch wins. For example, HOME with a boost connection, nothing
        // processing, a master booster that is online and boostState Poor, on a modem that is not
        // RG fibre, gives BOOST_NETWORK_CONNECTED_BOOSTS_POOR. An offline master is checked before
        // the aggregate boost states, so it hides them.
        val networkState = if (networkData.pauseWifiState == WifiState.PROCESSING) {
            // A pause request is still being processed; keep the current state
            networkData.networkState
        } else if (networkData.wifiState == WiFiConnectivityState.REMOTE || (isConnectedToBoostNetwork && networkData.boostState == BoostState.Gone)) {
            // REMOTE is checked before the boost connection flag, so it applies whether or not the
            // phone is on the boost network.
            NetworkState.BOOST_NETWORK_CONFIGURED_NO_CONNECTED
        } else if (isConnectedToBoostNetwork.not()) {
            // Reached only when not REMOTE and not connected to the boost network.
            NetworkState.NO_BOOST_NETWORK
        } else if (isHomeRgFibre && boostPreferencesService.boostsInstalledNumber < 2) {
            // RG + Fibre configuration with fewer than two boosts: show the hub connected screen
            NetworkState.HUB_CONNECTED_WITHOUT_BOOSTS
        } else if (isHome && networkData.pauseWifiState == WifiState.PAUSED) {
            // Connected to the Home SSID
            NetworkState.BOOST_NETWORK_PAUSED
        } else if (isHome && !isMasterConnected) {
            // Connected to the Home SSID
            NetworkState.BOOST_NETWORK_CONNECTED_MASTER_BOOST_OFFLINE
        } else if (isHome && networkData.boostState == BoostState.Offline) {
            // Connected to the Home SSID
            NetworkState.BOOST_NETWORK_CONNECTED_BOOSTS_NO_CONNECTED
        } else if (isHome && networkData.boostState == BoostState.Poor) {
            // Connected to the Home SSID
            NetworkState.BOOST_NETWORK_CONNECTED_BOOSTS_POOR
        } else if (isHome && networkData.boostState == BoostState.Online) {
            // Connected to the Home SSID
            NetworkState.BOOST_NETWORK_CONNECTED_BOOSTS_EXCELLENT
        } else {
            // Covers a boost connection whose wifiState is neither HOME nor REMOTE, which keeps
            // the previous state.
            networkData.networkState
        }

        this.networkData.onNext(networkData.copy(networkState = networkState))
    }

    /**
     * Runs in GlobalScope on the IO dispatcher, so the work is not tied to any lifecycle and may
     * finish after later emissions from the sources.
     */
    private fun syncBffAndBoost(data: Pair<NetworkStatusData, String>): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            val networkStatusData = data.first
            // Use the modem's 5 GHz SSID when smart steering is on and either no boost SSID is known
            // or the modem is an RG fibre one; otherwise use the boost SSID
            val networkName =
                if (networkStatusData.modemType.isSupported() && networkStatusData.smartSteeringEnabled && (data.second.isEmpty() || networkStatusData.modemType == BffModemType.RG_FIBRE))
                    // For example, with a supported modem and smart steering on, an empty boost
                    // SSID selects the modem's 5 GHz SSID. A non-empty boost SSID on a modem that
                    // is not RG fibre keeps the boost SSID.
                    networkStatusData.wireless5Ghz.ssid
                else
                    data.second

            // The copy starts from the subject's value read here, under the same lock as the other
            // updates, so none of them is overwritten when the copy is sent.
            synchronized(this@NetworkDataService) {
            // Connectivity is recomputed here instead of read from the subject. The performance
            // rating is computed from this new copy, so it sees the fresh modem state and type,
            // and the database read runs while the lock is held.
            val networkData = networkData.value.copy(
                wifiState = wifiConnectivityService.computeConnectivityState(),
                loading = networkStatusData.loading,
                bffModemState = networkStatusData.modemState,
                bffModemType = networkStatusData.modemType,
                networkName = networkName ?: "",
                ccUpButCujoDown = networkStatusData.ccUpButCujoDown
            ).let { it.copy(networkPerformanceState = computePerformanceState(it)) }

            // A boostedData value that is missing or false counts as not connected to the boost
            // network.
            updateNetworkData(networkData, modemService.boostedData.value == true)
            }
        }
    }

    @Synchronized
    private fun onConnectivityChanged(newState: WiFiConnectivityState) {
        // Replaces only wifiState and then reruns the NetworkState selection with the current
        // boost connection flag.
        val networkData = networkData.value.copy(wifiState = newState)
        updateNetworkData(networkData, modemService.boostedData.value == true)
    }

    @Synchronized
    fun reset() {
        // Emits a fresh default while the source subscriptions stay active, so the next emission
        // from any of them rebuilds its fields on top of the default.
        networkData.onNext(NetworkData())
    }
}
