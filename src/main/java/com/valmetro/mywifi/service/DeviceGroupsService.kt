/*
 * Holds the app's list of device groups in a BehaviorSubject and keeps it in step with the
 * backend. When Cujo is enabled, groups are device profiles keyed by numeric device IDs; otherwise
 * they are device groups keyed by MAC. Each remote change (load, rename, membership, schedules,
 * categories, removal) calls the matching REST service first and only then rewrites the local
 * state, so a thrown error leaves the state unchanged. Group devices are enriched from
 * DeviceListService's subject, both when groups are mapped and again whenever that list emits.
 * Pause toggling runs in order: a state check, then marking the group as loading, then the backend
 * call, then clearing the loading state; failed device names are turned into a GroupDeviceDialog.
 */
package com.valmetro.mywifi.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.exceptions.EmptyTokenException
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.DeviceGroup
import com.valmetro.mywifi.model.bff.DeviceGroupItem
import com.valmetro.mywifi.model.bff.DeviceGroupNew
import com.valmetro.mywifi.model.bff.DeviceProfile
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.screens.pause.PauseDeviceListItem
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService
import com.valmetro.mywifi.service.rest.DeviceProfileApiService
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DeviceGroupsService(
    private val deviceGroupsApiService: DeviceGroupsApiService,
    private val deviceProfileApiService: DeviceProfileApiService,
    private val deviceListService: DeviceListService,
    private val bffDeviceStatusService: BffDeviceStatusService,
    private val deviceInformationService: DeviceInformationService,
    private val analyticsService: AnalyticsService,
    private val customTraceService: PerformanceTracer
) {
    /**
     * Created with a default empty DeviceGroupState, so every groupsState.value read in this class
     * returns a state even before the first load.
     */
    private val groupsState : BehaviorSubject<DeviceGroupState> = BehaviorSubject.createDefault(
        DeviceGroupState())
    /**
     * The getter is renamed on the JVM because its default name, getGroupsStateSubject, would
     * clash with the getGroupsStateSubject() function further down, which returns the same
     * subject.
     */
    @get:JvmName("groupsStateSubject")
    val groupsStateSubject: BehaviorSubject<DeviceGroupState> get() = groupsState

    /**
     * The subscription may deliver the device list's current value during construction, so
     * groupsState has to be declared above this block.
     */
    init {
        // distinctUntilChanged skips a re-merge when the device list emits a value equal to the
        // previous one.
        deviceListService.deviceListSubject.distinctUntilChanged().subscribe {
            onPauseDeviceListChanged(it)
        }
    }

    /**
     * The default argument is evaluated on each call, so the Cujo flag is read when the call is
     * made, not cached. Each trace wraps only the network request.
     */
    suspend fun updateGroupList(isCujoEnabled: Boolean = bffDeviceStatusService.isCujoEnabled()) {
        if (!isCujoEnabled) {
            customTraceService.startTrace(GET_DEVICE_GROUPS_PERFORMANCE_TRACE)
            val response = deviceGroupsApiService.getDeviceGroups()
            customTraceService.stopTrace(GET_DEVICE_GROUPS_PERFORMANCE_TRACE)
            // DeviceGroupsServiceUpdateGroupList3 is built from the response and applied to the
            // current state, and its result replaces the whole state.
            groupsState.onNext(DeviceGroupsServiceUpdateGroupList3(response, this)(groupsState.value))
        } else {
            customTraceService.startTrace(GET_CUJO_DEVICE_GROUPS_PERFORMANCE_TRACE)
            val response = deviceProfileApiService.getDeviceProfiles()
            customTraceService.stopTrace(GET_CUJO_DEVICE_GROUPS_PERFORMANCE_TRACE)
            groupsState.onNext(DeviceGroupsServiceUpdateGroupList2(response, this)(groupsState.value))
        }
    }

    suspend fun updateDeviceGroup(
        isCujoEnabled: Boolean = bffDeviceStatusService.isCujoEnabled(),
        deviceGroupId: String,
        name: String
    ) {
        // Groups not already known locally are ignored silently: no remote call is made and the
        // state is not touched.
        val deviceGroup = findGroupById(deviceGroupId) ?: return

        if (isCujoEnabled) {
            // groupId and every kept device id must be numeric strings; toInt throws
            // NumberFormatException otherwise.
            val id = deviceGroup.groupId?.toInt()
            // Devices with a blank id are dropped before conversion, so they are left out of the
            // profile sent to the server.
            val deviceIds = deviceGroup.devices.filter { it.id.isNotBlank() }.map { it.id.toInt() }
            val isPaused = deviceGroup.pauseState == PauseDeviceState.PAUSED
            val deviceProfile = DeviceProfile(
                id = id,
                name = name,
                paused = isPaused,
                timeZone = deviceGroup.timeZone,
                deviceIds = deviceIds,
                categories = deviceGroup.categories
            )
            deviceProfileApiService.updateDeviceProfile(deviceGroupId, deviceProfile)
        } else {
            // Legacy device groups identify members by MAC, so the request carries MACs rather
            // than IDs.
            val deviceIds = deviceGroup.devices.map { it.mac }
            val deviceGroupNew = DeviceGroupNew(deviceGroup.groupId, name, deviceIds)
            deviceGroupsApiService.updateDeviceGroup(deviceGroupId, deviceGroupNew)
        }

        // The local rename runs only after the remote update returns without throwing.
        updateLocalDeviceGroupName(deviceGroupId, name)
    }

    suspend fun updateDeviceListOnDeviceGroup(isCujoEnabled: Boolean, deviceGroupId: String, deviceIdsList: List<String>) {
        val deviceGroup = findGroupById(deviceGroupId) ?: return
        
        if (!isCujoEnabled) {
            // Empty entries are removed from the request body only. The local list built below
            // still maps every entry.
            val deviceIds = deviceIdsList.filter { it.isNotEmpty() }
            val deviceGroupNew = DeviceGroupNew(macs = deviceIds)
            deviceGroupsApiService.setDevicesToDeviceGroup(deviceGroupId, deviceGroupNew)
            // Only the MAC is used downstream: updateLocalDeviceGroup rebuilds each device through
            // toGroupData. There, devices with an empty MAC are dropped and canPause comes from
            // the device list, or is false when the device is not listed.
            val updatedDevices = deviceIdsList.map { PauseDeviceListItem(mac = it, canPause = true) }
            updateLocalDeviceGroup(deviceGroup.copy(devices = updatedDevices))
        } else {
            // For profiles, the group id and each non-empty device id must parse as Int.
            val id = deviceGroupId.toInt()
            val deviceIds = deviceIdsList.filter { it.isNotEmpty() }.map { it.toInt() }
            // The current paused flag is sent unchanged, so editing membership does not toggle the
            // pause.
            val isPaused = deviceGroup.pauseState == PauseDeviceState.PAUSED
            val deviceProfile = DeviceProfile(
                id = id,
                paused = isPaused,
                deviceIds = deviceIds,
                categories = deviceGroup.categories
            )
            deviceProfileApiService.updateDeviceProfile(deviceGroupId, deviceProfile)
            val updatedDevices = deviceIdsList.map { PauseDeviceListItem(id = it, canPause = true) }
            // The copy keeps the group's name, paused flag, time zone, categories and schedules,
            // which updateLocalDeviceProfile carries into the rebuilt profile.
            updateLocalDeviceProfile(deviceGroup.copy(devices = updatedDevices))
        }
    }

    /**
     * The schedules in the response replace the group's whole schedule list; other groups are kept
     * as they are. The state snapshot is read after the request completes.
     */
    suspend fun createSchedule(groupId: String, schedule: Schedule) {
        val response = deviceProfileApiService.createSchedule(schedule, groupId)
        val groups = groupsState.value.groups.map { group ->
            if (group.groupId == groupId) {
                group.copy(schedules = response.data.schedules)
            } else {
                group
            }
        }
        groupsState.onNext { copy(groups = groups) }
    }

    /**
     * Works like createSchedule: the schedule list returned by the server replaces the group's
     * schedules.
     */
    suspend fun updateSchedule(groupId: String, scheduleId: String, schedule: Schedule) {
        val response = deviceProfileApiService.updateSchedule(schedule, groupId, scheduleId)
        val groups = groupsState.value.groups.map { group ->
            if (group.groupId == groupId) {
                group.copy(schedules = response.data.schedules)
            } else {
                group
            }
        }
        groupsState.onNext { copy(groups = groups) }
    }

    /**
     * Note the argument order, scheduleId before groupId, which is passed straight through to the
     * API. The returned schedule list becomes the group's new list.
     */
    suspend fun deleteSchedule(scheduleId: String, groupId: String) {
        val response = deviceProfileApiService.deleteSchedule(scheduleId, groupId)
        val groups = groupsState.value.groups.map { group ->
            if (group.groupId == groupId) {
                group.copy(schedules = response.data.schedules)
            } else {
                group
            }
        }
        groupsState.onNext { copy(groups = groups) }
    }

    /**
     * Sends the whole profile with the new categories and name. Only the categories returned by
     * the server are copied back into the local group.
     */
    suspend fun updateAdultCategory(groupId: String, categories: ArrayList<String>, name: String) {
        val deviceGroup = findGroupById(groupId) ?: return
        // The group's own id is converted here, while the request path uses the groupId argument;
        // both refer to the same group found above.
        val id = deviceGroup.groupId?.toInt()
        val deviceIds = deviceGroup.devices.filter { it.id.isNotBlank() }.map { it.id.toInt() }
        val isPaused = deviceGroup.pauseState == PauseDeviceState.PAUSED
        val deviceProfile = DeviceProfile(
            id = id,
            name = name,
            paused = isPaused,
            deviceIds = deviceIds,
            categories = categories
        )
        val response = deviceProfileApiService.updateDeviceProfile(groupId, deviceProfile)
        val groups = groupsState.value.groups.map { group ->
            if (group.groupId == groupId) {
                group.copy(categories = response.data.categories)
            } else {
                group
            }
        }
        groupsState.onNext { copy(groups = groups) }
    }

    /**
     * The remote removal comes first, so if it throws the group stays in local state.
     */
    suspend fun removeDeviceGroups(isCujoEnabled: Boolean =  bffDeviceStatusService.isCujoEnabled(), deviceGroupId: String) {
        if (isCujoEnabled) {
            deviceProfileApiService.removeDeviceProfile(deviceGroupId)
        } else {
            deviceGroupsApiService.removeDeviceGroup(deviceGroupId)
        }
        removeLocalDeviceGroup(deviceGroupId)
    }

    /**
     * Emits nothing when the id is unknown, which avoids a redundant event for subscribers.
     */
    private fun removeLocalDeviceGroup(deviceGroupId: String) {
        val groups = groupsState.value.groups
        if (groups.any { it.groupId == deviceGroupId }) {
            val newGroup = groups.filter { it.groupId != deviceGroupId }
            groupsState.onNext {
                copy(groups = newGroup)
            }
        }
    }

    /**
     * The event describes the click from the state before the toggle: a PAUSED group logs an
     * unpause event, a RESUMED group logs a pause event. Missing groups and any other state log
     * nothing.
     */
    fun trackPauseClick(deviceGroupId: String, page: AnalyticsPage, cujoEnabled: Boolean) {
        when ( findGroupById(deviceGroupId)?.resolvePauseState()) {
            PauseDeviceState.PAUSED -> {
                val actionStringRes = if (cujoEnabled) AnalyticsAction.UNPAUSE_CUJO_DEVICE_GROUP_CLICK_EVENT
                else AnalyticsAction.UNPAUSE_CC_DEVICE_GROUP_CLICK_EVENT
                analyticsService.trackAction(actionStringRes, page)
            }
            PauseDeviceState.RESUMED -> {
                val actionStringRes = if (cujoEnabled) AnalyticsAction.PAUSE_CUJO_DEVICE_GROUP_CLICK_EVENT
                else AnalyticsAction.PAUSE_CC_DEVICE_GROUP_CLICK_EVENT
                analyticsService.trackAction(actionStringRes, page)
            }
            else -> {}
        }
    }

    // Rebuilds the matching group through the DeviceGroup mapping so device details come from the device list
    private fun updateLocalDeviceGroup(deviceGroup: DeviceGroupData) {
        val groups = groupsState.value.groups.map { group ->
            if (group.groupId != deviceGroup.groupId) {
                group
            } else {
                // Only the MACs are passed on, so the rebuilt DeviceGroupData keeps just groupId,
                // name and devices. All other fields go back to their defaults.
                val bffDeviceGroup = DeviceGroup(deviceGroup.groupId, deviceGroup.name, deviceGroup.devices.map {
                    DeviceGroupItem(it.mac)
                })
                toGroupData(bffDeviceGroup)
            }
        }

        groupsState.onNext { copy(groups = groups) }
    }

    private fun updateLocalDeviceGroupName(groupId: String, name: String) {
        val groups = groupsState.value.groups
        if (groups.any { it.groupId == groupId }) {
            val newGroup = groups.map { group ->
                if (group.groupId == groupId) {
                    group.copy(name = name)
                } else {
                    group
                }
            }
            groupsState.onNext {
                copy(groups = newGroup)
            }
        }
    }

    // Rebuilds the matching group through the DeviceProfile mapping so device details come from the device list
    private fun updateLocalDeviceProfile(deviceGroup: DeviceGroupData) {
        val groups = groupsState.value.groups.map { group ->
            if (group.groupId != deviceGroup.groupId) {
                group
            } else {
                // Devices with blank ids are dropped, and the remaining ids are converted back to
                // Int so the profile mapping can look them up again in the device list.
                val deviceProfile = DeviceProfile(
                    id = deviceGroup.groupId?.toInt(),
                    name = deviceGroup.name,
                    paused = deviceGroup.paused,
                    timeZone = deviceGroup.timeZone,
                    deviceIds = deviceGroup.devices.filter { it.id.isNotBlank() }.map { it.id.toInt() },
                    categories = deviceGroup.categories,
                    schedules = deviceGroup.schedules
                )
                toProfileGroupData(deviceProfile)
            }
        }

        groupsState.onNext { copy(groups = groups) }
    }

    /**
     * Only the fields of existing group devices are refreshed; group membership never changes
     * here. Devices missing from the new list keep their old data.
     */
    private fun onPauseDeviceListChanged(deviceList: FullDeviceListData) {
        val groups = groupsState.value.groups.map { group ->
            val devices = group.devices.map { device ->
                val deviceData =
                    if (bffDeviceStatusService.isCujoEnabled()) deviceList.devices.find { it.id == device.id }
                    else deviceList.devices.find { it.mac == device.mac }

                if (deviceData == null) {
                    device
                } else {
                    device.copy(id = deviceData.id, mac = deviceData.mac, name = deviceData.name,
                        state = deviceData.pauseState,
                        isExpired = deviceData.isExpired, cujo = deviceData.cujo,
                        iconUrl = deviceData.iconUrl, canPause = deviceData.pauseAllowed)
                }
            }
            group.copy(devices = devices)
        }

        // DeviceGroupsServicePauseDeviceListChanged1 is built from the merged groups and applied
        // to the current state to produce the emitted value.
        groupsState.onNext(DeviceGroupsServicePauseDeviceListChanged1(groups)(groupsState.value))
    }

    fun toGroupData(deviceGroup: DeviceGroup): DeviceGroupData {
        // Entries with a null or empty MAC are skipped, so the fallback below can treat mac as
        // non-null.
        val devices = deviceGroup.devices.filter { !it.mac.isNullOrEmpty() }.map {
            // Device details come from the device list value at mapping time; later list emissions
            // are merged by onPauseDeviceListChanged.
            val deviceListItem = deviceListService.deviceListSubject.value.devices.find { device ->
                device.mac == it.mac
            }

            if (deviceListItem != null) {
                PauseDeviceListItem(deviceListItem.id, deviceListItem.mac,
                    deviceListItem.name, deviceListItem.cujo,
                    deviceListItem.iconUrl, deviceListItem.pauseState,
                    deviceListItem.pauseAllowed, deviceListItem.isExpired)
            } else {
                // An unknown device shows its MAC as its name and has canPause false, so
                // changeDevicesStateForGroup will skip it.
                PauseDeviceListItem(mac = it.mac!!, name = it.mac, canPause = false)
            }
        }
        return DeviceGroupData(groupId = deviceGroup.groupId, name = deviceGroup.name, devices = devices)
    }

    fun toProfileGroupData(deviceProfile: DeviceProfile): DeviceGroupData {
        // Each numeric id is compared to the device list as a string. For example, 42 matches a
        // device whose id is "42".
        val devices = deviceProfile.deviceIds.map {
            val deviceListItem = deviceListService.deviceListSubject.value.devices.find { device ->
                device.id == it.toString()
            }

            if (deviceListItem != null) {
                PauseDeviceListItem(deviceListItem.id, deviceListItem.mac,
                    deviceListItem.name, deviceListItem.cujo,
                    deviceListItem.iconUrl, deviceListItem.pauseState,
                    deviceListItem.pauseAllowed, deviceListItem.isExpired)
            } else {
                // An unknown device shows its id as its name and cannot be paused.
                PauseDeviceListItem(id = it.toString(), name = it.toString(), canPause = false)
            }
        }

        // A null paused flag is treated as RESUMED and stored as false.
        val state = if (deviceProfile.paused == true) PauseDeviceState.PAUSED
        else PauseDeviceState.RESUMED
        // timeZone is force-unwrapped, so the profile must carry a time zone or this throws. The
        // result is always marked as a Cujo group.
        return DeviceGroupData(groupId = deviceProfile.id.toString(), name = deviceProfile.name,
            devices = devices, pauseState = state, schedules = deviceProfile.schedules, categories = deviceProfile.categories,
            paused = deviceProfile.paused ?: false, isCujo = true, timeZone = deviceProfile.timeZone!!)
    }

    /**
     * Legacy toggle. Returns the names of the devices whose request failed; an empty list means
     * success or that nothing was sent.
     */
    suspend fun changeDevicesStateForGroup(groupID: String): List<String> {
        val failedDevices = ArrayList<String>()
        // A missing group becomes an empty DeviceGroupData, which leads to an empty device list
        // and a request with no devices.
        val group = findGroupById(groupID) ?: DeviceGroupData()
        // A group that is already processing is not toggled again, which blocks repeated taps.
        if (group.resolvePauseState() == PauseDeviceState.PROCESSING) {
            return listOf()
        }
        // Only devices still in the group's current state (resolved from its devices), pausable and
        // not expired are toggled.
        val devices =
            group.devices.filter { it.state != PauseDeviceState.PROCESSING && it.state == group.resolvePauseState() && it.canPause && !it.isExpired }

        // The loading flag is set before the request so observers can show progress.
        updateStateForGroupChange(groupID, group)
        // Each device is asked for the opposite of the group's state. For example, a PAUSED group
        // sends RESUME for each device, while RESUMED or any other state sends PAUSE.
        val deviceList = devices.map {
            PauseDevicesWifiRequest.Device(
                mac = it.mac, desiredState = if (group.resolvePauseState() == PauseDeviceState.PAUSED) {
                    PauseDevicesWifiRequest.DesiredState.RESUME
                } else {
                    PauseDevicesWifiRequest.DesiredState.PAUSE
                }
            )
        }

        // Only NetworkException is caught. In that case every targeted device's name is reported
        // as failed, because the call has no per-device result.
        try { bffDeviceStatusService.togglePauseDevice(deviceList, true) }
        catch (e: NetworkException) {
            devices.forEach { failedDevices.add(it.name) }
        }

        // Clears the loading flag set above on both the success path and the network-failure path.
        resetGroupLoading(groupID)
        return failedDevices
    }

    // Marks the group as processing the opposite of its current pause state
    private fun updateStateForGroupChange(groupID: String, deviceGroup: DeviceGroupData) {
        groupsState.onNext {
            val newDevices = groupsState.value.groups.map { group ->
                if (group.groupId == groupID) {
                    // The loading value names the action in progress. For example, a PAUSED group
                    // gets ProcessingDeviceGroupState.RESUME, and anything else gets PAUSE.
                    val newState = when (deviceGroup.resolvePauseState()) {
                        PauseDeviceState.PAUSED -> ProcessingDeviceGroupState.RESUME
                        else -> ProcessingDeviceGroupState.PAUSE
                    }
                    group.copy(loading = newState)
                } else {
                    group
                }
            }
            copy(groups = newDevices)
        }
    }

    private fun resetGroupLoading(groupID: String) {
        // DeviceGroupsServiceChangeDevicesStateForGroup5 is given this service and the group id,
        // then applied to the current state.
        groupsState.onNext(DeviceGroupsServiceChangeDevicesStateForGroup5(this, groupID)(groupsState.value))
    }

    /**
     * Cujo toggle: one profile update flips the whole group instead of sending per-device
     * requests. The processing check reads pauseState directly.
     */
    suspend fun cujoChangeDevicesStateForGroup(groupID: String): List<String> {
        val failedDevices = ArrayList<String>()
        val group = findGroupById(groupID) ?: DeviceGroupData()

        if (group.pauseState == PauseDeviceState.PROCESSING) {
            return listOf()
        }

        updateStateForGroupChange(groupID, group)

        try {
            val id = group.groupId?.toInt()
            // All device ids are converted without filtering, so every one must be numeric.
            val deviceIds = group.devices.map { it.id.toInt() }
            // This is the requested new flag, not the current one. For example, a RESUMED group
            // sends paused = true, and a PAUSED group sends false.
            val isPaused = group.pauseState != PauseDeviceState.PAUSED

            val deviceProfile = DeviceProfile(
                id = id,
                paused = isPaused,
                deviceIds = deviceIds,
                categories = group.categories
            )

            val updateResponse = deviceProfileApiService.updateDeviceProfile(groupID, deviceProfile)
            // The local state follows the paused flag the server returned, which may differ from
            // the one requested.
            val newState = if (updateResponse.data.paused == true) PauseDeviceState.PAUSED else PauseDeviceState.RESUMED
            val isPausedResponse = updateResponse.data.paused == true

            // On success the state is rebuilt by cujoDeviceGroupStateUpdated instead of
            // resetGroupLoading.
            cujoDeviceGroupStateUpdated(groupID, newState, isPausedResponse)
        } catch (e: NetworkException) {
            // On a network failure the loading flag is cleared and every device in the group is
            // reported as failed.
            resetGroupLoading(groupID)
            group.devices.forEach { device -> failedDevices.add(device.name) }
        }

        return failedDevices
    }

    private fun cujoDeviceGroupStateUpdated(groupId: String, desiredState: PauseDeviceState, isPaused: Boolean) {
        // DeviceGroupsServiceCujoChangeDevicesStateForGroup3 receives the group id, the state
        // derived from the response and its paused flag, and is applied to the current state.
        groupsState.onNext(DeviceGroupsServiceCujoChangeDevicesStateForGroup3(this, groupId, desiredState, isPaused)(groupsState.value))
    }

    /**
     * Checks run in a fixed order, and the first match wins: missing group, then all devices
     * expired, then the phone's own device in the group, then direction. Unlike
     * getPauseGroupState, there is no pause-limit check.
     */
    private fun evaluatePauseGroupState(groupId: String): PauseDeviceGroupState {
        val group = findGroupById(groupId) ?: return PauseDeviceGroupState.NOT_EXIST
        val amountOfDevices = group.devices.size
        val amountOfExpiredDevices = group.devices.count { it.isExpired }
        // An empty group also lands here, because 0 devices equals 0 expired devices.
        if (amountOfDevices == amountOfExpiredDevices) {
            return PauseDeviceGroupState.ERROR_EXPIRED_DEVICES
        }
        val userMAC = deviceInformationService.getDeviceMacAddresses()
        // Blocks the toggle when any group device's MAC is among this phone's own MAC addresses.
        val isCurrentDeviceIsInList = group.devices.any { userMAC.contains(it.mac) }
        if (isCurrentDeviceIsInList) return PauseDeviceGroupState.PAUSE_OWN_DEVICE

        // Only RESUMED leads to a pause; PAUSED, PROCESSING or any other state gives the unpause
        // result.
        return if (group.pauseState == PauseDeviceState.RESUMED) {
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_PAUSE
        } else {
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_UNPAUSE
        }
    }

    /**
     * Returns a dialog to show, or null when nothing needs reporting.
     */
    suspend fun cujoDeviceGroupPauseProcess(groupId: String): GroupDeviceDialog? {
        val state = evaluatePauseGroupState(groupId)
        var failedDevices: List<String>? = null

        when (state) {
            // Both toggle states call the same function, which decides the direction from the
            // group's current state.
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_PAUSE -> {
                failedDevices = cujoChangeDevicesStateForGroup(groupId)
            }
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_UNPAUSE -> {
                failedDevices = cujoChangeDevicesStateForGroup(groupId)
            }
            PauseDeviceGroupState.PAUSE_OWN_DEVICE -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP
                )
            }
            PauseDeviceGroupState.NOT_EXIST -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.PAUSE_ERROR
                )
            }
            // evaluatePauseGroupState never returns these states; if it did, failedDevices would
            // stay null and the method would return null.
            PauseDeviceGroupState.PAUSE_LIMIT_ERROR_HUB,
            PauseDeviceGroupState.PAUSE_LIMIT_ERROR_T3200 -> {
            }
            PauseDeviceGroupState.ERROR_EXPIRED_DEVICES -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.ERROR_EXPIRED_DEVICES
                )
            }
        }

        if (failedDevices == null || failedDevices.isEmpty()) {
            return null
        }

        // The name is read after the toggle and falls back to an empty string if the group is
        // gone.
        val deviceGroupName = findGroupById(groupId)?.name ?: ""
        // The direction comes from the state evaluated before the toggle.
        return if (state == PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_PAUSE) {
            GroupDeviceDialog(
                typeDialog = GroupDeviceDialog.GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE,
                devicesList = failedDevices,
                profileName = deviceGroupName
            )
        } else {
            GroupDeviceDialog(
                typeDialog = GroupDeviceDialog.GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE,
                devicesList = failedDevices,
                profileName = deviceGroupName
            )
        }
    }

    /**
     * Legacy counterpart that also reports router pause limits. Its problem dialogs carry no
     * profile name.
     */
    suspend fun deviceGroupPauseProcess(groupId: String): GroupDeviceDialog? {
        val state = getPauseGroupState(groupId)
        // Every branch that does not return assigns this value, which is what lets a val be used
        // without an initial value.
        val failedDevices: List<String>

        when (state) {
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_PAUSE -> {
                failedDevices = changeDevicesStateForGroup(groupId)
            }
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_UNPAUSE -> {
                failedDevices = changeDevicesStateForGroup(groupId)
            }
            PauseDeviceGroupState.PAUSE_OWN_DEVICE -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP
                )
            }
            PauseDeviceGroupState.NOT_EXIST -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.PAUSE_ERROR
                )
            }
            PauseDeviceGroupState.PAUSE_LIMIT_ERROR_HUB -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB
                )
            }
            PauseDeviceGroupState.PAUSE_LIMIT_ERROR_T3200 -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_T3200
                )
            }
            PauseDeviceGroupState.ERROR_EXPIRED_DEVICES -> {
                return GroupDeviceDialog(
                    typeDialog = GroupDeviceDialog.GroupDeviceDialogType.ERROR_EXPIRED_DEVICES
                )
            }
        }

        if (failedDevices.isEmpty()) {
            return null
        }

        return if (state == PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_PAUSE) {
            GroupDeviceDialog(
                typeDialog = GroupDeviceDialog.GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE,
                devicesList = failedDevices
            )
        } else {
            GroupDeviceDialog(
                typeDialog = GroupDeviceDialog.GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE,
                devicesList = failedDevices
            )
        }
    }

    /**
     * The order of checks matters: missing group, then all devices expired (including an empty
     * group), then the phone's own device, then the pause limit, then direction.
     */
    fun getPauseGroupState(idDeviceGroup: String): PauseDeviceGroupState {
        val group = findGroupById(idDeviceGroup) ?: return PauseDeviceGroupState.NOT_EXIST
        val amountOfDevices = group.devices.size
        val amountOfExpiredDevices = group.devices.count { it.isExpired }
        if (amountOfDevices == amountOfExpiredDevices) {
            return PauseDeviceGroupState.ERROR_EXPIRED_DEVICES
        }
        val userMAC = deviceInformationService.getDeviceMacAddresses()
        val isCurrentDeviceIsInList = group.devices.any { userMAC.contains(it.mac) }
        if (isCurrentDeviceIsInList) return PauseDeviceGroupState.PAUSE_OWN_DEVICE

        // Pausing the group must not exceed the router's pause limit
        if (group.resolvePauseState() != PauseDeviceState.PAUSED) {
            // Only RESUMED devices would be newly paused, so only they count toward the limit. For
            // example, 2 resumed and 1 paused device passes 2 to getPauseDeviceLimit.
            val countResumedDevices = group.devices.count { it.state == PauseDeviceState.RESUMED }
            when (deviceListService.getPauseDeviceLimit(countResumedDevices)) {
                PauseDeviceLimit.PAUSE_T3200_LIMIT_EXCEEDED -> return PauseDeviceGroupState.PAUSE_LIMIT_ERROR_T3200
                PauseDeviceLimit.PAUSE_HUB_LIMIT_EXCEEDED -> return PauseDeviceGroupState.PAUSE_LIMIT_ERROR_HUB
                else -> {
                }
            }
        }

        // A PAUSED group, or one in any other non-RESUMED state, gives the unpause result.
        return if (group.resolvePauseState() == PauseDeviceState.RESUMED) {
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_PAUSE
        } else {
            PauseDeviceGroupState.CHANGE_STATE_POSSIBLE_UNPAUSE
        }
    }

    fun resetGroupsState() {
        // Replaces the whole state with a fresh default, dropping every group.
        groupsState.onNext(DeviceGroupState())
    }

    /**
     * Appends without checking for duplicates; the device details come from toGroupData.
     */
    fun addLocalDeviceGroup(deviceGroup: DeviceGroup) {
        val groups = groupsState.value.groups.toMutableList()
        groups.add(toGroupData(deviceGroup))
        groupsState.onNext { copy(groups = groups) }
    }

    /**
     * Appends the mapped profile without checking for duplicates. toProfileGroupData throws if the
     * profile has no time zone.
     */
    fun addLocalDeviceProfile(deviceProfile: DeviceProfile) {
        val groups = groupsState.value.groups.toMutableList()
        groups.add(toProfileGroupData(deviceProfile))
        groupsState.onNext { copy(groups = groups) }
    }

    fun hasGroupNamed(name: String): Boolean {
        // The match is exact and case-sensitive. A group whose name is null or empty counts as not
        // found, so hasGroupNamed("") is always false.
        return (groupsState.value.groups.find { it.name == name }?.name ?: "") != ""
    }

    fun findGroupById(idDeviceGroup: String): DeviceGroupData? {
        // Returns the first group with this id, or null when none matches.
        return groupsState.value.groups.find { it.groupId == idDeviceGroup }
    }

    fun getGroupsStateSubject(): BehaviorSubject<DeviceGroupState> = groupsState

    /**
     * Reads the state passed in, not the subject. Cujo groups match the device by id and legacy
     * groups by MAC. The first matching group in list order wins, and a null name or no match
     * gives an empty string.
     */
    fun findGroupNameForDevice(deviceId: String, deviceMac: String, groupsState: DeviceGroupState): String {
        groupsState.groups
            .forEach { group ->
                group.devices.forEach { device ->
                    if (group.isCujo && device.id == deviceId) {
                        return group.name ?: ""
                    } else if (!group.isCujo && device.mac == deviceMac) {
                        return group.name ?: ""
                    }
                }
            }
        return ""
    }

    fun isScheduleActiveForDevice(deviceId: String, groupsState: DeviceGroupState): Boolean {
        // Only Cujo groups are checked. The first Cujo group containing the device decides the
        // result, even if that group has no schedule turned on.
        groupsState.groups.forEach { group ->
            if (group.devices.any { it.id == deviceId } && group.isCujo) {
                // Takes the first schedule with scheduleIsOn set and returns its active flag;
                // false if there is none.
                return group.schedules.firstOrNull { it.scheduleIsOn }?.active ?: false
            }
        }
        return false
    }

    /**
     * The wrapped job refreshes with the Cujo flag read at call time. Every exception is recorded
     * to Crashlytics and then turned into a new state, built by one of two functions chosen by
     * whether it is an EmptyTokenException.
     */
    private val refreshGroupListJobWrapper = SingleJobWrapper {
        try {
            updateGroupList()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            if (e is EmptyTokenException) {
                groupsState.onNext(DeviceGroupsServiceRefreshGroupListJob11(groupsState.value))
            } else {
                groupsState.onNext(DeviceGroupsServiceRefreshGroupListJob12(groupsState.value))
            }
        }
    }

    /**
     * Exposes the refresh through SingleJobWrapper.getOrStart.
     */
    fun getRefreshJob() = refreshGroupListJobWrapper.getOrStart()

    private companion object {
        // Each trace name is passed to both startTrace and stopTrace, so the pair refers to the
        // same trace.
        const val GET_DEVICE_GROUPS_PERFORMANCE_TRACE = "GetDeviceGroups"
        const val GET_CUJO_DEVICE_GROUPS_PERFORMANCE_TRACE = "GetCujoDeviceGroups"
    }
}
