package com.valmetro.mywifi.screens.onboarding

/** The connect-to-network step only publishes this default state. */
class HubConnectToNetworkViewState
