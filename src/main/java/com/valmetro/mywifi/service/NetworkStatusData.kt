/*
 * Holds a snapshot of modem and network status: modem identity fields, per-band wireless status,
 * the guest network and its password, and agent states and error flags. A default instance is
 * loading, with unknown modem state and type, empty strings, default band objects, a null guest
 * password and unavailable agent states.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.AgentState
import com.valmetro.mywifi.model.bff.GuestDevice
import com.valmetro.mywifi.model.bff.LogicalDeviceStatus

/**
 * As a data class, it is updated through copy(), so each change yields a new snapshot, and equals
 * compares every constructor field.
 */
data class NetworkStatusData(
    val loading: Boolean = true,
    val bffModemState: BffModemState = BffModemState.UNKNOWN,
    val bffModemType: BffModemType = BffModemType.UNKNOWN,
    val modemName: String = "",
    val modemSerial: String = "",
    val modemIpAddress: String = "",
    val modemUptime: String = "",
    val modemFirmware: String = "",
    val smartSteeringEnabled: Boolean = false,
    val wireless2Ghz: LogicalDeviceStatus = LogicalDeviceStatus(),
    val wireless5Ghz: LogicalDeviceStatus = LogicalDeviceStatus(),
    val wirelessList: List<LogicalDeviceStatus> = emptyList(),
    val wirelessGuest: GuestDevice = GuestDevice(),
    val wirelessV2Ghz2: LogicalDeviceStatus = LogicalDeviceStatus(),
    val wirelessGuestPassword: String? = null,
    val deviceModel: String = "",
    val macAddress: String = "",
    val enableDisableInProgress: Boolean = false,
    val cujoState: AgentState = AgentState.UNAVAILABLE,
    val errorCujo: Boolean = false,
    val cloudCheckState: AgentState = AgentState.UNAVAILABLE,
    val isCujoParamsEnabled: Boolean = false,
    val isCujoEnabledForFirstTime: Boolean = false,
    val ccUpButCujoDown: Boolean = false,
    val errorHdm: Boolean = false,
    val adultContentFeatureEnabled:Boolean = false
) {
    // Screens read the modem type, state and firmware under these names.
    val modemType: BffModemType get() = bffModemType
    /**
     * These getters sit outside the constructor, so copy(), equals and toString skip them, and
     * they always return the backing fields' current values.
     */
    val modemState: BffModemState get() = bffModemState
    val currentFirmware: String get() = modemFirmware
}
