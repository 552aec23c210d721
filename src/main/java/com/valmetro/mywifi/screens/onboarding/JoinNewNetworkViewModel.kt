/*
 * Lets the user pick a Wi-Fi network during hub onboarding. The saved password is reused for the
 * saved SSID; for any other network a dialog asks for one. The connection runs in a background
 * coroutine. If it succeeds, the credentials are saved and the onboarding step moves on; otherwise
 * a network error dialog is shown. A progress flag stays visible while the attempt runs.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.boost.BaseNetworkListViewModel
import com.valmetro.mywifi.screens.boost.NetworkErrorDialog
import com.valmetro.mywifi.screens.boost.NetworkNameDialog
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.utils.ext.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JoinNewNetworkViewModel : BaseNetworkListViewModel() {
    lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService

    /**
     * Holds the connection attempt in progress, so a new attempt or onCleared can cancel it.
     */
    private var connectJob: Job? = null

    init {
        MyWifiApp.appComponent.inject(this)
    }

    override fun onConnectionVerified() {
        hubOnBoardingFlowService.runStepAction()
    }

    override fun onNetworkSelected(network: String) {
        with(viewStateSubject.value!!) {
            updateViewState(copy(selectedNetwork = network))
        }

        // The password dialog is skipped only when the chosen network is the saved SSID and a
        // saved password exists.
        if (boostPreferencesService.networkSSID == network && boostPreferencesService.networkPassword
                .isNotEmpty()
        ) {
            submitPassword(boostPreferencesService.networkPassword)
        } else {
            dialogs.onNext(NetworkNameDialog(network))
        }
    }

    override fun onCleared() {
        connectJob?.cancel()
        super.onCleared()
    }

    override fun onBackRequested() {
        hubOnBoardingFlowService.goBack()
    }

    override fun connectAndVerify(ssid: String, password: String) {
        viewStateSubject.onNext {
            copy(progressConnectingVisible = true)
        }
        // Cancels any earlier attempt so that repeated submits do not leave two attempts running
        // side by side.
        connectJob?.cancel()
        connectJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val connected =
                    wifiService.connectAndVerify(ssid, password, 3)
                if (connected) {
                    // Credentials are stored only after a verified connection, which is what later
                    // lets onNetworkSelected reuse them.
                    boostPreferencesService.networkSSID = ssid
                    boostPreferencesService.networkPassword = password
                    onConnectionVerified()
                } else {
                    dialogs.onNext(NetworkErrorDialog(NetworkErrorDialog.NetworkErrorType.NETWORK))
                }
            } catch (exception: NetworkException) {
                // A NetworkException gets the same dialog as a false result, so the user sees no
                // difference between the two.
                dialogs.onNext(NetworkErrorDialog(NetworkErrorDialog.NetworkErrorType.NETWORK))
            } finally {
                // Runs on success, failure and cancellation alike, so the progress indicator is
                // hidden on each of these paths.
                viewStateSubject.onNext {
                    copy(progressConnectingVisible = false)
                }
            }
        }
    }
}
