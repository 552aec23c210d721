/*
 * Gathers the Wi-Fi tab's state into one immutable value: the available network types, a
 * WifiNetworkInfo per network kind, and optional optimization messaging.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.service.wifi.WifiNetworkType

/**
 * With no arguments the list is empty and each slot holds a default WifiNetworkInfo, so copy() can
 * replace one slot and keep the rest.
 */
data class WifiTabViewState(
    val networkList: List<WifiNetworkType> = emptyList(),
    val networkInfoGHZ24: WifiNetworkInfo = WifiNetworkInfo(),
    val networkInfoGHZ5: WifiNetworkInfo = WifiNetworkInfo(),
    val networkInfoSmart: WifiNetworkInfo = WifiNetworkInfo(),
    val networkInfoGuest: WifiNetworkInfo = WifiNetworkInfo(),
    val networkInfoBoost: WifiNetworkInfo = WifiNetworkInfo(),
    val networkInfoBoostGuest: WifiNetworkInfo = WifiNetworkInfo(),
    val networkInfoBoostV2GHZ2: WifiNetworkInfo = WifiNetworkInfo(),
    val optimizeWiFiInfo: MessagingContent? = null

    )
