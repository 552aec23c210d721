package com.valmetro.mywifi.screens.diy.firmwareupdate

/**
 * Empty strings and false flags are the defaults, so a bare instance shows no dialog and no error.
 */
data class FirmwareUpdateViewState(

    val title: String = "",
    val subTitle: String = "",
    val body: String = "",
    val primaryButton: String = "",
    val primaryActionTracking: String = "",
    val secondaryActionTracking: String = "",
    val pageTracking: String = "",

    // State data
    val firmwareUpdateDialog: Boolean = false, // Show Dialog Box.
    val isUpgradeError: Boolean = false, // Upgrade device firmware error.
    val isRestartError: Boolean = false // Restart device error.
)
