package com.valmetro.mywifi.service.wifi

import com.valmetro.mywifi.screens.wifi.pager.WifiTab
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.boost.BoostStatusData

/**
 *  Define all data required by the Wi-Fi tabs
 */
data class WifiTabsData(
    val tabs : List<WifiTab> = listOf(WifiTab.MANAGE),
    val networkList : List<WifiNetworkType> = emptyList(),
    val remoteNetworkOverlayType: RemoteBoostNetworkType = RemoteBoostNetworkType.NONE,
    val loading : Boolean = true,
    val functionalityForTabEnabled : Boolean = false,
    val notHomeNetwork: Boolean = false,
    val showPasswordEnabled: Boolean = false,
    val loadingError : WifiTabsErrorType? = null,
    val networkStatus: NetworkStatusData? = null,
    val boostStatus: BoostStatusData? = null,
    val boostGuestSSID: String = "",
    val boostGuestPassword: String = "",
    val boostV1SSID: String = "",
)
