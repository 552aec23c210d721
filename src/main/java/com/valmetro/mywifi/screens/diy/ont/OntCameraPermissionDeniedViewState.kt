/*
 * Holds immutable display state for the camera-permission-denied screen; every field defaults to
 * empty or null, so a new state renders blank text.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail
import com.valmetro.mywifi.screens.diy.DiyMarker

data class OntCameraPermissionDeniedViewState(
    val title: String = "",
    val serialNumber: String = "",
    val subTitle: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val selected: FifaServiceInventoryDetail? = null,
    val fifaDetails: List<FifaServiceInventoryDetail> = listOf()
) : DiyMarker()
