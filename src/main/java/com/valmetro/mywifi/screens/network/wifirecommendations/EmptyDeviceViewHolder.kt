/*
 * Binds an EmptyDeviceItem to the header layout. Its title fills the label, and its visible flag
 * shows or hides the empty-list view. The adapter creates this holder for EMPTY_DEVICE rows.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecommendationHeaderBinding
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class EmptyDeviceViewHolder(private val itemBinding: RecommendationHeaderBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: EmptyDeviceItem) = with(itemBinding) {
        deviceNameLabel.text = item.title
        emptyList.setVisibleOrGone(item.visible)
    }
}
