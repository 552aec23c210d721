/*
 * Applies the user's new Wi-Fi name and password to the hub during onboarding, building on the
 * shared BaseNewWifiViewModel. launchNetworkConfigure reads both values from the current state and
 * sends them with the stored admin password. Moving to the next step, going back and exiting all
 * go through HubOnBoardingFlowService.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseNewWifiViewModel
import com.valmetro.mywifi.screens.boost.BaseNewWifiViewState
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.platform.WifiService
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import app.boost.BoostPreferences

class NetworkConfigureViewModel : BaseNewWifiViewModel() {
    @Inject
    lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var wifiService: WifiService

    private val stateSubject = BehaviorSubject.createDefault(BaseNewWifiViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }

    override val viewStateSubject: BehaviorSubject<BaseNewWifiViewState>
        get() = stateSubject

    /**
     * Suspends until updateWirelessConfiguration answers; a true result stores the network and
     * runs the flow's step action, and false shows a REQUEST_FAILED dialog.
     */
    override suspend fun launchNetworkConfigure() {
        val adminPassword = boostPreferencesService.adminPassword
        val result = boostConfigurationService.updateWirelessConfiguration(
            adminPassword,
            viewStateSubject.value!!.wifiName,
            viewStateSubject.value!!.wifiPassword,
            true
        )

        if (result) {
            boostPreferencesService.networkSSID = viewStateSubject.value!!.wifiName
            boostPreferencesService.networkPassword = viewStateSubject.value!!.wifiPassword
            // The temporary group id is cleared only after a successful update.
            boostPreferencesService.tempGroupId = ""
            hubOnBoardingFlowService.runStepAction()
        } else {
            dialogs.onNext(NewWifiErrorDialog(NewWifiErrorDialog.ErrorType.REQUEST_FAILED))
        }
    }


    fun resetFlow() {
        hubOnBoardingFlowService.runStepExit()
    }

    override fun onStartChange() {
        // no-op
    }

    /**
     * All four checks must hold: e.g. the name Home with no name error but an empty password still
     * gives false.
     */
    override fun isStartEnabled(): Boolean {
        return viewStateSubject.value!!.wifiPasswordError == WifiPasswordError.NONE && viewStateSubject.value!!.wifiNameError == WifiNameError.NONE && viewStateSubject.value!!.wifiPassword.isNotEmpty() && viewStateSubject.value!!.wifiName.isNotEmpty()
    }

    override fun onBackRequested() {
        hubOnBoardingFlowService.goBack()
    }
}
