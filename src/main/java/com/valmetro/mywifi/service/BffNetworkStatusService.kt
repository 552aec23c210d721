/*
 * Everything the screens read about the gateway comes from one BehaviorSubject seeded with an
 * empty NetworkStatusData. updateNetworkStatus fetches the access point, calls the status endpoint
 * and replaces the subject's value, and the convenience getters read that value back with !!,
 * which the seeding keeps non-null. Refreshes go through a SingleJobWrapper, so callers share one
 * running job. Every write (SSID configure, guest switch, Cujo restart) starts a refresh
 * afterwards without waiting for it. reset cancels the job and reseeds the subject, while the
 * speed-test timestamp in SharedPreferences outlives it.
 */
package com.valmetro.mywifi.service

import android.content.SharedPreferences
import app.boost.UserSession
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.AgentState
import com.valmetro.mywifi.model.bff.GuestDevice
import com.valmetro.mywifi.model.bff.LogicalDeviceStatus
import com.valmetro.mywifi.model.bff.LogicalDeviceStatusList
import com.valmetro.mywifi.model.bff.NetworkCollectionDataUsageWrapper
import com.valmetro.mywifi.model.bff.NetworkStatusResponse
import com.valmetro.mywifi.model.bff.SSIDSetResponse
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Job

/**
 * The gateway's network status from the BFF (homeControlsAndNetworkStatus): modem, SSIDs and
 * passwords, guest Wi-Fi and the Cujo agent, published in [networkStatusSubject]. It also writes
 * SSIDs and passwords (homeControls configure), switches the guest network, restarts the Cujo
 * agent and reads the data usage of the account.
 */
