/*
 * Screen state for Booster v2 details: sections, loading and restart flags, and serial number. It
 * starts out loading with no sections.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

data class BoostV2DetailsViewState(
    val details: ArrayList<BoostV2DetailSubSection> = arrayListOf(),
    val loading: Boolean = true,
    val serialNumber: String = "",
    val networkRestarting: Boolean = false
)
