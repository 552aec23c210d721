/*
 * Device details screen state; the defaults mean loading, with no sections and nothing found
 * missing yet.
 */
package com.valmetro.mywifi.screens.devices.details

data class DeviceDetailsViewState(
    var detailItems: ArrayList<DeviceDetailSubSection> = ArrayList(),
    val loading: Boolean = true,
    val detailsNotFound: Boolean = false,
    val showAddToProfile: Boolean = false,
    val pauseInProgress: Boolean = false
)
