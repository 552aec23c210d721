package com.valmetro.mywifi.service

import app.account.ScreenEvent

/**
 * Screen event carrying the data for a device group dialog.
 */

class GroupDeviceDialog(
    val typeDialog: GroupDeviceDialogType,
    val devicesList: List<String> = emptyList(),
    val profileName: String = ""
) : ScreenEvent() {

    /**
     * Kinds of device group dialogs.
     */
    enum class GroupDeviceDialogType {
        /**
         * Separate limit types exist per hardware model, and separate pause and unpause problem
         * types exist per path.
         */
        PAUSE_ERROR, DEVICES_LIMIT_T3200, DEVICES_LIMIT_HUB, DEVICES_PROBLEM_PAUSE,
        DEVICES_PROBLEM_UNPAUSE, CUJO_DEVICES_PROBLEM_PAUSE,
        CUJO_DEVICES_PROBLEM_UNPAUSE, CURRENT_DEVICE_IN_GROUP,
        ERROR_EXPIRED_DEVICES
    }
}
