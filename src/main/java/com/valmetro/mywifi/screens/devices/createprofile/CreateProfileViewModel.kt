/*
 * Holds the create-profile screen state in a BehaviorSubject seeded with a default
 * CreateProfileViewState, and performs the save. onDeviceGroupNameChanged validates each edit and
 * stores the name together with its error. isSaveEnabled derives from that state and guards
 * onSaveClicked. A save shows progress, then on an IO coroutine creates either a device profile
 * (by numeric device id) or a device group (by MAC), depending on bffApiProvider. It stores the
 * result locally and navigates to device details. Any exception instead clears progress and emits
 * CreateProfileScreen, which makes the controller show an error dialog.
 */
package com.valmetro.mywifi.screens.devices.createprofile

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.DeviceGroupNew
import com.valmetro.mywifi.model.bff.DeviceProfile
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupNameError
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.TimeZoneService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService
import com.valmetro.mywifi.service.rest.DeviceProfileApiService
import com.valmetro.mywifi.utils.NameValidator
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CreateProfileViewModel(private val deviceId: String, private val deviceName: String, private val macAddress: String ) : BaseViewModel<CreateProfileViewState>() {

    override val viewStateSubject: BehaviorSubject<CreateProfileViewState> =
        BehaviorSubject.createDefault(CreateProfileViewState())

    init {
        // Injection must run before trackPage, since analyticsService is lateinit and reading it
        // earlier would throw. The injected fields have no initializers, so declaring them after
        // init does not reset them.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.CREATE_PROFILE)
    }

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService
    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var bffApiProvider: BffApiProvider
    @Inject
    lateinit var deviceProfileApiService: DeviceProfileApiService
    @Inject
    lateinit var deviceGroupsApiService: DeviceGroupsApiService
    @Inject
    lateinit var timeZoneService: TimeZoneService

    /**
     * The duplicate check comes first, so a taken name reports NAME_TAKEN even when it is also
     * invalid. Only the validity check trims the name; the duplicate check uses it raw.
     */
    private fun validateName(newName: String): DeviceGroupNameError {
        return when {
            deviceGroupsService.hasGroupNamed(newName) -> DeviceGroupNameError.NAME_TAKEN
            !NameValidator.isValidDisplayName(newName.trim()) -> DeviceGroupNameError.EXCEED_LIMIT
            else -> DeviceGroupNameError.NONE
        }
    }

    /**
     * All three conditions must hold. In the initial state the error is NONE but the name is "",
     * so save starts out disabled. A name "Kids" with NONE and no progress gives true.
     */
    fun isSaveEnabled(): Boolean {
        return !viewStateSubject.value.progressVisible &&
            viewStateSubject.value.deviceGroupNameError == DeviceGroupNameError.NONE &&
            viewStateSubject.value.deviceGroupName.isNotEmpty()
    }

    fun onCancel() {
        analyticsService.trackAction(AnalyticsAction.CREATE_PROFILE_CANCEL_CLICK, AnalyticsPage.CREATE_PROFILE)
        navigationService.showDeviceDetailsFlow()
    }

    fun onSaveClicked() {
        // Ignores clicks while progress shows or the name is invalid, which also blocks a second
        // save while one is running.
        if(!isSaveEnabled()) return
        saveProfileNameAndFinish()
    }

    fun onErrorDismissed() {
        dialogs.onNext(DismissEvent)
    }

    private fun saveProfileNameAndFinish() {
        // Progress is set before the coroutine starts, so isSaveEnabled turns false at once.
        viewStateSubject.onNext {copy(progressVisible = true) }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                analyticsService.trackAction(AnalyticsAction.CREATE_PROFILE_SAVE_CLICK, AnalyticsPage.CREATE_PROFILE)
                // Saved as a device profile when the provider reports it, otherwise as a device group
                if (bffApiProvider.isCujoOnlineKnown()) {
                    // toInt throws on a non-numeric id, such as the empty default; the catch below
                    // treats that as a failed save.
                    val dl: ArrayList<Int> = arrayListOf(deviceId.toInt())
                    val dp = DeviceProfile(name = viewStateSubject.value.deviceGroupName, timeZone = timeZoneService.getTimeZoneId(), deviceIds = dl)
                    val dp2 = deviceProfileApiService.createDeviceProfile(dp)
                    deviceGroupsService.addLocalDeviceProfile(dp2.data)
                } else {
                    // This branch identifies the device by its MAC address instead of its id.
                    val dl: ArrayList<String> = arrayListOf(macAddress)
                    val dgn = DeviceGroupNew(name = viewStateSubject.value.deviceGroupName, macs = dl)
                    val dg = deviceGroupsApiService.createDeviceGroup(dgn)
                    deviceGroupsService.addLocalDeviceGroup(dg)
                }
                // Progress is cleared before navigating back to device details.
                viewStateSubject.onNext { copy(progressVisible = false) }
                navigationService.showDeviceDetailsFlow()
            } catch (e: Exception) {
                // The failure page is chosen by asking the provider again, not by remembering
                // which branch ran.
                analyticsService.trackPage(if (bffApiProvider.isCujoOnlineKnown()) AnalyticsPage.FAILED_TO_CREATE_PROFILE_CUJO else  AnalyticsPage.FAILED_TO_CREATE_PROFILE_CC)
                viewStateSubject.onNext { copy(progressVisible = false) }
                // The controller answers this event with the error dialog.
                dialogs.onNext(CreateProfileScreen())
            }
        }
    }

    /**
     * Runs on every edit; the name is stored untrimmed, exactly as typed.
     */
    fun onDeviceGroupNameChanged(newName: String) {
        val error = validateName(newName)
        viewStateSubject.onNext { copy(deviceGroupName = newName,
            deviceGroupNameError = error) }
    }
}
