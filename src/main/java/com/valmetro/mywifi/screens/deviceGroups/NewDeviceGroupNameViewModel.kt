/*
 * Creates a device group from JSON profile data passed to the constructor, using the name the user
 * entered in the view state. saveGroup parses the JSON, raises the processing flag and starts an
 * IO coroutine that takes one of two paths. When useCujo is set, it creates a device profile from
 * the device ids and the current time zone; otherwise it creates a plain group from the MACs.
 * Either result is added to the local deviceGroupsService before the created-group screen is shown
 * with the group's name and device count. A NetworkException clears processing and emits a
 * name-screen dialog.
 */
package com.valmetro.mywifi.screens.deviceGroups

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.DeviceGroupNew
import com.valmetro.mywifi.model.bff.DeviceProfile
import com.valmetro.mywifi.model.bff.ProfileData
import com.valmetro.mywifi.service.AddOnsService
import com.valmetro.mywifi.service.TimeZoneService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService
import com.valmetro.mywifi.service.rest.DeviceProfileApiService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Instrumented
class NewDeviceGroupNameViewModel(private val profileDataJson: String) : BaseDeviceGroupNameViewModel() {

    @Inject
    lateinit var addOnsService: AddOnsService

    @Inject
    lateinit var deviceGroupsApiService: DeviceGroupsApiService

    @Inject
    lateinit var deviceProfileApiService: DeviceProfileApiService

    @Inject
    lateinit var timeZoneService: TimeZoneService

    /**
     * Holds the running save so that a repeated save can cancel it.
     */
    private var saveJob: Job? = null

    private val state = BehaviorSubject.createDefault(DeviceGroupNameViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_NAME)
    }

    override val viewStateSubject: BehaviorSubject<DeviceGroupNameViewState>
        get() = state

    override fun saveGroup() {

        // Parsed before the job starts, so malformed JSON throws on the caller's thread and leaves
        // processing and the job untouched.
        val profileData = GsonInstrumentation.fromJson(Gson(), profileDataJson, ProfileData::class.java)

        saveJob?.cancel()

        // Set on the calling thread before launch, so the flag is up before any network call
        // starts; only the catch below clears it.
        state.updateState { it.copy(processing = true) }

        saveJob = GlobalScope.launch(Dispatchers.IO) {

            try {

                // This flag decides both which API creates the group and which analytics action is
                // tracked.
                if (profileData.useCujo) {
                    analyticsService.trackAction(AnalyticsAction.DEVICE_GROUP_CUJO_CREATE_CLICK_EVENT, AnalyticsPage.DEVICE_GROUP_NAME)
                    val deviceProfile = deviceProfileApiService.createDeviceProfile(
                        DeviceProfile(
                            name = state.value!!.deviceGroupName,
                            deviceIds = profileData.deviceIds,
                            timeZone = timeZoneService.getTimeZoneId()
                        )
                    )

                    // Stored locally first; the id passed to the next screen is the profile data's
                    // id converted to text.
                    deviceGroupsService.addLocalDeviceProfile(deviceProfile.data)

                    navigationService.showDeviceGroupCreated(
                        deviceGroupId = deviceProfile.data.id.toString(),
                        groupName = state.value!!.deviceGroupName,
                        devicesCount = deviceProfile.data.deviceIds.size
                    )

                } else {
                    analyticsService.trackAction(AnalyticsAction.DEVICE_GROUP_CC_CREATE_CLICK_EVENT, AnalyticsPage.DEVICE_GROUP_NAME)

                    val deviceGroup = deviceGroupsApiService.createDeviceGroup(
                        DeviceGroupNew(
                            name = state.value!!.deviceGroupName,
                            macs = profileData.macs
                        )
                    )

                    deviceGroupsService.addLocalDeviceGroup(deviceGroup)
                    // Unlike the profile branch, no group id is passed here, and the device count
                    // comes from the returned group's devices list.
                    navigationService.showDeviceGroupCreated(
                        deviceGroupId = "",
                        groupName = state.value!!.deviceGroupName,
                        devicesCount = deviceGroup.devices.size
                    )
                }
            } catch (exception: NetworkException) {
                // After a successful save, processing is left true; only this network failure path
                // resets it.
                state.updateState { it.copy(processing = false) }
                dialogs.onNext(DeviceGroupNameScreen())
            }
        }
    }
}
