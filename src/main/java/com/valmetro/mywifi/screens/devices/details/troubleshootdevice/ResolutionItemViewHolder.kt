/*
 * Binds a resolution row: the item's name fills the title, and a tap hands the
 * TroubleshootResolutionItem, which is a SymptomItem, to the click callback.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TroubleshootItemBinding

class ResolutionItemViewHolder(private val itemBinding: TroubleshootItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(troubleshootItem: TroubleshootResolutionItem, itemClick: (SymptomItem) -> Unit) {
        itemBinding.title.setText(troubleshootItem.name)
        itemBinding.root.setOnClickListener { itemClick(troubleshootItem) }
    }

}
