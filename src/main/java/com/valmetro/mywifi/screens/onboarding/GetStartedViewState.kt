package com.valmetro.mywifi.screens.onboarding

/** The get-started screen renders only fixed texts, so its state has no fields. */
class GetStartedViewState
