/*
 * Keeps a device group's detail screen in step with the shared group list and handles the screen's
 * actions. On creation it injects its services and subscribes to the groups state stream. Each
 * emission looks up the group by the id given at construction and writes its name, pause state and
 * schedule flag into a BehaviorSubject, or marks the profile deleted. Pause clicks are tracked,
 * then run on the IO dispatcher through one of two service calls, and any returned event goes to
 * the dialogs stream.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail

import app.account.BaseViewModel
import app.account.DismissEvent
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.PasswordLengthLimits
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DeviceProfileDetailsViewModel(
    private val deviceGroupId: String
) : BaseViewModel<DeviceProfileDetailsViewState>() {

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    @Inject
    lateinit var uiHelper: UserSession

    private val stateSubject = BehaviorSubject.createDefault(DeviceProfileDetailsViewState())

    override val viewStateSubject: BehaviorSubject<DeviceProfileDetailsViewState> get() = stateSubject

    init {
        // Injection must come first, since the lateinit service read on the next line would throw
        // if still unset.
        MyWifiApp.appComponent.inject(this)
        addDisposables(deviceGroupsService.getGroupsStateSubject().subscribe {
            updateDeviceGroups(it)
        })
    }

    private fun updateDeviceGroups(deviceGroupState: DeviceGroupState) {
        // A group missing from a later emission is treated as deleted, not as an error.
        val deviceGroup = deviceGroupState.groups.find { it.groupId == deviceGroupId }

        if (deviceGroup != null) {
            viewStateSubject.onNext {
                // For example, with two schedules where one has scheduleIsOn set, isScheduleActive
                // becomes true.
                copy(
                    deviceProfileName = deviceGroup.name ?: "",
                    deviceProfileState = deviceGroup.resolvePauseState(),
                    isProfileDeleted = false,
                    isScheduleActive = deviceGroup.schedules.any { it.scheduleIsOn }
                )
            }
        } else {
            // Only the deleted flag changes, so the last known name and pause state remain in the
            // state.
            viewStateSubject.onNext { copy(isProfileDeleted = true) }
        }
    }

    fun onBackClicked() {
        navigationService.clearBackStackToDevices()
    }

    fun deviceGroupPauseClicked() {
        // The click is tracked before the lookup, so it is counted even when the group is missing
        // or already processing.
        deviceGroupsService.trackPauseClick(deviceGroupId, AnalyticsPage.DEVICE_GROUP_DETAILS, bffApiProvider.isCujoOnlineKnown())
        val deviceGroup = deviceGroupsService.findGroupById(deviceGroupId) ?: return
        // A group still in PROCESSING ignores further taps, so a second request is not started
        // while one is in flight.
        if (deviceGroup.resolvePauseState() == PauseDeviceState.PROCESSING) return

        GlobalScope.launch(Dispatchers.IO) {
            // The Cujo online flag is read again here, so the branch follows its value at the time
            // the coroutine runs.
            val event = if (!bffApiProvider.isCujoOnlineKnown()) {
                deviceGroupsService.deviceGroupPauseProcess(deviceGroupId)
            } else {
                deviceGroupsService.cujoDeviceGroupPauseProcess(deviceGroupId)
            }
            event?.let { dialogs.onNext(it) }
        }
    }



    fun emitDefaultAction() {
        dialogs.onNext(DismissEvent)
    }

    fun onTabSelected(tabPosition: Int) {
        // getOrNull maps an out-of-range position to null, so no page is tracked; for example,
        // position 0 maps to DEVICE_GROUP_OVERVIEW.
        val analyticsPage = when (viewStateSubject.value!!.tabs.getOrNull(tabPosition)) {
            DeviceProfileTab.OVERVIEW -> AnalyticsPage.DEVICE_GROUP_OVERVIEW
            DeviceProfileTab.SETTINGS -> AnalyticsPage.DEVICE_GROUP_SETTINGS
            else -> null
        }

        analyticsPage?.let { analyticsService.trackPage(page = it) }
    }

    fun getDeviceGroupStatusTextRes() = PasswordLengthLimits.INSTANCE.passwordLengthLimit(bffApiProvider.isCujoOnlineKnown())
}
