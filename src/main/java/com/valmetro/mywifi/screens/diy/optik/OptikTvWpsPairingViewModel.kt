/*
 * Sends a WPS pairing request as soon as the view model is constructed, and handles the choices
 * offered after that request. Back presses either raise the retry/manual dialog through the
 * dialogs stream or pop the current step and close the screen. "Try again" dismisses the dialog,
 * resets the flow's attempt count and closes. "Connect manually" jumps to a manual setup step
 * chosen by modem type.
 */
package com.valmetro.mywifi.screens.diy.optik

import logging.Logger

import app.account.DismissEvent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModel
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NetworkRebootService
import com.valmetro.mywifi.service.platform.AnalyticsAction

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OptikTvWpsPairingViewModel(
    private val parentTemplate: ParentTemplate
) : BasicTemplateViewModel(parentTemplate) {

    @Inject
    lateinit var networkRebootService: NetworkRebootService

    @Inject
    lateinit var modemService: ModemStatusService

    init {

        // Injection must come before confirmWpsPairing, which reads the lateinit
        // networkRebootService and would throw if the field were still unset.
        MyWifiApp.appComponent.inject(this)

        confirmWpsPairing()
    }

    private fun confirmWpsPairing() {

        Logger.debug("Wps paring starting")

        // Runs on the IO dispatcher in GlobalScope, so the request is not cancelled when this
        // screen closes.
        GlobalScope.launch(Dispatchers.IO) {

            try {

                // Success is logged only when pairDigitalBox returns a non-null value, and a null
                // result passes silently.
                networkRebootService.pairDigitalBox()?.let {

                    Logger.debug("Wps pairing request sent successfully")
                }
            }
            catch(exception: NetworkException) {

                // Only NetworkException is caught: its cause goes to the logger and the whole
                // exception is recorded in Crashlytics.
                Logger.exception(exception.cause)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    private fun closeScreen() {
        navigationService.close()
    }

    private fun handleBack () {

        // With more than one step on the stack, the controller gets an OptikScreen event and
        // offers the retry/manual dialog. Otherwise the single step is popped and the screen
        // closes.
        if (baseFlowService.optikTvSetupFlowService.stepStack.size > 1) {

            dialogs.onNext(OptikScreen())
        }
        else {

            baseFlowService.optikTvSetupFlowService.popStep()

            closeScreen()
        }
    }

    /**
     * The secondary button behaves exactly like a back press.
     */
    override fun handleSecondaryAction() = handleBack()

    fun onConnectManuallyClick() {

        analyticsService.trackActionOnPage(AnalyticsAction.SETUP_WDB_CONNECT_MANUALLY_CLICK_EVENT, parentTemplate.pageTracking)

        // RG_FIBRE selects the "_TWH" step key, and any other modem type value falls to the
        // "_T3200" key.
        when(modemService.bffModemType) {

            BffModemType.RG_FIBRE -> baseFlowService.goToStep("WDB_SETUP_STEP_2.1_TWH")
            else ->baseFlowService.goToStep("WDB_SETUP_STEP_2.1_T3200")
        }
    }

    fun onTryAgainClick() {

        analyticsService.trackActionOnPage(AnalyticsAction.SETUP_WDB_TRY_AGAIN_CLICK_EVENT, parentTemplate.pageTracking)

        // DismissEvent goes out on the same dialogs stream before the attempt count is reset and
        // the screen closes.
        dialogs.onNext(DismissEvent)

        baseFlowService.optikTvSetupFlowService.resetAttemptCount()

        closeScreen()
    }
}
