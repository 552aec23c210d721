package com.valmetro.mywifi.screens.network.boostv2detail

import app.ui.binding.ItemDeviceDetailBinding
import com.bignerdranch.expandablerecyclerview.ChildViewHolder

/**
 * Detail view holder for individual detail items in Booster v2
 * Displays key-value pairs for booster information
 */
class DetailViewHolder(private val binding: ItemDeviceDetailBinding) :
    ChildViewHolder<BoostV2DetailSubSectionItem>(binding.root) {

    /**
     * Title and value are shown as given; empty strings render blank rows rather than hiding them.
     */
    fun bind(subSection: BoostV2DetailSubSectionItem) {
        binding.title.setText(subSection.title)
        binding.value.setText(subSection.value)
    }
}
