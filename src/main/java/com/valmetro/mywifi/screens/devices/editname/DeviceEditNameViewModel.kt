/*
 * Keeps the rename screen's state in a BehaviorSubject and performs the rename. Construction
 * injects services, logs the page view and seeds the name from the cached device list. nameChange
 * validates each edit and toggles the save button and error. save runs the rename on the IO
 * dispatcher, updates the local alias on success, then returns to the previous screen.
 */
package com.valmetro.mywifi.screens.devices.editname

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.NameValidator
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DeviceEditNameViewModel(private val mac: String) : BaseViewModel<DeviceEditNameViewState>() {

    @Inject lateinit var navigationService:NavigationService
    @Inject lateinit var bffDeviceStatusService: BffDeviceStatusService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var deviceListService: DeviceListService

    private val stateSubject = BehaviorSubject.createDefault(DeviceEditNameViewState())

    /**
     * Injection must run first, because analytics and the device list are used right below.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICES_EDIT)

        stateSubject.updateState {
            // Expects the device list to be loaded as FullDeviceListData; if no device matches the
            // MAC, the name starts empty.
            val name = (deviceListService.deviceListSubject.value!! as FullDeviceListData)
                .devices.find { it.mac == mac }?.name.orEmpty()
            copy(name = name)
        }
    }

    override val viewStateSubject get() = stateSubject

    fun nameChange(name: String) {
        // Validation uses the trimmed text but the raw text is stored, so typing "  Den " checks
        // "Den" while the field keeps the spaces; save trims later.
        val trimmedName = name.trim()
        val withinCharacterLimit = NameValidator.isValidName(trimmedName)

        stateSubject.updateState {
            copy(
                name = name,
                enableSaveButton = withinCharacterLimit,
                showCharacterLimitError = !withinCharacterLimit
            )
        }
    }

    fun save() {
        analyticsService.trackAction(AnalyticsAction.RENAME_DEVICE_SAVE_CLICK_EVENT, AnalyticsPage.DEVICES_EDIT)
        GlobalScope.launch(Dispatchers.IO) {

            stateSubject.updateState { copy(showProgress = true) }

            val device = (deviceListService.deviceListSubject.value!! as FullDeviceListData)
                .devices.find { it.mac == mac }


            // The rename, the progress reset and the back navigation run only when a device still
            // matches the MAC.
            device?.let {
                val nameToSave = stateSubject.value!!.name!!.trim()
                try {
                    // The local alias is updated only if the service reports success; a
                    // NetworkException skips it as well.
                    val success = bffDeviceStatusService.renameAnyDevice(it.name, nameToSave, it.mac, it.id)
                    if (success) {
                        bffDeviceStatusService.updateLocalAlias(it.mac, it.id, nameToSave)
                    }
                }catch (e: NetworkException){
                    // a failed rename is ignored; the screen closes either way
                }
                stateSubject.updateState { copy(showProgress = false) }
                navigationService.goBack()
            }
        }
    }
}
