package com.valmetro.mywifi.screens.boost.custom

import app.account.ScreenEvent

/** Raised when the user tries to go on while the booster is still starting or configuring. */
class BoostStartingErrorEvent : ScreenEvent()
