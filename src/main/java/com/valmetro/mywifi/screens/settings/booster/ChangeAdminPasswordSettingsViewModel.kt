/*
 * Holds the change-admin-password form in a BehaviorSubject that starts from a default state, and
 * each text handler writes the new field value plus recomputed validation errors back into it. The
 * new and confirm fields are validated against each other, so editing one can also re-validate the
 * other. isSubmitEnabled reads the latest state. changePassword sends the passwords to the
 * configuration service and shows progress while it runs; it then flags a wrong current password,
 * saves the new password and goes back, or shows a result dialog.
 */
package com.valmetro.mywifi.screens.settings.booster

import app.account.BaseViewModel
import app.account.DismissEvent
import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.tools.PasswordResponse
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.utils.BoostAdminPasswordsError
import com.valmetro.mywifi.utils.PasswordValidator
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChangeAdminPasswordSettingsViewModel : BaseViewModel<ChangeAdminPasswordSettingsViewState>() {

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    private val stateSubject: BehaviorSubject<ChangeAdminPasswordSettingsViewState> =
        BehaviorSubject.createDefault(ChangeAdminPasswordSettingsViewState())
    override val viewStateSubject: BehaviorSubject<ChangeAdminPasswordSettingsViewState> =
        stateSubject

    init {
        // Injection runs in init, so the lateinit services are set before any handler or
        // changePassword can touch them.
        MyWifiApp.appComponent.inject(this)
    }

    fun currentAdminPasswordChanged(newValue: String) {
        stateSubject.onNext {
            // Editing the current password clears the wrong-password flag, so an earlier server
            // rejection stops blocking submit.
            copy(currentAdminPassword = newValue, wrongCurrentAdminPassword = false)
        }
    }

    fun newAdminPasswordChanged(newValue: String) {
        var confirmNewAdminPasswordError = stateSubject.value.confirmNewAdminPasswordError
        // The confirm error is recomputed only once the confirm field has text; while it is empty
        // its previous error is kept as is.
        if (stateSubject.value.confirmNewAdminPassword.isNotEmpty())
            confirmNewAdminPasswordError = PasswordValidator.validate(
                stateSubject.value.confirmNewAdminPassword,
                newValue
            )
        // The new password is checked with the confirm value as the second argument, the reverse
        // of the order used for the confirm field.
        val newAdminPasswordError =
            PasswordValidator.validate(newValue, stateSubject.value.confirmNewAdminPassword)
        stateSubject.onNext {
            copy(
                newAdminPassword = newValue,
                newAdminPasswordError = newAdminPasswordError,
                confirmNewAdminPasswordError = confirmNewAdminPasswordError
            )
        }
    }

    fun confirmNewAdminPasswordChanged(newValue: String) {
        // The confirm field is always validated against the current new password, while the new
        // password's error is refreshed only when that field is non-empty.
        val error: BoostAdminPasswordsError =
            PasswordValidator.validate(newValue, stateSubject.value.newAdminPassword)
        var newAdminPasswordError = stateSubject.value.newAdminPasswordError
        if (stateSubject.value.newAdminPassword.isNotEmpty())
            newAdminPasswordError =
                PasswordValidator.validate(stateSubject.value.newAdminPassword, newValue)
        stateSubject.onNext {
            copy(
                confirmNewAdminPassword = newValue,
                confirmNewAdminPasswordError = error,
                newAdminPasswordError = newAdminPasswordError
            )
        }
    }

    /**
     * Every condition must hold; for example, valid matching new and confirm passwords with an
     * empty current password still leave submit disabled.
     */
    fun isSubmitEnabled(): Boolean =
        stateSubject.value.newAdminPasswordError == BoostAdminPasswordsError.NONE &&
                stateSubject.value.confirmNewAdminPasswordError == BoostAdminPasswordsError.NONE &&
                !stateSubject.value.wrongCurrentAdminPassword &&
                stateSubject.value.currentAdminPassword.isNotEmpty() &&
                stateSubject.value.newAdminPassword.isNotEmpty() &&
                stateSubject.value.confirmNewAdminPassword.isNotEmpty()

    /**
     * Returns the launched Job; it runs on the main dispatcher, so state updates and navigation
     * happen on the main thread.
     */
    fun changePassword() =
        GlobalScope.launch(Dispatchers.Main) {
            stateSubject.onNext { copy(progressVisible = true) }
            try {
                // passwordCheck carries the current password for the service to verify, and
                // password carries the new one.
                when (boostConfigurationService.changePassword(
                    password = stateSubject.value.newAdminPassword,
                    passwordCheck = stateSubject.value.currentAdminPassword
                )) {
                    PasswordResponse.PasswordResponseType.CHECK_PASSWORD_FAILED -> {
                        stateSubject.onNext { copy(wrongCurrentAdminPassword = true) } }
                    PasswordResponse.PasswordResponseType.OK -> {
                        stateSubject.onNext { copy(wrongCurrentAdminPassword = false) }
                        // The new password is written to preferences only after the service
                        // answers OK, and before navigating back.
                        boostPreferencesService.adminPassword = stateSubject.value.newAdminPassword
                        navigationService.goBack()
                    }
                    PasswordResponse.PasswordResponseType.FAILED -> {
                        stateSubject.onNext { copy(wrongCurrentAdminPassword = false) }
                        // FAILED clears the wrong-password flag, because the current password was
                        // not the cause, and shows the result dialog.
                        dialogs.onNext(PasswordChangeResultEvent())
                    }
                    else -> Unit
                }
            } catch (ne: NetworkException) {
                // A network failure is handled like FAILED, with the same cleared flag and the
                // same dialog.
                stateSubject.onNext { copy(wrongCurrentAdminPassword = false) }
                dialogs.onNext(PasswordChangeResultEvent())
            }
            finally {
                // Progress is hidden on every outcome, including exceptions other than
                // NetworkException, which still propagate.
                stateSubject.onNext { copy(progressVisible = false) }
            }
        }

    fun goBack() {
        // Dismissal goes through the dialogs stream here, whereas a successful change navigates
        // back through navigationService.
        dialogs.onNext(DismissEvent)
    }
}
