/*
 * Holds the profile name and pause state the settings tab renders.
 */
package app.wiring

import com.valmetro.mywifi.service.PauseDeviceState

data class DeviceProfileSettingsTabViewState(val deviceProfileName: String = "", val deviceProfileState: PauseDeviceState = PauseDeviceState.PAUSED)
