/*
 * Holds the state of the all-schedules screen and publishes it through a BehaviorSubject that
 * starts from a default ViewAllSchedulesState. On construction it injects its services, records a
 * page view and subscribes to connectivity, the device-groups state and the pair of language and
 * 12/24-hour setting. Group updates and language or format changes both run
 * onDeviceProfileUpdated, which finds the profile matching deviceProfileId, formats and sorts its
 * schedules and publishes them. Connectivity only sets internetAvailable and loading, and the
 * navigation methods pass the profile id to NavigationService.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.view

import io.reactivex.rxjava3.functions.BiFunction
import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.TimeFormatChangeService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class ViewAllSchedulesViewModel(private val deviceProfileId: String) : BaseViewModel<ViewAllSchedulesState>() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var dateTimeProviderService: DateTimeFormatHelper

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var timeFormatChangeService: TimeFormatChangeService

    @Inject
    lateinit var appStateService: LinkProviderService

    /**
     * createDefault means subscribers get the default state immediately, before any data arrives.
     */
    private val stateSubject = BehaviorSubject.createDefault(ViewAllSchedulesState())

    init {
        // Must run first: the lateinit services are read right after it.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.VIEW_ALL_SCHEDULE)

        // Repeated equal states are dropped, so state changes only on real transitions.
        val connectionDisposable = networkConnectivityService.observeConnectivity()
            .distinctUntilChanged()
            .subscribe { onNetworkConnectivityChange(it) }

        // Every emission reruns the profile lookup, even when only other profiles changed.
        val groupsSubjectDisposable = deviceGroupsService.groupsStateSubject.subscribe {
            onDeviceProfileUpdated(it)
        }

        // schedule times depend on language and 12/24h format, so they are reformatted on change
        val languageOrTimeFormatChange = Observable.combineLatest(
            languageChangeService.languageObservable,
            timeFormatChangeService.is24HourFormatSubject,
            BiFunction<String, Boolean, Pair<String, Boolean>> { l1, l2 ->
                l1 to l2
            }
        )
            .distinctUntilChanged()
            .subscribe { onLanguageOrTimeFormatChange() }

        addDisposables(
            connectionDisposable,
            groupsSubjectDisposable,
            languageOrTimeFormatChange
        )
    }

    /**
     * Reuses the latest groups state, since times must be reformatted without a new groups
     * emission. combineLatest fires only once both language and format have emitted, then on every
     * change of either.
     */
    private fun onLanguageOrTimeFormatChange() {
        onDeviceProfileUpdated(deviceGroupsService.groupsStateSubject.value!!)
    }

    private fun onNetworkConnectivityChange(networkConnectivityState: NetworkConnectivityState) {
        // Going online only sets internetAvailable and leaves loading as is; going offline also
        // clears loading.
        if (networkConnectivityState == NetworkConnectivityState.ONLINE) {
            viewStateSubject.onNext {
                copy(
                    internetAvailable = true
                )
            }
        } else {
            viewStateSubject.onNext { copy(loading = false, internetAvailable = false) }
        }
    }

    private fun onDeviceProfileUpdated(deviceGropState: DeviceGroupState) {
        // No matching profile, as with an empty id, leaves the state untouched, so the last
        // schedules stay shown.
        val currentDeviceProfile = deviceGropState.groups.firstOrNull { it.groupId == deviceProfileId }
        currentDeviceProfile?.let { profile ->
            profile.schedules.map {
                it.copy(
                    timeStart = dateTimeProviderService.formatLocalTime(it.timeStart),
                    timeEnd = dateTimeProviderService.formatLocalTime(it.timeEnd)
                )
            }.sortedBy { it.name?.lowercase(Locale.getDefault()) ?: "" }
                .also { data ->
                    viewStateSubject.onNext { copy(schedules = data, loading = false) }
                }

        }
    }

    /**
     * A null id or name is passed to the editor as an empty string.
     */
    fun openSchedule(schedule: Schedule) {
        navigationService.showScheduleEditor(
            deviceProfileId = deviceProfileId,
            scheduleId = schedule.id.orEmpty(),
            scheduleName = schedule.name.orEmpty()
        )
    }

    /**
     * The base class reads and updates state through this; it is the same subject as stateSubject.
     */
    override val viewStateSubject: BehaviorSubject<ViewAllSchedulesState> get() = 
        stateSubject

    /**
     * Sends DismissEvent on dialogs when the error dialog is dismissed.
     */
    fun onErrorDismissed() = dialogs.onNext(DismissEvent)

    /**
     * Opens the schedule template screen for this profile.
     */
    fun onAddScheduleClick() {
        navigationService.showDeviceScheduleTemplate(deviceProfileId)
    }
}
