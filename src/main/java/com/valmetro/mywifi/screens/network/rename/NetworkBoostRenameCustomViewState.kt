package com.valmetro.mywifi.screens.network.rename

/**
 * View state for the custom rename screen
 *
 * @property customName The Custom name text
 * @property showProgress Boolean, show/hide progress indicators
 * @property enableSaveButton Boolean, if Save button should be enabled
 * @property showCharacterLimitError Boolean, if a char limit error should be displayed
 * @property showInvalidCustomNameError Boolean, if an invalid name error should be displayed
 */
data class NetworkBoostRenameCustomViewState(val customName : String = "",
                                             val showProgress: Boolean = false,
                                             val enableSaveButton: Boolean = false,
                                             val showCharacterLimitError: Boolean = false,
                                             val showInvalidCustomNameError: Boolean = false)
