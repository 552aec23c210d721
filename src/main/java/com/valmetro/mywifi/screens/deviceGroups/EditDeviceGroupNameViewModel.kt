/*
 * Drives the rename screen for one existing device group, chosen by the constructor's id. On
 * creation it injects dependencies, records the page view and fills the view state with the
 * group's current name. If no group matches the id, it emits a list-screen dialog instead. Edits
 * write the name and its error flag into the shared BehaviorSubject. Saving sends the name last
 * stored there to the groups service on an IO coroutine, then navigates back.
 */
package com.valmetro.mywifi.screens.deviceGroups

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.AddOnsService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditDeviceGroupNameViewModel(private val deviceGroupId: String) : BaseDeviceGroupNameViewModel() {

    @Inject
    lateinit var addOnsService: AddOnsService

    private var saveJob: Job? = null

    private val state = BehaviorSubject.createDefault(DeviceGroupNameViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_RENAME)

        loadDeviceName()
    }

    override val viewStateSubject: BehaviorSubject<DeviceGroupNameViewState>
        get() = state

    private fun loadDeviceName() {
        deviceGroupsService.findGroupById(deviceGroupId)?.let { group ->
            state.updateState {
                // A missing group name becomes an empty string, and ACTUAL_NAME marks the field as
                // holding the name the group already has.
                it.copy(deviceGroupName = group.name ?: "", deviceGroupNameError = DeviceGroupNameError.ACTUAL_NAME)
            }
        } ?: run {
            dialogs.onNext(DeviceGroupListScreen())
        }
    }

    override fun onNameChanged(name: String) {
        deviceGroupsService.findGroupById(deviceGroupId)?.let { group ->
            val errorName = if (name == group.name) DeviceGroupNameError.ACTUAL_NAME else validateName(name)
            viewStateSubject.updateState {
                it.copy(deviceGroupName = name, deviceGroupNameError = errorName, changedDeviceGroupName = true)
            }
        }
    }

    override fun saveGroup() {
        analyticsService.trackAction(AnalyticsAction.DEVICE_GROUP_EDIT_NAME_SAVE_CLICK_EVENT, AnalyticsPage.DEVICE_GROUP_RENAME)

        // Cancelling the earlier job means a repeated tap leaves only the latest save running.
        saveJob?.cancel()

        saveJob = GlobalScope.launch(Dispatchers.IO) {
            state.updateState { it.copy(progressVisible = true) }

            try {
                // The name is read when the coroutine runs, so it is whatever the state holds at
                // that moment, not at the time of the tap.
                deviceGroupsService.updateDeviceGroup(
                    deviceGroupId = deviceGroupId,
                    name = state.value!!.deviceGroupName
                )

                navigationService.goBack()
            } catch (exception: NetworkException) {
                dialogs.onNext(DeviceGroupListScreen())
            } finally {
                // Runs after success, a network failure, any other exception or cancellation, so
                // the progress indicator is cleared on every outcome.
                state.updateState { it.copy(progressVisible = false) }
            }
        }
    }

}
