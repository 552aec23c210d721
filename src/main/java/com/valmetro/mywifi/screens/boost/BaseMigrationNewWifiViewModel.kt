/*
 * Holds the name and password form state, validates each edit, flips password visibility and runs
 * the save as a coroutine. applyChanges keeps at most one change job alive by cancelling the
 * previous one before it starts a new one. The job shows progress, calls the subclass's
 * sendWifiChange, turns a NetworkException into a REQUEST_PROBLEM dialog event, and hides progress
 * in its finally block. Subclasses supply the actual change, the back handling and the submit
 * rule.
 */
package com.valmetro.mywifi.screens.boost

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.utils.PasswordValidator
import com.valmetro.mywifi.utils.WifiNameType
import com.valmetro.mywifi.utils.ext.updateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseMigrationNewWifiViewModel : BaseViewModel<BaseMigrationNewWifiViewState>() {
    /**
     * Holds the most recent save job; applyChanges replaces it and cancelChangeJob cancels it.
     */
    private var changeJob: Job? = null

    /**
     * Called when the user navigates back from the screen.
     */
    abstract fun handleBackPress()

    /**
     * Launches a [Job] for handling devices' WiFi name and/or password change logic.
     */
    private fun startChangeJob() = GlobalScope.launch(Dispatchers.Main) {
        viewStateSubject.updateState { copy(progressVisible = true) }
        try {
            // Only NetworkException is caught here; any other exception escapes the job.
            sendWifiChange()
        } catch (e: NetworkException) {
            dialogs.onNext(MigrationNewWifiErrorDialog(MigrationNewWifiErrorDialog.ErrorType.REQUEST_PROBLEM))
        } finally {
            // Runs on success, on a NetworkException and on cancellation alike, so the spinner is
            // turned off whenever the job ends.
            viewStateSubject.updateState { copy(progressVisible = false) }
        }
    }

    /**
     * Cancels [changeJob].
     */
    fun cancelChangeJob() {
        changeJob?.cancel()
    }

    /**
     * Checks if all mandatory information is provided and starts [changeJob].
     */
    fun applyChanges() {
        val state = viewStateSubject.value
        // An empty name or password makes the call a no-op; for example, the name "Home" with the
        // password "" starts nothing.
        if (state.wifiName.isNotEmpty() && state.wifiPassword.isNotEmpty()) {
            // Cancelling first stops two saves from running at once when the button is tapped
            // repeatedly.
            changeJob?.cancel()
            changeJob = startChangeJob()
        }
    }

    /**
     * Sends a dismissal dialog event.
     */
    fun dismissDialog() {
        dialogs.onNext(DismissEvent)
    }

    /**
     * Device and/or service-specific WiFi configuration changes.
     */
    abstract suspend fun sendWifiChange()

    abstract fun isSubmitEnabled(): Boolean

    fun togglePasswordVisibility() {
        viewStateSubject.updateState {
            copy(showPassword = !viewStateSubject.value.showPassword)
        }
    }

    fun onWifiNameChanged(value: String) {
        // The same value is passed as both name arguments, with the Standard name type, so every
        // keystroke is revalidated.
        val wifiNameError = PasswordValidator.validateWifiName(value, value, WifiNameType.Standard)
        viewStateSubject.updateState {
            copy(
                wifiName = value,
                wifiNameError = wifiNameError,
            )
        }
    }

    fun onWifiPasswordChanged(value: String) {
        // The error is recomputed on each edit and stored with the text, so the next render shows
        // it right away.
        val wifiPasswordError = PasswordValidator.validateWifiPassword(value)
        viewStateSubject.updateState {
            copy(
                wifiPassword = value,
                wifiPasswordError = wifiPasswordError,
            )
        }
    }
}
