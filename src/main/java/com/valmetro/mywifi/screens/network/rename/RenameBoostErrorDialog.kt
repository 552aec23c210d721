package com.valmetro.mywifi.screens.network.rename

import app.account.ScreenEvent

/**
 * Encapsulates the [ScreenEvent] data needed to notify the user of an error during the rename process
 *
 * @property errorDialog Defined [RenameBoostErrorDialogType] to display the appropriate error string
 *
 */
class RenameBoostErrorDialog(val errorDialog : RenameBoostErrorDialogType) : ScreenEvent(){

    /**
     * The handler chooses navigation by this type: a request error goes back, a missing booster
     * clears navigation.
     */
    enum class RenameBoostErrorDialogType{
        RENAME_BOOSTER_REQUEST_ERROR,
        BOOSTER_NO_EXIST,
        DUPLICATE_NAME
    }
}
