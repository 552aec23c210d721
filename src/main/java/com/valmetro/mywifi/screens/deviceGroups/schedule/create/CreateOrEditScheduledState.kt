package com.valmetro.mywifi.screens.deviceGroups.schedule.create

/**
 * UI state of the screen that creates or edits a schedule.
 * @property isEdit true when an existing schedule is being edited
 */
data class CreateOrEditScheduledState(
    val isEdit: Boolean = false,
    var scheduleId: String = "",
    val scheduleName: String = "",
    var editedScheduleName: String = "",
    var startTime: String = "",
    var editedStartTime: String = "",
    val startTimeInMillis: Long = 0L,
    var editedStartTimeInMillis: Long = 0L,
    var endTime: String = "",
    var editedEndTime: String = "",
    val endTimeInMillis: Long = 0L,
    var editedEndTimeInMillis: Long = 0L,
    val duration: String = "",
    val durationInMillis: Long = 0L,
    val active: Boolean = true,
    val loading: RequestType = RequestType.FINISH,
    val toggleActiveInProcess: Boolean = false,
    val internetAvailable: Boolean = false,
    val isInvalidTime: Boolean = false,
    val showCharacterLimitError: Boolean = false,
    val changed: Boolean = true,
    val weekDays: List<String> = emptyList(),
    val editedWeekDays: List<String> = emptyList(),
    val timeZone: String = "",
    val toggleTimezoneInfo: Boolean = false
)
