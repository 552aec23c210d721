/*
 * Reads and changes settings on Boost devices through BoostApiProvider, covering passwords, Wi‑Fi
 * configuration, per-node device data and node removal. Each operation makes one boostCall whose
 * lambda picks the request, and most reduce the reply to a Boolean by comparing its result with
 * OK. Wireless updates first read the current configuration, keep only the entries whose interface
 * number getBandSupport classes as main or guest, copy those entries with new values and send just
 * them back. PerformanceTracer brackets the full-status reads with a "BoostGetAllData" trace.
 */
package com.valmetro.mywifi.service.boost

import com.valmetro.mywifi.model.boost.tools.BaseResponse.BaseResponseType
import com.valmetro.mywifi.model.boost.tools.InstalledListDevices
import com.valmetro.mywifi.model.boost.tools.PasswordRequest
import com.valmetro.mywifi.model.boost.tools.PasswordResponse.PasswordResponseType
import com.valmetro.mywifi.model.boost.tools.PasswordResultType
import com.valmetro.mywifi.model.boost.tools.RemoveNodeRequest
import com.valmetro.mywifi.model.boost.wifi.DeviceDataParameters
import com.valmetro.mywifi.model.boost.wifi.WifiConfig
import com.valmetro.mywifi.model.boost.wifi.WifiConfigListRequest
import com.valmetro.mywifi.model.boost.wifi.WirelessConfigurationResponse
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.BoostApiProvider

