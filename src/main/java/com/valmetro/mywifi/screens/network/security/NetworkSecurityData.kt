/*
 * Holds a network security state, flags saying whether that state and the threat list are
 * available, and the threats themselves.
 */
package com.valmetro.mywifi.screens.network.security

import com.valmetro.mywifi.model.bff.ThreatDetail

data class NetworkSecurityData(
    val state: NetworkSecurityState = NetworkSecurityState.NONE,
    val dataAvailable: Boolean = false,
    val threatListAvailable: Boolean = false,
    val threatList: List<ThreatDetail> = listOf()
)
