package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.NetworkStatusData

/**
 * Sets the guest network's enabled state. It copies wirelessGuest from the service's current
 * value, not from the data passed in.
 */
internal class SetGuestDeviceEnable(
    private val viewModel: WifiTabViewModel,
    private val enable: Boolean
) : (NetworkStatusData) -> NetworkStatusData {
    override fun invoke(data: NetworkStatusData): NetworkStatusData {
        return data.copy(
            wirelessGuest = viewModel
                .bffNetworkStatusService.networkStatusSubject.value
                .wirelessGuest.copy(ssidEnabled = enable)
        )
    }
}
