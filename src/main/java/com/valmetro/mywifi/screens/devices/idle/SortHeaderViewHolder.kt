/*
 * Binds the list's header row. It shows the item's name and sort type. On tap it tints the sort
 * area and passes the sort icon view to showSortingOptions, which the controller uses as the
 * anchor for its sort popup.
 */
package com.valmetro.mywifi.screens.devices.idle

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDeviceHeaderBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.devices.list.DeviceListItem
import com.valmetro.mywifi.utils.ext.setBackgroundColorCompat

class SortHeaderViewHolder(
    private val itemBinding: ItemDeviceHeaderBinding, private val showSortingOptions: (View) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(device: DeviceListItem) {
        itemBinding.deviceRecent.text = device.name
        itemBinding.sortType.text = device.sortType

        itemBinding.sortLayout.setOnClickListener {
            // The tint is applied on every tap and is never cleared here.
            itemBinding.sortLayout.setBackgroundColorCompat(
                ContextCompat.getColor(
                    itemView.context, R.color.panache
                )
            )
            showSortingOptions(itemBinding.sortIcon)
        }
    }
}
