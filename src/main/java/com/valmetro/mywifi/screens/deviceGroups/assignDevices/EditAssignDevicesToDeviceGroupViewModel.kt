/*
 * Drives the screen for editing which devices belong to an existing device group. At construction
 * it injects its services, records a page view, and watches the device list, group state and
 * language together. The first time everything has loaded and the view state still has no
 * selectable devices, it fills that list from the group's current members plus eligible ungrouped
 * devices. navigateNext then reads the checked items from that same view state and sends them to
 * the group service on an IO coroutine, closing the screen on success.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.TranslationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.utils.ext.onNext

import io.reactivex.rxjava3.kotlin.Observables

import javax.inject.Inject

import kotlin.Triple

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditAssignDevicesToDeviceGroupViewModel(val deviceGroupId: String) : BaseAssignDevicesToDeviceGroupViewModel() {
    private var navigateJob: Job? = null

    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var translationService: TranslationService
    @Inject
    lateinit var languageChangeService: LanguageChangeService

    init {
        // The lateinit services are read on the very next lines, so injection has to happen first
        // or those reads throw.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_EDIT)
        addDisposables(Observables.combineLatest(
                deviceListService.deviceListSubject,
                deviceGroupsService.groupsStateSubject,
                languageChangeService.languageObservable)
                .distinctUntilChanged()
                .subscribe { data ->
                    val viewState = viewStateSubject.value as CreateDeviceGroupViewState
                    // combineLatest emits whenever any of the three sources changes, but the list
                    // is built only while it is empty, so later emissions never overwrite the
                    // user's checkbox changes.
                    if (viewState.selectableDevices.isEmpty()) {
                        setDevicesList(data)
                    }
                })
    }

    private fun buildDevicesList(deviceListData: FullDeviceListData, deviceGroupState: DeviceGroupState): List<SelectableDeviceListItem> {
        // If the group cannot be found, an empty list is stored, so the next emission from the
        // combined stream tries to build it again.
        val deviceGroup = deviceGroupsService.findGroupById(deviceGroupId) ?: return emptyList()
        // Current members come first and start checked, so they count toward the selection limit
        // below.
        val groupDeviceListItems = deviceGroup.devices.map {
            SelectableDeviceListItem(
                    deviceId = it.id,
                    name = translationService.translate(it.name),
                    mac = it.mac,
                    isChecked = true,
                    isExpired = it.isExpired,
                    isCujo = it.cujo,
                    iconUrl = it.iconUrl
            )
        }
        val deviceListItems = if (isFeatureEnabled()) {
            // distinctBy on name keeps the first item of each name within each list separately, so
            // a name can still appear once among members and once among candidates. Candidates
            // must allow pausing, must not be expired and must not be in any group; this branch
            // also drops devices for which isKnownDevice returns true.
            groupDeviceListItems.distinctBy { it.name } +
                    deviceListData.devices.distinctBy { it.name }
                            .filter {
                                it.pauseAllowed && !isDeviceInAnyGroup(it.mac, deviceGroupState) && !it.isExpired &&
                                        !isKnownDevice(it.mac)
                            }
                            .map {
                                SelectableDeviceListItem(
                                        deviceId = it.id,
                                        name = translationService.translate(it.name),
                                        mac = it.mac,
                                        isExpired = it.isExpired,
                                        isCujo = it.cujo,
                                        iconUrl = it.iconUrl)
                            }
        } else {
            groupDeviceListItems.distinctBy { it.name } +
                    deviceListData.devices.distinctBy { it.name }
                            .filter { it.pauseAllowed && !isDeviceInAnyGroup(it.mac, deviceGroupState) && !it.isExpired }
                            .map {
                                SelectableDeviceListItem(
                                        deviceId = it.id,
                                        name = translationService.translate(it.name),
                                        mac = it.mac,
                                        isExpired = it.isExpired,
                                        isCujo = it.cujo,
                                        iconUrl = it.iconUrl)
                            }
        }

        // Once the limit is reached only the checked devices stay enabled
        val selectedDevicesCount = deviceListItems.count { it.isChecked }
        // Example: with maxSelectableDevices at 5 and five members checked, every unchecked
        // candidate gets isEnabled false; with four checked, every item stays enabled.
        return if (selectedDevicesCount >= maxSelectableDevices) {
            deviceListItems.map {
                it.copy(isEnabled = it.isChecked)
            }
        } else {
            deviceListItems.map {
                it.copy(isEnabled = true)
            }
        }
    }

    private fun setDevicesList(data: Triple<FullDeviceListData, DeviceGroupState, String>) {
        // The language value in data.third is not read here; it only triggers a new emission. The
        // list is built only when both sources have finished loading and the groups are merged
        // with devices; otherwise the view just shows loading.
        if (!data.first.loading && !data.second.loading && data.second.mergedWithDevices) {
            // A missing group yields an empty name rather than null.
            val groupName = deviceGroupsService.findGroupById(deviceGroupId)?.name ?: ""
            viewStateSubject.onNext { copy(
                    selectableDevices = buildDevicesList(data.first, data.second),
                    newGroupName = groupName,
                    loading = false
            ) }
        } else {
            viewStateSubject.onNext { copy(
                    loading = true
            ) }
        }
    }

    override fun navigateNext(useCujo: Boolean) {
        // Any earlier save still running is cancelled, so repeated taps do not run two updates at
        // once.
        navigateJob?.cancel()
        viewStateSubject.onNext {
            copy(processing = true)
        }
        navigateJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                analyticsService.trackAction(
                        action = AnalyticsAction.DEVICE_GROUP_EDIT_DEVICES_SAVE_CLICK_EVENT,
                        page = AnalyticsPage.DEVICE_GROUP_EDIT)

                if (useCujo) {
                    // In the useCujo case the group is updated with device ids; in the other case
                    // it is updated with MAC addresses.
                    val deviceIds = (viewStateSubject.value as CreateDeviceGroupViewState).selectableDevices.filter { it.isChecked }.map { cujoDevice ->
                        cujoDevice.deviceId
                    }
                    deviceGroupsService.updateDeviceListOnDeviceGroup(useCujo, deviceGroupId, deviceIds)
                } else {
                    val macs = (viewStateSubject.value as CreateDeviceGroupViewState).selectableDevices.filter { it.isChecked }.map { localDevice ->
                        localDevice.mac
                    }
                    deviceGroupsService.updateDeviceListOnDeviceGroup(useCujo, deviceGroupId, macs)
                }
                navigationService.close()
            } catch (e: NetworkException) {
                dialogs.onNext(AssignDevicesScreen())
            } finally {
                viewStateSubject.onNext {
                    copy(processing = false)
                }
            }
        }
    }
}
