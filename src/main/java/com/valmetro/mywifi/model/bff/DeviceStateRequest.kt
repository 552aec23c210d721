/*
 * Carries four required strings: account number, organization id, access point model and serial.
 */
package com.valmetro.mywifi.model.bff

data class DeviceStateRequest (
    val businessAccountNumber: String,
    val organizationId: String,
    val accessPointModel: String,
    val accessPointSerialNumber: String
)
