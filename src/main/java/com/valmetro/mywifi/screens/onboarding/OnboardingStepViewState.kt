package com.valmetro.mywifi.screens.onboarding

/** OnboardingStepController renders the connect-to-network presenter's state under this name. */
typealias OnboardingStepViewState = HubConnectToNetworkViewState
