/*
 * Screen event carrying a device name and its new pause state.
 */
package com.valmetro.mywifi.screens.pause

import com.valmetro.mywifi.service.PauseDeviceState
import app.account.ScreenEvent

class DeviceStateEvent(val deviceName: String, val state: PauseDeviceState) : ScreenEvent()
