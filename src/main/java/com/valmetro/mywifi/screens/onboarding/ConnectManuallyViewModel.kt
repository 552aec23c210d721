/*
 * Handles manual Wi-Fi entry during hub onboarding. connectAndVerify shows a progress flag and
 * checks the credentials on a background coroutine. On success it saves them, sets the boost data
 * sync status and has the flow service run its step action. A failed check or a NetworkException
 * raises a network error dialog.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.boost.BaseNetworkListViewModel
import com.valmetro.mywifi.screens.boost.NetworkErrorDialog
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.utils.ext.onNext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConnectManuallyViewModel : BaseNetworkListViewModel() {

    @Inject lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService

    @Inject lateinit var boostDataSyncService: BoostDataSyncService

    /**
     * Keeps the running verification so that a new request or onCleared can cancel it.
     */
    private var verifyJob: Job? = null

    init {
        // Fills the lateinit @Inject fields; reading them before this throws.
        MyWifiApp.appComponent.inject(this)
    }

    override fun onConnectionVerified() {
        hubOnBoardingFlowService.runStepAction()
    }

    override fun onCleared() {
        verifyJob?.cancel()
        super.onCleared()
    }

    override fun onBackRequested() {
        hubOnBoardingFlowService.goBack()
    }

    override fun connectAndVerify(ssid: String, password: String) {
        viewStateSubject.onNext { copy(progressConnectingVisible = true) }
        // Cancels any earlier attempt so that only the latest credentials can be saved.
        verifyJob?.cancel()
        // GlobalScope is not tied to this view model, which is why onCleared cancels the job by
        // hand.
        verifyJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                // Allows three attempts; a false result means the credentials could not be
                // verified.
                if (!wifiService.connectAndVerify(ssid, password, attemptsLeft = 3)){
                    dialogs.onNext(NetworkErrorDialog(NetworkErrorDialog.NetworkErrorType.NETWORK))
                }else{
                    boostPreferencesService.networkSSID = ssid
                    boostPreferencesService.networkPassword = password
                    boostDataSyncService.boostDataSyncStatus(true)
                    onConnectionVerified()
                }
            }catch (e: NetworkException){
                dialogs.onNext(NetworkErrorDialog(NetworkErrorDialog.NetworkErrorType.NETWORK))
            } finally {
                // Hides the progress flag on success, on error and on cancellation.
                viewStateSubject.onNext { copy(progressConnectingVisible = false) }
            }
        }
    }
}
