/*
 * Immutable state for the custom-name screen: the entered name plus flags for progress,
 * save-button enabling and two kinds of error.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostCustomNameViewState(
    val name: String = "",
    val showProgress: Boolean = false,
    val enableSaveButton: Boolean = false,
    val showCharacterLimitError: Boolean = false,
    val showInvalidCustomNameError: Boolean = false
) : BoostScreenBase()
