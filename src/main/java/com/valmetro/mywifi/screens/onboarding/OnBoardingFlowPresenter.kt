/*
 * Shared base for onboarding presenters. Its services are field-injected, so each subclass must
 * call inject in its init before any action runs, or the lateinit fields throw. The primary and
 * secondary buttons map to the step action and step exit, and finishing restarts the flow before
 * it clears navigation.
 */
package com.valmetro.mywifi.screens.onboarding

import app.account.BaseViewModel
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import javax.inject.Inject

/**
 * Base presenter for the hub setup (onboarding) screens.
 * Forwards the screen actions to [HubOnBoardingFlowService].
 */
abstract class OnBoardingFlowPresenter<BVS> : BaseViewModel<BVS>() {
    @Inject
    internal lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService

    @Inject
    internal lateinit var navigationService: NavigationService

    fun proceedBack() {
        hubOnBoardingFlowService.finishOnboarding()
    }

    fun proceedNext() {
        hubOnBoardingFlowService.goBack()
    }

    fun finishOnBoarding() {
        hubOnBoardingFlowService.restartOnboarding()
        navigationService.clearNavigation()
    }

    open fun onPrimaryAction() {
        hubOnBoardingFlowService.runStepAction()
    }

    open fun onSecondaryAction() {
        hubOnBoardingFlowService.runStepExit()
    }

    /**
     * Handler for buttons that are meant to do nothing.
     */
    @Suppress("EmptyFunctionBlock")
    fun onEmptyAction() {
    }
}
