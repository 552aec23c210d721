/*
 * Recommendation row whose icon is loaded from a server path, and every field defaults to an empty
 * string.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

class UrlRecommendation(
    var imagePath: String? = "",
    var title: String? = "",
    var subtitle: String? = "",
    val id: String? = "",
    var deviceName: String? = "",
    var mac: String = ""
) : WifiRecommendationItem()
