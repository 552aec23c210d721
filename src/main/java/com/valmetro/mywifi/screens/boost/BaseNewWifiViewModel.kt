/*
 * Holds the new-Wi-Fi form state and runs the save as a single background job. Each name or
 * password edit is validated and stored with its error in the view state. startChangeJob runs only
 * when both fields are non-empty. It cancels any earlier job, then launches one on the IO
 * dispatcher that shows progress while the subclass's launchNetworkConfigure runs. A
 * NetworkException becomes a REQUEST_PROBLEM dialog. Subclasses provide the start, back and enable
 * rules.
 */
package com.valmetro.mywifi.screens.boost

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.utils.PasswordValidator
import com.valmetro.mywifi.utils.WifiNameType
import com.valmetro.mywifi.utils.ext.onNext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class BaseNewWifiViewModel : BaseViewModel<BaseNewWifiViewState>() {

    /**
     * At most one job is kept here, and a new start replaces and cancels the old one.
     */
    private var changeJob: Job? = null

    abstract fun onStartChange()

    abstract fun onBackRequested()

    abstract suspend fun launchNetworkConfigure()

    abstract fun isStartEnabled(): Boolean

    private fun launchChangeJob() = GlobalScope.launch(Dispatchers.IO) {
        viewStateSubject.onNext { copy(progressVisible = true) }
        try {
            launchNetworkConfigure()
        } catch (cause: NetworkException) {
            // Only NetworkException is turned into a dialog; any other exception is not caught
            // here.
            dialogs.onNext(NewWifiErrorDialog(NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM))
        } finally {
            // Runs on success, failure and cancellation, so progress is always hidden.
            viewStateSubject.onNext { copy(progressVisible = false) }
        }
    }

    fun cancelChangeJob() {
        changeJob?.cancel()
    }

    fun startChangeJob() {
        // For example, name "Home" with an empty password starts nothing, and the running job, if
        // any, is left alone.
        if (viewStateSubject.value.wifiName.isNotEmpty() && viewStateSubject.value.wifiPassword.isNotEmpty()) {
            changeJob?.cancel()
            changeJob = launchChangeJob()
        }
    }

    fun onErrorDismissed() {
        dialogs.onNext(DismissEvent)
    }

    fun onShowPasswordChanged(value: Boolean) {
        viewStateSubject.onNext { copy(showPassword = value) }
    }

    fun onWifiNameChanged(value: String) {
        val wifiNameError = PasswordValidator.validateWifiName(value, value, WifiNameType.Standard)
        viewStateSubject.onNext {
            copy(wifiName = value, wifiNameError = wifiNameError)
        }
    }

    fun onWifiPasswordChanged(value: String) {
        val wifiPasswordError = PasswordValidator.validateWifiPassword(value)
        viewStateSubject.onNext {
            copy(wifiPassword = value, wifiPasswordError = wifiPasswordError)
        }
    }

}
