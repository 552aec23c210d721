/*
 * Backs the boost migration screen where a new Wi-Fi name and password are entered and sent to the
 * booster. Each navigation call picks a flow service by whether linkProviderService reports a
 * link: boostFlowService when linked, boostFlowServiceQC otherwise. Submitting writes the wireless
 * configuration using the stored admin password. On success the new values are saved to
 * preferences and the flow moves on; on failure an error dialog goes out through dialogs.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseMigrationNewWifiViewModel
import com.valmetro.mywifi.screens.boost.BaseMigrationNewWifiViewState
import com.valmetro.mywifi.screens.boost.MigrationNewWifiErrorDialog
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class BoostMigrationNewWifiViewModel : BaseMigrationNewWifiViewModel() {

    @Inject
    lateinit var boostFlowService: BoostFlowService

    @Inject
    lateinit var boostFlowServiceQC: BoostFlowServiceQC

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var navigationService: NavigationService

    override val viewStateSubject = BehaviorSubject.createDefault(BaseMigrationNewWifiViewState())

    init {
        // Injection has to run here, before any method touches the lateinit services, or the first
        // access to one of them throws.
        MyWifiApp.appComponent.inject(this)
    }

    override fun handleBackPress() {
        if (linkProviderService.isLinked()) {
            boostFlowService.navigateBack()
        } else {
            boostFlowServiceQC.navigateBack()
        }
    }

    private suspend fun configureNetwork(ssid: String, password: String): Boolean {
        return boostConfigurationService.updateWirelessConfiguration(
            boostPreferencesService.adminPassword,
            ssid,
            password
        )
    }

    override suspend fun sendWifiChange() {
        val newWifiName = viewStateSubject.value.wifiName
        val newWifiPassword = viewStateSubject.value.wifiPassword
        // Only a true result saves the values and moves the flow forward; false leaves preferences
        // untouched and shows the REQUEST_FAILED dialog instead.
        if (configureNetwork(newWifiName, newWifiPassword)) {
            boostPreferencesService.networkSSID = viewStateSubject.value.wifiName
            boostPreferencesService.networkPassword = viewStateSubject.value.wifiPassword

            if (linkProviderService.isLinked()) {
                boostFlowService.advanceStep()
            } else {
                boostFlowServiceQC.goToNextStep()
            }
        } else {
            dialogs.onNext(MigrationNewWifiErrorDialog(MigrationNewWifiErrorDialog.ErrorType.REQUEST_FAILED))
        }
    }

    override fun isSubmitEnabled(): Boolean {
        // Submit needs no validation errors, both fields non-empty, and at least one field
        // different from what preferences hold. For example, with saved SSID Home and password
        // abc, entering Home and abc gives false, while entering Home and abcd gives true.
        return viewStateSubject.value.wifiPasswordError == WifiPasswordError.NONE
                && viewStateSubject.value.wifiNameError == WifiNameError.NONE
                && viewStateSubject.value.wifiPassword.isNotEmpty()
                && viewStateSubject.value.wifiName.isNotEmpty()
                && (viewStateSubject.value.wifiName != boostPreferencesService.networkSSID
                    || viewStateSubject.value.wifiPassword != boostPreferencesService.networkPassword)
    }

    fun proceed() {
        if (linkProviderService.isLinked()) {
            boostFlowService.cancelSetup()
        } else {
            boostFlowServiceQC.cancelSetup()
        }
        // Setup is cancelled on whichever flow is active before the navigation stack is cleared.
        navigationService.clearNavigation()
    }

}
