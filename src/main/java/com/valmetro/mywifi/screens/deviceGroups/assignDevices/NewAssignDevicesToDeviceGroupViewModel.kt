/*
 * Builds the list of devices that may join a new group and hands the checked ones to profile
 * setup. The init block injects dependencies, then combines the device-list, group-state and
 * language streams. Each emission refreshes the list only while it is still empty, so later
 * emissions leave the user's checks intact. refreshDevicesToAssign either marks the state as
 * loading or replaces the rows with the result of filterDevicesToAssign. navigateNext reads the
 * current state and serializes the checked devices, as ids or MACs, to JSON for the next screen.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.ProfileData
import com.valmetro.mywifi.service.AddOnsService
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.TranslationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

@Instrumented
class NewAssignDevicesToDeviceGroupViewModel : BaseAssignDevicesToDeviceGroupViewModel() {
    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var addOnsService: AddOnsService

    @Inject
    lateinit var platformService: DateTimeFormatHelper

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    init {
        // Injection must come first, because the subscription and the tracking call below use
        // lateinit services.
        MyWifiApp.appComponent.inject(this)

        addDisposables(
            Observables.combineLatest(
                deviceListService.deviceListSubject,
                deviceGroupsService.groupsStateSubject,
                languageChangeService.languageObservable,
                ::Triple
            )
                .subscribe {
                    // The cast assumes the subject always holds this state type. Once any rows
                    // exist, later emissions are ignored; an emission that yields no rows lets the
                    // next one try again.
                    if ((viewStateSubject.value as CreateDeviceGroupViewState).selectableDevices.isEmpty()) {
                        refreshDevicesToAssign(it.first, it.second, it.third)
                    }
                }
        )
        // Records the page view once per view model, after the subscription is in place.
        analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_ASSIGN)
    }

    private fun filterDevicesToAssign(
        deviceListData: FullDeviceListData,
        groupsState: DeviceGroupState
    ): List<SelectableDeviceListItem> {
        // The branches differ only in that the enabled feature also excludes known devices.
        return if (isFeatureEnabled()) {
            // After mapping, distinctBy keeps only the first row for each translated name, so two
            // eligible devices both named Phone give a single row.
            deviceListData.devices
                .filter {
                    val mac = it.mac
                    it.pauseAllowed &&
                            !isDeviceInAnyGroup(mac, groupsState) &&
                            !it.isExpired &&
                            !isKnownDevice(mac)
                }
                .map {
                    SelectableDeviceListItem(
                        it.id,
                        translationService.translate(it.name),
                        it.mac,
                        isCujo = it.cujo,
                        iconUrl = it.iconUrl
                    )
                }
                .distinctBy { it.name }
        } else {
            deviceListData.devices
                .filter {
                    val mac = it.mac
                    it.pauseAllowed &&
                            !isDeviceInAnyGroup(mac, groupsState) &&
                            !it.isExpired
                }
                .map {
                    SelectableDeviceListItem(
                        it.id,
                        translationService.translate(it.name),
                        it.mac,
                        isCujo = it.cujo,
                        iconUrl = it.iconUrl
                    )
                }
                .distinctBy { it.name }
        }
    }

    private fun refreshDevicesToAssign(
        deviceListData: FullDeviceListData,
        groupsState: DeviceGroupState,
        newGroupName: String
    ) {
        // The loading state holds until both sources have loaded and the groups are merged with
        // devices. Any existing rows are kept meanwhile.
        if (
            deviceListData.loading ||
            groupsState.loading ||
            !groupsState.mergedWithDevices
        ) {
            viewStateSubject.onNext {
                copy(loading = true)
            }
            return
        }
        val groupsData = groupsState.groups
        val devicesToAssign = filterDevicesToAssign(deviceListData, groupsState)
        // The empty-list flag is set only when nothing can be assigned and no groups exist, e.g.
        // zero rows with two groups leaves it false.
        viewStateSubject.onNext {
            copy(
                selectableDevices = devicesToAssign,
                isDeviceListEmpty = devicesToAssign.isEmpty() && groupsData.isEmpty(),
                loading = false
            )
        }
    }

    override fun navigateNext(useDeviceIds: Boolean) {
        // In this branch, only checked rows with a non-blank id are sent, with each id converted
        // to an integer.
        if (useDeviceIds) {
            val checkedDeviceIds = (viewStateSubject.value as CreateDeviceGroupViewState).selectableDevices.filter { it.isChecked && it.deviceId.isNotBlank() }.map { it.deviceId.toInt() }
            val data = ProfileData(true, checkedDeviceIds)
            // The payload goes to the next screen as a JSON string.
            val gson = GsonInstrumentation.toJson(Gson(), data)
            navigationService.showProfileSetup(gson)
        } else {
            // Otherwise the MAC of every checked row is sent, and ProfileData's defaults fill its
            // other fields.
            val checkedDevices = (viewStateSubject.value as CreateDeviceGroupViewState).selectableDevices.filter { it.isChecked }.map { it.mac }
            val data = ProfileData(macs = checkedDevices)
            val gson = GsonInstrumentation.toJson(Gson(), data)
            navigationService.showProfileSetup(gson)
        }

    }
}
