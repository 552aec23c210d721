/*
 * Immutable screen state holding the article list and a loading flag, changed through copy.
 */
package com.valmetro.mywifi.screens.wifi.article

import com.valmetro.mywifi.model.contentful.OptimizeWiFi

data class AboutWifiViewState(
    val optimizeWifiItems: List<OptimizeWiFi> = emptyList(),
    val loading: Boolean = false
)
