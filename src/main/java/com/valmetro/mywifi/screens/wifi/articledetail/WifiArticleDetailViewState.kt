/*
 * State for the article detail screen: the sub-section list, a loading flag that starts true, the
 * title, and the page tracking name.
 */
package com.valmetro.mywifi.screens.wifi.articledetail

import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSection

data class WifiArticleDetailViewState(
    var coverageWifiItems: List<OptimizeWiFiArticleSubSection> = emptyList(),
    val loading: Boolean = true,
    val title: String = "",
    val pageTracking: String = ""
)
