/*
 * Base view model for one step of a guided DIY setup flow, driven by a ParentTemplate that holds
 * the step's action types, links and tracking names. Button handlers first log analytics, then
 * branch on the template's action type string to move BaseSetupFlowService forward, back, to a
 * named step or to a URL, or to emit a dialog through the inherited dialogs stream. Call-back
 * requests run on GlobalScope IO coroutines and report their outcome as dialog events. Every
 * injected field is lateinit, so a subclass must inject before any method here runs.
 */
package com.valmetro.mywifi.screens.diy

import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.BuildConfig
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.vault.VaultService
import app.boost.UserSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.account.BaseViewModel
import app.account.DismissEvent

abstract class BaseSetupParentViewModel<BVS>(
    private val parentTemplate: ParentTemplate
) : BaseViewModel<BVS>() {
    /**
     * Filled by the subclass's injection call; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var baseFlowService: BaseSetupFlowService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var customerSummariesService: CustomerSummariesService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var linkProviderService: LinkProviderService
    /**
     * Passes the template's page tracking name to the flow service's resumePage.
     */
    fun trackPage() {
        baseFlowService.resumePage(parentTemplate.pageTracking)
    }

    /**
     * Moves both the flow service and the app navigation back one step, flow service first.
     */
    open fun exitFlow() {
        baseFlowService.goBack()
        navigationService.goBack()
    }

    open fun handlePrimaryAction() {
        // The action is only tracked when both the action name and the page name are non-empty.
        if (parentTemplate.primaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(parentTemplate.primaryActionTracking, parentTemplate.pageTracking)
        }
        when (parentTemplate.primaryActionType) {
            "" -> {
                if (parentTemplate.primaryActionLink.isNotEmpty())
                    baseFlowService.goToStep(parentTemplate.primaryActionLink)
            }
            "CallUs" -> {
                // The placeholder dialog appears only for a signed-in user who is not linked;
                // everyone else simply advances, which the subclass relies on for its
                // TWH_SETUP_STEP_4.3 shortcut.
                if (authPreferencesService.hasValidSession() && !linkProviderService.isLinked()) {
                    dialogs.onNext(DiyPlaceholderViewModel())
                } else {
                    baseFlowService.goForward()
                }
            }
            "CallWithoutCE" -> baseFlowService.goForward()
            "FinishFlow" -> baseFlowService.endFlow()
            "ScreenLink" -> {
                if (parentTemplate.primaryActionLink.isNotEmpty())
                    baseFlowService.goToStep(parentTemplate.primaryActionLink)
            }
            "WebLink" -> {
                if (parentTemplate.primaryActionLink.isNotEmpty())
                    baseFlowService.openUrl(parentTemplate.primaryActionLink)
            }
            else -> {
            }
        }
    }

    /**
     * Mirrors handlePrimaryAction, but step links go through reloadStep instead of goToStep;
     * unknown types only record analytics.
     */
    open fun handleSecondaryAction() {
        if (parentTemplate.secondaryActionTracking.isNotEmpty() && parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(parentTemplate.secondaryActionTracking, parentTemplate.pageTracking)
        }
        when (parentTemplate.secondaryActionType) {
            "" -> {
                if (parentTemplate.secondaryActionLink.isNotEmpty())
                    baseFlowService.reloadStep(parentTemplate.secondaryActionLink)
            }
            "CallUs" -> {
                if (authPreferencesService.hasValidSession() && !linkProviderService.isLinked()) {
                    dialogs.onNext(DiyPlaceholderViewModel())
                } else {
                    baseFlowService.goForward()
                }
            }
            "CallWithoutCE" -> {
                baseFlowService.goForward()
            }
            "FinishFlow" -> baseFlowService.endFlow()
            "ScreenLink" -> {
                if (parentTemplate.secondaryActionLink.isNotEmpty())
                    baseFlowService.reloadStep(parentTemplate.secondaryActionLink)
            }
            "WebLink" -> {
                if (parentTemplate.secondaryActionLink.isNotEmpty())
                    baseFlowService.openUrl(parentTemplate.secondaryActionLink)
            }
            else -> {
            }
        }
    }

    open fun onGetACall() {
        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackActionOnPage(AnalyticsAction.DIY_GET_A_CALL_CLICK_EVENT, parentTemplate.pageTracking)
        }

        dialogs.onNext(DiyAlternatePlaceholderViewModel())
    }

    /**
     * The flag only selects which click event is logged; the flow always advances afterwards.
     */
    open fun callValmetroSupportLine(analyticsAction: Boolean = false) {
        if (parentTemplate.pageTracking.isNotEmpty()) {
            analyticsService.trackActionOnPage(
                if (analyticsAction) AnalyticsAction.DIY_SUBMIT_NUMBER_FAILURE_CALL_VALMETRO_SUPPORT_LINE_CLICK_EVENT
                else AnalyticsAction.DIY_CALL_VALMETRO_SUPPORT_LINE_CLICK_EVENT,
                parentTemplate.pageTracking
            )
        }
        baseFlowService.goForward()
    }

    open fun dismissCallBackState() {
        dialogs.onNext(DismissEvent)
    }

    open fun cancelSubmitNumber() {
        // This tracking call runs even when pageTracking is empty, unlike the other handlers.
        analyticsService.trackActionOnPage(AnalyticsAction.DIY_SUBMIT_NUMBER_CANCEL_CLICK_EVENT, parentTemplate.pageTracking)
        dismissCallBackState()
    }

    // Retries up to three times before reporting a failure
    fun startDiyTracking(reasonForCall: String, retryCount: Int = 0) {
        // Each retry launches a new coroutine with retryCount + 1, so counts 0 to 3 give at most
        // four calls.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = baseFlowService.requestCallBack(reasonForCall)
                // A null response counts as a failure and is retried.
                if (response?.status == "SUCCESS") {
                    // Success and exhausted-retry messages are shown only outside release builds.
                    if (BuildConfig.BUILD_TYPE != "release") {
                        dialogs.onNext(MessageHolder("SMS API for DIY Success"))
                    }
                } else if (retryCount < 3) {
                    startDiyTracking(reasonForCall, retryCount + 1)
                } else if (BuildConfig.BUILD_TYPE != "release") {
                    dialogs.onNext(MessageHolder("SMS API for DIY Failure"))
                }
            } catch (ex: NetworkException) {
                Logger.logError(ex.cause)
                FirebaseCrashlytics.getInstance().recordException(ex)
                if (retryCount < 3) {
                    startDiyTracking(reasonForCall, retryCount + 1)
                } else {
                    // After a network exception on the last attempt, the failure message is
                    // emitted in every build type.
                    dialogs.onNext(MessageHolder("SMS API for DIY Failure"))
                }
            }
        }
    }

    /**
     * Returns the launched Job so callers can wait on or cancel the request.
     */
    open fun getACallBack(number: String, fromTryAgain: Boolean = false): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            if (parentTemplate.pageTracking.isNotEmpty()) {
                analyticsService.trackActionOnPage(
                    if (fromTryAgain) AnalyticsAction.DIY_SUBMIT_NUMBER_FAILURE_TRY_AGAIN_CLICK_EVENT
                    else AnalyticsAction.DIY_SUBMIT_NUMBER_CLICK_EVENT,
                    parentTemplate.pageTracking
                )
            }

            try {
                // Formatting characters are stripped from the number before it is sent
                val response = baseFlowService.submitCallBack("Customer requesting call back",
                    number.replace("[-+.^: ,()]".toRegex(), ""))
                if (response?.status == "SUCCESS") {
                    // The call-back dialog is dismissed before the outcome event, both on success
                    // and on failure.
                    dismissCallBackState()
                    dialogs.onNext(NumberChanged(number))
                } else {
                    dismissCallBackState()
                    dialogs.onNext(NumberSelected(number))
                }
            } catch (ex: NetworkException) {
                Logger.logError(ex.cause)
                FirebaseCrashlytics.getInstance().recordException(ex)
                dismissCallBackState()
                dialogs.onNext(NumberSelected(number))
            }
        }
    }

    /**
     * Records leaving the page and then clears the navigation stack.
     */
    fun proceedToNext() {
        baseFlowService.exitPage(parentTemplate.pageTracking)
        navigationService.clearNavigation()
    }
}
