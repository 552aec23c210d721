/*
 * Holds the admin password screen state in a BehaviorSubject that starts from a default
 * BaseAdminPasswordViewState, and each handler copies the current state with one field changed.
 * signIn checks the typed password through BoostConfigurationService and records the outcome as a
 * state flag, which the controller consumes and then hands back to be cleared. Subclasses decide
 * what back and a successful sign-in do.
 */
package com.valmetro.mywifi.screens.boost

import app.account.BaseViewModel
import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseAdminPasswordViewModel : BaseViewModel<BaseAdminPasswordViewState>() {
    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    private val stateSubject =
        BehaviorSubject.createDefault(BaseAdminPasswordViewState())

    /**
     * The services are injected in init, so they are set before any handler can run.
     */
    init {
        MyWifiApp.appComponent.inject(this)
    }

    override val viewStateSubject: BehaviorSubject<BaseAdminPasswordViewState>
        get() = stateSubject

    abstract fun onBackRequested()
    abstract fun onSignedIn()

    fun onErrorValidationDisplayed() = viewStateSubject.updateState {
        copy(errorCheckPassword = null)
    }

    fun onAdminPasswordChanged(adminPassword: String) = viewStateSubject.updateState {
        copy(adminPassword = adminPassword)
    }

    /**
     * Runs on the main dispatcher. Only NetworkException becomes REQUEST_PROBLEM, and any other
     * exception is not caught here.
     */
    open fun signIn() = GlobalScope.launch(Dispatchers.Main) {
        try {
            val result = boostConfigurationService.checkPassword(
                viewStateSubject.value.adminPassword,
                viewStateSubject.value.startBoostSync
            )
            // On success, restartValidation is raised before the password is saved to preferences
            // and onSignedIn is called. A false result sets WRONG_PASSWORD instead.
            if (result) {
                viewStateSubject.updateState { copy(restartValidation = true) }
                boostPreferencesService.adminPassword = viewStateSubject.value.adminPassword
                onSignedIn()
            } else
                viewStateSubject.updateState { copy(errorCheckPassword = ErrorCheckPassword.WRONG_PASSWORD) }

        } catch (e: NetworkException) {
            viewStateSubject.updateState {
                copy(errorCheckPassword = ErrorCheckPassword.REQUEST_PROBLEM)
            }
        }
    }

    fun onValidationRestarted() {
        viewStateSubject.updateState {
            copy(restartValidation = null)
        }
    }
}
