/*
 * Location list error dialog event for a failed set-name request or a duplicate name.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.account.ScreenEvent

class LocationListErrorDialog(val errorDialog : LocationListErrorDialogType) : ScreenEvent() {
    enum class LocationListErrorDialogType { SET_NAME_REQUEST_ERROR, DUPLICATE_NAME }
}
