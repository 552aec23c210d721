/*
 * Recommendation row with a local drawable icon, a shown title and subtitle, and data for clicks.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

class ResourceRecommendation(
    var iconResId: Int,
    var title: String?,
    var subtitle: String?,
    val id: String?,
    var imagePath: String?,
    val mac: String,
    val deviceNameForTracking: String,
) : WifiRecommendationItem()