class BoostConfigurationService(private val boostApiProvider: BoostApiProvider,
                                private val customTraceService: PerformanceTracer
) {

    /**
     * Both strings go into one PasswordRequest, and the reply's result type is returned unchanged
     * instead of being reduced to a Boolean.
     */
    suspend fun changePassword(password: String, passwordCheck: String): PasswordResponseType
            = boostApiProvider.boostCall { setPassword(PasswordRequest(password, passwordCheck)) }.result

    /**
     * The retry flag is forwarded as boostCall's first argument; any result other than
     * BaseResponseType.OK yields false.
     */
    suspend fun checkPassword(password: String, retry: Boolean = false): Boolean =
        boostApiProvider.boostCall(retry) { checkPassword(PasswordRequest(password)) }.let {
            it.result == BaseResponseType.OK
        }

    /**
     * @return a pair of booleans (f,s) where
     *              f indicates if this interface is supported by Boost
     *              s indicates if this interface is a Guest network
     */
    fun getBandSupport(wifiInterface: String) : Pair<Boolean, Boolean> = when (wifiInterface.toIntOrNull() ?: -1) {
        in 100..115 -> Pair(true, false) // Main
        in 200..215 -> Pair(true, false) // Main
        in 116..199 -> Pair(true, true) // Guest
        in 216..299 -> Pair(true, true) // Guest
        else -> Pair(false, false)
    }

    /**
     * walkMesh defaults to true here, while setWirelessConfiguration defaults to false, so the
     * update methods below read with the mesh flag set and write with it cleared.
     */
    suspend fun getWirelessConfiguration(walkMesh: Boolean = true): WirelessConfigurationResponse =
        customTraceService.startTrace("BoostGetAllData")
            .let { boostApiProvider.boostCall(walkMesh) { getWifiConfig() } }
            .also { customTraceService.stopTrace("BoostGetAllData") }


    suspend fun removeNode(mac: String): Boolean =
        boostApiProvider.boostCall { removeNode(RemoveNodeRequest(mac)) }.result == BaseResponseType.OK

    /**
     * setNewestBoostLocation also calls this to write a location onto the node it picks, with
     * ConfigType.UNCONFIGURED.
     */
    suspend fun setDeviceDataParameters(deviceDataParameters: DeviceDataParameters): Boolean =
        boostApiProvider.boostCall { updateDeviceData(deviceDataParameters) }.result == BaseResponseType.OK


    suspend fun setInstalledList(list: InstalledListDevices, walkMesh: Boolean): Boolean =
        boostApiProvider.boostCall(walkMesh) { listInstalledDevices(list) }.result == BaseResponseType.OK

    /**
     * Picks a node by uptime rank from a full status read and stores the location on it; returns
     * false when no node can be picked.
     */
    suspend fun setNewestBoostLocation(location: String, whichBoost: Int): Boolean {
        customTraceService.startTrace("BoostGetAllData")
        val status = boostApiProvider.boostCall { getAllStatus() }
        customTraceService.stopTrace("BoostGetAllData")
        val nodeData = status.topologyData?.apNodes ?: emptyList()
        val installedNodeData = status.installedList?.nodes ?: emptyList()

        // Pair<MAC, UpTimeCount>
        val tmpData = mutableMapOf<String, Int>()
        // Installed nodes are entered first with Int.MAX_VALUE, then topology nodes overwrite the
        // same MAC keys with their parsed uptime, so a node in both lists keeps the topology value
        // and one in neither position appears once.
        tmpData.putAll(installedNodeData.map { Pair(it.mac.orEmpty(), Int.MAX_VALUE) })
        tmpData.putAll(nodeData.map { Pair(it.deviceMac.orEmpty(), it.countingTimeFromBootUpToNow?.toIntOrNull() ?: Int.MAX_VALUE) })
        // Counts back from the end of the ascending order: with uptimes B=10, A=50, C=MAX,
        // whichBoost 0 gives index 2 (C), 1 gives A, and 5 gives -3, clamped to 0 (B); an empty
        // map gives index 0 and then null.
        val targetIndex = (tmpData.size - 1 - whichBoost).let { if (it < 0) 0 else it }
        // sortedWith is stable, so nodes with equal uptime, such as several Int.MAX_VALUE entries,
        // keep their map insertion order.
        val targetMac = tmpData.toList().sortedWith(CompareBySecond()).elementAtOrNull(targetIndex)?.first ?: return false

        // Set Data
        return setDeviceDataParameters(DeviceDataParameters(targetMac, location, DeviceDataParameters.ConfigType.UNCONFIGURED))
    }

    suspend fun setWirelessConfiguration(wifiConfigListRequest: WifiConfigListRequest, walkMesh: Boolean = false): Boolean =
        boostApiProvider.boostCall(walkMesh) { setWifiConfig(wifiConfigListRequest) }.result == PasswordResultType.OK


    suspend fun updateGuestWirelessConfiguration(ssid: String,
                                                 password: String,
                                                 security: String? = null, passwordCheck: String? = null): Boolean {
        // Get current config
        val oldConfigs = getWirelessConfiguration()
        // With no entries there is nothing to edit, so false is returned without a write.
        if (oldConfigs.wifiConfig.isEmpty()) return false
        // Only guest interfaces (supported and guest) are sent; a null security keeps each entry's
        // old encryption.
        val newConfigMap: List<WifiConfig> = oldConfigs.wifiConfig.mapNotNull { old ->
            if (getBandSupport(old.wifiInterface.orEmpty()).let { it.first && it.second }) old.copy(
                passwordCheck = passwordCheck,
                ssid = ssid,
                password = password,
                encryption = security ?: old.encryption) else null
        }
        val wifiList = WifiConfigListRequest(newConfigMap)

        return setWirelessConfiguration(wifiList)
    }

    /**
     * Changes only the SSID, the enable flag ("1" or "0") and passwordCheck on guest entries,
     * leaving password and encryption as read.
     */
    suspend fun updateGuestWirelessConfiguration(ssid: String, isEnabled: Boolean, passwordCheck: String? = null): Boolean {
        // Get current config
        val oldConfigs = getWirelessConfiguration()
        if (oldConfigs.wifiConfig.isEmpty()) return false
        val newConfigMap: List<WifiConfig> = oldConfigs.wifiConfig.mapNotNull { old ->
            if (getBandSupport(old.wifiInterface.orEmpty()).let { it.first && it.second }) old.copy(
                passwordCheck = passwordCheck,
                ssid = ssid,
                enable = if (isEnabled) "1" else "0") else null
        }
        val wifiList = WifiConfigListRequest(newConfigMap)

        return setWirelessConfiguration(wifiList)
    }

    suspend fun updateWirelessConfiguration(ssid: String,
                                            password: String? = null,
                                            security: String? = null,
                                            isVisible: Boolean = false, passwordCheck: String? = null): Boolean {
        // Get current config
        val oldConfigs = getWirelessConfiguration()
        if (oldConfigs.wifiConfig.isEmpty()) return false
        // Only main interfaces (supported and not guest) are kept, and encryption is set to
        // security even when it is null.
        val newConfigMap: List<WifiConfig> = oldConfigs.wifiConfig.mapNotNull { old ->
            if (getBandSupport(old.wifiInterface.orEmpty()).let { it.first && !it.second })
                old.copy(passwordCheck = passwordCheck, ssid = ssid,
                    password = password,
                    encryption = security)
            else null
        }
        val wifiList = WifiConfigListRequest(newConfigMap)

        return setWirelessConfiguration(wifiList, isVisible)
    }

    /** The screens hand in the admin password first: the booster checks it as each entry's password_check. */
    @JvmName("updateWirelessConfigurationAsAdmin")
    suspend fun updateWirelessConfiguration(adminPassword: String, ssid: String,
                                            password: String, isVisible: Boolean = false): Boolean =
        updateWirelessConfiguration(ssid, password, isVisible = isVisible, passwordCheck = adminPassword)



    /**
     * Orders pairs ascending by their Int second value, ignoring the string.
     */
    private class CompareBySecond: Comparator<Pair<String,Int>> {
        override fun compare(o1: Pair<String, Int>, o2: Pair<String, Int>): Int = compareValues(o1.second, o2.second)
    }
}