class BffNetworkStatusService(
    private val bffApiProvider: BffApiProvider,
    private val sharedPreferences: SharedPreferences,
    private val mockResponseService: FeatureFlags,
    databaseService: DatabaseService,
    private val linkProviderService: LinkProviderService,
    private val authPreferencesService: UserSession,
    private val customTraceService: PerformanceTracer,
) {

    /**
     * The explicit getNetworkStatusSubject() below would share the JVM name of this property's
     * getter, so the getter is renamed. The default value keeps value!! in the getters non-null.
     */
    @get:JvmName("networkStatusSubjectValue")
    val networkStatusSubject: BehaviorSubject<NetworkStatusData> = BehaviorSubject.createDefault(NetworkStatusData())

    /** A network whose enabled state the user confirmed, for the Wi-Fi tab to apply. */
    val wifiNetworkSubject: PublishSubject<Pair<WifiNetworkType, Boolean>> = PublishSubject.create()

    private val statusJob = SingleJobWrapper { updateNetworkStatus() }
    private var active = true
    private var internetPlanCode = ""

    /** The internet plan name read with the data usage. */
    @get:JvmName("currentPlanName2Value")
    @set:JvmName("currentPlanName2Value")
    var currentPlanName2: String = ""

    /**
     * The property's accessors are renamed above so that this getter and the property do not both
     * compile to getCurrentPlanName2; currentPlanName is a read-only alias.
     */
    fun getCurrentPlanName2(): String = currentPlanName2
    val currentPlanName: String get() = currentPlanName2

    /**
     * All four return the same subject instance; observeNetworkStatus only narrows the type, so
     * its callers cannot push values.
     */
    fun networkStatusSubject(): BehaviorSubject<NetworkStatusData> = networkStatusSubject
    fun getNetworkStatusSubject(): BehaviorSubject<NetworkStatusData> = networkStatusSubject
    fun getNetworkStatus(): BehaviorSubject<NetworkStatusData> = networkStatusSubject
    fun observeNetworkStatus(): Observable<NetworkStatusData> = networkStatusSubject

    /**
     * These read the latest published value, so before any successful refresh they return
     * NetworkStatusData's defaults.
     */
    val currentModemSerial: String get() = networkStatusSubject.value!!.modemSerial
    val currentFirmwareVersion: String get() = networkStatusSubject.value!!.modemFirmware
    val currentModemName: String get() = networkStatusSubject.value!!.modemName
    val primarySsid: String get() = networkStatusSubject.value!!.wireless2Ghz.ssid.orEmpty()
    val ssidKey: String get() = primarySsid

    fun isCujoSupported(): Boolean = networkStatusSubject.value!!.isCujoParamsEnabled

    /** Whether the paused-devices warning may show; dismissing it clears the flag until logout. */
    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive(): Boolean = active

    fun getInternetPlanCode(): String = internetPlanCode

    fun setLastSpeedTestAttempted(timeStamp: String) =
        sharedPreferences.edit().putString(LAST_SPEED_TEST_KEY, timeStamp).apply()

    fun getLastTimeStamp(): String = sharedPreferences.getString(LAST_SPEED_TEST_KEY, "").orEmpty()

    /**
     * Starts a status refresh, or returns the one still running.
     */
    fun refreshStatus(): Job = statusJob.getOrStart()

    /**
     * Each alias starts a refresh if none is running, so even reading refreshJob has that side
     * effect.
     */
    fun refreshJob(): Job = refreshStatus()
    fun getRefreshJob(): Job = refreshStatus()
    @get:JvmName("refreshJobValue")
    val refreshJob: Job get() = refreshStatus()

    /**
     * Without an access point only loading is cleared, the rest of the previous state is kept, and
     * no trace is started.
     */
    suspend fun updateNetworkStatus() {
        val accessPoint = bffApiProvider.getAccessPoint()
        if (accessPoint == null) {
            networkStatusSubject.onNext(networkStatusSubject.value!!.copy(loading = false))
            return
        }
        // The trace starts only after the access point check, and finally stops it whether the
        // call succeeds or throws.
        customTraceService.startTrace("GetNetworkStatus")
        try {
            val response = bffApiProvider.tokenCall { bundle ->
                bundle.bffApi.getNetworkStatus(
                    bundle.token,
                    bundle.uuid,
                    mockResponseService.buildHdmStatusJson(),
                    bundle.banId,
                    accessPoint.organization,
                    accessPoint.productClass,
                    accessPoint.serialNumber,
                    linkProviderService.getProvince(),
                    accessPoint.macAddress,
                )
            }
            // The whole value is replaced, so error flags left by an earlier failed refresh are
            // dropped.
            networkStatusSubject.onNext(toNetworkStatusData(response, accessPoint))
        } catch (e: NetworkException) {
            // On a network failure the last known data stays and only errorHdm marks the failure;
            // other exceptions propagate out of this method.
            networkStatusSubject.onNext(networkStatusSubject.value!!.copy(loading = false, errorHdm = true))
        } finally {
            customTraceService.stopTrace("GetNetworkStatus")
        }
    }

    /**
     * The first matching check wins, so order matters: "NAH-RG" is NAH, not RG_FIBRE; "t3200m"
     * uppercases to T3200M and becomes T3200; an empty class is UNAVAILABLE.
     */
    fun toModemType(productClass: String): BffModemType {
        val name = productClass.uppercase()
        return when {
            name.isEmpty() -> BffModemType.UNAVAILABLE
            name.contains("T3200") -> BffModemType.T3200
            name.contains("NAH") -> BffModemType.NAH
            name.contains("FIBRE") || name.contains("RG") -> BffModemType.RG_FIBRE
            else -> BffModemType.UNSUPPORTED
        }
    }

    private fun toNetworkStatusData(response: NetworkStatusResponse, accessPoint: AccessPointData): NetworkStatusData {
        val hdm = response.hdm
        val measurements = response.apDevice.objectMeasurements
        val ssids = hdm.ssidList
        // Bands are matched on the first character of frequency, as in "2.4GHz" or "5GHz"; only
        // the first match per band is used, and a missing band becomes an empty
        // LogicalDeviceStatus.
        val wireless2Ghz = ssids.firstOrNull { it.frequency?.startsWith("2") == true } ?: LogicalDeviceStatus()
        val wireless5Ghz = ssids.firstOrNull { it.frequency?.startsWith("5") == true } ?: LogicalDeviceStatus()
        // The guest network comes from the 5 GHz entry first, then from 2.4 GHz, and otherwise is
        // an empty GuestDevice.
        val guest = wireless5Ghz.guestDevice ?: wireless2Ghz.guestDevice ?: GuestDevice()
        // Missing measurements count as UNAVAILABLE, which the mapping below turns into
        // BffModemState.UNKNOWN.
        val cloudCheckState = measurements?.cloudcheckState ?: AgentState.UNAVAILABLE
        // Where hdm and the access point or measurements both carry a value, hdm wins unless its
        // value is null or empty: an hdm serial of "" falls back to accessPoint.serialNumber.
        // ccUpButCujoDown is true only when cloud check is ONLINE, the agent is enabled and Cujo
        // itself is not ONLINE.
        return NetworkStatusData(
            loading = false,
            bffModemState = when (cloudCheckState) {
                AgentState.ONLINE -> BffModemState.ONLINE
                AgentState.OFFLINE -> BffModemState.OFFLINE
                else -> BffModemState.UNKNOWN
            },
            bffModemType = toModemType(accessPoint.productClass.orEmpty()),
            modemName = hdm.deviceModel.orEmpty(),
            modemSerial = hdm.serialNumber?.ifEmpty { null } ?: accessPoint.serialNumber.orEmpty(),
            modemIpAddress = hdm.ipAddress?.ifEmpty { null } ?: measurements?.lastIpAddress.orEmpty(),
            modemUptime = measurements?.lastBootupTime.orEmpty(),
            modemFirmware = hdm.firmwareVersion?.ifEmpty { null } ?: measurements?.cpeFirmwareVersion.orEmpty(),
            smartSteeringEnabled = hdm.smartSteeringEnabled,
            wireless2Ghz = wireless2Ghz,
            wireless5Ghz = wireless5Ghz,
            wirelessList = ssids,
            wirelessGuest = guest,
            wirelessGuestPassword = guest.passPhrase,
            deviceModel = hdm.deviceModel.orEmpty(),
            macAddress = hdm.macAddress?.ifEmpty { null } ?: accessPoint.macAddress.orEmpty(),
            cujoState = response.cujo.state,
            errorCujo = response.cujo.error != null,
            cloudCheckState = cloudCheckState,
            isCujoParamsEnabled = hdm.cujoAgentEnableInd,
            isCujoEnabledForFirstTime = hdm.isCujoEnabledForFirstTime,
            ccUpButCujoDown = cloudCheckState == AgentState.ONLINE && hdm.cujoAgentEnableInd && response.cujo.state != AgentState.ONLINE,
            errorHdm = hdm.error != null,
            adultContentFeatureEnabled = response.featureConfig.cujoAdultContentFeatureEnabledInd,
        )
    }

    /**
     * The defaults keep the status's own values; passing null explicitly clears that field in the
     * copy.
     */
    fun copyLogicalDeviceStatus(
        status: LogicalDeviceStatus,
        ssid: String? = status.ssid,
        passPhrase: String? = status.passPhrase,
        guestDevice: GuestDevice? = status.guestDevice,
    ): LogicalDeviceStatus = status.copy(ssid = ssid, passPhrase = passPhrase, guestDevice = guestDevice)

    fun copyGuestDevice(guestDevice: GuestDevice, ssid: String?, passPhrase: String?, enabled: Boolean?): GuestDevice =
        guestDevice.copy(ssid = ssid, passPhrase = passPhrase, ssidEnabled = enabled)

    /**
     * Writes the SSIDs (names, passwords, guest networks) to the gateway, then reads the status back.
     */
    suspend fun setSSIDandPassword(list: List<LogicalDeviceStatus>, smartSteeringEnabled: Boolean): SSIDSetResponse? {
        // Without an access point nothing is sent, null is returned and no refresh starts.
        val accessPoint = bffApiProvider.getAccessPoint() ?: return null
        // The device model in the request comes from the last published status, so it is empty if
        // no refresh has succeeded.
        val status = networkStatusSubject.value!!
        val response = bffApiProvider.tokenCall { bundle ->
            bundle.bffApi.configureSsids(
                bundle.token,
                bundle.uuid,
                bundle.banId,
                accessPoint.organization,
                accessPoint.productClass,
                accessPoint.serialNumber,
                LogicalDeviceStatusList(list, status.deviceModel, accessPoint.serialNumber, smartSteeringEnabled),
                linkProviderService.getProvince(),
            )
        }
        // The refresh is started but not awaited, so the response comes back before the new status
        // is published; if tokenCall throws, no refresh starts.
        refreshStatus()
        return response
    }

    /**
     * Turns the guest network of every band on or off.
     */
    suspend fun applyGuestNetworkSettings(enable: Boolean): SSIDSetResponse? {
        // Each band keeps its own guest device, or the shared wirelessGuest when it has none, with
        // only ssidEnabled changed; an empty wirelessList sends an empty list.
        val status = networkStatusSubject.value!!
        val list = status.wirelessList.map {
            copyLogicalDeviceStatus(it, guestDevice = (it.guestDevice ?: status.wirelessGuest).copy(ssidEnabled = enable))
        }
        return setSSIDandPassword(list, status.smartSteeringEnabled)
    }

    /**
     * Restarts the gateway's Cujo agent; a failed call throws.
     */
    suspend fun restartCujoAgent() {
        // Unlike setSSIDandPassword, a missing access point throws IllegalStateException rather
        // than returning null.
        val accessPoint = bffApiProvider.getAccessPoint() ?: throw IllegalStateException("No access point")
        bffApiProvider.tokenCall { bundle ->
            bundle.bffApi.restartCujo(
                bundle.token,
                bundle.uuid,
                bundle.banId,
                accessPoint.organization,
                accessPoint.productClass,
                accessPoint.serialNumber,
            )
        }
        refreshStatus()
    }

    /**
     * The account's data usage; it also keeps the plan of the active product as the internet plan.
     */
    suspend fun getDataUsages(): NetworkCollectionDataUsageWrapper? {
        val usage = bffApiProvider.tokenCall { bundle -> bundle.bffApi.getDataUsage(bundle.token, bundle.uuid, bundle.banId) }
        // Entries are matched on instanceId against the active product; with no match, the
        // previous plan code is kept.
        usage.internetUsageDetail.firstOrNull { it.instanceId == authPreferencesService.activeUserProduct }?.let {
            internetPlanCode = it.planDescriptionTxt
        }
        return usage
    }

    fun reset() {
        // The running refresh is cancelled before the subject is reseeded with the default state
        // that the getters read.
        statusJob.cancelJob()
        active = true
        currentPlanName2 = ""
        internetPlanCode = ""
        networkStatusSubject.onNext(NetworkStatusData())
    }

    companion object {
        private const val LAST_SPEED_TEST_KEY = "lastSpeedTestAttempted"
    }
}
