/*
 * Signs the phone in to a hub during onboarding by checking the admin password in the view state,
 * with remote calls allowed. On success it stores the password, group id and temporary network
 * name in preferences, refreshes data sync and runs the current onboarding step. A wrong password
 * and a NetworkException set different errors. The connecting indicator is switched on first and
 * cleared in finally whatever the outcome.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel
import com.valmetro.mywifi.screens.boost.ErrorCheckPassword
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.utils.ext.onNext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HubAdminPasswordViewModel() : BaseAdminPasswordViewModel() {
    init {
        // The lateinit service fields below are not assigned anywhere else here, so every method
        // relies on this injection having run first.
        MyWifiApp.appComponent.inject(this)
    }

    override fun onBackRequested() {
        hubOnBoardingFlowService.goBack()
    }

    /**
     * The coroutine runs in GlobalScope on the main dispatcher, so it is not cancelled when this
     * view model goes away.
     */
    @DelicateCoroutinesApi
    override fun signIn() = GlobalScope.launch(Dispatchers.Main) {

        viewStateSubject.onNext {
            copy(
                progressConnectingVisible = true
            )
        }

        try {
            // The check runs against the password held in the view state at this moment.
            // Remote calls are allowed, so the hub is verified before the phone counts as home.
            val success = boostConfigurationService.checkPassword(
                viewStateSubject.value.adminPassword, true)
            if (success) {
                viewStateSubject.onNext {
                    copy(
                        restartValidation = true
                    )
                }
                // Credentials come from the current view state, while the network name comes from
                // the temporary config gathered earlier in onboarding.
                boostPreferencesService.adminPassword = viewStateSubject.value.adminPassword
                boostPreferencesService.groupId = viewStateSubject.value.groupId
                boostPreferencesService.networkSSID = boostStatusService.tempConfigSubject.value.ssid
                boostDataSyncService.refreshBoostDataSync(true)
                onSignedIn()
            } else {
                viewStateSubject.onNext {
                    copy(
                        errorCheckPassword = ErrorCheckPassword.WRONG_PASSWORD
                    )
                }
            }
        } catch (e: NetworkException) {
            viewStateSubject.onNext {
                copy(
                    errorCheckPassword = ErrorCheckPassword.REQUEST_PROBLEM
                )
            }
        } finally {
            viewStateSubject.onNext {
                copy(
                    progressConnectingVisible = false
                )
            }
        }
    }

    override fun onSignedIn() {
        hubOnBoardingFlowService.runStepAction()
    }

    /**
     * Resets the onboarding flow before clearing the navigation stack.
     */
    fun exitOnboarding() {
        hubOnBoardingFlowService.restartOnboarding()
        navigationService.clearNavigation()
    }

    lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService

    lateinit var boostStatusService: BoostStatusService

    lateinit var boostDataSyncService: BoostDataSyncService

    lateinit var navigationService: NavigationService
    fun onReady() {

    }
}
