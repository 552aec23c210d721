/*
 * Keeps stored boost preferences in step with the boost network found by discovery. A refresh runs
 * updateBoostData through one of two SingleJobWrapper jobs. It flags syncing, finds the master
 * boost, stores its URL and calls boostDataSyncStatus. That call pulls status and wireless
 * configuration and decides whether the network is already known. For a known network,
 * replaceBoostConfigurationData copies topology, installed-list and Wi-Fi details into preferences
 * and may push a longer installed list back to the boost. Results go out through the
 * newDeviceState and syncingState subjects, and errors are reported through boostStatusService.
 */
package com.valmetro.mywifi.service.boost

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.status.StatusNode
import com.valmetro.mywifi.model.boost.tools.InstalledDevice
import com.valmetro.mywifi.model.boost.tools.InstalledListDevices
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.Logger
import mocks.BoostTestingMocks
import app.boost.BoostInfo
import app.boost.BoostPreferences

@Instrumented
class BoostDataSyncService(
    private val boostStatusService: BoostStatusService,
    private val boostConfigurationService: BoostConfigurationService,
    private val boostPreferencesService: BoostPreferences,
    private val boostDiscoveryService: BoostDiscoveryService,
    private val customTraceService: PerformanceTracer
) {

    /**
     * Starts false, is set true at the start of updateBoostData and false at its end; as a
     * BehaviorSubject it hands the current value to each new subscriber.
     */
    private val syncingSubject = BehaviorSubject.createDefault(false)
    /**
     * Its status is set true only when an unforced sync meets a network whose group ID or admin
     * password is not known yet; the other paths that touch it set status back to false.
     */
    private val newDeviceSubject = BehaviorSubject.createDefault<NewBoostDevice>(NewBoostDevice())

    /**
     * Unforced refresh; refreshBoostDataSync picks this wrapper or forceRefreshJob according to
     * its flag.
     */
    private val refreshJob = SingleJobWrapper {
        updateBoostData(false)
    }

    private val forceRefreshJob = SingleJobWrapper {
        updateBoostData(true)
    }

    val newDeviceState: BehaviorSubject<NewBoostDevice>
        get() = newDeviceSubject

    val syncingState: BehaviorSubject<Boolean>
        get() = syncingSubject

    /**
     * Returns the incoming forced flag, turned true when a non-empty new installed list is
     * accepted by the boost; boostDataSyncStatus passes this result back to its caller.
     */
    private suspend fun replaceBoostConfigurationData(boostStatusData: BoostStatusData, forced: Boolean = false): Boolean {
        var newForced = forced
        Logger.info("BoostDataSync replaceBoostConfigurationData called - $forced")

        val nodes: List<StatusNode> = boostStatusData.topologyData?.apNodes ?: listOf()
        val deviceNames = nodes.map { it.deviceName }
        val currentInstalledNodes = boostStatusData.installedList?.nodes ?: listOf()
        // The root is the node whose parentId is the literal string "NULL"; with no such node, the
        // master product ID, serial and firmware below are saved as empty strings.
        val rootNode = nodes.firstOrNull { it.parentId == "NULL" }

        Logger.info("BoostDataSync setting installed list size to ${currentInstalledNodes.size}")
        boostPreferencesService.boostsInstalledNumber = currentInstalledNodes.size
        boostPreferencesService.masterIsHub = BoostStatusService.detectMasterBoosterType(boostStatusData.topologyData) == MasterBoosterType.MODEM
        boostPreferencesService.masterProductId = rootNode?.productId ?: ""
        boostPreferencesService.masterSerialNumber = rootNode?.serialNumberDevice ?: ""
        boostPreferencesService.masterFW = rootNode?.firmwareVersionDevice ?: ""
        // Only non-modem nodes that pass the firmware threshold and have both a serial number and
        // a name are kept, stored as a JSON array of BoostInfo.
        val boosts = nodes.filter {
            !boostStatusService.isModemNode(it) && boostStatusService.isFirmwareAtLeast(
                it.firmwareVersionDevice,
                13229
            ) && !it.serialNumberDevice.isNullOrEmpty() && !it.deviceName.isNullOrEmpty()
        }.map {
            BoostInfo(it.serialNumberDevice!!, it.deviceName!!, it.firmwareVersionDevice!!)
        }
        boostPreferencesService.boostsInfo = GsonInstrumentation.toJson(Gson(), boosts)

        // A node is new when its deviceMac matches no installed mac; for example, topology MACs A,
        // B and C with only A installed give new entries B and C, appended after A.
        val newNodes = nodes.filter { newNode ->
            !currentInstalledNodes.any { it.mac == newNode.deviceMac }
        }.map { newNode ->
            InstalledDevice(newNode.deviceMac, buildUniqueDeviceName(newNode.deviceName ?: "", deviceNames), newNode.parentId)
        }

        Logger.info("BoostDataSync installed ${currentInstalledNodes.size}, new ${newNodes.size}")
        // The installed list is written only when something was added, so an unchanged topology
        // sends no request.
        if (newNodes.isNotEmpty()) {
            val newList = currentInstalledNodes + newNodes
            Logger.info("BoostDataSync Setting new installed list")
            if (updateInstalledList(InstalledListDevices(newList))) {
                newForced = true
            }
        }

        // Wi-Fi credentials are taken from the temporary config held by boostStatusService, not
        // from the status data passed in.
        val savedWifiConfig = boostStatusService.tempConfigSubject.value
        Logger.info("BoostDataSync saving wireless configuration from temp with ssid ${savedWifiConfig.ssid} and password ***")
        boostPreferencesService.networkSSID = savedWifiConfig.ssid
        boostPreferencesService.networkPassword = savedWifiConfig.password
        boostPreferencesService.guestNetworkSSID = savedWifiConfig.guestSSID
        boostPreferencesService.guestNetworkPassword = savedWifiConfig.guestPassword
        return newForced
    }

    private suspend fun updateBoostData(forced: Boolean) {
        Logger.info("BoostDataSync updateBoostData called - $forced")

        syncingState.onNext(true)

        delay(timeMillis = TimeUnit.SECONDS.toMillis(1))

        Logger.info("BoostDataSync start, running discovery")

        // A null or empty result means no master boost was found; the status is then marked stale,
        // newDeviceState status is cleared and boostDataSyncStatus is not called.
        val masterBoost = boostDiscoveryService.discover(bufferCount = 3)

        if (masterBoost.isNullOrEmpty()) {
            updateState(newDeviceState) { copy(status = false) }
            boostStatusService.setStaleData()
            Logger.info("BoostDataSync discovery failed")
        } else {
            customTraceService.startTrace("BoostRefreshData")
            boostPreferencesService.boostURL = "${System.getProperty("mywifi.boost.scheme", "https")}://${masterBoost}"
            Logger.info("BoostDataSync found master boost $masterBoost, running sync")

            try {
                boostDataSyncStatus(forced)
                customTraceService.stopTrace("BoostRefreshData")
            } catch (e: NetworkException) {
                boostStatusService.setStaleData()
                Logger.error("BoostDataSyncStatus failed with $e")
                val cause = e.cause
                // Every NetworkException marks data stale. A timeout cause adds an API error only
                // while boostStatusService.initialized is true. An SSL handshake cause adds a
                // certificate error, and other causes add nothing more.
                when {
                    cause is SocketTimeoutException -> {
                        if (boostStatusService.initialized) {
                            boostStatusService.setApiError()
                        }
                    }

                    cause is SSLHandshakeException -> {
                        boostStatusService.setCertificateError()
                    }
                }
            }
        }

        // These closing steps run after both discovery outcomes and after a caught
        // NetworkException; initialized is reset to false, so later timeouts raise no API error
        // until it is set again.
        boostStatusService.setDiscoveryTimeoutError(boostDiscoveryService.discoveryActive.value)
        syncingState.onNext(false)
        boostStatusService.initialized = false
    }

    // Names longer than 14 characters are replaced by the first free numbered default name
    private fun buildUniqueDeviceName(name: String, existing: List<String?>): String {
        // Example: a 19-character name, with existing names that include WIFI BOOST 1, returns
        // WIFI BOOST 2; a name of 14 characters or fewer comes back unchanged even if it
        // duplicates an existing name.
        val maxBoostNameLen = 14
        if (name.length > maxBoostNameLen) {
            var valueToAppend = 0
            var newName: String

            do {
                ++valueToAppend
                newName = "WIFI BOOST $valueToAppend"
            } while (existing.contains(newName))
            return newName
        }
        return name
    }

    /**
     * Returns false when nothing is saved, that is, for an unknown network or for a forced run
     * without an admin password; otherwise it returns the result of replaceBoostConfigurationData.
     */
    suspend fun boostDataSyncStatus(forced: Boolean = true): Boolean {
        Logger.info("BoostDataSync boostDataSyncStatus called - $forced")
        Logger.info("Sync starting, master boost url is ${boostPreferencesService.boostURL}")
        // Status is fetched with remote access allowed, and its group ID is kept as tempGroupId
        // before any comparison, so the ID is stored even when the network proves unknown.
        val status = boostStatusService.updateStatusData(allowRemote = true)
        boostPreferencesService.tempGroupId = status.groupId ?: ""

        val configurations = boostConfigurationService.getWirelessConfiguration(true)

        // For each interface that getBandSupport matches, a non-empty SSID and its password are
        // saved to temporary storage, together with the backhaul flag and the firmware of the
        // first topology node (empty if there is none).
        for (config in configurations.wifiConfig) {
            val interfaceName = config.wifiInterface ?: ""
            val (matchingInterface, backHaulEnabled) = boostConfigurationService.getBandSupport(interfaceName)

            if (matchingInterface) {
                Logger.info("BoostDataSync Found matching wireless interface")
                if (!config.ssid.isNullOrEmpty()) {
                    Logger.info("BoostDataSync Saving new ssid ${config.ssid} and password *** to temp")

                    val tempFW = status.topologyData?.apNodes?.firstOrNull()?.firmwareVersionDevice ?: ""
                    boostStatusService.updateTempSsidNPassword(config.ssid ?: "", config.password ?: "", backHaulEnabled, tempFW)
                }
            }
        }

        Logger.info("BoostDataSync check if group ID same as what we remember")
        // Unforced run: a missing saved group ID, a different group ID or a missing admin password
        // flags a new device and returns before the preferences below are written.
        if (!forced) {
            if (boostPreferencesService.groupId.isEmpty() ||
                boostPreferencesService.groupId != status.groupId || boostPreferencesService.adminPassword.isEmpty()
            ) {
                Logger.info("""BoostDataSync new/changed with
                |ssid: ${boostPreferencesService.networkSSID}
                |admin pass: *** and
                |saved groupId ${boostPreferencesService.groupId} and
                |new boost group id ${status.groupId}""".trimMargin())
                Logger.info("BoostDataSync detect a new or changed network")
                updateState(newDeviceState) {
                    copy(
                        status = true,
                        groupId = status.groupId ?: "",
                        ssid = boostStatusService.tempConfigSubject.value.ssid
                    )
                }
                return false
            }

            Logger.info("BoostDataSync - Not Forced")

            // Known network: the group ID is saved again and the data is replaced without forcing.
            boostPreferencesService.groupId = status.groupId ?: ""
            updateState(newDeviceState) { copy(status = false) }
            return replaceBoostConfigurationData(status)
        } else {
            Logger.info("BoostDataSync - Forced")
            // A forced sync needs a stored admin password; without one, nothing further is
            // written.
            if (boostPreferencesService.adminPassword.isEmpty()) {
                return false
            }

            var newForced = false

            // An empty saved group ID adopts the new one. A different non-null one clears the
            // stored boost preferences, leaves groupId empty and forces the return value to true.
            // A null status groupId alongside a saved one changes nothing.
            when {
                boostPreferencesService.groupId.isEmpty() -> {
                    Logger.info("BoostDataSync no group ID is saved, saving new one")
                    boostPreferencesService.groupId = status.groupId ?: ""
                }
                status.groupId != null && boostPreferencesService.groupId != status.groupId -> {
                    Logger.info("BoostDataSync group ID changed, refreshing data")
                    resetBoostPreferences()
                    newForced = true
                }
            }

            return replaceBoostConfigurationData(status, newForced)
        }
    }

    fun refreshBoostDataSync(forced: Boolean = false) : Job {
        Logger.info("BoostDataSync refreshBoostDataSync called - $forced")
        // Each flag uses its own wrapper, and the returned Job is handed back to the caller.
        return if (forced) {
            forceRefreshJob.getOrStart()
        } else {
            refreshJob.getOrStart()
        }
    }

    /**
     * Clears the admin password, group ID and stored boost details; Wi-Fi credentials, the boost
     * URL and the master serial, product ID and hub flag are left as they are.
     */
    fun resetBoostPreferences() {
        boostPreferencesService.adminPassword = ""
        boostPreferencesService.groupId = ""
        boostPreferencesService.boostsInstalledNumber = 0
        boostPreferencesService.installationProgress = ""
        boostPreferencesService.restoreModalCanceled = false
        boostPreferencesService.boostsInfo = ""
        boostPreferencesService.masterFW = ""
    }

    /**
     * Updates the installed list on the boost.
     */
    suspend fun updateInstalledList(devices: InstalledListDevices): Boolean {
        // Preferences change only when the boost accepts the list; on false they keep their old
        // values and the caller gets false.
        val response = boostConfigurationService.setInstalledList(devices, true)
        if (response) {
            BoostTestingMocks.installedListMock.recordCount(devices.nodes.size)
            boostPreferencesService.boostsInstalledNumber = devices.nodes.size
            boostPreferencesService.installationProgress = ""
            boostPreferencesService.restoreModalCanceled = false
        }
        return response
    }
}
