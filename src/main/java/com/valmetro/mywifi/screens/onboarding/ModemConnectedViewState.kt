package com.valmetro.mywifi.screens.onboarding

/** The modem-connected screen renders only fixed texts, so its state has no fields. */
class ModemConnectedViewState
