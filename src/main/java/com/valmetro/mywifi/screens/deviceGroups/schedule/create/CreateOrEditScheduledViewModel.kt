/*
 * Drives a screen that creates, edits, switches on or off, or deletes one time-window schedule of
 * a device group, keeping all screen data in one immutable state emitted through viewStateSubject.
 * On construction it takes one of three start paths: edit a schedule found in the cached groups
 * state, prefill from a stored template, or start blank with only the group's time zone. User
 * edits go into the edited* fields while the plain fields keep the loaded values, so hasChanges
 * can compare the two and the switch path can resend the saved values. Saving validates locally,
 * builds a Schedule with UTC-formatted times and calls the groups service; errors, pickers and
 * prompts go out as events on dialogs.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.model.contentful.PredefineSchedules
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.TimeFormatChangeService
import com.valmetro.mywifi.service.rest.DeviceProfileApiService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.NameValidator
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import org.joda.time.DateTime
import retrofit2.HttpException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Empty strings mark absent ids: a non-empty deviceProfileId together with a non-empty scheduleId
 * selects edit mode, otherwise a non-empty templateId selects template prefill; deviceProfileId is
 * also the key for every group lookup in create mode.
 */
class CreateOrEditScheduledViewModel(
    private val deviceProfileId: String,
    private val scheduleId: String,
    private val templateId: String
) :
    BaseViewModel<CreateOrEditScheduledState>() {

    /**
     * Status codes the save request can fail with; createOrUpdateSchedule maps them to the
     * duplicate-name and time-conflict dialogs and sends any other status to the network dialog.
     */
    companion object {
        private const val ERROR_CODE_DUPLICATE_NAME = 601
        private const val ERROR_CODE_TIME_CONFLICT = 602
    }

    /**
     * These fields are filled by MyWifiApp.appComponent.inject(this) in init, so nothing may read
     * them before that call.
     */
    @Inject
    internal lateinit var navigationService: NavigationService

    @Inject
    internal lateinit var analyticsService: AnalyticsService

    @Inject
    internal lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    internal lateinit var linkProviderService: LinkProviderService

    @Inject
    internal lateinit var dateTimeProviderService: DateTimeFormatHelper

    @Inject
    internal lateinit var deviceProfileApiService: DeviceProfileApiService

    @Inject
    internal lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    internal lateinit var vaultService: VaultService

    @Inject
    internal lateinit var languageChangeService: LanguageChangeService

    @Inject
    internal lateinit var timeFormatChangeService: TimeFormatChangeService

    /**
     * A BehaviorSubject always holds a value, which is why the methods below read
     * viewStateSubject.value without null checks; the onNext helper builds the next state from
     * copy on the current one.
     */
    override val viewStateSubject: BehaviorSubject<CreateOrEditScheduledState> =
        BehaviorSubject.createDefault(CreateOrEditScheduledState())

    init {
        // Injection must come first, because every statement after it in init uses an injected
        // service.
        MyWifiApp.appComponent.inject(this)
        // distinctUntilChanged keeps repeated equal connectivity states or equal language/format
        // pairs from re-running the handlers; combineLatest emits only once both sources have
        // produced a value, and then on every later change of either.
        addDisposables(
            networkConnectivityService.connectivityState.distinctUntilChanged().subscribe { state ->
                onNetworkConnectivityChange(state)
            },
            Observables.combineLatest(
                languageChangeService.languageObservable,
                timeFormatChangeService.is24HourFormatSubject
            ) { language, is24HourFormat -> Pair(language, is24HourFormat) }
                .distinctUntilChanged()
                .subscribe { onLanguageOrTimeFormatChange() }
        )

        // The page name depends only on the constructor ids, so it is known before any data loads.
        analyticsService.trackPage(getPage())

        // Branch order decides precedence: if all three ids are non-empty, edit mode wins and the
        // template is ignored.
        if (deviceProfileId.isNotEmpty() && scheduleId.isNotEmpty()) {
            fetchScheduleToEdit(deviceProfileId, scheduleId)
        } else if (templateId.isNotEmpty()) {
            fetchTemplateSchedule(templateId)
        } else {
            // Only the blank create path needs the time zone set here; the other two paths set it
            // together with the loaded data.
            setTimeZone()
        }
    }

    /**
     * Turns the template's seven nullable day flags into day strings, always in Monday-to-Sunday
     * order; a null flag counts as false.
     */
    private fun PredefineSchedules.weekDays(): List<String> {
        return mutableListOf<String>().apply {
            if (monday == true) add(Days.MON.value)
            if (tuesday == true) add(Days.TUE.value)
            if (wednesday == true) add(Days.WED.value)
            if (thursday == true) add(Days.THU.value)
            if (friday == true) add(Days.FRI.value)
            if (saturday == true) add(Days.SAT.value)
            if (sunday == true) add(Days.SUN.value)
        }
    }

    // An end time at or before the start time is taken to fall on the next day
    private fun durationBetween(start: Long, end: Long): Long {
        // Example: start 22:00 (79,200,000 ms) and end 06:00 (21,600,000 ms) give 21,600,000 +
        // 86,400,000 − 79,200,000 = 28,800,000 ms, eight hours; equal start and end give a full 24
        // hours rather than zero.
        val adjustedEnd = if (end > start) end else end + TimeUnit.DAYS.toMillis(1)
        return adjustedEnd - start
    }

    /**
     * Reads the schedule from the cached groups state held by deviceGroupsService, with no network
     * request.
     */
    private fun fetchScheduleToEdit(deviceProfileId: String, scheduleId: String) =
        GlobalScope.launch(Dispatchers.Main) {
            viewStateSubject.onNext {
                copy(loading = RequestType.LOAD)
            }
            val deviceGroup = deviceGroupsService.groupsStateSubject.value.groups.find {
                it.groupId == deviceProfileId
            }
            val scheduleToEdit =
                deviceGroup?.schedules?.firstOrNull { it.id == scheduleId }
            scheduleToEdit?.let {
                // A missing start or end time is passed to the parser as "0".
                val startTimeInMillis = dateTimeProviderService.parseTimeToMillis(
                    it.timeStart ?: "0"
                )
                val endTimeInMillis = dateTimeProviderService.parseTimeToMillis(
                    it.timeEnd ?: "0"
                )
                val diff = durationBetween(startTimeInMillis, endTimeInMillis)

                // Plain and edited fields get identical values, so hasChanges is false and the
                // save button starts unchanged; deviceGroup!! holds because scheduleToEdit can
                // only be found through a non-null deviceGroup.
                viewStateSubject.onNext {
                    copy(
                        isEdit = true,
                        scheduleId = it.id.orEmpty(),
                        scheduleName = it.name.orEmpty(),
                        editedScheduleName = it.name.orEmpty(),
                        startTime = dateTimeProviderService.formatTimeMillis(startTimeInMillis),
                        editedStartTime = dateTimeProviderService.formatTimeMillis(startTimeInMillis),
                        startTimeInMillis = startTimeInMillis,
                        editedStartTimeInMillis = startTimeInMillis,
                        endTime = dateTimeProviderService.formatTimeMillis(endTimeInMillis),
                        editedEndTime = dateTimeProviderService.formatTimeMillis(endTimeInMillis),
                        endTimeInMillis = endTimeInMillis,
                        editedEndTimeInMillis = endTimeInMillis,
                        duration = dateTimeProviderService.formatHoursAndMinutes(diff),
                        durationInMillis = diff,
                        active = it.active ?: false,
                        loading = RequestType.FINISH,
                        changed = false,
                        weekDays = it.weekDays,
                        editedWeekDays = it.weekDays,
                        timeZone = deviceGroup!!.timeZone
                    )
                }
            }
        }

    /**
     * Prefills a new schedule from a template; isEdit stays false, so saving creates a schedule,
     * and active is set to true.
     */
    private fun fetchTemplateSchedule(templateId: String) =
        GlobalScope.launch(Dispatchers.Main) {
            viewStateSubject.onNext {
                copy(loading = RequestType.LOAD)
            }
            val deviceGroup = deviceGroupsService.groupsStateSubject.value.groups.find {
                it.groupId == deviceProfileId
            }
            // The template is re-read and the form refilled on every emission of syncingSubject,
            // each time overwriting the name, times and days the user may have edited.
            addDisposables(vaultService.syncingSubject.subscribe {
                try {
                    val templateSchedule = vaultService.getPredefineSchedules(templateId)
                    templateSchedule?.let { schedule ->
                        val startTimeInMilliSec =
                            dateTimeProviderService.parseTimeOfDayMillis(schedule.startTime)
                        val endTimeInMilliSec =
                            dateTimeProviderService.parseTimeOfDayMillis(schedule.endTime)
                        val diff = durationBetween(startTimeInMilliSec, endTimeInMilliSec)
                        val weekdays = schedule.weekDays()
                        viewStateSubject.onNext {
                            copy(
                                scheduleName = schedule.name,
                                editedScheduleName = schedule.name,
                                startTime = dateTimeProviderService.formatTimeMillis(
                                    startTimeInMilliSec
                                ),
                                editedStartTime = dateTimeProviderService.formatTimeMillis(
                                    startTimeInMilliSec
                                ),
                                startTimeInMillis = startTimeInMilliSec,
                                editedStartTimeInMillis = startTimeInMilliSec,
                                endTime = dateTimeProviderService.formatTimeMillis(
                                    endTimeInMilliSec
                                ),
                                editedEndTime = dateTimeProviderService.formatTimeMillis(
                                    endTimeInMilliSec
                                ),
                                endTimeInMillis = endTimeInMilliSec,
                                editedEndTimeInMillis = endTimeInMilliSec,
                                duration = dateTimeProviderService.formatHoursAndMinutes(
                                    diff
                                ),
                                durationInMillis = diff,
                                active = true,
                                loading = RequestType.FINISH,
                                weekDays = weekdays,
                                editedWeekDays = weekdays,
                                timeZone = deviceGroup?.timeZone ?: ""
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while reading or converting the template is recorded and logged,
                    // and the state is left as it was.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Logger.e(e.message, "Error retrieving template schedule")
                }
            })
        }

    /**
     * Both the template and the blank path report the create page; only edit mode reports the edit
     * page.
     */
    private fun getPage() = if (deviceProfileId.isNotEmpty() && scheduleId.isNotEmpty()) {
        AnalyticsPage.EDIT_SCHEDULE
    } else if (templateId.isNotEmpty()) {
        AnalyticsPage.CREATE_SCHEDULE
    } else {
        AnalyticsPage.CREATE_SCHEDULE
    }

    private fun returnToProfileDetails() {
        navigationService.clearBackStackToProfileDetails()
    }

    /**
     * schedulesEmpty is true only when the group is found and its schedule list has size 0; a
     * missing group or null list compares null with 0 and gives false. Create mode always clears
     * back to the profile details, and edit mode pops a single screen unless the group's cached
     * schedule list is empty.
     */
    private fun handleBackPress() {
        val schedulesEmpty = deviceGroupsService.groupsStateSubject.value.groups.find {
            it.groupId == deviceProfileId
        }?.schedules?.size == 0
        if (schedulesEmpty || viewStateSubject.value.isEdit.not()) {
            returnToProfileDetails()
        } else {
            navigationService.goBack()
        }
    }

    /**
     * All four time strings are re-rendered from their stored millis in both branches; the
     * duration string is re-rendered only when the duration is non-zero or the time is marked
     * invalid, so a duration cleared to "" by updateDuration stays empty.
     */
    private fun onLanguageOrTimeFormatChange() {
        if (viewStateSubject.value.durationInMillis == 0L && !viewStateSubject.value.isInvalidTime) {
            viewStateSubject.onNext {
                copy(
                    startTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.startTimeInMillis),
                    editedStartTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.editedStartTimeInMillis),
                    endTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.endTimeInMillis),
                    editedEndTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.editedEndTimeInMillis),
                )
            }
        } else {
            viewStateSubject.onNext {
                copy(
                    startTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.startTimeInMillis),
                    editedStartTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.editedStartTimeInMillis),
                    endTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.endTimeInMillis),
                    editedEndTime = dateTimeProviderService.formatTimeMillis(viewStateSubject.value.editedEndTimeInMillis),
                    duration = dateTimeProviderService.formatHoursAndMinutes(viewStateSubject.value.durationInMillis)
                )
            }
        }
    }

    /**
     * Going offline also ends any loading state so a spinner does not stay up; coming online
     * changes only the availability flag.
     */
    private fun onNetworkConnectivityChange(state: NetworkConnectivityState) {
        if (state == NetworkConnectivityState.ONLINE) {
            viewStateSubject.onNext { copy(internetAvailable = true) }
        } else {
            viewStateSubject.onNext { copy(loading = RequestType.FINISH, internetAvailable = false) }
        }
    }

    /**
     * A value of 0 in either edited time is treated as not yet set, which clears the duration;
     * both branches reset isInvalidTime.
     */
    private fun updateDuration() {
        if (viewStateSubject.value.editedStartTimeInMillis != 0L && viewStateSubject.value.editedEndTimeInMillis != 0L) {
            // The duration wraps past midnight through durationBetween, so an end before the start
            // still gives a positive duration.
            val diff = durationBetween(
                viewStateSubject.value.editedStartTimeInMillis,
                viewStateSubject.value.editedEndTimeInMillis
            )

            viewStateSubject.onNext {
                copy(
                    duration = dateTimeProviderService.formatHoursAndMinutes(
                        diff
                    ),
                    durationInMillis = diff,
                    isInvalidTime = false
                )
            }
        } else {
            viewStateSubject.onNext { copy(duration = "", durationInMillis = 0L, isInvalidTime = false) }
        }
    }

    private fun setTimeZone() {
        val deviceGroup = deviceGroupsService.groupsStateSubject.value.groups.find {
            it.groupId == deviceProfileId
        }
        // With no matching group the time zone keeps its default value.
        deviceGroup?.let {
            viewStateSubject.onNext { copy(timeZone = it.timeZone) }
        }
    }

    /**
     * Checks the edited name against every other schedule of the group, trimmed on the edited side
     * and compared in upper case, so "Night " matches an existing "night"; the schedule being
     * edited is skipped by id. Only the first problem found produces a dialog.
     */
    private fun isValid(): Boolean {
        val deviceProfile = deviceGroupsService.groupsStateSubject.value.groups.find {
            it.groupId == deviceProfileId
        }
        deviceProfile?.schedules?.forEach {
            if (viewStateSubject.value.editedScheduleName.trim()
                    .uppercase(Locale.getDefault()) == it.name?.uppercase(Locale.getDefault()) &&
                viewStateSubject.value.scheduleId != it.id
            ) {
                dialogs.onNext(
                    CreateScheduledErrorDialog(error = CreateScheduledErrorDialog.ScheduledErrorType.DUPLICATE_NAME
                    )
                )
                return false
            }
        }

        // toMinutes truncates, so any duration under 60,000 ms, including 0 from a cleared time,
        // counts as under one minute and is rejected.
        val differenceInMinutes = TimeUnit.MILLISECONDS.toMinutes(
            viewStateSubject.value.durationInMillis
        )
        if (differenceInMinutes < 1) {
            dialogs.onNext(
                CreateScheduledErrorDialog(error = CreateScheduledErrorDialog.ScheduledErrorType.TIME_DIFF
                )
            )
            return false
        }

        return true
    }

    /**
     * Only name, the two time millis and the day set are compared; active is not, since switching
     * it saves at once.
     */
    private fun hasChanges(): Boolean {
        return when {
            viewStateSubject.value.scheduleName != viewStateSubject.value.editedScheduleName -> true
            viewStateSubject.value.startTimeInMillis != viewStateSubject.value.editedStartTimeInMillis -> true
            viewStateSubject.value.endTimeInMillis != viewStateSubject.value.editedEndTimeInMillis -> true
            // Days are compared as sets, so order and repeats are ignored: [MON, WED] and [WED,
            // MON] count as unchanged.
            viewStateSubject.value.weekDays.toSet() != viewStateSubject.value.editedWeekDays.toSet() -> true
            else -> false
        }
    }

    /**
     * Runs for both the save button and the active switch; toggleActive picks which field set is
     * sent and whether the screen closes on success. Validation runs first in both modes and reads
     * the edited name and current duration.
     */
    fun createOrUpdateSchedule(toggleActive: Boolean = false) =
        GlobalScope.launch(Dispatchers.Main) {
            analyticsService.trackAction(AnalyticsAction.SAVE_CUSTOM_SCHEDULE_CLICK_EVENT, getPage())
            if (!isValid()) {
                return@launch
            }

            // The switch shows its own progress flag, while a full save sets a loading type that
            // tells edit from create.
            when (toggleActive) {
                true -> viewStateSubject.onNext { copy(toggleActiveInProcess = true) }
                else -> when (viewStateSubject.value.isEdit) {
                    true -> viewStateSubject.onNext { copy(loading = RequestType.EDIT) }
                    false -> viewStateSubject.onNext { copy(loading = RequestType.CREATE) }
                }
            }
            try {
                val schedule = when (toggleActive) {
                    true -> {
                        // The switch path sends the saved name, times and days with only the new
                        // active flag, so edits not yet saved are left out of the request.
                        val utcStartTime =
                            dateTimeProviderService.formatUtcTime(viewStateSubject.value.startTimeInMillis)
                        val utcEndTime =
                            dateTimeProviderService.formatUtcTime(viewStateSubject.value.endTimeInMillis)
                        // An empty scheduleId becomes a null id in the Schedule.
                        Schedule(
                            id = viewStateSubject.value.scheduleId.ifEmpty { null },
                            name = viewStateSubject.value.scheduleName.trim(),
                            active = viewStateSubject.value.active,
                            timeStart = utcStartTime,
                            timeEnd = utcEndTime,
                            weekDays = viewStateSubject.value.weekDays
                        )
                    }

                    false -> {
                        val utcEditedStartTime =
                            dateTimeProviderService.formatUtcTime(viewStateSubject.value.editedStartTimeInMillis)
                        val utcEditedEndTime =
                            dateTimeProviderService.formatUtcTime(viewStateSubject.value.editedEndTimeInMillis)

                        // toggleDay appends days in tap order, so tapping Friday then Monday gives
                        // [Friday, Monday]; sorting by the declaration order of the Days entries
                        // puts them in that fixed order before sending.
                        val orderedWeekDays =
                            viewStateSubject.value.editedWeekDays.sortedWith { d1, d2 ->
                                Days.fromValue(d1).ordinal - Days.fromValue(d2).ordinal
                            }

                        Schedule(
                            id = viewStateSubject.value.scheduleId.ifEmpty { null },
                            name = viewStateSubject.value.editedScheduleName.trim(),
                            active = viewStateSubject.value.active,
                            timeStart = utcEditedStartTime,
                            timeEnd = utcEditedEndTime,
                            weekDays = orderedWeekDays
                        )
                    }
                }
                // isEdit selects update or create; updateSchedule takes the profile id before the
                // schedule id, while deleteSchedule below takes them the other way round.
                if (viewStateSubject.value.isEdit) {
                    deviceGroupsService.updateSchedule(deviceProfileId, viewStateSubject.value.scheduleId, schedule)
                } else {
                    deviceGroupsService.createSchedule(deviceProfileId, schedule)
                }

                // A successful full save navigates away before the loading state is reset; a
                // switch save stays on screen.
                if (!toggleActive) {
                    handleBackPress()
                }
                viewStateSubject.onNext { copy(loading = RequestType.FINISH, toggleActiveInProcess = false) }
            } catch (e: NetworkException) {
                (e.cause as? HttpException)?.let {
                    // code() is the HTTP status of the failed response wrapped as the cause of the
                    // NetworkException.
                    when (it.code()) {
                        ERROR_CODE_DUPLICATE_NAME -> {
                            dialogs.onNext(CreateScheduledErrorDialog(error = CreateScheduledErrorDialog.ScheduledErrorType.DUPLICATE_NAME
                            ))
                        }
                        ERROR_CODE_TIME_CONFLICT -> {
                            dialogs.onNext(CreateScheduledErrorDialog(error = CreateScheduledErrorDialog.ScheduledErrorType.TIME_CONFLICT
                            ))
                        }
                        else -> {
                            dialogs.onNext(CreateScheduledErrorDialog(error = CreateScheduledErrorDialog.ScheduledErrorType.NETWORK,
                            ))
                        }
                    }
                } ?: run {
                    // A NetworkException whose cause is not an HttpException always gets the
                    // generic network dialog.
                    dialogs.onNext(CreateScheduledErrorDialog(error = CreateScheduledErrorDialog.ScheduledErrorType.NETWORK
                    ))
                }
                // toggleScheduleSwitch sets active before calling here, so negating it on failure
                // restores the previous value: a switch from false to true that fails goes back to
                // false.
                if (toggleActive) {
                    viewStateSubject.onNext { copy(active = !viewStateSubject.value.active, toggleActiveInProcess = false) }
                } else viewStateSubject.onNext { copy(loading = RequestType.FINISH) }
            }
        }

    /**
     * Deletes the schedule given by the constructor ids; on success loading ends before navigating
     * back, and on a network failure the screen stays open with the network dialog.
     */
    fun deleteSchedule() = GlobalScope.launch(Dispatchers.Main) {
        analyticsService.trackAction(AnalyticsAction.DELETE_SCHEDULE_CLICK_EVENT, AnalyticsPage.EDIT_SCHEDULE)
        try {
            viewStateSubject.onNext {
                copy(loading = RequestType.DELETE)
            }
            deviceGroupsService.deleteSchedule(scheduleId, deviceProfileId)
            viewStateSubject.onNext {
                copy(loading = RequestType.FINISH)
            }
            handleBackPress()
        } catch (e: NetworkException) {
            viewStateSubject.onNext {
                copy(loading = RequestType.FINISH)
            }
            dialogs.onNext(
                CreateScheduledErrorDialog(error = CreateScheduledErrorDialog.ScheduledErrorType.NETWORK
                )
            )
        }
    }

    /**
     * Dismissal is sent as an event on the same dialogs stream that carries the error dialogs and
     * pickers.
     */
    fun dismiss() {
        dialogs.onNext(DismissEvent)
    }

    fun dateTimeFromMillis(timeInMillis: Long): DateTime = dateTimeProviderService.fromMillis(timeInMillis)

    /**
     * The name is stored even when it fails the limit so the field shows what was typed; changed
     * is recomputed only for an allowed name, so an over-limit name keeps the previous changed
     * value.
     */
    fun onScheduleNameChange(scheduleName: String) {
        val withinCharacterLimit = NameValidator.isValidGroupName(scheduleName)
        viewStateSubject.onNext { copy(editedScheduleName = scheduleName, showCharacterLimitError = !withinCharacterLimit) }

        if (withinCharacterLimit) viewStateSubject.onNext { copy(changed = hasChanges()) }
    }

    /**
     * The new time must be in the state before updateDuration runs, because it reads the edited
     * millis from the current state; changed is recomputed last.
     */
    fun setEndTime(time: Long) {
        viewStateSubject.onNext {
            copy(
                editedEndTime = dateTimeProviderService.formatTimeMillis(time),
                editedEndTimeInMillis = time
            )
        }

        updateDuration()
        viewStateSubject.onNext { copy(changed = hasChanges()) }
    }

    /**
     * Same order as setEndTime: store the time, recompute the duration from the state, then
     * recompute changed.
     */
    fun setStartTime(time: Long) {
        viewStateSubject.onNext {
            copy(
                editedStartTime = dateTimeProviderService.formatTimeMillis(time),
                editedStartTimeInMillis = time
            )
        }

        updateDuration()
        viewStateSubject.onNext { copy(changed = hasChanges()) }
    }

    fun showScheduleCreateScreen() {
        dialogs.onNext(ScheduleCreateScreen())
    }

    /**
     * The picker opens on the current edited end time, which is 0 while unset, and follows the
     * device's 12- or 24-hour setting.
     */
    fun onEndTimeClick() {
        dialogs.onNext(
            TimePickerState(
                type = TimePickerType.END_TIME,
                timeInMillis = viewStateSubject.value.editedEndTimeInMillis,
                is24HourFormat = dateTimeProviderService.isTwentyFourHour()
            )
        )
    }

    /**
     * Same as onEndTimeClick but for the start time.
     */
    fun onStartTimeClick() {
        dialogs.onNext(
            TimePickerState(
                type = TimePickerType.START_TIME,
                timeInMillis = viewStateSubject.value.editedStartTimeInMillis,
                is24HourFormat = dateTimeProviderService.isTwentyFourHour()
            )
        )
    }

    /**
     * Removal filters out every copy of the day, while adding appends at the end, which is why
     * save sorts the list.
     */
    fun toggleDay(day: String) {
        if (viewStateSubject.value.editedWeekDays.contains(day)) {
            viewStateSubject.onNext {
                copy(
                    editedWeekDays = viewStateSubject.value.editedWeekDays.filter {it != day}
                )
            }
        } else {
            viewStateSubject.onNext {
                copy(
                    editedWeekDays = viewStateSubject.value.editedWeekDays.plus(day)
                )
            }
        }

        viewStateSubject.onNext { copy(changed = hasChanges()) }
    }

    /**
     * Does nothing when the switch already matches the state; otherwise it tracks the action,
     * flips active at once and saves through the switch path, which undoes the flip on a network
     * failure.
     */
    fun toggleScheduleSwitch(checked : Boolean) {
        if(viewStateSubject.value.active != checked) {
            if (checked) {
                analyticsService.trackAction(AnalyticsAction.ENABLE_SCHEDULE_CLICK_EVENT, AnalyticsPage.EDIT_SCHEDULE)
            } else analyticsService.trackAction(AnalyticsAction.DISABLE_SCHEDULE_CLICK_EVENT, AnalyticsPage.EDIT_SCHEDULE)
            viewStateSubject.onNext { copy(active = checked) }
            createOrUpdateSchedule(true)
        }
    }

    /**
     * The analytics event is sent only when the info is being opened, since the check reads the
     * value after the flip.
     */
    fun toggleTimeZoneInfo() {
        viewStateSubject.onNext { copy(toggleTimezoneInfo = !viewStateSubject.value.toggleTimezoneInfo) }
        if (viewStateSubject.value.toggleTimezoneInfo) {
            analyticsService.trackAction(AnalyticsAction.DEVICE_GROUP_TIMEZONE_INFO_CLICK_EVENT, getPage())
        }
    }

    /**
     * Called when an error dialog is shown, so the dialog is tracked as a page of its own.
     */
    fun trackErrorDialogPage(){
        analyticsService.trackPage(AnalyticsPage.SCHEDULE_ERROR_DIALOG)

    }
}
