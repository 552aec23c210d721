/*
 * Fetches the devices with CC enabled for the current access point and publishes them through a
 * BehaviorSubject. Each snapshot carries Boost V1, Boost V2 and other device lists, plus a loading
 * flag, status and message. A refresh runs getDevicesWithCCEnabledData inside a SingleJobWrapper,
 * and callers obtain it through getRefreshJob. reset cancels that wrapper and republishes the
 * default state. A fetch can also update Boost and grouping preferences and send one analytics
 * event, and updateSsid rewrites SSIDs in the published Boost V2 list.
 */
package com.valmetro.mywifi.service

import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledData
import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledResponse
import com.valmetro.mywifi.model.bff.SimpleResponse
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.hasAnyLinkedDevice
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Job

class CCEnabledDevicesStatusService(
    private val bffApiProvider: BffApiProvider,
    private val bffNetworkStatusService: BffNetworkStatusService,
    private val boostPreferencesService: BoostPreferences,
    private val boostV2PreferencesService: GroupingPreferences,
    private val boostStatusService: BoostStatusService,
    private val mockResponseService: FeatureFlags,
    private val analyticsService: AnalyticsService
){

    /**
     * Starts from a default snapshot, so value already holds a state before any fetch, and
     * updateSsid reads boostV2Devices from it.
     */
    val statusDataSubject = BehaviorSubject.createDefault(CCEnabledDevicesStatusData())
    private val refreshJob = SingleJobWrapper { getDevicesWithCCEnabledData() }

    /**
     * Each early return (no access point, empty serial, unsupported modem) only clears loading and
     * leaves the previously published device lists as they were.
     */
    private suspend fun getDevicesWithCCEnabledData() {
        // first fetch the access point and check that its modem is supported
        val accessPoint = bffApiProvider.getAccessPoint()
        if (accessPoint == null) {
            statusDataSubject.updateState { copy(loading = false) }
            return
        }

        val serial = accessPoint.serialNumber
        if (serial.isNullOrEmpty()) {
            statusDataSubject.updateState { copy(loading = false) }
            return
        }
        // A null productClass is passed to toModemType as an empty string rather than skipping the
        // check.
        val modemType = bffNetworkStatusService.toModemType(accessPoint.productClass ?: "")
        if (modemType == BffModemType.UNSUPPORTED) {
            statusDataSubject.updateState { copy(loading = false) }
            return
        }

        // Only NetworkException is caught; it clears loading and keeps the old lists, while any
        // other exception propagates with loading left unchanged.
        try {
            val deviceResponse = getDevicesWithCCEnabled(serial)
            // Runs before the state is published, so preference changes, including a possible V1
            // reset, are already applied when subscribers see the new lists.
            updateBoostV2Installed(deviceResponse.data.boostV2)
            statusDataSubject.updateState {
                copy(
                    loading = false,
                    boostV1Devices = deviceResponse.data.boostV1,
                    boostV2Devices = deviceResponse.data.boostV2,
                    otherDevices = deviceResponse.data.others,
                    status = deviceResponse.status ?: "",
                    message = deviceResponse.message ?: "",
                )
            }

            // report once when a NAH modem has no Boost V2 devices
            if (modemType == BffModemType.NAH && !boostV2PreferencesService.autoGroupingFailureAnalyticsSent) {
                val isMeshPartiallyLive = deviceResponse.data.boostV2.let {
                    it == null || it.isEmpty()
                }

                if (isMeshPartiallyLive) {
                    analyticsService.trackBoostPage(
                        BoostAnalyticsPage.BOOST_V2_NOT_FOUND_WITH_NAH
                    )
                    // Set only after tracking, so this event is sent at most once while the
                    // preference stays true.
                    boostV2PreferencesService.autoGroupingFailureAnalyticsSent = true
                }
            }
        } catch (e: NetworkException) {
            statusDataSubject.updateState {
                copy(
                    loading = false,
                )
            }
        }
    }

    /**
     * withBffApi supplies the token and uuid, and the extra JSON argument comes from the
     * feature-flag service.
     */
    private suspend fun getDevicesWithCCEnabled(serialNumber: String): DevicesWithCCEnabledResponse = bffApiProvider.withBffApi {
        it.bffApi.getDevicesWithCcEnabled(
            it.token,
            it.uuid,
            mockResponseService.buildBoostV2OfflineJson(),
            serialNumber
        )
    }

    /**
     * Example: an empty groupId with two V2 devices only sets boostV2Installed. A non-empty
     * groupId also needs at least one linked device, otherwise nothing changes. An empty V2 list
     * never changes anything.
     */
    private fun updateBoostV2Installed(boostV2Devices: List<DevicesWithCCEnabledData>) {
        when {
            boostPreferencesService.groupId.isEmpty() && boostV2Devices.isNotEmpty()
                -> boostV2PreferencesService.boostV2Installed = true
            boostPreferencesService.groupId.isNotEmpty() &&
                    boostV2Devices.isNotEmpty() && boostV2Devices.hasAnyLinkedDevice() -> {
                // keep V2 and clear the V1 data
                boostV2PreferencesService.boostV2Installed = true
                // Both branches read groupId before this reset, so clearing the V1 data cannot
                // affect which branch was taken.
                boostPreferencesService.reset()
                boostStatusService.clearData(false)
            }
        }
    }

    /**
     * Cancels the wrapped fetch, then replaces every field, including all device lists, with the
     * defaults.
     */
    fun reset() {
        refreshJob.cancelJob()
        statusDataSubject.onNext(CCEnabledDevicesStatusData())
    }

    /**
     * Returns the Job from getOrStart, which callers can join to wait until the fetch has updated
     * the state.
     */
    fun getRefreshJob(): Job {
        return refreshJob.getOrStart()
    }

    /**
     * Unlike the device fetch, this call also passes banId and a different feature-flag JSON, and
     * its response is returned without touching statusDataSubject.
     */
    suspend fun restartBooster(serialNumber: String): SimpleResponse = bffApiProvider.withBffApi {
        it.bffApi.rebootAccessPoint(
            it.uuid,
            it.banId,
            it.token,
            mockResponseService.buildEnvJson(),
            serialNumber,
        )
    }

    /**
     * Matches on ssid2G only. Example: [A ssid2G=home, B ssid2G=guest] with oldSsid=home gives [A
     * with newSsid, B unchanged]. Order is kept, and devices with a null ssidMap are kept as they
     * are.
     */
    fun updateSsid(oldSsid: String, newSsid: String) {
        val newList = mutableListOf<DevicesWithCCEnabledData>()
        statusDataSubject.value.boostV2Devices.forEach {
            newList.add(
                if (it.ssidMap?.ssid2G == oldSsid) {
                    // Rebuilds the entry field by field, changing only ssid2G inside ssidMap.
                    DevicesWithCCEnabledData(
                        deviceId = it.deviceId,
                        isAlive = it.isAlive,
                        ssidMap = it.ssidMap?.copy(ssid2G = newSsid),
                        modelName = it.modelName,
                        ipAddress = it.ipAddress,
                        firmwareVersion = it.firmwareVersion,
                        lastBootupTime = it.lastBootupTime,
                        cpeBootupTime = it.cpeBootupTime,
                        serialNumber = it.serialNumber
                    )
                } else {
                    it
                }
            )
        }
        statusDataSubject.updateState {
            copy(
                boostV2Devices = newList
            )
        }
    }
}
