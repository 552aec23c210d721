/*
 * Request body that toggles push notification categories; each flag stays null unless set, the
 * token is required, and the platform defaults to android.
 */
package com.valmetro.mywifi.model.bff

data class PushEnableDisableRequest(
    val token: String,
    val receiveGlobalNotification: Boolean? = null,
    val receiveDeviceAddedNotification: Boolean? = null,
    val receiveFeatureNotification: Boolean? = null,
    val receiveOffersNotification : Boolean? = null,
    val receiveTipsNotification : Boolean? = null,
    val platform: String = "android"
)
