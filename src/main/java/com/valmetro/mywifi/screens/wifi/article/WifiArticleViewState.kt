/*
 * Wi-Fi articles to list, and whether a refresh is running.
 */
package com.valmetro.mywifi.screens.wifi.article

import com.valmetro.mywifi.model.contentful.OptimizeWiFi

data class WifiArticleViewState(
    val articles: List<OptimizeWiFi> = emptyList(),
    val isRefreshing: Boolean = false
)
