/*
 * Describes one network node for display. Defaults give an empty node in OK state with both image
 * values 0.
 */
package com.valmetro.mywifi.service.boost

data class NetworkNode(
    val locationName: String = "",
    val boostMac: String = "",
    val connectionState: BoostConnectionState = BoostConnectionState.OK,
    val connectType: String = "",
    val connectedInterfaceImage: Int = 0,
    val boosterImage: Int = 0
)
