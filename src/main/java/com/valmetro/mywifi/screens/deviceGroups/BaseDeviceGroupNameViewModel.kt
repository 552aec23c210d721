/*
 * Shared view model for naming a device group: it validates each typed name, keeps the name and
 * its error in the view state, and calls the subclass's saveGroup only when that state is valid.
 * Injection runs in init, so the services are set before any method uses them. onCancel sends a
 * DismissEvent and navigates back, and the tracking methods report failure pages to analytics.
 */
package com.valmetro.mywifi.screens.deviceGroups

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.NameValidator
import com.valmetro.mywifi.utils.ext.updateState
import javax.inject.Inject

abstract class BaseDeviceGroupNameViewModel : BaseViewModel<DeviceGroupNameViewState>() {

    @Inject lateinit var deviceGroupsService: DeviceGroupsService
    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var bffApiProvider: BffApiProvider

    init {
        MyWifiApp.appComponent.inject(this)
    }

    abstract fun saveGroup()

    /**
     * This is read again on every access, so trackCreateFailure uses whatever the provider reports
     * at that moment.
     */
    private val usesCujo get() = bffApiProvider.isCujoOnlineKnown()

    /**
     * The duplicate check runs first and uses the untrimmed name, while the validator sees the
     * trimmed one. For example, a name that is already taken reports NAME_TAKEN even if it would
     * also fail the validator.
     */
    fun validateName(name: String): DeviceGroupNameError {
        return when {
            deviceGroupsService.hasGroupNamed(name) -> DeviceGroupNameError.NAME_TAKEN
            !NameValidator.isValidDisplayName(name.trim()) -> DeviceGroupNameError.EXCEED_LIMIT
            else -> DeviceGroupNameError.NONE
        }
    }

    fun onCancel() {
        dialogs.onNext(DismissEvent)
        navigationService.goBack()
    }

    fun submit() {
        // A tap while the state is invalid does nothing, so saveGroup never sees an empty or
        // rejected name.
        if (!isValid())
            return
        saveGroup()
    }

    open fun onNameChanged(name: String) {
        val error = validateName(name)
        // Each keystroke stores the raw name and its error and marks the name as changed.
        viewStateSubject.updateState {
            copy(
                deviceGroupName = name,
                deviceGroupNameError = error,
                changedDeviceGroupName = true,
            )
        }
    }

    fun trackCreateFailure() {
        analyticsService.trackPage(
            if (usesCujo) AnalyticsPage.FAILED_TO_CREATE_PROFILE_CUJO
            else AnalyticsPage.FAILED_TO_CREATE_PROFILE_CC
        )
    }

    fun trackRenameError() {
        analyticsService.trackPage(AnalyticsPage.RENAME_PROFILE_ERROR)
    }

    /**
     * For example, an empty name with error NONE still returns false.
     */
    open fun isValid(): Boolean {
        return viewStateSubject.value.deviceGroupNameError == DeviceGroupNameError.NONE
                && viewStateSubject.value.deviceGroupName.isNotEmpty()
    }
}
