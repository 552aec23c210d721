/*
 * A screen event that carries only the device id string.
 */
package com.valmetro.mywifi.screens.devices.details

import app.account.ScreenEvent

class DeviceIdEvent(val deviceId: String) : ScreenEvent()
