/*
 * Drives the new-wifi step of the boost flow. init prefills the name and password from saved
 * preferences, isStartEnabled gates the start action, and launchNetworkConfigure sends the new
 * credentials to the configuration service. On success it saves them and advances; on failure it
 * emits an error dialog. Every navigation call branches on linkProviderService.isFibreLink,
 * routing to BoostFlowService for fibre links and to BoostFlowServiceQC otherwise.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseNewWifiViewModel
import com.valmetro.mywifi.screens.boost.BaseNewWifiViewState
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class BoostNewWifiViewModel : BaseNewWifiViewModel() {

    override val viewStateSubject: BehaviorSubject<BaseNewWifiViewState>
        get() = state

    /**
     * Declared above the init block so it is initialised before init pushes the prefilled values;
     * Kotlin runs initialisers in text order, and moving it below init would leave it null there.
     */
    private val state: BehaviorSubject<BaseNewWifiViewState> = BehaviorSubject.createDefault(BaseNewWifiViewState())

    override fun onBackRequested() {
        if (linkProviderService.isFibreLink())
            boostFlowService.navigateBack()
        else
            boostFlowServiceQC.navigateBack()
    }

    init {
        // Injection must come before boostPreferencesService is read; the lateinit fields below
        // carry no initialisers, so their place after init is harmless.
        MyWifiApp.appComponent.inject(this)

        state.onNext {
            copy(wifiName = boostPreferencesService.networkSSID,
                    wifiPassword = boostPreferencesService.networkPassword)
        }
    }

    @Inject lateinit var boostConfigurationService: BoostConfigurationService
    @Inject lateinit var boostPreferencesService: BoostPreferences
    @Inject lateinit var boostFlowService: BoostFlowService
    @Inject lateinit var boostFlowServiceQC: BoostFlowServiceQC
    @Inject lateinit var linkProviderService: LinkProviderService
    @Inject lateinit var navigationService: NavigationService

    // Valid, non-empty name and password that differ from the saved network
    override fun isStartEnabled(): Boolean {
        return viewStateSubject.value.wifiPasswordError == WifiPasswordError.NONE &&
                viewStateSubject.value.wifiNameError == WifiNameError.NONE &&
                viewStateSubject.value.wifiPassword.isNotEmpty() &&
                viewStateSubject.value.wifiName.isNotEmpty() &&
                (viewStateSubject.value.wifiName != boostPreferencesService.networkSSID ||
                        viewStateSubject.value.wifiPassword != boostPreferencesService.networkPassword)
    }

    override suspend fun launchNetworkConfigure() {
        val newSsid = viewStateSubject.value.wifiName
        val newPassword = viewStateSubject.value.wifiPassword

        // A false result leaves preferences unchanged and shows a REQUEST_FAILED dialog instead of
        // advancing.
        if (saveNetworkConfiguration(newSsid, newPassword)) {
            boostPreferencesService.networkSSID = viewStateSubject.value.wifiName
            boostPreferencesService.networkPassword = viewStateSubject.value.wifiPassword

            if (linkProviderService.isFibreLink())
                boostFlowService.advanceStep()
            else
                boostFlowServiceQC.goToNextStep()
        } else {
            dialogs.onNext(NewWifiErrorDialog(NewWifiErrorDialog.ErrorType.REQUEST_FAILED))
        }
    }

    /**
     * Only forwards the tap; the flow service for the link type decides what follows.
     */
    override fun onStartChange() {
        if (linkProviderService.isFibreLink())
            boostFlowService.handleStepTap()
        else
            boostFlowServiceQC.onPrimaryAction()
    }

    private suspend fun saveNetworkConfiguration(ssid: String, password: String): Boolean {
        // The stored admin password is sent along with the new credentials, and the Boolean result
        // decides which branch launchNetworkConfigure takes.
        return boostConfigurationService.updateWirelessConfiguration(boostPreferencesService.adminPassword, ssid, password)
    }

    fun onFlowCompleted() {
        if (linkProviderService.isFibreLink())
            boostFlowService.cancelSetup()
        else
            boostFlowServiceQC.cancelSetup()

        // Navigation is cleared only after the matching flow service has cancelled setup.
        navigationService.clearNavigation()
    }
}
