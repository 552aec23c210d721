/*
 * List row holding a header label and whether the empty-list message shows.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

class EmptyDeviceItem(var title: String, var visible: Boolean = false) : WifiRecommendationItem()
