/*
 * Merges three live sources into one FullDeviceListData published on deviceListSubject: the device
 * list, the paused-device list and booster station status. Because the init block subscribes
 * through combineLatest, onDeviceDataChanged first runs once every source has emitted, and then
 * again on each later emission from any of them. Each run builds devices from the device list,
 * adds station-only devices and placeholders for unmatched paused entries, then applies pause
 * states. It can also start a polling job while a pause is still processing. The other methods
 * trim or query the published list, reset loading, delete a device through the API, or filter list
 * items for display.
 */
package com.valmetro.mywifi.service

import logging.Logger
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.SimpleResponse
import com.valmetro.mywifi.screens.devices.details.ConnectedDeviceType.CONNECTED
import com.valmetro.mywifi.screens.devices.details.ConnectedDeviceType.CONNECTED_TO_BOOST
import com.valmetro.mywifi.screens.devices.details.ConnectedDeviceType.NOT_CONNECTED
import com.valmetro.mywifi.screens.devices.list.DeviceListItem
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.isInvalidText
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

class DeviceListService(
    private val bffDeviceStatusService: BffDeviceStatusService,
    private val boostStatusService: BoostStatusService,
    private val dateTimeProviderService: DateTimeFormatHelper,
    private val modemService: ModemService,
    private val bffApiProvider: BffApiProvider,
) {

    /**
     * Created with a default value, so the value!! reads in removeDeviceLocally succeed before the
     * first combined emission.
     */
    private val pauseDevicesSubject = BehaviorSubject.createDefault(FullDeviceListData())

    /**
     * Keyed by job name, so getOrPut in onDeviceDataChanged creates at most one "deviceRefreshJob"
     * wrapper. cancelJobs leaves entries in place, so the same wrapper is reused later.
     */
    private val jobs  = mutableMapOf<String, SingleJobWrapper>()

    /**
     * Returns the same subject instance, not a copy, so subscribers receive every value published
     * here.
     */
    val deviceListSubject: BehaviorSubject<FullDeviceListData>
        get() = pauseDevicesSubject

    // Waits until the device, paused device and station refresh jobs have finished
    private val refreshDeviceListJob = SingleJobWrapper {
        // listOf evaluates all three job getters before the first join runs, so the joins wait on
        // jobs that were all obtained up front.
        listOf(
            bffDeviceStatusService.getDeviceListJob(),
            bffDeviceStatusService.getPauseDeviceListJob(),
            boostStatusService.getStationsListJob()
        ).forEach { it.join() }
    }


    init {
        // No Triple is produced until each of the three subjects has emitted at least once.
        Observable.combineLatest(
            bffDeviceStatusService.getDeviceListSubject(),
            bffDeviceStatusService.getPauseDeviceListSubject(),
            boostStatusService.statusDataSubject,
            Combiner()
        ).subscribe { onDeviceDataChanged(it) }
    }

    /**
     * Packs the latest value of each source into one Triple, so onDeviceDataChanged receives them
     * as a single argument.
     */
    private class Combiner :
        Function3<DeviceListData, PauseDeviceListData, BoostStatusData, Triple<DeviceListData, PauseDeviceListData, BoostStatusData>> {
        override fun apply(t1: DeviceListData, t2: PauseDeviceListData, t3: BoostStatusData): Triple<DeviceListData, PauseDeviceListData, BoostStatusData> {
            return Triple(t1, t2, t3)
        }
    }

    /**
     * Yields stations whose MAC matches no device in list. For example, devices A and B with
     * stations A and C give one FullDevice, for C. When isCujoOnlineKnown is true, no station-only
     * devices are added.
     */
    private fun buildBoostDevices(list: List<FullDevice>, boostData: BoostStatusData) =
        if (bffApiProvider.isCujoOnlineKnown())
            listOf()
        else
            boostData.stations
                .filter { station -> list.none { it.mac == station.stationMac } }
                .map { station ->
                    val parentName = boostStatusService.getStationParentName(station.stationMac ?: "") ?: ""
                    FullDevice(
                        name = station.stationName ?: "",
                        mac = station.stationMac ?: "",
                        isActive = station.online == "",
                        lastSeen = if (station.lastConnected == null) 0 else dateTimeProviderService.toMillisOrNow(station.lastConnected!!.toLongOrNull()),
                        lastConnected = dateTimeProviderService.toDateTime(station.lastConnected?.toLongOrNull()),
                        ipAddress = station.ipAddress ?: "",
                        connectedDeviceType = if (parentName.isNotEmpty()) CONNECTED_TO_BOOST else NOT_CONNECTED,
                        boosterName = parentName,
                        source = DeviceSource.BOOST
                    )
                }

    /**
     * Cancels every stored job without removing it from the map.
     */
    fun cancelJobs() = jobs.forEach{ it.value.cancelJob() }

    // Polls the paused device list until it reports done: every 2 s for the first 10 tries, then every 5 s
    private fun createDeviceRefreshJob() = SingleJobWrapper {
        // Each delay comes before its try and uses the counter's old value. Counter values 0 to 9
        // give ten waits of 2 s, and every later wait is 5 s, so the first check happens 2 s after
        // start.
        val retryCount = 10
        var currentRetry = 0
        while (isActive) {
            delay(TimeUnit.SECONDS.toMillis(if (currentRetry++ >= retryCount) 5 else 2))
            try {
                if (bffDeviceStatusService.updatePauseDeviceList())
                    break
            } catch (ex: NetworkException) {
                Logger.log("===> exception occurred")
            }
        }
    }

    private fun onDeviceDataChanged(triple: Triple<DeviceListData, PauseDeviceListData, BoostStatusData>) {

        // A list, searched linearly with firstOrNull for each device.
        val stationsMap = triple.third.stations

        val devices = triple.first.devices.map { item ->
            val station = stationsMap.firstOrNull {
                it.stationMac == item.stationMac && it.online == ""
            }
            val parentName = boostStatusService.getStationParentName(item.stationMac ?: "") ?: ""
            // If a device reports connected with no matching station, the result is CONNECTED. A
            // matching station gives CONNECTED_TO_BOOST when a parent name exists, and CONNECTED
            // otherwise, even if the device reports disconnected. Only a disconnected device with
            // no station becomes NOT_CONNECTED.
            val connectedDeviceType = if (item.connected)
                if (station != null && parentName.isNotEmpty()) CONNECTED_TO_BOOST
                else CONNECTED
            else
                if (station != null)
                    if (parentName.isNotEmpty()) CONNECTED_TO_BOOST
                    else CONNECTED
                else
                    NOT_CONNECTED
            FullDevice(
                id = item.deviceId ?: "",
                mac = item.stationMac ?: "",
                name = if (!item.alias.isNullOrEmpty()) item.alias!!
                       else if (!(item.hostName ?: "").isInvalidText()) item.hostName!!
                       else if (!(item.vendorName ?: "").isInvalidText()) item.vendorName!!
                       else item.stationMac ?: "",
                brand = item.brand ?: "",
                model = item.model ?: "",
                operatingSystem = item.operatingSystem ?: "",
                deviceType = item.genericType ?: "",
                hostName = item.hostName ?: "",
                isActive = if (station != null && !bffApiProvider.isCujoOnlineKnown()) true else item.connected,
                lastSeen = if (station != null && !bffApiProvider.isCujoOnlineKnown()) dateTimeProviderService.toMillisOrNow(station.lastConnected?.toLongOrNull()) else item.lastSeen,
                lastConnected = if (station != null && !bffApiProvider.isCujoOnlineKnown()) dateTimeProviderService.toDateTime(station.lastConnected?.toLongOrNull()) else dateTimeProviderService.parseDateTimeOrNull(item.lastConnection),
                deviceManufacturer = item.vendorName ?: "",
                ipAddress = if (station != null && !bffApiProvider.isCujoOnlineKnown()) station.ipAddress ?: "" else item.ipAddress ?: "",
                connectionInterface = item.connectedInterface ?: "",
                pauseAllowed = !item.pauseNotAllowed,
                connectedDeviceType = connectedDeviceType,
                boosterName = parentName,
                source = DeviceSource.BFF,
                isExpired = if (station != null && !bffApiProvider.isCujoOnlineKnown()) false else item.isExpired,
                iconUrl = item.iconUrl ?: "",
                cujo = item.cujo
            )
        }

        // Built from the finished devices list, so station-only devices never duplicate a
        // device-list MAC.
        val boostDevices = buildBoostDevices(devices, triple.third)

        // A paused entry whose MAC appears in neither list becomes an inactive placeholder named
        // by its MAC. It carries its pause state directly.
        val offlineDevices = triple.second.pausedDevices
            .filter { station -> devices.none { it.mac == station.mac } && boostDevices.none { it.mac == station.mac } }
            .map { station ->
                FullDevice(
                    name = station.mac ?: "",
                    mac = station.mac ?: "",
                    isActive = false,
                    pauseState = PauseDeviceState.fromString(station.state ?: ""),
                    connectedDeviceType = NOT_CONNECTED,
                    pauseAllowed = true,
                    source = DeviceSource.BFF
                )
            }

        // With isCujoEnabled, pause entries match by deviceId; otherwise they match by MAC. The
        // first match wins, and unmatched items keep their existing pauseState.
        val finalDeviceList = (devices + boostDevices).map { item ->
            // Find the matching paused device
            val match = triple.second.pausedDevices.firstOrNull { pauseDevice ->
                if (bffDeviceStatusService.isCujoEnabled()) {
                    item.id == pauseDevice.deviceId
                } else {
                    item.mac == pauseDevice.mac
                }
            }
            // If match is found, update pauseState, else return original item
            if (match != null) {
                item.copy(pauseState = PauseDeviceState.fromString(match.state ?: ""))
            } else {
                item
            }
        }

        Logger.log("Updated devices list - BFF ${devices.size} and BOOST ${boostDevices.size}, loading devices ${triple.first.loading}, pause ${triple.second.loading}, stations ${triple.third.loading}")

        // Loading is true while any of the three sources is loading.
        val loading = triple.first.loading || triple.second.loading || triple.third.loading

        if (!loading) {
            // Polling starts only once nothing is loading, some device is PROCESSING, and the
            // paused data asks for polling. Repeated emissions reuse the single stored wrapper.
            if (finalDeviceList.any { it.pauseState == PauseDeviceState.PROCESSING } && triple.second.pollForStatus) {

                val deviceRefreshJob = jobs.getOrPut("deviceRefreshJob") { createDeviceRefreshJob() }
                deviceRefreshJob.getOrStart()

            }
        }

        // Only the two device lists count toward failure; a booster status failure is not
        // included.
        val failed = triple.first.loadingFailed || triple.second.loadingFailed
        // Only these four fields are set in the copy, so other fields keep the values they had on
        // the receiver.
        pauseDevicesSubject.onNext {
            copy(
                devices = finalDeviceList,
                notExistPauseDevices = offlineDevices,
                loading = loading,
                loadingFailed = failed
            )
        }
    }

    /**
     * Counts paused entries that are not RESUMED and adds newDeviceNo. For example, 3 active
     * pauses plus the default 1 gives 4, which is checked against the limit for the modem type.
     * Modem types other than the two listed never exceed the limit.
     */
    fun getPauseDeviceLimit(newDeviceNo: Int = 1): PauseDeviceLimit {
        val devices = bffDeviceStatusService.getPauseDeviceListSubject().value!!.pausedDevices.filter {
            PauseDeviceState.fromString(it.state ?: "") != PauseDeviceState.RESUMED
        }
        val pauseDeviceNo = devices.count() + newDeviceNo
        return when {
            modemService.bffModemType == BffModemType.RG_FIBRE && PauseDeviceLimit.isHubLimitExceeded(pauseDeviceNo) -> PauseDeviceLimit.PAUSE_HUB_LIMIT_EXCEEDED
            modemService.bffModemType == BffModemType.T3200 && PauseDeviceLimit.isT3200LimitExceeded(pauseDeviceNo) -> PauseDeviceLimit.PAUSE_T3200_LIMIT_EXCEEDED
            else -> PauseDeviceLimit.LIMIT_NO_EXCEEDED
        }
    }

    fun resetDeviceList() {
        // Clears the published list first, then resets the sources. Later source emissions rebuild
        // the list.
        pauseDevicesSubject.onNext(FullDeviceListData())
        resetLoadingState()
    }

    /**
     * Uses the current gateway's MAC, or "" when there is no gateway, and returns the response's
     * success flag. The local list is left unchanged.
     */
    suspend fun forgotDevice(deviceId: String): Boolean {
        val currentGateway = bffApiProvider.getAccessPoint()
        val macAddress = currentGateway?.macAddress ?: ""
        return bffApiProvider.callApi<SimpleResponse> {
            it.bffApi.deleteCujoDevice(it.token, it.uuid, it.banId, deviceId, macAddress)
        }.data.success
    }

    fun getRefreshDeviceListJob() = refreshDeviceListJob.getOrStart()

    fun removeDeviceLocally(deviceId: String) {
        // The next source emission rebuilds devices through onDeviceDataChanged, which can bring a
        // removed device back.
        val current = pauseDevicesSubject.value!!.devices
        val newList = current.filter { it.id != deviceId }
        pauseDevicesSubject.onNext { copy(devices = newList) }
    }

    /**
     * When searchIeoRef is false, only items without a profile name are kept. When search4pDevice
     * is true, only items with showRecommendation are kept.
     */
    fun filterDevices(allDevices: List<DeviceListItem>, searchIeoRef: Boolean, search4pDevice: Boolean) =
        allDevices
            .asSequence()
            .let { devices ->
                if (!searchIeoRef) devices.filter { it.profileName.isNullOrEmpty() } else devices
            }.let { devices ->
                if (search4pDevice) devices.filter { it.showRecommendation } else devices
            }.toList()

    fun resetLoadingState() {
        Logger.log("Resetting device list loading state")
        bffDeviceStatusService.resetAll()
        boostStatusService.resetLoadingState()
    }

    /**
     * Drops items that isOlderThanTenDays reports as old and applies the same profile filter as
     * filterDevices. Unlike filterDevices, it always requires showRecommendation on at least one
     * remaining item.
     */
    fun hasFilteredDevices(allDevices: List<DeviceListItem>, searchIeoRef: Boolean) =
        allDevices
            .filterNot { dateTimeProviderService.isOlderThanTenDays(it.lastSeen) }
            .let { devices ->
                if (!searchIeoRef) devices.filter { it.profileName.isNullOrEmpty() } else devices
            }.any { it.showRecommendation }

    /**
     * Equivalent to !isDeviceListAvailable || hasFilteredDevices, so it is true whenever no list
     * is available.
     */
    fun canShowDevices(isDeviceListAvailable: Boolean, hasFilteredDevices: Boolean) =
        !isDeviceListAvailable ||
        isDeviceListAvailable && hasFilteredDevices
}
