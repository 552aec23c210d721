/*
 * Binds a header row from a HeaderItem: the title and description texts are always set, but the
 * title view is shown only when the item is enabled.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TroubleshootHeaderBinding
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class TroubleshootItemViewHolder(private val itemBinding: TroubleshootHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(troubleshootItem: HeaderItem) {
            itemBinding.tvTitle.setText(troubleshootItem.title)
            itemBinding.tvTitle.setVisibleOrGone(troubleshootItem.enabled)
            itemBinding.tvDescription.setText(troubleshootItem.description)
        }
    }
