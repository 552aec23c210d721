/*
 * Copies network security data with dataAvailable set to false, keeping every other field.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.screens.network.security.NetworkSecurityData

private object ClearNetworkSecurityDataAvailable : (NetworkSecurityData) -> NetworkSecurityData {
    override fun invoke(state: NetworkSecurityData): NetworkSecurityData =
        state.copy(dataAvailable = false)
}
