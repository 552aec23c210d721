package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.screens.DialogType

/**
 * The dialogs MainActivity shows for MainViewModel.
 */
data class ErrorDialogType(val error: Throwable) : DialogType()

data class AppUpdateDialogType(
    val alertTitle: String,
    val alertMessage: String,
    val actionNegative: String,
    val actionPositive: String,
    val forceUpdate: Boolean
) : DialogType()

/** loginType names the feature that asked for a sign-in; it is handed back on either answer. */
data class LoginDialogType(val loginType: String) : DialogType()

/** Picks one of count billing accounts by its index. */
data class NumberPickerDialogType(val count: Int) : DialogType()

/** Picks the region: 0 is Quebec, 1 British Columbia and Alberta. */
object ListDialogType : DialogType()

class BoostNetworkDialogType(
    val alertTitle: Int,
    val alertMessage: Int,
    val actionNegative: Int,
    val actionPositive: Int,
    val continueClick: () -> Unit,
    val cancelClick: () -> Unit
) : DialogType()
