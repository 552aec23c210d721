/*
 * Defines the screen event that carries which failure the custom rename screen should show.
 */
package com.valmetro.mywifi.screens.network.rename

import app.account.ScreenEvent

class CustomRenameBoostErrorDialog(val errorDialog: CustomRenameBoostErrorDialogType) : ScreenEvent() {

  enum class CustomRenameBoostErrorDialogType {
    RENAME_BOOSTER_REQUEST_ERROR,
    BOOSTER_NO_EXIST,
    INVALID_CUSTOM_NAME,
    DUPLICATE_NAME
  }
}
