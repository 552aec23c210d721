/*
 * Drives a form for creating or editing a schedule: a name, a start and end time, week days, an
 * active switch, a delete button and a time-zone info card. Every click, switch change and name
 * edit goes to the view model, and render redraws the whole form from each new state. Dialogs
 * arrive as screen events in onDialogShown, which opens an error dialog, a time picker or a delete
 * confirmation. A picked time is turned into UTC milliseconds and handed back to the view model.
 * The view binding exists only between onCreateView and onDestroyView, so render does nothing
 * while no view exists.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create

import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScheduleEditBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.isEveryDay
import com.valmetro.mywifi.utils.ext.isWeekdays
import com.valmetro.mywifi.utils.ext.isWeekend
import com.valmetro.mywifi.utils.ext.parseHtml
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setInvisibleIf
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showConfirmDialog
import com.valmetro.mywifi.utils.ext.showSimpleErrorDialog
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CreateOrEditScheduleController(args: Bundle) :
    BaseScreenController<CreateOrEditScheduledState, CreateOrEditScheduledViewModel>(), View.OnClickListener {

    private var showTitle = false
    private var showHomeButton = false
    private var backEnabled = false

    override val isStateKept get() = showHomeButton
    override val isInteractive get() = showTitle

    override val isDialogAllowed: Boolean get() {
        return backEnabled
    }

    override val titleView: ViewHelperBase
        get() = toolbarState

    /**
     * Each id falls back to an empty string when its key is absent, which is what newInstance
     * produces for empty inputs, so empty and missing ids behave the same.
     */
    override val viewModel = CreateOrEditScheduledViewModel(
        args.getString(deviceProfileIdKey, ""),
        args.getString(scheduleIdKey, ""),
        args.getString(templateIdKey, "")
    )
    private var toolbarState: ViewHelperBase

    /**
     * The toolbar title is chosen once, at construction: the passed schedule name if it is
     * non-empty, otherwise the fixed create-schedule title. Later name edits in render do not
     * change it.
     */
    init {
        val scheduleName = args.getString(scheduleNameKey, "")
        toolbarState = if (scheduleName.isNotEmpty())
            StringTextSource(scheduleName)
        else
            ToolbarNameInt(R.string.title_create_schedule)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through binding?. so a
     * render that arrives without a view is silently skipped.
     */
    private var binding: ScheduleEditBinding? = null

    /**
     * Each event type opens its own dialog, and the base class is notified afterwards in every
     * case, including event types not matched here.
     */
    override fun onDialogShown(screenDialog: ScreenEvent) {
        when (screenDialog) {
            is CreateScheduledErrorDialog -> {
                viewModel.trackErrorDialogPage()
                showErrorDialog(screenDialog.error)
            }
            is TimePickerState -> {
                showTimePicker(screenDialog.type, screenDialog.timeInMillis, screenDialog.is24HourFormat)
            }
            is ScheduleCreateScreen -> {
                // This event comes from the delete button, through showScheduleCreateScreen, and
                // asks for confirmation before anything is deleted.
                confirmDelete()
            }
        }
        super.onDialogShown(screenDialog)
    }

    /**
     * Does nothing without an activity. Yes calls deleteSchedule and No calls dismiss; the dismiss
     * listener is empty, so closing the dialog any other way leaves the view model untouched.
     */
    private fun confirmDelete() {
        activity?.let {
            it.showConfirmDialog(
                false,
                title = R.string.delete_schedule_message,
                message = R.string.empty,
                negativeButtonCaption = R.string.app_feedback_no,
                positiveButtonCaption = R.string.app_feedback_yes,
                onDismissListener = {},
                positiveButtonClickListener = {
                    viewModel.deleteSchedule()
                },
                negativeButtonClickListener = {
                    viewModel.dismiss()
                }
            )
        }
    }

    /**
     * All buttons and day chips share this controller as one click listener and are told apart by
     * view id in onClick; the switch and the name field report straight to the view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ScheduleEditBinding.inflate(inflater, container, false).also {
            this@CreateOrEditScheduleController.binding = it
        }

        binding.saveScheduler.setOnClickListener(this@CreateOrEditScheduleController)
        binding.editStartTime.setOnClickListener(this@CreateOrEditScheduleController)
        binding.editEndTime.setOnClickListener(this@CreateOrEditScheduleController)
        binding.monday.setOnClickListener(this@CreateOrEditScheduleController)
        binding.tuesday.setOnClickListener(this@CreateOrEditScheduleController)
        binding.wednesday.setOnClickListener(this@CreateOrEditScheduleController)
        binding.thursday.setOnClickListener(this@CreateOrEditScheduleController)
        binding.friday.setOnClickListener(this@CreateOrEditScheduleController)
        binding.saturday.setOnClickListener(this@CreateOrEditScheduleController)
        binding.sunday.setOnClickListener(this@CreateOrEditScheduleController)

        binding.buttonDeleteSchedule.setOnClickListener(this@CreateOrEditScheduleController)

        // Android also calls this listener when render assigns isChecked and the value actually
        // changes, so the view model can receive toggleScheduleSwitch carrying the state's own
        // active value.
        binding.switchSchedule.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            this.onScheduleToggled(buttonView, isChecked)
        }

        binding.scheduleName.setTextChangedListener { name ->
            viewModel.onScheduleNameChange(name)
        }

        binding.icInfo.setOnClickListener(this)
        binding.cardInfo.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    /**
     * Day chips send the Days value string to toggleDay, so pressing a chip twice adds the day and
     * then removes it again. The icon and the card both toggle the info card, and ids not listed
     * here are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_delete_schedule -> viewModel.showScheduleCreateScreen()
            R.id.save_scheduler -> viewModel.createOrUpdateSchedule()
            R.id.edit_start_time -> viewModel.onStartTimeClick()
            R.id.edit_end_time -> viewModel.onEndTimeClick()
            R.id.monday -> viewModel.toggleDay(Days.MON.value)
            R.id.tuesday -> viewModel.toggleDay(Days.TUE.value)
            R.id.wednesday -> viewModel.toggleDay(Days.WED.value)
            R.id.thursday -> viewModel.toggleDay(Days.THU.value)
            R.id.friday -> viewModel.toggleDay(Days.FRI.value)
            R.id.saturday -> viewModel.toggleDay(Days.SAT.value)
            R.id.sunday -> viewModel.toggleDay(Days.SUN.value)
            R.id.ic_info, R.id.card_info -> viewModel.toggleTimeZoneInfo()
        }
    }

    override fun render(viewState: CreateOrEditScheduledState) {
        binding?.run {
            // The loader shows for every loading value except FINISH; its label is picked further
            // down.
            pbLoading.setVisibleOrGone(viewState.loading != RequestType.FINISH)
            // Create mode shows only the tvSchedule text, while edit mode shows the blocked and
            // active messages and the delete button. When offline, the delete button stays visible
            // but is disabled.
            tvSchedule.setVisibleOrGone(!viewState.isEdit)
            tvBlockedMsg.setVisibleOrGone(viewState.isEdit)
            tvActiveMsg.setVisibleOrGone(viewState.isEdit)
            buttonDeleteSchedule.setVisibleOrGone(viewState.isEdit)
            buttonDeleteSchedule.isEnabled = viewState.internetAvailable
        }

        binding?.run {
            // While the active flag is being toggled, a progress view shows and the whole content
            // stops taking touches.
            progressEnableDisable.setVisibleOrGone(viewState.toggleActiveInProcess)
            contentLayout.setTouchable(!viewState.toggleActiveInProcess)
            switchSchedule.isClickable = viewState.internetAvailable
            scheduleNameInputLayout.isErrorEnabled = viewState.showCharacterLimitError
        }

        binding?.run {
            scheduleNameInputLayout.error = if (viewState.showCharacterLimitError) {
                resources?.getString(R.string.device_name_length_error)
            } else {
                null
            }
        }


        binding?.run {
            // LOAD, CREATE and EDIT get their own labels, and every other value falls to
            // "deleting". FINISH also lands there, but the loader is hidden in that case.
            when (viewState.loading) {
                RequestType.LOAD -> pbLoading.setProgressLabel(
                    resources?.getString(R.string.loading)
                )
                RequestType.CREATE -> pbLoading.setProgressLabel(
                    resources?.getString(R.string.dialog_creating)
                )
                RequestType.EDIT -> pbLoading.setProgressLabel(
                    resources?.getString(R.string.updating)
                )
                else -> pbLoading.setProgressLabel(
                    resources?.getString(R.string.deleting)
                )
            }
        }

        binding?.run {
            if (viewState.isEdit) {
                switchSchedule.setInvisibleIf(viewState.toggleActiveInProcess.not())
                switchSchedule.isChecked = viewState.active
                // Used as the format text only when resources are unavailable.
                val searchText = "%$1s"

                val textBlocked = resources?.getString(R.string.blocked_msg) ?: searchText
                // Spaces are removed and the text is lower-cased, so "10:00 PM" and "6:30 AM"
                // become "10:00pm - 6:30am" before being put into the blocked message.
                val timeFormat = viewState.startTime.replace(" ", "").lowercase(Locale.getDefault()) +
                        " - " +
                        viewState.endTime.replace(" ", "").lowercase(Locale.getDefault())
                val blocked = textBlocked.format(timeFormat)
                tvBlockedMsg.text = blocked.parseHtml()
                tvActiveMsg.text = buildSubtitle(viewState)
            } else {
                switchSchedule.setGone()
            }

            // The input fields show the edited values, while the blocked message and the subtitle
            // above use the saved startTime, endTime and weekDays.
            scheduleName.setText(viewState.editedScheduleName)
            editStartTime.setText(viewState.editedStartTime)
            editEndTime.setText(viewState.editedEndTime)
            labelDurationPerDayValue.text = viewState.duration
            // The duration turns red while the chosen times are invalid and otherwise uses the
            // themed text color.
            labelDurationPerDayValue.setTextColor(
                when {
                    viewState.isInvalidTime -> Color.RED
                    else -> {
                        ContextCompat.getColor(activity!!, R.color.selector_textcolor_shark)
                    }
                }
            )
            monday.isSelected = viewState.editedWeekDays.contains(Days.MON.value)
            tuesday.isSelected = viewState.editedWeekDays.contains(Days.TUE.value)
            wednesday.isSelected = viewState.editedWeekDays.contains(Days.WED.value)
            thursday.isSelected = viewState.editedWeekDays.contains(Days.THU.value)
            friday.isSelected = viewState.editedWeekDays.contains(Days.FRI.value)
            saturday.isSelected = viewState.editedWeekDays.contains(Days.SAT.value)
            sunday.isSelected = viewState.editedWeekDays.contains(Days.SUN.value)

            // Save is enabled only when the device is online, name and both times are filled, at
            // least one day is chosen, there is no length or time error, and something changed.
            // Comparing with true means a null changed also counts as unchanged.
            saveScheduler.isEnabled = viewState.internetAvailable &&
                    viewState.editedScheduleName.isNotEmpty() &&
                    viewState.editedStartTime.isNotEmpty() &&
                    viewState.editedEndTime.isNotEmpty() &&
                    !viewState.editedWeekDays.isNullOrEmpty() &&
                    !(viewState.showCharacterLimitError) &&
                    !(viewState.isInvalidTime) &&
                    viewState.changed == true
        }
        bindTimeZoneInfo(viewState)
    }

    /**
     * The when covers all four error types with no else branch, so adding a type requires a branch
     * here. The result is null when resources are unavailable.
     */
    private fun errorMessage(type: CreateScheduledErrorDialog.ScheduledErrorType): String? {
        return when (type) {
            CreateScheduledErrorDialog.ScheduledErrorType.DUPLICATE_NAME ->
                resources?.getString(R.string.error_duplicate_schedule_name)
            CreateScheduledErrorDialog.ScheduledErrorType.TIME_CONFLICT ->
                resources?.getString(R.string.error_time_conflict_with_schedule)
            CreateScheduledErrorDialog.ScheduledErrorType.NETWORK ->
                resources?.getString(R.string.error_something_went_wrong)
            CreateScheduledErrorDialog.ScheduledErrorType.TIME_DIFF ->
                resources?.getString(R.string.error_invalid_time)
        }
    }

    /**
     * The checks run in order: every day first, then exactly five weekdays, then exactly two
     * weekend days. Anything else is listed by name, for example MON and WED give "Monday,
     * Wednesday" inside the active message.
     */
    private fun buildSubtitle(viewState: CreateOrEditScheduledState): CharSequence? {

        return when {
            viewState.weekDays.isEveryDay() -> resources?.getString(R.string.blocked_everyday)
            viewState.weekDays.size == 5 &&
                    viewState.weekDays.isWeekdays() -> resources?.getString(R.string.blocked_weekday)
            viewState.weekDays.size == 2 &&
                    viewState.weekDays.isWeekend() -> resources?.getString(R.string.blocked_weekend)
            else -> {
                val searchText = "%$1s"
                val activeMsg = resources?.getString(R.string.active_msg) ?: searchText
                String.format(activeMsg, formatDayList(viewState))
            }
        }
    }

    /**
     * Appends "name, " for each day in the order of weekDays, then cuts at the last comma.
     * ["MON","FRI"] gives "Monday, Friday, ", which is cut to "Monday, Friday", and an empty list
     * stays "".
     */
    private fun formatDayList(viewState: CreateOrEditScheduledState): String {
        var output = ""
        viewState.weekDays.forEach {
            output += "${dayName(it)}, "
        }
        output = output.substringBeforeLast(",")
        return output
    }

    /**
     * Any value other than MON to SAT, unknown strings included, is shown as Sunday. The result is
     * empty when resources are unavailable.
     */
    private fun dayName(day: String): String {
        val resDay = when (day) {
            Days.MON.value ->
                R.string.monday
            Days.TUE.value ->
                R.string.tuesday
            Days.WED.value ->
                R.string.wednesday
            Days.THU.value ->
                R.string.thursday
            Days.FRI.value ->
                R.string.friday
            Days.SAT.value ->
                R.string.saturday
            else ->
                R.string.sunday
        }

        return resources?.getString(resDay).orEmpty()
    }

    /**
     * Does nothing without an activity; closing the dialog through its callback calls dismiss on
     * the view model.
     */
    private fun showErrorDialog(type: CreateScheduledErrorDialog.ScheduledErrorType) {
        activity?.let { activity ->
            activity.showSimpleErrorDialog(
                errorMessage(type).toString(),
                R.string.title_scheduled_access,
                { viewModel.dismiss() },
                true
            )
        }
    }

    private fun onScheduleToggled(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.toggleScheduleSwitch(isChecked)
    }

    /**
     * The picker opens on the stored time when there is one; a value of 0 means no time is set
     * yet, so the current hour and minute in the device time zone are used instead.
     */
    private fun showTimePicker(type: TimePickerType, timeInMillis: Long, is24HourView: Boolean) {
        val selectedTime = viewModel.dateTimeFromMillis(timeInMillis)


        val mcurrentTime = Calendar.getInstance()

        val hour =
            if (timeInMillis == 0L) {
                mcurrentTime.get(Calendar.HOUR_OF_DAY)
            } else {
                selectedTime.hourOfDay
            }
        val minute =
            if (timeInMillis == 0L) {
                mcurrentTime.get(Calendar.MINUTE)
            } else {
                selectedTime.minuteOfHour
            }

        // The callback passes this controller into onTimeSet, which writes the result back through
        // its view model.
        val mTimePicker = TimePickerDialog(
            activity!!,
            { timePicker, hourOfDay, minuteOfHour ->
                onTimeSet(type, this, timePicker, hourOfDay, minuteOfHour)
            },
            hour,
            minute,
            is24HourView
        )

        mTimePicker.setTitle(resources!!.getString(R.string.select_time))
        mTimePicker.show()
    }

    /**
     * Builds a UTC calendar on the current UTC date with the picked hour and minute, and with
     * seconds and milliseconds zeroed. Picking 22:30 gives the millis of 22:30:00.000 UTC today,
     * which go to setStartTime or setEndTime depending on the type.
     */
    private fun onTimeSet(
        type: TimePickerType,
        controller: CreateOrEditScheduleController,
        timePicker: TimePicker?,
        hourOfDay: Int,
        minuteOfHour: Int
    ) {
        val midnight: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minuteOfHour)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        when (type) {
            TimePickerType.START_TIME -> controller.viewModel.setStartTime(
                midnight.getTimeInMillis()
            )
            TimePickerType.END_TIME -> controller.viewModel.setEndTime(
                midnight.getTimeInMillis()
            )
        }
    }

    /**
     * The icon's selected state follows the card's visibility, and the card text is the
     * timezone_info string filled with state.timeZone and parsed as HTML. The text is empty when
     * resources are unavailable.
     */
    private fun bindTimeZoneInfo(state: CreateOrEditScheduledState) {
        binding?.run {
            icInfo.isSelected = state.toggleTimezoneInfo
            cardInfo.setVisibleOrGone(state.toggleTimezoneInfo)
            cardInfo.setDescription(
                resources?.getString(R.string.timezone_info, state.timeZone).orEmpty()
                    .parseHtml()
            )
        }
    }

    /**
     * Only non-empty values are stored. The constructor reads every key with an empty default, so
     * leaving a value out is the same as passing "", and a non-empty scheduleName sets the toolbar
     * title.
     */
    companion object Factory {
        fun newInstance(
            deviceProfileId: String,
            scheduleId: String,
            scheduleName: String,
            templateId: String
        ): CreateOrEditScheduleController {
            val args = Bundle()
            if (deviceProfileId.isNotEmpty()) {
                args.putString(deviceProfileIdKey, deviceProfileId)
            }
            if (scheduleId.isNotEmpty()) {
                args.putString(scheduleIdKey, scheduleId)
            }
            if (templateId.isNotEmpty()) {
                args.putString(templateIdKey, templateId)
            }
            if (scheduleName.isNotEmpty()) {
                args.putString(scheduleNameKey, scheduleName)
            }
            return CreateOrEditScheduleController(args)
        }

        /**
         * These keys are shared by newInstance and the constructor; a change to one spelling must
         * be made in both places, or the values are silently read back as empty.
         */
        private const val deviceProfileIdKey = "deviceProfileId"
        private const val scheduleIdKey = "scheduleId"
        private const val scheduleNameKey = "scheduleName"
        private const val templateIdKey = "templateId"
    }

}
