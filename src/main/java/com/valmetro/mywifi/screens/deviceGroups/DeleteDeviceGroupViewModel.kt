/*
 * Drives the screen that confirms removal of one device group, picked by the id given at
 * construction. On creation it shows the group's name and device count, taken from the groups
 * state the service already holds. removeDeviceGroup runs the removal on the IO dispatcher with
 * progressVisible on around it. On success it clears navigation back to the devices screen, and on
 * a NetworkException it emits a dialog event instead.
 */
package com.valmetro.mywifi.screens.deviceGroups

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteDeviceGroupViewModel(
    val deviceGroupId: String
) : BaseViewModel<DeleteDeviceGroupViewState>() {

    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService
    @Inject
    lateinit var analyticsService: AnalyticsService

    private var job: Job? = null

    /**
     * Seeded with a default state so subscribers get a value at once; the base class reaches it
     * through viewStateSubject.
     */
    private val stateSubject: BehaviorSubject<DeleteDeviceGroupViewState> = BehaviorSubject.createDefault(DeleteDeviceGroupViewState())
    override val viewStateSubject: BehaviorSubject<DeleteDeviceGroupViewState>
        get() = stateSubject

    init {
        // Injection has to come first, because the next two lines read lateinit services and would
        // throw before it.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_REMOVE)
        updateDeviceGroupData()

    }

    private fun updateDeviceGroupData() {
        viewStateSubject.onNext {
            copy(progressVisible = true)
        }

        // Reads the cached groups state at once, with no fetch; the !! throws if the subject has
        // no value yet, so groups must already be loaded when this screen opens.
        val groupsState = deviceGroupsService.groupsStateSubject.value!!
        groupsState.groups.firstOrNull {
            it.groupId == deviceGroupId
        }?.also { editedGroup ->
            viewStateSubject.onNext {
                copy(
                    deviceGroupName = editedGroup.name.orEmpty(),
                    devicesCount = editedGroup.devices?.size ?: 0)
            }
        } ?: dialogs.onNext(EditDeviceGroupNameScreen())

        viewStateSubject.onNext {
            copy(progressVisible = false)
        }
    }

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    fun goBack() {
        navigationService.goBack()
    }

    fun dismissWithEvent() {
        dialogs.onNext(DismissEvent)
        navigationService.goBack()
    }

    fun removeDeviceGroup() {
        // Cancels any earlier removal still running, so only the latest tap's job is kept and
        // onCleared can stop it.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.IO) {
            viewStateSubject.onNext {
                copy(progressVisible = true)
            }

            try {
                analyticsService.trackAction(AnalyticsAction.DEVICE_GROUP_DELETE_CLICK_EVENT, AnalyticsPage.DEVICE_GROUP_REMOVE)
                deviceGroupsService.removeDeviceGroups(
                    deviceGroupId = deviceGroupId)
                // Reached only if removeDeviceGroups returns without throwing.
                navigationService.clearBackStackToDevices()
            }
            catch (e: NetworkException) {
                dialogs.onNext(EditDeviceGroupNameScreen())
            }

            // Runs after both success and a NetworkException; any other exception type leaves the
            // coroutine before this line.
            viewStateSubject.onNext {
                copy(progressVisible = false)
            }
        }
    }
}
