/*
 * Screen event for an unpause-all result. Both strings default to the success title and message.
 */
package com.valmetro.mywifi.screens.pause

import androidx.annotation.StringRes
import com.valmetro.mywifi.R
import app.account.ScreenEvent

class UnpauseResult(
    @StringRes val titleRes: Int = R.string.success,
    @StringRes val messageRes: Int = R.string.unpause_all_success_message
): ScreenEvent()
