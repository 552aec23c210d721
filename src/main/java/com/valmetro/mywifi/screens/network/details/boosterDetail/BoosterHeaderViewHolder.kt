package com.valmetro.mywifi.screens.network.details.boosterDetail

import app.ui.binding.ItemDeviceDetailBinding
import com.bignerdranch.expandablerecyclerview.ChildViewHolder

/**
 * Child row holder. bindHeader copies the item's title and value into two text views and keeps no
 * other state.
 */
class BoosterHeaderViewHolder(private val binding: ItemDeviceDetailBinding) : ChildViewHolder<BoosterDetailSubSectionItem>(binding.root) {

    fun bindHeader(subSection: BoosterDetailSubSectionItem) = with(binding) {
        binding.title.text = subSection.title
        binding.value.text = subSection.value
    }
}
