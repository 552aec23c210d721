/*
 * Keeps the Wi-Fi booster's status in two BehaviorSubjects and refreshes it from the booster API.
 * Each update method wraps boostApiProvider.boostCall in a named performance trace, then emits a
 * copy of the current BoostStatusData with the new fields and cleared error flags. Two
 * SingleJobWrapper jobs run these loads as coroutines; the full job loads all status data, the
 * power table and the Wi-Fi config before the station list. A connectivity change away from HOME
 * clears the station list, and the remaining helpers query topology and installed-device data,
 * finding the root node by the literal string "NULL" in parentId.
 */
package com.valmetro.mywifi.service.boost

import logging.Logger
import app.boost.BoostPreferences
import com.google.gson.JsonParseException
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.status.InstalledList
import com.valmetro.mywifi.model.boost.status.LedColor
import com.valmetro.mywifi.model.boost.status.MacLeds
import com.valmetro.mywifi.model.boost.status.StatusAllDataResponse
import com.valmetro.mywifi.model.boost.status.StatusNode
import com.valmetro.mywifi.model.boost.status.StatusStation
import com.valmetro.mywifi.model.boost.status.StatusTopologyResponse
import com.valmetro.mywifi.model.boost.tools.InstalledDevice
import com.valmetro.mywifi.model.boost.tools.WifiPowerTableResponse
import com.valmetro.mywifi.model.boost.wifi.WirelessConfigurationResponse
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.rest.BoostApiProvider
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.utils.ext.toBooleanFlag
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.net.InetAddress
import kotlinx.coroutines.Job

/**
 * Readers such as hasDeviceNamed and getStationParentName use the subjects' latest value, so their
 * answers reflect whichever update or reset ran last.
 */
