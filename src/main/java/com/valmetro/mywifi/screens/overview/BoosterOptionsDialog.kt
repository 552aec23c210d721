package com.valmetro.mywifi.screens.overview

import app.account.ScreenEvent
import com.valmetro.mywifi.service.boost.NetworkNode

/** Asks the overview to offer the actions for one booster. */
class BoosterOptionsDialog(val booster: NetworkNode) : ScreenEvent()
