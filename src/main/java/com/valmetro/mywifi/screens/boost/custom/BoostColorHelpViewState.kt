package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

/** The screen holds no state of its own: its texts come from the args bundle. */
class BoostColorHelpViewState : BoostScreenBase()