class BoostStatusService(
    private val boostApiProvider: BoostApiProvider,
    private val wifiConnectivityService: WiFiConnectivityMonitor,
    private val boostPreferencesService: BoostPreferences,
    private val boostConfigurationService: BoostConfigurationService,
    private val customTraceService: PerformanceTracer,
    private val mockResponseService: FeatureFlags,
    private val analyticsService: AnalyticsService,
) {

    /** Current boost status, updated by the API calls below. */
    val statusDataSubject: BehaviorSubject<BoostStatusData> = BehaviorSubject.createDefault(BoostStatusData())

    /** Temporary SSID and password values while editing. */
    val tempConfigSubject: BehaviorSubject<TempBoostConfigData> = BehaviorSubject.createDefault(TempBoostConfigData())

    /**
     * As a PublishSubject it keeps no current value, so a subscriber receives only pairs emitted
     * after it subscribes.
     */
    val networkTypeSubject: PublishSubject<Pair<WifiNetworkType, Boolean>> = PublishSubject.create()

    var dataLoaded = false
    var initialized = true


    /**
     * The subscription starts in the constructor. distinctUntilChanged drops repeated states, so
     * stations are cleared once per switch away from HOME rather than on every repeated emission.
     */
    init {
        wifiConnectivityService.getConnectivityStateSubject().distinctUntilChanged()
            .subscribe { state -> onConnectivityStateChanged(state) }
    }

    private fun onConnectivityStateChanged(state: WiFiConnectivityState) {
        // Every state other than HOME empties the station list, while topology, LEDs and flags
        // keep their last values.
        if (state != WiFiConnectivityState.HOME) {
            statusDataSubject.onNext { copy(stations = emptyList()) }
        }
    }

    // --- Coroutine Job Wrappers ---

    private val refreshStationsListJob = SingleJobWrapper {
        // Any exception ends loading and sets stationListError; a JsonParseException is
        // additionally reported to analytics.
        try {
            updateStationsList()
        } catch (e: Exception) {
            if (e is JsonParseException) {
                analyticsService.trackBoostPage(BoostAnalyticsPage.BOOST_STAION_API_JSON_ERROR)
            }
            statusDataSubject.onNext { copy(loading = false, stationListError = true) }
        }
    }

    /**
     * The order is fixed: all-data, power table, Wi-Fi config, then stations. If an earlier call
     * throws, the later calls in the same try are skipped.
     */
    private val refreshEverythingJob = SingleJobWrapper {
        try {
            customTraceService.startTrace("BoostGetInitialData")
            updateAllData()
            updateWifiPowerTable()
            updateWifiConfig()
        } catch (e: NetworkException) {
            statusDataSubject.onNext { copy(stale = true) }
        }

        // Runs whether or not the first block succeeded, so the station list can load even when
        // status data is stale.
        try {
            updateStationsList()
            // The initial-data trace is stopped only after the station list loads successfully.
            customTraceService.stopTrace("BoostGetInitialData")
        } catch (e: Exception) {
            if (e is JsonParseException) {
                analyticsService.trackBoostPage(BoostAnalyticsPage.BOOST_STAION_API_JSON_ERROR)
            }
            statusDataSubject.onNext { copy(loading = false, stationListError = true) }
        }
    }

    // --- Reachability ---

    fun isHostReachable(host: String?): Boolean {
        // Blocks the calling thread for the name lookup plus up to the 2000 ms reachability
        // timeout.
        return try {
            val address = InetAddress.getByName(host)
            Logger.debug("Sending ping request $host")
            if (address.isReachable(2000)) {
                Logger.debug("Host is reachable")
                true
            } else {
                Logger.warn("Sorry ! We can't reach to this host")
                false
            }
        } catch (exception: Exception) {
            // Any failure, such as an unresolvable host or a security exception, is reported as
            // unreachable rather than thrown.
            false
        }
    }

    // --- Accessors ---

    fun getStationsListJob(): Job = refreshStationsListJob.getOrStart()

    /**
     * Returns the Job produced by the wrapper's getOrStart for the full refresh.
     */
    fun getEverythingJob(): Job = refreshEverythingJob.getOrStart()

    // --- State Mutations ---

    fun resetLoadingState() {
        // Loading is shown only while connectivity is HOME; for example, with no home connection
        // the flag becomes false.
        statusDataSubject.onNext {
            copy(
                loading = wifiConnectivityService.computeConnectivityState() == WiFiConnectivityState.HOME
            )
        }
    }

    fun setApiError() {
        statusDataSubject.onNext { copy(apiError = true) }
    }

    fun setDiscoveryTimeoutError(value: Boolean) {
        statusDataSubject.onNext { copy(discoveryTimeoutError = value) }
    }

    fun setCertificateError() {
        statusDataSubject.onNext { copy(certificateError = true) }
    }

    fun setStaleData() {
        statusDataSubject.onNext { copy(stale = true) }
        // Stale data also discards any in-progress SSID and password edits and the temporary group
        // id.
        tempConfigSubject.onNext { TempBoostConfigData() }
        boostPreferencesService.tempGroupId = ""
    }

    // --- Data Loading ---

    suspend fun updateStatusData(allowRemote: Boolean = false): BoostStatusData {
        // Runs sequentially, with allowRemote passed to each call. The returned value is the
        // subject's state after all three emissions, not any single response.
        updateAllData(allowRemote)
        updateWifiPowerTable(allowRemote)
        updateWifiConfig(allowRemote)
        return statusDataSubject.value
    }

    suspend fun updateAllData(allowRemote: Boolean = false): StatusAllDataResponse {
        customTraceService.startTrace("BoostGetAllData")

        // If boostCall throws, the exception propagates before any emission, so subscribers keep
        // the previous state.
        val statusAllData = boostApiProvider.boostCall(allowRemote) { getAllStatus() }

        customTraceService.stopTrace("BoostGetAllData")

        // groupId is taken from the nested response object or becomes null. LED keys lose their
        // "_leds" text, and the master type is recomputed from the new topology.
        statusDataSubject.onNext {
            copy(
                topologyData = statusAllData.topologyData,
                installedList = statusAllData.installedList,
                groupId = statusAllData.groupId?.groupId,
                arrayLeds = statusAllData.arrayLeds.stripLedsSuffix(),
                stale = false,
                apiError = false,
                certificateError = false,
                masterBoosterType = detectMasterBoosterType(statusAllData.topologyData)
            )
        }

        return statusAllData
    }

    private suspend fun updateStationsList(): List<StatusStation> {
        customTraceService.startTrace("BoostGetStations")

        // When the feature flag is set, the station list comes from mockResponseService instead of
        // the API.
        val stations = if (mockResponseService.boostStationApiIncorrectJson) {
            mockResponseService.getStationList()
        } else {
            boostApiProvider.boostCall { getStationStatus() }.stations
        }

        customTraceService.stopTrace("BoostGetStations")

        // A successful station load clears loading and every error flag at once.
        statusDataSubject.onNext {
            copy(
                stations = stations,
                loading = false,
                apiError = false,
                certificateError = false,
                stationListError = false
            )
        }

        return stations
    }

    suspend fun updateWifiConfig(allowRemote: Boolean = false): WirelessConfigurationResponse {
        customTraceService.startTrace("BoostGetWirelessConfig")

        val wirelessConfiguration = boostApiProvider.boostCall(allowRemote) { getWifiConfig() }

        customTraceService.stopTrace("BoostGetWirelessConfig")

        for (wifiConfig in wirelessConfiguration.wifiConfig) {
            // A null interface is passed as an empty string to getBandSupport.
            val wifiInterface = wifiConfig.wifiInterface ?: ""
            val (supportsTwoGHz, supportsFiveGHz) = boostConfigurationService.getBandSupport(wifiInterface)
            // Only interfaces that support both bands set guestWifiEnabled. With several such
            // entries the last one wins, and with none the state is left unchanged.
            if (supportsTwoGHz && supportsFiveGHz) {
                // A missing enable value counts as disabled.
                val enabled = wifiConfig.enable?.toBooleanFlag() ?: false
                statusDataSubject.onNext {
                    copy(stale = false, guestWifiEnabled = enabled, apiError = false, certificateError = false)
                }
            }
        }

        return wirelessConfiguration
    }

    suspend fun updateWifiPowerTable(
        allowRemote: Boolean = false,
    ): WifiPowerTableResponse {
        customTraceService.startTrace("BoostGetWifiPowerTable")
        val wifiPowerTable = boostApiProvider.boostCall(allowRemote) { getWifiPowerTable() }
        customTraceService.stopTrace("BoostGetWifiPowerTable")

        // A missing workingBand is stored as an empty string.
        statusDataSubject.onNext {
            copy(
                workingBand = wifiPowerTable.workingBand ?: "",
                powerTableList = wifiPowerTable.powerTableList,
                arrayWorkBand = wifiPowerTable.arrayWorkBand,
                stale = false,
                apiError = false,
                certificateError = false,
            )
        }

        return wifiPowerTable
    }

    // --- Temp Config (for editing) ---

    fun updateTempSsidNPassword(
        ssid: String,
        password: String,
        forGuest: Boolean,
        firmwareVersion: String
    ) {
        // Guest edits are stored only when the first five firmware digits reach 13228. Otherwise a
        // guest edit is silently ignored, while non-guest edits are always stored.
        if (forGuest && isFirmwareAtLeast(firmwareVersion, 13228)) {
            tempConfigSubject.onNext { copy(guestSSID = ssid, guestPassword = password) }
        } else if (!forGuest) {
            tempConfigSubject.onNext { copy(ssid = ssid, password = password) }
        }
    }

    // --- Utility ---

    fun clearData(loading: Boolean = true) {
        // Replaces the whole status with defaults, keeping only the requested loading flag, and
        // resets the temporary edits, group id and dataLoaded.
        statusDataSubject.onNext {
            BoostStatusData(loading = loading)
        }
        tempConfigSubject.onNext { TempBoostConfigData() }
        dataLoaded = false
        boostPreferencesService.tempGroupId = ""
    }

    // --- Convenience Accessors (Node Identification) ---

    /** Returns the root (master) AP node: the node with parentId = "NULL". */
    fun findRootApNode(statusData: StatusTopologyResponse?): StatusNode? =
        statusData?.apNodes?.find { it.parentId == "NULL" }

    /** Returns the AP node at the given index. */
    fun getApNode(statusData: StatusTopologyResponse?, index: Int): StatusNode? =
        statusData?.apNodes?.get(index)

    /** Returns the root (master) installed device: the device with parentId = "NULL". */
    fun findRootDevice(installedList: InstalledList?): InstalledDevice? =
        installedList?.nodes?.find { it.parentId == "NULL" }

    /** Returns the first device that is not the root. */
    fun findFirstExtenderDevice(installedList: InstalledList?): InstalledDevice? =
        installedList?.nodes?.firstOrNull { it.parentId != "NULL" }

    /** Looks up a station's parent AP node name by station MAC address. */
    fun getStationParentName(deviceMac: String): String? {
        // The lookup uses the latest value from statusDataSubject, not data passed in by the caller.
        val station = statusDataSubject.value.stations
            ?.find { it.stationMac == deviceMac }
            ?: return null
        // The station's parentId is matched against apNode deviceId. The result is null when the
        // station is missing, there is no topology, or no node matches.
        val parentId = station.parentId
        return statusDataSubject.value.topologyData?.apNodes
            ?.find { it.deviceId == parentId }?.deviceName
    }

    /** True when the node is the root node. */
    fun isRootNode(node: StatusNode): Boolean = node.parentId == "NULL"

    /** True when the node is the root node and its productId contains "PRV65B444A". */
    fun isModemNode(node: StatusNode): Boolean =
        node.parentId == "NULL" && node.productId?.contains("PRV65B444A") == true

    // --- Business Logic (API-state-dependent) ---

    /** Installed devices, without the master device when the master is a modem. */
    fun getInstalledDevicesWithoutMaster(boostData: BoostStatusData): List<InstalledDevice> {
        val installedList = boostData.installedList
        val apNode = findRootDevice(installedList)
        // If no root device exists, masterId is null and the MODEM filter drops only devices whose
        // mac is null.
        val masterId = apNode?.mac
        val masterBoosterType = boostData.masterBoosterType

        // For BOOSTER the full node list is returned; with no installed list the result is empty.
        if(masterBoosterType == MasterBoosterType.MODEM){
            return installedList?.nodes?.filter { it.mac != masterId } ?: emptyList()
        }
        return installedList?.nodes ?: emptyList()
    }

    /** Checks if a device name is already in use among installed devices. */
    fun hasDeviceNamed(name: String): Boolean =
        statusDataSubject.value.installedList?.nodes?.any { it.name == name } == true

    /** Checks if a device other than the one with the given mac already uses this name. */
    fun hasDuplicateDeviceName(mac: String, name: String): Boolean =
        statusDataSubject.value.installedList?.nodes
            ?.any { it.name == name && it.mac != mac } == true

    /**
     * Compares firmware versions across the network topology.
     * When peerIndex < 1: checks that the root node's firmware is at least a minimum version.
     * Otherwise: checks that the root and the peer at peerIndex have the same firmware version.
     */
    fun compareFirmwareVersions(statusData: StatusTopologyResponse?, peerIndex: Int): Boolean {
        // Any index below 1, including negative ones, takes the minimum-version check instead of a
        // peer comparison.
        if (peerIndex < 1) {
            val root = findRootApNode(statusData)
            // Uses seven digits here, against the default of five.
            return isFirmwareAtLeast(root?.firmwareVersionDevice, 1322902, 7)
        } else {
            val root = findRootApNode(statusData)
            // peerIndex must lie within apNodes, since List.get throws for an index out of range.
            val peer = getApNode(statusData, peerIndex)
            // If neither the root nor the peer is found, both versions are null and the result is
            // true.
            return root?.firmwareVersionDevice == peer?.firmwareVersionDevice
        }
    }

    /** Compares the first [digits] digits of the version string with [minVersion]. */
    fun isFirmwareAtLeast(version: String?, minVersion: Int, digits: Int = 5): Boolean {
        if (version.isNullOrEmpty()) return false
        // Non-digits are removed before truncating. For example, "v1.2.3-45-6" becomes "123456",
        // five digits give 12345, and that is compared with minVersion.
        return Regex("[^0-9]").replace(version, "").take(digits).toInt() >= minVersion
    }

    companion object {

        /**
         * Detects whether the network uses a Modem or Booster as the master device.
         * A modem is identified by a root node whose productId contains "PRV65B444A".
         */
        fun detectMasterBoosterType(statusData: StatusTopologyResponse?): MasterBoosterType {
            // Applies the same root-and-product rule as isModemNode; a missing topology or root
            // node yields BOOSTER.
            val rootNode = statusData?.apNodes?.find { it.parentId == "NULL" }
            val isModem = rootNode?.productId?.contains("PRV65B444A") == true
            return if (isModem) MasterBoosterType.MODEM else MasterBoosterType.BOOSTER
        }
    }

    /**
     * Checks run in order and only the first LED's color counts. A missing mac, an empty LED list
     * or red gives Offline, orange gives Poor, and any other color gives Online.
     */
    fun getMacBoostState(mac: String, arrayLeds: Map<String, MacLeds>): BoostState =
        when {
            !arrayLeds.containsKey(mac) -> BoostState.Offline
            arrayLeds[mac]?.leds.isNullOrEmpty() -> BoostState.Offline
            arrayLeds[mac]?.leds?.get(0)?.color == LedColor.RED -> BoostState.Offline
            arrayLeds[mac]?.leds?.get(0)?.color == LedColor.ORANGE -> BoostState.Poor
            else -> BoostState.Online
        }

    /**
     * Removes every "_leds" occurrence from each key, so "x_leds" becomes "x". If two keys
     * collapse to the same key, mapKeys keeps the later entry, and a null map becomes empty.
     */
    private fun Map<String, MacLeds>?.stripLedsSuffix(): Map<String, MacLeds> =
        this?.mapKeys { (key, _) -> key.replace("_leds", "") } ?: emptyMap()

}
