/*
 * The starting screen's stage, STARTING by default, plus whether a firmware mismatch was found.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostStartingViewState(
    val stage: BoostStartingStage = BoostStartingStage.STARTING,
    val firmwareMismatch: Boolean = false
) : BoostScreenBase()
