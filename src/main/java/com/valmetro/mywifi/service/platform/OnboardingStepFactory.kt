/*
 * Maps each onboarding step value to the fragment shown for it. Callers pass a HubOnBoardingSteps
 * value and get back a BaseBoostFragment to display. The factory holds no state. Every branch
 * except the tutorial one calls a constructor, so those steps get a new controller on each call.
 */
package com.valmetro.mywifi.service.platform

import com.valmetro.mywifi.screens.boost.BaseBoostFragment
import com.valmetro.mywifi.screens.onboarding.ConnectManuallyController
import com.valmetro.mywifi.screens.onboarding.GetStartedController
import com.valmetro.mywifi.screens.onboarding.CameraDeniedController
import com.valmetro.mywifi.screens.onboarding.FinishOnBoardingController
import com.valmetro.mywifi.screens.onboarding.HubAdminPasswordController
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkTutorialController
import com.valmetro.mywifi.screens.onboarding.HubNewDetailToConnectController
import com.valmetro.mywifi.screens.onboarding.JoinNewNetworkController
import com.valmetro.mywifi.screens.onboarding.LocationDeniedController
import com.valmetro.mywifi.screens.onboarding.LteNetworkController
import com.valmetro.mywifi.screens.onboarding.ModemConnectedController
import com.valmetro.mywifi.screens.onboarding.ModemTypeController
import com.valmetro.mywifi.screens.onboarding.NetworkConfigureController
import com.valmetro.mywifi.screens.onboarding.OnboardingStepController
import com.valmetro.mywifi.service.hub.HubOnBoardingSteps

class OnboardingStepFactory {

    /**
     * The when is an expression with no else branch, so it must cover every enum value; a new
     * HubOnBoardingSteps value won't compile until a branch is added here.
     */
    fun createStepController(step: HubOnBoardingSteps): BaseBoostFragment<*, *> =
        when(step) {
            HubOnBoardingSteps.START -> GetStartedController()
            HubOnBoardingSteps.MODEM_TYPE -> ModemTypeController()
            HubOnBoardingSteps.LTE -> LteNetworkController()
            HubOnBoardingSteps.CONNECT_MANUALLY -> ConnectManuallyController()
            HubOnBoardingSteps.HUB_CONNECT_NETWORK -> OnboardingStepController()
            // Built through its newInstance function with false, unlike the constructor calls for
            // the other steps.
            HubOnBoardingSteps.HUB_CONNECT_NETWORK_TUTORIAL -> HubConnectToNetworkTutorialController.newInstance(false)
            HubOnBoardingSteps.HUB_NEW_DETAIL_TO_CONNECT -> HubNewDetailToConnectController()
            HubOnBoardingSteps.ADMIN_PASSWORD -> HubAdminPasswordController()
            HubOnBoardingSteps.MODEM_CONNECTED -> ModemConnectedController()
            HubOnBoardingSteps.NETWORK_CONFIGURE -> NetworkConfigureController()
            HubOnBoardingSteps.JOIN_NEW_NETWORK -> JoinNewNetworkController()
            HubOnBoardingSteps.FINISH -> FinishOnBoardingController()
            HubOnBoardingSteps.QR_PERMISSION_DENIED -> CameraDeniedController()
            HubOnBoardingSteps.LOCATION_DENIED -> LocationDeniedController()
        }


}
