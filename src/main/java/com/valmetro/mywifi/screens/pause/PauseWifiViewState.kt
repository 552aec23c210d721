/*
 * Immutable snapshot of the pause screen, updated by copying. Both loading flags start true, so a
 * fresh state shows loading until the device and group lists arrive. pauseDevices holds the paused
 * stations taken from the response model.
 */
package com.valmetro.mywifi.screens.pause

import com.valmetro.mywifi.model.bff.PauseWifiResponse

data class PauseWifiViewState(
    val devices: List<PauseDeviceListItem> = emptyList(),
    val profiles: List<PauseDeviceProfileListItem> = emptyList(),
    val warningVisible: Boolean = false,
    val createProfileCardEnabled: Boolean = false,
    val loadingDeviceList: Boolean = true,
    val loadingGroupDeviceList: Boolean = true,
    val loadingError: Boolean = false,
    val showCujoUnavailableCard: Boolean = false,
    val showCujoUnPauseAllCard: Boolean = false,
    val unPauseAllInProgress: Boolean = false,
    val pauseDevices: List<PauseWifiResponse.ServiceCharacteristic.PauseStation> = emptyList(),
    val isCujo: Boolean = false
)
