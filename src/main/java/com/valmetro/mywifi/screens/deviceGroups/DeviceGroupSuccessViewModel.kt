/*
 * Drives the device-group success screen: it seeds the screen with the name and count, records an
 * analytics page view, and turns done and back taps into navigation.
 */
package com.valmetro.mywifi.screens.deviceGroups

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class DeviceGroupSuccessViewModel (private val deviceGroupId: String,
                                   private val deviceGroupName: String,
                                   private val deviceNumber: Int):BaseViewModel<DeviceGroupSuccessViewState>() {

    /**
     * The initial state already holds the name and count, so the first render shows them.
     */
    override val viewStateSubject: BehaviorSubject<DeviceGroupSuccessViewState>
            = BehaviorSubject.createDefault(DeviceGroupSuccessViewState(deviceGroupName, deviceNumber))

    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Injection has to come before trackPage, because the lateinit services are unset until inject
     * fills them.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICE_GROUP_CREATED)
    }


    fun onDoneClicked() {
        // Without a profile id there is no profile to open, so just go back
        if(deviceGroupId.isEmpty()) navigationService.goBack()
        else navigationService.showDeviceProfileOrNonCujo(deviceGroupId, deviceGroupName)
    }

    /**
     * Back always just pops the screen, even when a profile id is present.
     */
    fun onBackClicked() {
       navigationService.goBack()
    }
}
