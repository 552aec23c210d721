/*
 * Holds the Wi-Fi pager screen's display state as one immutable data class, so a change is made by
 * building a new value, which the generated copy() allows while keeping all other fields.
 */
package com.valmetro.mywifi.screens.wifi.base

import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.screens.wifi.pager.WifiTab
import com.valmetro.mywifi.service.wifi.RemoteBoostNetworkType

/**
 * Defaults show only the progress view: one MANAGE tab, pager and every failure view or overlay
 * hidden, remote overlay NONE, internet assumed available, texts empty and both messaging contents
 * null.
 */
data class BaseWifiPagerViewState(
    val tabs: List<WifiTab> = listOf(WifiTab.MANAGE),

    val pagerVisible: Boolean = false,

    val progressVisible: Boolean = true,

    val unsupportedViewVisible: Boolean = false,

    val accessPointFailsViewVisible: Boolean = false,

    val ssidFailsViewVisible: Boolean = false,

    val remoteNetworkOverlayType: RemoteBoostNetworkType = RemoteBoostNetworkType.NONE,

    val locationDeniedOverlayVisible: Boolean = false,

    val refreshListAdapter: Boolean = false,

    val almostThereViewVisible: Boolean = false,

    val notOnYourHomeNetworkViewVisible: Boolean = false,

    val elevationVisible: Boolean = false,

    val isQuebecCustomer: Boolean = false,

    val unsupportedTitle: String = "",

    val unsupportedBody1: String = "",

    val unsupportedBody2: String = "",

    val unsupportedBody3: String = "",

    val isInternetAvailable: Boolean = true,

    //Components
    val unauthenticatedInfo: MessagingContent? = null,

    val optimizeWiFiInfo: MessagingContent? = null,

    val showHdmCujoFailureCard: Boolean = false
)
