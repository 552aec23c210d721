/*
 * A screen event that names which kind of scheduling failure an error dialog should report.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create

import app.account.ScreenEvent

class CreateScheduledErrorDialog(
    val error: ScheduledErrorType
) : ScreenEvent() {

    enum class ScheduledErrorType {
        NETWORK,
        DUPLICATE_NAME,
        TIME_CONFLICT,
        TIME_DIFF
    }
}
