/*
 * Runs the hub onboarding wizard as a table of per-step handlers keyed by the current step, with
 * the step history as the cursor. Screens call runStepAction or runStepExit, which look up the
 * handlers for the last entry in stepHistory. Those handlers either navigate to another step or
 * finish the flow. Navigating shows the step's controller, logs analytics for some steps and
 * appends the step to the history. goBack navigates back, runs the step's previous handler and
 * then drops it from the history. Finishing sets the installed preference, shows the Overview tab
 * and emits false on stateSubject, which NahSetupFlowService also writes to.
 */
package com.valmetro.mywifi.service.hub

import app.boost.AppPreferences
import com.valmetro.mywifi.screens.main.BottomTab
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.OnboardingAnalyticsPage
import com.valmetro.mywifi.service.platform.OnboardingStepFactory
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayDeque

class HubOnBoardingFlowService(
    private val navigationService: NavigationService,
    private val hubOnBoardingMapper: OnboardingStepFactory,
    private val permissionService: PermissionService,
    private val linkProviderService: LinkProviderService,
    private val userPreferencesService: AppPreferences,
    private val modemService: ModemStatusService,
    private val analyticsService: AnalyticsService,
) {

    /**
     * This starts as [START] via init, and its last element is the current step; it is public, so
     * callers can also read or change it directly.
     */
    val stepHistory = ArrayDeque<HubOnBoardingSteps>()

    init {
        resetHistory()
    }

    /**
     * A step missing from this map, such as LOCATION_DENIED, has no handlers, so runStepAction,
     * runStepExit and the previous call in goBack do nothing for it. Example for RG_FIBRE:
     * MODEM_TYPE, HUB_CONNECT_NETWORK, HUB_CONNECT_NETWORK_TUTORIAL, ADMIN_PASSWORD,
     * MODEM_CONNECTED, NETWORK_CONFIGURE, then HUB_NEW_DETAIL_TO_CONNECT or straight to FINISH via
     * secondary, and finally finishOnboardingFlow.
     */
    private val stepHandlers = mapOf<HubOnBoardingSteps, Step>(
        HubOnBoardingSteps.START to Step(
            { navigationService.showNotificationInbox() },
            { navigateToStep(HubOnBoardingSteps.MODEM_TYPE) },
            { exitFlow() }
        ),
        HubOnBoardingSteps.MODEM_TYPE to Step(
            next = { routeByModemType() },
            secondary = { openUrl(linkProviderService.getHubLink()) },
        ),
        HubOnBoardingSteps.LTE to Step(
            next = { finishOnboardingFlow() },
        ),
        HubOnBoardingSteps.CONNECT_MANUALLY to Step(
            next = { navigateToStep(HubOnBoardingSteps.ADMIN_PASSWORD) }
        ),
        HubOnBoardingSteps.HUB_CONNECT_NETWORK to Step(
            next = { navigateToStep(HubOnBoardingSteps.HUB_CONNECT_NETWORK_TUTORIAL) }
        ),
        HubOnBoardingSteps.HUB_CONNECT_NETWORK_TUTORIAL to Step(
            next = { navigateToStep(HubOnBoardingSteps.ADMIN_PASSWORD) }
        ),
        HubOnBoardingSteps.ADMIN_PASSWORD to Step(
            next = { navigateToStep(HubOnBoardingSteps.MODEM_CONNECTED) }
        ),
        HubOnBoardingSteps.MODEM_CONNECTED to Step(
            next = { navigateToStep(HubOnBoardingSteps.NETWORK_CONFIGURE) }
        ),
        HubOnBoardingSteps.NETWORK_CONFIGURE to Step(
            next = { navigateToStep(HubOnBoardingSteps.HUB_NEW_DETAIL_TO_CONNECT) },
            secondary = { navigateToStep(HubOnBoardingSteps.FINISH) }
        ),
        HubOnBoardingSteps.JOIN_NEW_NETWORK to Step(
            next = { navigateToStep(HubOnBoardingSteps.FINISH) }
        ),
        HubOnBoardingSteps.HUB_NEW_DETAIL_TO_CONNECT to Step(
            next = { navigateToStep(HubOnBoardingSteps.FINISH) }
        ),
        HubOnBoardingSteps.FINISH to Step(
            next = { finishOnboardingFlow() }
        )
    )

    private fun routeByModemType() {
        // UNKNOWN keeps the user on the current step with no navigation and OLDER_MODEL ends
        // onboarding at once. T3200 goes to LTE, whose next action also finishes.
        val type = modemService.getSelectedModemType()
        when (type) {
            SelectedModemType.UNKNOWN -> {}
            SelectedModemType.OLDER_MODEL -> finishOnboardingFlow()
            SelectedModemType.RG_FIBRE -> navigateToStep(HubOnBoardingSteps.HUB_CONNECT_NETWORK)
            SelectedModemType.T3200 -> navigateToStep(HubOnBoardingSteps.LTE)
        }
    }

    private fun finishOnboardingFlow() {
        // Finishing does not clear stepHistory; only the preference flag, the tab and the state
        // subject change.
        userPreferencesService.hubOnBoardingInstalled = true
        navigationService.showTab(BottomTab.Overview)
        stateSubject.updateState { false }
    }

    private fun navigateToStep(steps: HubOnBoardingSteps) {
        // The step is appended after its controller is shown, so it becomes the entry that
        // runStepAction and runStepExit act on.
        navigationService.showBoostController(hubOnBoardingMapper.createStepController(steps))

        val analyticsPage = getAnalyticsPage(steps)

        // Steps with no mapped page are shown without any tracking.
        if (analyticsPage != null) {
            analyticsService.trackOnboardingPage(analyticsPage)
        }

        stepHistory.add(steps)
    }

    /** A refused location shows the location-denied step, which goes back once it is granted. */
    fun requestLocation() {
        // Only a failed request has an effect, pushing LOCATION_DENIED onto the history; a granted
        // request does nothing here.
        permissionService.request(PermissionService.PermissionType.LOCATION).subscribe { event ->
            if (!event.success) navigateToStep(HubOnBoardingSteps.LOCATION_DENIED)
        }
    }

    private fun openUrl(url: String) {
        // Unlike NahSetupFlowService.openUrl, the url is shown as given, without buildLink.
        navigationService.showWebPage(url)
    }

    private fun exitFlow() {
        navigationService.showWelcomeKit()
    }

    private fun getAnalyticsPage(step: HubOnBoardingSteps): OnboardingAnalyticsPage? {
        // Only START, MODEM_TYPE, NETWORK_CONFIGURE, MODEM_CONNECTED and FINISH map to a page, and
        // both NETWORK_CONFIGURE and FINISH use rename-network pages.
        return when (step) {
            HubOnBoardingSteps.START -> OnboardingAnalyticsPage.ONBOARDING_WELCOME
            HubOnBoardingSteps.MODEM_TYPE -> OnboardingAnalyticsPage.ONBOARDING_SELECT_MODEM
            HubOnBoardingSteps.NETWORK_CONFIGURE -> OnboardingAnalyticsPage.ONBOARDING_RENAME_NETWORK
            HubOnBoardingSteps.MODEM_CONNECTED -> OnboardingAnalyticsPage.ONBOARDING_SUCCESSFUL_CONNECTION
            HubOnBoardingSteps.FINISH -> OnboardingAnalyticsPage.ONBOARDING_RENAME_NETWORK_SUCCESS
            else -> null
        }
    }

    fun goBack() {
        // Navigation goes back first, then the handler of the step being left runs, and only then
        // is that step removed. With an empty history stepHistory.last throws
        // NoSuchElementException, and going back from START leaves the history empty.
        navigationService.goBack()
        stepHandlers[stepHistory.last]?.previous?.invoke()
        stepHistory.removeLast()
    }

    fun runStepAction() {
        // This acts on the newest history entry and throws NoSuchElementException if the history
        // is empty.
        stepHandlers[stepHistory.last]?.next?.invoke()
    }

    fun resetHistory() {
        stepHistory.clear()
        stepHistory.add(HubOnBoardingSteps.START)
    }

    /**
     * This does what resetHistory does and also resets the modem choice to UNKNOWN, so
     * routeByModemType does nothing until a type is chosen again.
     */
    fun restartOnboarding() {
        modemService.setSelectedModemType(SelectedModemType.UNKNOWN)
        stepHistory.clear()
        stepHistory.add(HubOnBoardingSteps.START)
    }

    /**
     * A BehaviorSubject replays its latest value, false at creation, to each new subscriber. Both
     * finish paths and NahSetupFlowService.cancelSetup set it to false.
     */
    val stateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * This public entry runs the same finish steps used by the LTE and FINISH handlers.
     */
    fun finishOnboarding() {
        finishOnboardingFlow()
    }

    fun runStepExit() {
        // This runs the current step's secondary handler, if it has one. For example, on
        // MODEM_TYPE it opens the hub link, and on NETWORK_CONFIGURE it skips to FINISH.
        stepHandlers[stepHistory.last]?.secondary?.invoke()
    }
}
