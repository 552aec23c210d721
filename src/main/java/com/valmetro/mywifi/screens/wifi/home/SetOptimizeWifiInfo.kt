/*
 * Returns the view state with optimizeWiFiInfo replaced by the messaging content given at
 * construction; other fields stay unchanged.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.model.contentful.MessagingContent

internal class SetOptimizeWifiInfo(
    private val optimizeWifiInfo: MessagingContent
) : (WifiTabViewState) -> WifiTabViewState {
    override fun invoke(state: WifiTabViewState): WifiTabViewState {
        return state.copy(optimizeWiFiInfo = optimizeWifiInfo)
    }
}
