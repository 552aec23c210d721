/*
 * Holds a divider row; its bind takes the same click callback as the other holders but binds
 * nothing.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDividerTroubleshootBinding

class PlaceholderViewHolder(itemBinding: ItemDividerTroubleshootBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(itemClick: (SymptomItem) -> Unit) {
    }
}
