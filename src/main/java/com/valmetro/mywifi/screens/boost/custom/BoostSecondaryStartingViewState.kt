package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.screens.boost.BoostScreenBase

/**
 * The [ViewState] class used to render the Starting and Discovering screen.
 */
data class BoostSecondaryStartingViewState(
    val stage: BoostSecondaryStartingStage = BoostSecondaryStartingStage.STARTING,
    val boostDiscovered: Boolean = false,
    val firmwareMismatch: Boolean = false,
    val language: String = "",
    var page: Int = 0,
    val boosterTips: List<MessagingContent> = emptyList()
) : BoostScreenBase()
