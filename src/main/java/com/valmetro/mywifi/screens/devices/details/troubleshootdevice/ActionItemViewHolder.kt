/*
 * Binds a recommendation row: its name goes into the title text, and tapping the row passes that
 * item, as a SymptomItem, to the click callback.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TroubleshootAdapterItemBinding

class ActionItemViewHolder(private val itemBinding: TroubleshootAdapterItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(troubleshootItem: RecommendationItem, itemClick: (SymptomItem) -> Unit) {
        itemBinding.tvTemplate2Title.setText(troubleshootItem.name)
        itemBinding.root.setOnClickListener { itemClick(troubleshootItem) }
    }
}
