/*
 * Builds the overview tab state for one device profile. Construction injects the services, records
 * a page view, then subscribes to the latest values of the group state, network status, language
 * and time format streams. Each emission rebuilds the state from the group whose id equals
 * deviceProfileId. The click methods read the current state or the profile id and ask
 * NavigationService to open the matching screen.
 */
package com.valmetro.mywifi.screens.deviceGroups.overview

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.Categories
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.TimeFormatChangeService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject

/**
 * Only the group state and the network status are kept from each combined emission.
 */
private typealias StateData = Pair<DeviceGroupState, NetworkStatusData>

class DeviceProfileOverviewTabViewModel(private val deviceProfileId: String) :
    BaseViewModel<DeviceProfileOverviewTabViewState>() {

    // Kotlin runs init blocks and property initializers in declaration order, so injection has to
    // happen here, before the later init block reads the injected services.
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICE_PROFILE_OVERVIEW)
    }

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var dateTimeProviderService: DateTimeFormatHelper

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var timeFormatChangeService: TimeFormatChangeService

    @Inject
    lateinit var settingsService: ModemStatusService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    private val stateSubject =
        BehaviorSubject.createDefault(DeviceProfileOverviewTabViewState())

    override val viewStateSubject get() = stateSubject

    init {
        // combineLatest waits until all four sources have emitted once; after that, a change on
        // any source rebuilds the state, so a language or time format change reformats the
        // schedule times.
        addDisposables(
            Observable.combineLatest(
                deviceGroupsService.groupsStateSubject,
                bffNetworkStatusService.networkStatusSubject,
                languageChangeService.languageObservable,
                timeFormatChangeService.is24HourFormatSubject,
                StateCombiner()
            )
                .subscribe { data -> onDeviceProfileUpdated(data) }
        )
    }

    // Language and time format changes only trigger a refresh; their values are not kept.
    class StateCombiner :
        Function4<DeviceGroupState, NetworkStatusData, String, Boolean, StateData> {
        override fun apply(
            t1: DeviceGroupState,
            t2: NetworkStatusData,
            t3: String,
            t4: Boolean
        ): StateData {
            return t1 to t2
        }
    }

    private fun onDeviceProfileUpdated(pair: StateData) {
        val (state, networkStatusData) = pair
        // If no group has this id, nothing is emitted and the previous state stays; before any
        // match, loading keeps its default of true.
        val profile = state.groups.firstOrNull { it.groupId == deviceProfileId }
        profile?.let { deviceGroup ->
            val adultContent = deviceGroup.categories.contains(Categories.ADULT.getValue())
            // Times are formatted first, then rows are sorted by lowercased name with null names
            // as "", then inactive ones are dropped: "b", "A", inactive "c" gives "A", "b".
            val schedules = deviceGroup.schedules.map { schedule ->
                schedule.copy(
                    timeStart = dateTimeProviderService.formatLocalTime(schedule.timeStart),
                    timeEnd = dateTimeProviderService.formatLocalTime(schedule.timeEnd)
                )
            }
                .sortedBy { it.name?.lowercase(Locale.getDefault()) ?: "" }
                .filter { it.active == true }
            val showAdultCard = networkStatusData.adultContentFeatureEnabled

            stateSubject.onNext {
                copy(
                    schedules = schedules,
                    scheduleCount = deviceGroup.schedules.size,
                    isAdultContentEnable = adultContent,
                    loading = false,
                    showAdultContent = showAdultCard
                )
            }
        }
    }

    // With two schedules that are both inactive, schedules is empty but scheduleCount is 2, so the
    // list screen opens; only a group with no schedules at all goes to the template screen.
    fun onAddClick() {
        if (stateSubject.value.schedules.isEmpty()
            && stateSubject.value.scheduleCount == 0
        ) {
            navigationService.showDeviceScheduleTemplate(deviceGroupId = deviceProfileId)
        } else {
            navigationService.showViewSchedules(deviceProfileId = deviceProfileId)
        }
    }

    fun onAllSchedulesClick() {
        navigationService.showAdultContent(deviceProfileId = deviceProfileId)
    }

    // A null id or name is passed as an empty string.
    fun onScheduleClick(schedule: Schedule) {
        navigationService.showScheduleEditor(
            deviceProfileId = deviceProfileId,
            scheduleId = schedule.id ?: "",
            scheduleName = schedule.name ?: ""
        )
    }
}
