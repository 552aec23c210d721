package com.valmetro.mywifi.model.bff

/**
 *
 * Data class to manage the FCM token
 */
data class FCMTokenRequest(
    val token: String = "",
    val mac: String = "",
    val productInstance: String = "",
    val serialNumber: String = "",
    val platform: String = "android"
)
