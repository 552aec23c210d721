/*
 * Screen event for a new boost network dialog, with Android string resource ids for its text.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.SelectedModemType
import app.account.ScreenEvent

/**
 * Only the two click lambdas lack defaults, so every instance must supply both handlers.
 */
data class NewBoostNetworkDialog(
    val title: Int = R.string.dialog_title_new_network,
    val message: Int = R.string.dialog_msg_new_network,
    val actionNegative: Int = R.string.cancel,
    val actionPositive: Int = R.string.save,
    val selectedModemType: SelectedModemType = SelectedModemType.UNKNOWN,
    val isVisible: Boolean = false,
    val continueClick: () -> Unit,
    val cancelClick: () -> Unit
) : ScreenEvent()
