/*
 * Holds the display data for the discovery setup screen. The fragment hides a title, subtitle or
 * image whose string is empty. Only totalTime is mutable.
 */
package com.valmetro.mywifi.screens.diy

data class BoostV2DiscoverySetupViewState(
    val title: String = "",
    val subTitle: String = "",
    val img: String = "",
    val video: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val description: String = "",
    var totalTime: Long = 0,
    val isInternetAvailable: Boolean = true,
    val isInBackground: Boolean = false,
) : DiyMarker()
