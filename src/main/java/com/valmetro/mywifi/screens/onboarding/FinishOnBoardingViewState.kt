/*
 * Carries the network name shown on the finish onboarding screen.
 */
package com.valmetro.mywifi.screens.onboarding

data class FinishOnBoardingViewState(val networkName: String = "")
