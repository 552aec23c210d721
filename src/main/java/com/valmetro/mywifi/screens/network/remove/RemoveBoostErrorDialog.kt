/*
 * Screen event carrying which removal error happened; the controller maps each type to its
 * message.
 */
package com.valmetro.mywifi.screens.network.remove

import app.account.ScreenEvent

/**
 * Dialog: Remove Boost Error
 */
class RemoveBoostErrorDialog(val errorDialog: RemoveBoostErrorDialogType) : ScreenEvent() {
    enum class RemoveBoostErrorDialogType {
        REMOVE_BOOSTER_REQUEST_ERROR,
        BOOSTER_NO_EXIST
    }
}
