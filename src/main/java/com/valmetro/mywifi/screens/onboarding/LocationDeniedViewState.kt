package com.valmetro.mywifi.screens.onboarding

/** The location-denied screen renders only fixed texts, so its state has no fields. */
class LocationDeniedViewState
