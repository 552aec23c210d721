/*
 * Binds the top header row of Booster v2 details, showing the section's title and icon as the
 * modem name and image and wiring the restart button.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

import app.ui.binding.ItemBoostV2DetailHeaderBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

/**
 * Header view holder for Booster v2 details
 * Displays modem name and restart button
 */
class RestartViewHolder(private val binding: ItemBoostV2DetailHeaderBinding) :
    ParentViewHolder<BoostV2DetailSubSection, BoostV2DetailSubSectionItem>(binding.root) {

    /**
     * Each bind replaces the restart listener, so a click runs the callback passed in the most
     * recent bind.
     */
    fun bind(subSection: BoostV2DetailSubSection, onRestartClick: () -> Unit) {
        binding.run {
            modemName.setText(subSection.title)
            imageModem.setImageResource(subSection.icon)
            restart.setOnClickListener { onRestartClick() }
        }
    }
}
