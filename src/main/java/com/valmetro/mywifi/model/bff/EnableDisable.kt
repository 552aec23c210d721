/*
 * Holds five notification preference flags: global, device-added, feature, offers and tips; each
 * defaults to false when not supplied.
 */
package com.valmetro.mywifi.model.bff

data class EnableDisable(
    val receiveGlobalNotification: Boolean = false,
    val receiveDeviceAddedNotification: Boolean = false,
    val receiveFeatureNotification: Boolean = false,
    val receiveOffersNotification: Boolean = false,
    val receiveTipsNotification: Boolean = false
)
