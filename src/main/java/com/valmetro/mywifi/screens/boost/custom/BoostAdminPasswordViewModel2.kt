/*
 * Routes the admin password step's back and signed-in events to one of two boost flow services,
 * chosen on each call by isStandardBoostFlow().
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.platform.LinkProviderService
import javax.inject.Inject

class BoostAdminPasswordViewModel2 : BaseAdminPasswordViewModel(){

    /**
     * Injection runs while the view model is built, so the lateinit services below are set before
     * onBackRequested or onSignedIn can use them.
     */
    init { MyWifiApp.appComponent.inject(this) }

    @Inject lateinit var boostFlowService: BoostFlowService

    @Inject lateinit var boostFlowServiceQC: BoostFlowServiceQC

    @Inject lateinit var linkProviderService: LinkProviderService

    override fun onBackRequested() {

        if (linkProviderService.isStandardBoostFlow())
            boostFlowService.navigateBack()
        else
            boostFlowServiceQC.navigateBack()
    }

    /**
     * The standard service advances with advanceStep, while the other service uses goToNextStep.
     */
    override fun onSignedIn() {

        if (linkProviderService.isStandardBoostFlow())
            boostFlowService.advanceStep()
        else
            boostFlowServiceQC.goToNextStep()
    }
}
