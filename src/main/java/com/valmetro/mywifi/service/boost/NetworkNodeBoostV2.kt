/*
 * Unlike NetworkNode, the text fields and isAlive are nullable; isAlive defaults to false.
 */
package com.valmetro.mywifi.service.boost

data class NetworkNodeBoostV2(
    val locationName: String? = "",
    val deviceId: String? = "",
    val isAlive: Boolean? = false,
    val connectedInterfaceImage: Int = 0,
    val boosterImage: Int = 0
)
