/*
 * Keeps two observable, in-memory lists for the Wi-Fi screens: the connected stations and the
 * pause state of devices. Both are filled from backend calls made through bffApiProvider. Two
 * kinds of backend are served, chosen per call by isCujoEnabled(): entries are keyed by deviceId
 * on one path and by mac on the other. Pause toggles change the subject first, with PROCESSING
 * states, then call the backend, then settle or roll back the entries. Background refreshes run
 * through two SingleJobWrapper instances, and resetAll returns everything to defaults.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AgentState
import com.valmetro.mywifi.model.bff.DeviceStateRequest
import com.valmetro.mywifi.model.bff.DeviceStateResponse
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.model.bff.PauseUnPauseRequest
import com.valmetro.mywifi.model.bff.PauseWifiResponse
import com.valmetro.mywifi.model.bff.RenameCujoStationBody
import com.valmetro.mywifi.model.bff.RenameStationBody
import com.valmetro.mywifi.model.bff.ResponseObject
import com.valmetro.mywifi.model.bff.SimpleResponse
import com.valmetro.mywifi.model.bff.StationListResponse
import com.valmetro.mywifi.model.bff.StatusResponse
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.update
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Job

class BffDeviceStatusService(
    private val bffApiProvider: BffApiProvider,
    private val modemService: ModemService,
    internal val linkProviderService: LinkProviderService,
    internal val mockResponseService: FeatureFlags,
    private val customTraceService: PerformanceTracer,
) {

    /**
     * Holds the latest station list and loading flags. As a BehaviorSubject it replays the current
     * value to each new subscriber, and the methods here read `.value` synchronously before
     * deriving the next state.
     */
    private val deviceListSubject = BehaviorSubject.createDefault(DeviceListData())

    /**
     * Holds the pause entries and the loading and polling flags. Every pause method reads the
     * current pausedDevices, builds a new list from it and emits that list back, so changes are
     * read-modify-write on this one value.
     */
    private val pauseDeviceListSubject = BehaviorSubject.createDefault(PauseDeviceListData())

    /**
     * Runs a device-list refresh as the wrapper's job. A NetworkException is turned into
     * loading=false and loadingFailed=true instead of failing the job; any other exception is not
     * caught here.
     */
    private val refreshDeviceListJob = SingleJobWrapper(
        starter = {
            try {
                updateDeviceList()
            } catch (e: NetworkException) {
                deviceListSubject.update { markRefreshing() }
            }
        },
    )

    /**
     * Same pattern for the pause list: resetPauseStatus picks the endpoint, and a NetworkException
     * only marks the pause data as failed.
     */
    private val refreshPauseDeviceLisJob = SingleJobWrapper(
        starter = {
            try {
                resetPauseStatus()
            } catch (e: NetworkException) {
                pauseDeviceListSubject.update { markPauseRefreshing() }
            }
        },
    )

    // Optimistically updates the local pause state of the given devices.
    private fun updateLocalPauseState(
        devices: List<PauseDevicesWifiRequest.Device>,
        clear: Boolean,
        reset: Boolean,
    ) {
        // Starts from the subject's current list and folds each requested device into it in order,
        // so a mac that appears twice in `devices` ends with the state from its last occurrence.
        var currentList = pauseDeviceListSubject.value.pausedDevices
        devices.forEach { device ->
            val existingDevice = currentList.find { it.mac == device.mac }
            // An existing entry with the same mac is rewritten in place. A mac not yet in the list
            // is appended instead, and always in a PROCESSING state, whatever `clear` is.
            currentList = if (existingDevice != null) {
                currentList.map {
                    if (it.mac == device.mac) {
                        // Update existing
                        val updatedState = if (clear) {
                            // With clear=true the entry gets a final state, where PAUSE maps to
                            // the first PAUSED value and anything else to the first RESUMED value.
                            // This is the rollback path used after a failed request.
                            if (device.desiredState == PauseDevicesWifiRequest.DesiredState.PAUSE) {
                                PauseDeviceState.PAUSED.values.first()
                            } else {
                                PauseDeviceState.RESUMED.values.first()
                            }
                        } else {
                            if (device.desiredState == PauseDevicesWifiRequest.DesiredState.PAUSE) {
                                // Index 0 of PROCESSING values marks a pending pause and index 1 a
                                // pending resume. updatePauseDeviceList and togglePauseCujoDevice
                                // read the same two slots.
                                PauseDeviceState.PROCESSING.values.first()
                            } else {
                                PauseDeviceState.PROCESSING.values[1]
                            }
                        }
                        it.copy(state = updatedState)
                    } else {
                        it
                    }
                }
            } else {
                // Add if missing
                val addState = if (device.desiredState == PauseDevicesWifiRequest.DesiredState.PAUSE) {
                    PauseDeviceState.PROCESSING.values.first()
                } else {
                    PauseDeviceState.PROCESSING.values[1]
                }
                currentList + PauseWifiResponse.ServiceCharacteristic.PauseStation(
                    mac = device.mac,
                    state = addState,
                )
            }
        }

        // withNewDevices sets pollForStatus only when reset is true and otherwise keeps its
        // earlier value, so one successful toggle leaves polling requested until withPausedDevices
        // clears it.
        pauseDeviceListSubject.update { withNewDevices(currentList, reset) }
    }

    // Refreshes the pause status from the Cujo or the regular endpoint.
    private suspend fun resetPauseStatus() {
        if (isCujoEnabled()) {
            updateCujoPausedDevices()
        } else {
            updatePauseDeviceList()
        }
    }

    /**
     * Fetches the paused macs and pending transitions for one access point. The ban id comes from
     * the provider's session context, and the other identifiers come from the caller.
     */
    private suspend fun devicePauseStatus(
        organization: String,
        productClass: String,
        serialNumber: String,
        linkProvider: String
    ): DeviceStateResponse {
        return bffApiProvider.call {
            it.bffApi.getDeviceState(
                tRequestToken = it.token,
                deviceStateRequest = DeviceStateRequest(it.banId, organization, productClass, serialNumber),
                province = linkProvider
            )
        }
    }

    /**
     * Sends the per-device desired states in one request, passing a copy of `devices` as a mutable
     * list. The request body is built only from `devices`, so the desired state of each device
     * decides pause or resume.
     */
    private suspend fun pauseDevice(
        organization: String,
        productClass: String,
        serialNumber: String,
        devices: List<PauseDevicesWifiRequest.Device>,
        pause: Boolean,
        linkProvider: String,
    ) {
        bffApiProvider.call {
            it.bffApi.updateDevices(
                tRequestToken = it.token,
                tFlow = mockResponseService.buildPauseUnpauseJson(),
                pauseDevicesWifiRequest = PauseDevicesWifiRequest(
                    it.banId, organization, productClass, serialNumber,
                    deviceUpdates = devices.toMutableList(),
                ),
                province = linkProvider,
            )
        }
    }

    /**
     * Rebuilds the pause list for the deviceId-keyed backend. The access point's mac may be null
     * here and is passed through as is.
     */
    private suspend fun updateCujoPausedDevices() {
        val accessPoint = bffApiProvider.getAccessPoint()

        customTraceService.startTrace("GetCujoDevicesPauseStatus")

        val response = bffApiProvider.call { it.bffApi.getPausedDevices(it.token, it.uuid, accessPoint?.macAddress) }

        customTraceService.stopTrace("GetCujoDevicesPauseStatus")

        // Every deviceId in the response becomes a PAUSED entry. For example, response [d1] with
        // current entries d1 resume-pending, d2 pause-pending and d3 PAUSED yields d1
        // resume-pending and d2 pause-pending, and d3 is dropped.
        var newList = listOf<PauseWifiResponse.ServiceCharacteristic.PauseStation>()
        if (response.data.isNotEmpty()) {
            response.data.forEach { pausedDeviceId ->
                newList = newList + PauseWifiResponse.ServiceCharacteristic.PauseStation(
                    deviceId = pausedDeviceId,
                    state = PauseDeviceState.PAUSED.values.first()
                )
            }

            // Keep processing states that are not in the response so they are not removed.
            pauseDeviceListSubject.value.pausedDevices.filter {
                // A null state is passed to fromString as an empty string, so entries without a
                // state are only kept if fromString maps that to PROCESSING.
                PauseDeviceState.fromString(it.state ?: "") == PauseDeviceState.PROCESSING
            }.forEach { device ->
                val existingStation = newList.find { it.deviceId == device.deviceId }
                // A pending device not returned by the backend is appended. One that was returned
                // keeps its pending state over the PAUSED state the response gave it.
                if (existingStation == null) {
                    newList = newList + PauseWifiResponse.ServiceCharacteristic.PauseStation(
                        deviceId = device.deviceId,
                        state = device.state
                    )
                } else {
                    newList = newList.map {
                        if (it.deviceId == device.deviceId) {
                            it.copy(state = device.state)
                        } else {
                            it
                        }
                    }
                }
            }

        } else {
            // With an empty response only the pending entries survive, so every device with a
            // settled PAUSED state is removed from the list.
            pauseDeviceListSubject.value.pausedDevices.filter {
                PauseDeviceState.fromString(it.state ?: "") == PauseDeviceState.PROCESSING
            }.forEach {
                newList = newList + PauseWifiResponse.ServiceCharacteristic.PauseStation(
                    deviceId = it.deviceId,
                    state = it.state
                )
            }
        }

        // Goes through withUpdatePauseDevices, which clears both loading flags and leaves
        // pollForStatus untouched.
        pauseDeviceListSubject.update { withUpdatePauseDevices(newList) }
    }

    /**
     * Refreshes the pause list for the mac-keyed backend and returns true when nothing is pending
     * any more. While transitions remain it returns false and leaves the subject unchanged, so a
     * caller can keep polling.
     */
    suspend fun updatePauseDeviceList(): Boolean {
        val accessPoint = bffApiProvider.getAccessPoint()
        val linkProvider = linkProviderService.getLinkProvider()

        customTraceService.startTrace("GetDevicesPauseStatus")

        val response = devicePauseStatus(
            organization      = accessPoint?.organization ?: "",
            productClass      = accessPoint?.productClass ?: "",
            serialNumber      = accessPoint?.serialNumber ?: "",
            linkProvider      = linkProvider,
        )

        customTraceService.stopTrace("GetDevicesPauseStatus")

        // Each paused mac becomes a PAUSED entry. Missing access point fields are sent as empty
        // strings.
        val pausedDevices = response.pausedDevices.map { mac ->
            PauseWifiResponse.ServiceCharacteristic.PauseStation(
                mac = mac,
                state = PauseDeviceState.PAUSED.values.first()
            )
        }
        val processingTransitions = response.transitions

        // Captured before branching. It decides both whether the subject is updated and what the
        // method returns.
        val hasResolvedTransitions = processingTransitions.isEmpty()

        // If there are no paused and no processing devices, clear the list.
        return if (processingTransitions.isNotEmpty() || pausedDevices.isNotEmpty()) {
            // Destructures each transition entry into its mac and details, and maps the desired
            // state to the pause-pending slot or the resume-pending slot.
            val processingStations = processingTransitions.map { (mac, transition) ->
                PauseWifiResponse.ServiceCharacteristic.PauseStation(
                    mac,
                    if (transition.desiredState == DeviceStateResponse.DesiredState.PAUSE) {
                        PauseDeviceState.PROCESSING.values.first()
                    } else {
                        PauseDeviceState.PROCESSING.values[1]
                    }
                )
            }

            // The linked map keeps insertion order and lets a pending entry replace the paused
            // entry for the same mac, because processing stations are written second. A null mac
            // uses the same key for every such station, so only the last of them survives.
            val mergedMap = linkedMapOf<String, PauseWifiResponse.ServiceCharacteristic.PauseStation>()
            pausedDevices.forEach { station ->
                mergedMap[station.mac ?: ""] = station
            }

            processingStations.forEach { station ->
                mergedMap[station.mac ?: ""] = station
            }

            var mergedPausedAndProcessing = mergedMap.values.toList()

            // If all transitions are resolved, reset processing states to their resolved states.
            val updatedList = mutableListOf<PauseWifiResponse.ServiceCharacteristic.PauseStation>()
            // This branch only runs when there are no transitions, so the list then holds only
            // PAUSED entries from pausedDevices and each one is copied unchanged. When transitions
            // exist, updatedList stays empty.
            if (processingStations.isEmpty()) {
                mergedPausedAndProcessing.forEach { station ->
                    if(station.state == PauseDeviceState.PROCESSING.values.first()) {
                        updatedList.add(station.copy(state = PauseDeviceState.PAUSED.values.first()))
                    } else if(station.state == PauseDeviceState.PROCESSING.values[1]) {
                        updatedList.add(station.copy(state = PauseDeviceState.RESUMED.values.first()))
                    } else {
                        updatedList.add(station)
                    }
                }
            }

            mergedPausedAndProcessing = updatedList

            // With responses paused [A, B] and no transitions, A and B are emitted as PAUSED and
            // true is returned. With transition {C: PAUSE}, nothing is emitted and false is
            // returned.
            if (hasResolvedTransitions) {
                pauseDeviceListSubject.update { withUpdatePauseDevices(pausedDevices = mergedPausedAndProcessing) }
            }

            hasResolvedTransitions
        } else {
            // Neither paused nor pending devices came back, so the list is emptied and the call
            // counts as resolved.
            pauseDeviceListSubject.update { withUpdatePauseDevices(pausedDevices = listOf()) }
            true
        }
    }

    /**
     * Despite its name, it renames a device, by deviceId on one backend or by sourceId and mac on
     * the other, and returns that call's result.
     */
    suspend fun togglePauseDeviceFlow(
        sourceId: String,
        alias: String,
        mac: String,
        deviceId: String
    ): Boolean {
        return if (isCujoEnabled()) {
            renameCujoDevice(
                alias = alias,
                deviceId = deviceId
            )
        } else {
            renameDevice(
                sourceId = sourceId,
                alias = alias,
                mac = mac
            )
        }
    }

    /**
     * Cancels both refresh jobs, then emits fresh default objects, so subscribers see empty lists
     * with default flags.
     */
    fun resetAll() {
        refreshDeviceListJob.cancelJob()
        refreshPauseDeviceLisJob.cancelJob()
        deviceListSubject.onNext(DeviceListData())
        pauseDeviceListSubject.onNext(PauseDeviceListData())
    }

    fun getDeviceListSubject(): BehaviorSubject<DeviceListData> = deviceListSubject

    fun getPauseDeviceListSubject(): BehaviorSubject<PauseDeviceListData> = pauseDeviceListSubject

    /**
     * Loads the stations for one access point. A null tflow from the flags is replaced by an empty
     * string.
     */
    suspend fun getStationsList(
        serialNumber: String,
        isCujoEnabled: Boolean,
        macAddress: String,
        linkProvider: String
    ): StationListResponse {
        return bffApiProvider.call {
            it.stationsList(
                tflow           = mockResponseService.buildDeviceListJson() ?: "",
                accessPointId   = serialNumber,
                macAddress      = macAddress,
                isCujo          = isCujoEnabled,
            )
        }
    }

    /**
     * Chooses the backend path for every branching method here, read again on each call rather
     * than cached.
     */
    fun isCujoEnabled(): Boolean {
        return bffApiProvider.isCujoOnlineKnown()
    }

    /**
     * Delegates to the wrapper's getOrStart and returns its Job. The pause variant below works the
     * same way for the pause refresh.
     */
    fun getDeviceListJob(): Job {
        return refreshDeviceListJob.getOrStart()
    }

    fun getPauseDeviceListJob(): Job {
        return refreshPauseDeviceLisJob.getOrStart()
    }

    /**
     * Renames through the deviceId-keyed endpoint and returns the response's success flag.
     */
    suspend fun renameCujoDevice(alias: String, deviceId: String): Boolean {
        val request = RenameCujoStationBody(alias)
        // `!!` throws NullPointerException when there is no access point or it has no mac address.
        val mac = bffApiProvider.getAccessPoint()?.macAddress!!
        val response = renameCujoStation(
            deviceId = deviceId,
            mac = mac,
            request = request
        )
        return response.data.success
    }

    /**
     * Same dispatch as togglePauseDeviceFlow. originalAlias is forwarded as the sourceId of the
     * mac-keyed rename.
     */
    suspend fun renameAnyDevice(originalAlias: String, alias: String, mac: String, deviceId: String): Boolean =
        if (isCujoEnabled()) renameCujoDevice(alias, deviceId) else renameDevice(originalAlias, alias, mac)

    suspend fun renameCujoStation(
        deviceId: String,
        mac: String,
        request: RenameCujoStationBody
    ): SimpleResponse {
        return bffApiProvider.call {
            it.bffApi.renameCujoStation(
                tRequestToken = it.token,
                tUuid = it.uuid,
                deviceId = deviceId,
                mac = mac,
                renameCujoStationBody = request,
            )
        }
    }

    /**
     * Wraps sourceId and the new alias in the request body and sends it for the station mac. The
     * result is true only when the response's status string equals the empty string.
     */
    suspend fun renameDevice(
        sourceId: String,
        alias: String,
        mac: String,
    ): Boolean {
        val request = RenameStationBody(
            RenameStationBody.Device(
                sourceId,
                alias,
            ),
        )
        val response = renameStation(mac = mac, request = request)

        return response.status.status == ""
    }

    suspend fun renameStation(
        mac: String,
        request: RenameStationBody,
    ): StatusResponse {
        return bffApiProvider.call {
            it.bffApi.renameStation(
                organization = it.token,
                productClass = it.uuid,
                serialNumber = mockResponseService.buildDeviceListJson(),
                linkProvider = it.banId,
                station = mac,
                request = request
            )
        }
    }

    /**
     * Clears only the loading flag of both subjects. Failure flags and lists stay as they were.
     */
    fun resetLoadingState() {
        deviceListSubject.update {
            clearLoading()
        }
        pauseDeviceListSubject.update {
            clearPauseLoading()
        }
    }


    /**
     * Returns true in three cases: the first load finished without error while connected; the data
     * reports a Cujo error; or the cloud agent is ONLINE, the Cujo agent is not UNAVAILABLE and
     * Cujo params are disabled. Otherwise it returns false.
     */
    fun isDevicePausable(
        data: NetworkStatusData,
        isFirstLoadComplete: Boolean,
        isInitialLoading: Boolean,
        isInitialError: Boolean,
        isConnected: Boolean
    ): Boolean {
        return if (isFirstLoadComplete && !isInitialLoading && !isInitialError && isConnected) {
            return true
        } else if (data.errorCujo) {
            return true
        } else if (data.cloudCheckState == AgentState.ONLINE && data.cujoState != AgentState.UNAVAILABLE && !data.isCujoParamsEnabled) {
            return true
        } else {
            false
        }
    }

    /**
     * `pausedState` is the device's current state. PAUSED means this call resumes it, and any
     * other value means it pauses it.
     */
    @Throws(NetworkException::class)
    suspend fun togglePauseCujoDevice(
        pausedState: PauseDeviceState,
        deviceId: String,
        mac: String
    ) {
        try {
            // Resuming marks the existing entry with the resume-pending slot. Pausing appends a
            // new pause-pending entry without checking for an existing one with the same deviceId.
            val tempPausedDeviceList = if (pausedState == PauseDeviceState.PAUSED) {
                pauseDeviceListSubject.value.pausedDevices.map {
                    if (it.deviceId == deviceId) {
                        it.copy(state = PauseDeviceState.PROCESSING.values[1])
                    } else {
                        it
                    }
                }
            } else {
                pauseDeviceListSubject.value.pausedDevices + PauseWifiResponse.ServiceCharacteristic.PauseStation(
                    mac = mac,
                    deviceId = deviceId,
                    state = PauseDeviceState.PROCESSING.values.first()
                )
            }

            pauseDeviceListSubject.update { withPausedDevices(tempPausedDeviceList) }

            val accessPoint = bffApiProvider.getAccessPoint()

            // The `pause` flag sent is true exactly when the current state is not PAUSED, matching
            // the optimistic entry written above.
            val response = bffApiProvider.call {
                it.bffApi.pauseDevice(
                    tRequestToken = it.token,
                    tUuid = it.uuid,
                    tFlow = mockResponseService.buildPauseUnpauseJson(),
                    deviceId = deviceId,
                    mac = accessPoint?.macAddress,
                    pause = PauseUnPauseRequest(paused = pausedState != PauseDeviceState.PAUSED).paused,
                )
            }

            // Re-reads the subject after the await, so changes made meanwhile are kept. If the
            // backend reports paused, the entry becomes PAUSED; otherwise every entry with that
            // deviceId is removed.
            val pausedDeviceList = pauseDeviceListSubject.value.pausedDevices
            val updatedList =
            if(response.data.paused) {
                pausedDeviceList.map {
                    if (it.deviceId == deviceId) {
                        it.copy(state = PauseDeviceState.PAUSED.values.first())
                    } else {
                        it
                    }
                }
            } else {
                pausedDeviceList.filter { it.deviceId != deviceId }
            }

            pauseDeviceListSubject.update { withUpdatePauseDevices(updatedList) }
        } catch (e: NetworkException) {
            // Restore the previous state of the device
            val restoredList = pauseDeviceListSubject.value.pausedDevices.map {
                if (it.deviceId == deviceId) {
                    val restoredState = if (pausedState == PauseDeviceState.PAUSED) {
                        PauseDeviceState.PAUSED
                    } else {
                        PauseDeviceState.RESUMED
                    }
                    it.copy(state = restoredState.values.first())
                } else {
                    it
                }
            }
            pauseDeviceListSubject.update { withPausedDevices(restoredList) }
            throw e
        }
    }

    /**
     * Applies the mac-keyed toggle in three steps: mark the devices pending, send the request,
     * then request polling. The `pause` argument is forwarded to pauseDevice, and the request
     * itself is built from each device's desiredState.
     */
    @Throws(NetworkException::class)
    suspend fun togglePauseDevice(
        devices: List<PauseDevicesWifiRequest.Device>,
        pause: Boolean,
    ) {
        // Runs before the access-point check, so a missing access point leaves the devices marked
        // as pending while checkNotNull throws IllegalStateException.
        updateLocalPauseState(devices, clear = false, reset = false)

        val accessPoint = bffApiProvider.getAccessPoint()
        checkNotNull(accessPoint) { "Cannot get AccessPoint for pausing device" }

        try {
            pauseDevice(
                organization = accessPoint.organization ?: "",
                productClass = accessPoint.productClass ?: "",
                serialNumber = accessPoint.serialNumber ?: "",
                devices = devices,
                pause = pause,
                linkProvider = linkProviderService.getLinkProvider()
            )

            // Success keeps the pending states and sets pollForStatus. A later
            // updatePauseDeviceList settles the final states.
            updateLocalPauseState(devices, clear = false, reset = true)
        } catch (e: NetworkException) {
            // Revert the local state to the opposite of the requested one
            val revertedDevices = devices.map { device ->
                device.copy(
                    desiredState = if (device.desiredState == PauseDevicesWifiRequest.DesiredState.RESUME) {
                        PauseDevicesWifiRequest.DesiredState.PAUSE
                    } else {
                        PauseDevicesWifiRequest.DesiredState.RESUME
                    }
                )
            }
            // clear=true writes final states. Because the desired states were inverted, a failed
            // PAUSE request ends as RESUMED and a failed RESUME request ends as PAUSED. Devices
            // added in the first step exist by now, so each one is rewritten.
            updateLocalPauseState(revertedDevices, clear = true, reset = false)
            throw e
        }
    }

    /**
     * Requires an access point, otherwise it throws IllegalStateException. After the call it
     * starts or gets the pause refresh job without awaiting it, so the response can be returned
     * before the pause list is refreshed.
     */
    suspend fun unpauseAllDevice(): ResponseObject {
        val accessPoint = bffApiProvider.getAccessPoint()
        checkNotNull(accessPoint) { "Cannot get AccessPoint for pausing device" }

        val response = bffApiProvider.call { UnpauseAllDeviceResponse(accessPoint, this)(it) }

        // Refresh the pause status after unpausing
        getPauseDeviceListJob()

        return response
    }

    /**
     * Fetches the stations and publishes them, clearing both loading flags. It returns the same
     * list so callers can use it directly.
     */
    suspend fun updateDeviceList(): List<StationListResponse.DeviceMeasurement> {

        // If modem is unsupported, then cannot update any device state
        if (modemService.bffModemType == BffModemType.UNSUPPORTED) {
            // Emits with the loading and failure flags cleared but no new list, so the previous
            // devices stay visible, and returns an empty list without any network call.
            deviceListSubject.update { withPollingFlag() }
            return emptyList()
        }

        val accessPoint = bffApiProvider.getAccessPoint()
        customTraceService.startTrace("GetStations")

        val response = getStationsList(
            serialNumber    = accessPoint?.serialNumber ?: "",
            isCujoEnabled   = isCujoEnabled(),
            macAddress      = accessPoint?.macAddress ?: "",
            linkProvider    = linkProviderService.getLinkProvider()
        )

        val deviceList      = response.deviceMeasurement
        customTraceService.stopTrace("GetStations")

        // The trace is stopped before this emit, so only the network fetch is timed.
        deviceListSubject.update { withStationList(deviceList) }

        return deviceList
    }

    /**
     * Renames a station only in local state, matching by deviceId on the Cujo path and by
     * stationMac otherwise. When no station matches, the method returns early and nothing is
     * emitted.
     */
    fun updateLocalAlias(mac: String, deviceId: String, newName: String) {
        val currentList = deviceListSubject.value.devices
        val cujoEnabled = isCujoEnabled()
        val doesDeviceExist = if(cujoEnabled) currentList.any { it.deviceId == deviceId } else currentList.any { it.stationMac == mac }
        val updatedList = if (doesDeviceExist) {
            currentList.map { device ->
                if (if(cujoEnabled) device.deviceId == deviceId else device.stationMac == mac) {
                    device.copy(alias = newName)
                } else {
                    device
                }
            }
        } else {
            return
        }
        deviceListSubject.update { withNewDeviceList(updatedList) }
    }

    /**
     * Used when a refresh fails with a NetworkException: loading stops and loadingFailed is set,
     * while the devices are kept.
     */
    private fun DeviceListData.markRefreshing() = copy(loading = false, loadingFailed = true)

    private fun DeviceListData.clearLoading() = copy(loading = false)

    /**
     * Leaves devices untouched and clears both flags, used when the modem type is unsupported.
     */
    private fun DeviceListData.withPollingFlag() = copy(loading = false, loadingFailed = false)

    private fun DeviceListData.withStationList(devices: List<StationListResponse.DeviceMeasurement>) =
        copy(devices = devices, loading = false, loadingFailed = false)

    /**
     * Replaces only the devices and keeps the loading flags as they are, for local alias edits.
     */
    private fun DeviceListData.withNewDeviceList(devices: List<StationListResponse.DeviceMeasurement>) = copy(devices = devices)

    private fun PauseDeviceListData.markPauseRefreshing() = copy(loading = false, loadingFailed = true)

    private fun PauseDeviceListData.clearPauseLoading() = copy(loading = false)

    /**
     * Clears pollForStatus. This is used for the optimistic writes and the rollback in the
     * deviceId-keyed toggle.
     */
    private fun PauseDeviceListData.withPausedDevices(
        pausedDevices: List<PauseWifiResponse.ServiceCharacteristic.PauseStation>,
    ) = copy(pausedDevices = pausedDevices, pollForStatus = false)

    /**
     * pollForStatus can only be switched on here, never off. For example, reset=false with a
     * current value of true stays true.
     */
    private fun PauseDeviceListData.withNewDevices(
        pausedDevices: List<PauseWifiResponse.ServiceCharacteristic.PauseStation>,
        reset: Boolean,
    ) = copy(pausedDevices = pausedDevices, pollForStatus = reset || pollForStatus)

    /**
     * Used after a backend refresh or response: it stores the list and clears both loading flags,
     * leaving pollForStatus as it was.
     */
    private fun PauseDeviceListData.withUpdatePauseDevices(
        pausedDevices: List<PauseWifiResponse.ServiceCharacteristic.PauseStation>,
    ) = copy(pausedDevices = pausedDevices, loading = false, loadingFailed = false)
}
