/*
 * Holds one device's details as a single immutable value, with a default for every property so
 * callers can name only the fields they know.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.screens.devices.details.ConnectedDeviceType
import org.joda.time.DateTime

/**
 * With no arguments this gives empty text fields, null lastConnected, lastSeen 0, NOT_CONNECTED,
 * RESUMED, not active, not expired, pausing allowed and source BFF.
 */
data class FullDevice(
    val id: String = "",
    val name: String = "",
    val brand: String = "",
    val model: String = "",
    val operatingSystem: String = "",
    val deviceType: String = "",
    val hostName: String = "",
    val lastConnected: DateTime? = null,
    val lastSeen: Long = 0L,
    val connectedDeviceType: ConnectedDeviceType = ConnectedDeviceType.NOT_CONNECTED,
    val mac: String = "",
    val isActive: Boolean = false,
    val deviceManufacturer: String = "",
    val ipAddress: String = "",
    val connectionInterface: String = "",
    val pauseState: PauseDeviceState = PauseDeviceState.RESUMED,
    val pauseAllowed: Boolean = true,
    val source: DeviceSource = DeviceSource.BFF,
    val boosterName: String = "",
    val isExpired: Boolean = false,
    val iconUrl: String = "",
    val cujo: Boolean = false
)
