/*
 * Holds one device group's pause data and works out the group's shown pause state from its
 * devices, loading flag and Cujo flag.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.screens.pause.PauseDeviceListItem

data class DeviceGroupData(
        val groupId: String? = "",
        val name: String? = "",
        val loading: ProcessingDeviceGroupState = ProcessingDeviceGroupState.NO,
        val devices: List<PauseDeviceListItem> = emptyList(),
        val pauseState: PauseDeviceState = PauseDeviceState.RESUMED,
        val schedules: List<Schedule> = emptyList(),
        val categories: List<String> = emptyList(),
        val paused: Boolean = false,
        val isCujo: Boolean = false,
        val timeZone: String = ""
) {
    /**
     * A non-Cujo group with any pausable device in PROCESSING is PROCESSING, and any loading value
     * other than NO also gives PROCESSING.
     */
    fun resolvePauseState(): PauseDeviceState {
        if (!isCujo && devices.count { it.state == PauseDeviceState.PROCESSING && it.canPause } > 0) {
            return PauseDeviceState.PROCESSING
        }
        if (loading == ProcessingDeviceGroupState.NO) {
            // With loading NO, a non-Cujo group is RESUMED if any pausable device is resumed and
            // unexpired.
            if (!isCujo && devices.count { it.state == PauseDeviceState.RESUMED && it.canPause && !it.isExpired } > 0) {
                return PauseDeviceState.RESUMED
            }
            // The group is also RESUMED when every pausable device has expired, and 0 == 0 makes a
            // group with no pausable devices RESUMED. With one paused and one expired device the
            // counts are 1 and 2, so the group is PAUSED.
            if (!isCujo && devices.count { it.isExpired && it.canPause } == devices.count { it.canPause }) {
                //all devices expired set as resumed
                return PauseDeviceState.RESUMED
            }
            // A Cujo group whose loading is NO returns its stored pauseState.
            return if (!isCujo) {
                PauseDeviceState.PAUSED
            } else if (isCujo && loading != ProcessingDeviceGroupState.NO) {
                PauseDeviceState.PROCESSING
            } else if (isCujo) {
                //Cujo: use state previously stored
                pauseState
            } else {
                //Not cujo use default state
                PauseDeviceState.PAUSED
            }
        } else {
            return PauseDeviceState.PROCESSING
        }
    }
}
