/*
 * Holds the title, subtitle and two button labels, all empty by default, that the matching view
 * model fills.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.screens.diy.DiyMarker

data class OntTechSeeCameraPermissionDeniedViewState(
    val title: String = "",
    val subTitle: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
) : DiyMarker()
