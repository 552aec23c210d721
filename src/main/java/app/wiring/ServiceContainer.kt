/*
 * Serves as the settings tab's view model. It keeps the current view state in a subject and turns
 * each button action into a navigation call for one device group.
 */
package app.wiring

import app.account.BaseViewModel
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class ServiceContainer(private val deviceGroupId: String) : BaseViewModel<DeviceProfileSettingsTabViewState>() {

    /**
     * Seeded with a default state, so subscribers always receive a value at once.
     */
    override val viewStateSubject: BehaviorSubject<DeviceProfileSettingsTabViewState> = BehaviorSubject.createDefault(DeviceProfileSettingsTabViewState())

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var appStateStore: UserSession

    init {
       // Injection must run before trackPage, since the lateinit services stay unset until then.
       MyWifiApp.appComponent.inject(this)
       analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_DETAILS)
    }

    /**
     * Opens the delete screen for this group.
     */
    fun onPauseClick() {
        navigationService.showDeleteDeviceGroup(deviceGroupId)
    }
    
    fun onRenameClick() {
        navigationService.showEditAssignDevices(deviceGroupId)
    }
    
    fun onRemoveClick() {
        navigationService.showEditDeviceGroupName(deviceGroupId)
    }

}
