/*
 * Holds the device selection state shared by the create and edit flows. Dependencies are injected
 * in the init block and used afterward. The selection limit is fixed when the object is built.
 * toggleDeviceSelection rebuilds the selectable list and the continue flag in the view state
 * subject, which the controller renders. Subclasses supply navigateNext.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import app.account.DismissEvent
import app.account.BaseViewModel
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Base view model for handling shared device management in device groups.
 */
abstract class BaseAssignDevicesToDeviceGroupViewModel : BaseViewModel<CreateDeviceGroupViewState>() {

    /**
     * Property initializers run in declaration order, so this injection must come before
     * maxSelectableDevices, which reads bffApiProvider.
     */
    init {
        MyWifiApp.appComponent.inject(this)
    }

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var deviceListService: DeviceListService

    @Inject
    lateinit var analytics: UserSession

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    /**
     * Starts from a default state, so the subject's value is never empty when
     * toggleDeviceSelection reads it.
     */
    final override val viewStateSubject: BehaviorSubject<CreateDeviceGroupViewState> =
        BehaviorSubject.createDefault(CreateDeviceGroupViewState())

    fun dismiss() {
        dialogs.onNext(DismissEvent)
    }

    fun isFeatureEnabled() =
        bffApiProvider.isCujoOnlineKnown()

    /**
     * Fixed at construction: 5 when the feature is off, and in effect no limit when it is on.
     */
    val maxSelectableDevices = if (isFeatureEnabled()) Int.MAX_VALUE else 5

    /**
     * MACs are compared exactly, so case matters here, unlike in isKnownDevice.
     */
    fun isDeviceInAnyGroup(deviceMac: String, groupsState: DeviceGroupState): Boolean =
        groupsState.groups.any { group -> group.devices.any { it.mac == deviceMac } }

    fun isKnownDevice(deviceMac: String) =
        deviceInformationService.getDeviceMacAddresses().any { it.equals(deviceMac, ignoreCase = true) }

    fun goBack() {
        navigationService.goBack()
    }

    /**
     * Navigates to the next step.
     */
    abstract fun navigateNext(isBackEnabled: Boolean = bffApiProvider.isCujoOnlineKnown())

    /**
     * Device was picked on the assign devices screen.
     */
    fun toggleDeviceSelection(mac: String) {
        val selectableDevices = viewStateSubject.value.selectableDevices
        // A tap on a MAC that is not in the list leaves the state unchanged.
        if (selectableDevices.any { it.mac == mac }) {
            val toggledList = selectableDevices.map { if (it.mac == mac) it.copy(isChecked = !it.isChecked) else it }
            val selectedCount = toggledList.count { it.isChecked }
            // With a limit of 5, five checked devices reach the limit: unchecked rows become
            // disabled, and continue is still allowed. Six checked devices exceed the limit and
            // block continue.
            val maxDevicesReached = selectedCount >= maxSelectableDevices
            val maxDevicesExceeded = selectedCount > maxSelectableDevices
            val anySelected = toggledList.any { it.isChecked }
            // Checked rows always stay enabled, so they can be unchecked. Dropping below the limit
            // re-enables every row.
            val updatedList = toggledList.map { it.copy(isEnabled = it.isChecked || !maxDevicesReached) }
            viewStateSubject.updateState {
                copy(
                    selectableDevices = updatedList,
                    canContinue = anySelected && !maxDevicesExceeded
                )
            }
        }
    }

}
