/*
 * Shared base for boost-flow view models that sends each button action to one of two flow
 * services. The choice is made on every call from linkProviderService.isDefaultBoostFlow():
 * BoostFlowService when it is true, BoostFlowServiceQC otherwise. The injected fields are
 * lateinit, so a subclass must be injected before any handler runs.
 */
package com.valmetro.mywifi.screens.boost

import app.account.BaseViewModel
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.platform.LinkProviderService
import javax.inject.Inject

abstract class BaseBoostFlowViewModel<BVS : Any> : BaseViewModel<BVS>() {

    @Inject
    lateinit var boostFlowService: BoostFlowService

    @Inject
    lateinit var boostFlowServiceQC: BoostFlowServiceQC

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    /**
     * Steps back in whichever flow is active.
     */
    fun onPrimaryClick() {
        if (linkProviderService.isDefaultBoostFlow()) {
            boostFlowService.navigateBack()
        } else {
            boostFlowServiceQC.navigateBack()
        }
    }

    /**
     * Cancels setup in the active flow before clearing navigation, so the flow service drops its
     * setup state before the screens go.
     */
    fun onNextClick() {
        if (linkProviderService.isDefaultBoostFlow()) {
            boostFlowService.cancelSetup()
        } else {
            boostFlowServiceQC.cancelSetup()
        }
        navigationService.clearNavigation()
    }

    /**
     * Moves the active flow on, with advanceStep in the default flow and goToNextStep in the
     * other.
     */
    open fun start() {
        if (linkProviderService.isDefaultBoostFlow()) {
            boostFlowService.advanceStep()
        } else {
            boostFlowServiceQC.goToNextStep()
        }
    }

    /** The bottom sheet's primary button; a step that commits a choice first overrides it. */
    open fun start2() = start()

    /**
     * Hands a step tap to the active flow as its primary action.
     */
    open fun stop() {
        if (linkProviderService.isDefaultBoostFlow()) {
            boostFlowService.handleStepTap()
        } else {
            boostFlowServiceQC.onPrimaryAction()
        }
    }
}
