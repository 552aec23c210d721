/*
 * Drives the boost migration progress step. It watches the network status, keeps the 5 GHz SSID in
 * the view state, looks up that network's password on the modem, and pushes both to the booster
 * before calling start(). A failed lookup or a NetworkException emits BoostStartingScreen through
 * dialogs. The error dialog's choices then retry the lookup, or start with migrationOption 1 or 2
 * instead of 0.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.Data
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.wifi.WifiTabsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BoostMigrationProgressModel : BaseBoostFlowViewModel<BoostMigrationProgressViewState>() {

    @Inject
    lateinit var wifiTabsService: WifiTabsService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    override val viewStateSubject: BehaviorSubject<BoostMigrationProgressViewState> =
        BehaviorSubject.createDefault(BoostMigrationProgressViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        // distinctUntilChanged drops repeated equal statuses, so each new status causes one state
        // update and one modem lookup.
        addDisposables(
            bffNetworkStatusService.networkStatusSubject.distinctUntilChanged()
                .subscribe { onNetworkStatusChange(it) }
        )
    }

    private fun onNetworkStatusChange(data: NetworkStatusData) {
        // The state takes the SSID of the 5 GHz network
        viewStateSubject.onNext {
            val ssid5ghz = data.wireless5Ghz.ssid
            // A null 5 GHz SSID is stored as an empty string so the state field stays non-null.
            copy(ssid = if (ssid5ghz != null) ssid5ghz else "")
        }
        getModemDetailsAndUpdateBoostNetwork()
    }

    private fun getModemDetailsAndUpdateBoostNetwork() = GlobalScope.launch(Dispatchers.IO) {
        try {
            // A null answer from the modem lookup counts as a failure: the dialog is raised and
            // the coroutine ends without touching the booster.
            val networkInfo = wifiTabsService.getWifiPassword() ?: run {
                dialogs.onNext(BoostStartingScreen())
                return@launch
            }
            // The SSID is read from the view state as it is when this coroutine runs.
            val ssid = viewStateSubject.value.ssid

            // Password of the 5 GHz network that has the current SSID
            val password = findMatchingPassword(ssid, "5", networkInfo.data)
            // An empty result covers both no matching entry and a matching entry with an empty
            // password; either way the booster is not updated.
            if (password.isNotEmpty()) {
                // This waits for the booster update to finish, so start() runs only after it
                // succeeds and a failure reaches the catch below.
                updateBoosterSsidAndPassword(ssid, password)

                boostPreferencesService.networkSSID = ssid
                boostPreferencesService.migrationOption = 0

                start()
            } else {
                dialogs.onNext(BoostStartingScreen())
            }
        } catch (e: NetworkException) {
            dialogs.onNext(BoostStartingScreen())
        }
    }

    private fun findMatchingPassword(
        ssid: String,
        freq: String,
        networkInfo: List<Data>
    ): String {
        // The first entry whose SSID and frequency both match wins. For ssid Home and freq 5,
        // entries (Home, 2.4, a) then (Home, 5, b) give b, and an empty list gives an empty
        // string.
        networkInfo.forEach {
            if (ssid == it.ssid && freq == it.frequency) {
                return it.password
            }
        }
        return ""
    }

    private suspend fun updateBoosterSsidAndPassword(ssid: String, password: String) =
        coroutineScope {
            launch(Dispatchers.IO) {
                boostConfigurationService.updateWirelessConfiguration(
                    boostPreferencesService.adminPassword,
                    ssid,
                    password
                )
            }
        }

    fun handleWarning() {
        boostPreferencesService.migrationOption = 1

        start()
    }

    fun handleError() {
        boostPreferencesService.migrationOption = 2

        start()
    }

    fun refreshModemDetails() {
        getModemDetailsAndUpdateBoostNetwork()
    }
}
