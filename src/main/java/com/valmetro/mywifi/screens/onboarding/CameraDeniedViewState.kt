package com.valmetro.mywifi.screens.onboarding

/** The camera-denied screen renders only fixed texts, so its state has no fields. */
class CameraDeniedViewState
