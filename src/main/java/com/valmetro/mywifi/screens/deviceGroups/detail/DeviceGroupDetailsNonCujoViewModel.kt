/*
 * Drives the detail screen for one device group, picked out by deviceGroupId. On construction it
 * injects its services, records a page view and subscribes to the group service's state stream.
 * From each update it copies the matching group's name and resolved pause state into a view state
 * held in a BehaviorSubject. A pause click is tracked, then dropped if the group is unknown or
 * already processing; otherwise it runs on the IO dispatcher through one of two service pause
 * flows, and any returned dialog is pushed to the dialogs stream.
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

class DeviceGroupDetailsNonCujoViewModel(private val deviceGroupId: String): BaseViewModel<DeviceGroupDetailsNonCujoViewState>() {
    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var appResources: UserSession
    @Inject
    lateinit var bffApiProvider: BffApiProvider

    /**
     * Seeded with a default state, so a new subscriber gets a value at once and each onNext copy
     * has a current state to start from.
     */
    private val stateSubject = BehaviorSubject.createDefault(DeviceGroupDetailsNonCujoViewState())

    init {
        // Injection must come first, because the next two lines read lateinit services that would
        // throw if still unset.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_DETAILS)
        // The subscription is handed to addDisposables so it stays tied to this view model's
        // disposables rather than being held alone.
        addDisposables(deviceGroupsService.groupsStateSubject.subscribe(this::updateDeviceGroupList))
    }

    override val viewStateSubject: BehaviorSubject<DeviceGroupDetailsNonCujoViewState> get() {
        return stateSubject
    }

    private fun updateDeviceGroupList(state: DeviceGroupState) {
        // If no group has this id (for example after deletion), nothing is emitted and the last
        // shown name and state stay on screen.
        val group = state.groups.firstOrNull { it.groupId == deviceGroupId }
        group?.let {
            // A group with a null name is shown as an empty string.
            viewStateSubject.onNext {
                copy(
                    deviceGroupName = it.name ?: "",
                    deviceGroupState = it.resolvePauseState())
            }
        }
    }

    fun onEditClicked() {
        navigationService.showDeleteDeviceGroup(deviceGroupId)
    }

    fun deviceGroupPauseClicked() {
        deviceGroupsService.trackPauseClick(deviceGroupId, AnalyticsPage.DEVICE_GROUP_DETAILS, bffApiProvider.isCujoOnlineKnown())

        // Reads the group again from the service at click time, not from the view state, and
        // returns quietly if it is gone.
        val group = deviceGroupsService.findGroupById(deviceGroupId) ?: return
        // A tap while a pause request is still processing is ignored, so no second request starts;
        // the click was already tracked above.
        if (group.resolvePauseState() == PauseDeviceState.PROCESSING) return

        GlobalScope.launch(Dispatchers.IO) {
            // The flow is chosen by isCujoOnlineKnown(): false runs deviceGroupPauseProcess, true
            // runs cujoDeviceGroupPauseProcess.
            val dialog = if (!bffApiProvider.isCujoOnlineKnown()) {
                deviceGroupsService.deviceGroupPauseProcess(deviceGroupId)
            } else {
                deviceGroupsService.cujoDeviceGroupPauseProcess(deviceGroupId)
            }
            // A null result means no dialog, so nothing is emitted; otherwise the dialog is
            // emitted from the IO thread.
            dialog?.let {
                dialogs.onNext(it)
            }
        }
    }
    fun onDialogDismissed() {
        dialogs.onNext(DismissEvent)
    }

    fun onDeleteClicked() {
        navigationService.showEditAssignDevices(deviceGroupId)
    }

    fun onDevicesClicked() {
        navigationService.showEditDeviceGroupName(deviceGroupId)
    }

    fun getPauseStatusText(): Int = PasswordLengthLimits.INSTANCE.passwordLengthLimit(bffApiProvider.isCujoOnlineKnown())
}
