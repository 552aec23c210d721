/*
 * Names the account, organization and access point for a reboot, and every field is required.
 */
package com.valmetro.mywifi.model.bff

data class NetworkRebootRequest(
    val businessAccountNumber: String,
    val organizationId: String,
    val accessPointModel: String,
    val accessPointSerialNumber: String
)
