/*
 * Holds the edit-name screen's state: device id, name, and save, limit-error and progress flags.
 */
package com.valmetro.mywifi.screens.devices.editname

data class DeviceEditNameViewState(
    val id: String = "",
    val name: String = "",
    val enableSaveButton: Boolean = false,
    val showCharacterLimitError: Boolean = false,
    val showProgress: Boolean = false,
)
