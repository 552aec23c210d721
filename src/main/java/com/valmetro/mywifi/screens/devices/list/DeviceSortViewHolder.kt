/*
 * Binds a header row of the device list, showing the row's name as its label along with the
 * current sort type. A tap on the sort area tints that area and then hands the sort icon view to
 * the supplied callback, which shows the sorting options.
 */
package com.valmetro.mywifi.screens.devices.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setBackgroundColorCompat
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ItemDeviceHeaderBinding

class DeviceSortViewHolder(
    private val itemBinding: ItemDeviceHeaderBinding,
    private val showSortingOptions: (View) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(device: DeviceListItem) {
        with(itemBinding) {
            deviceRecent.text = device.name
            sortType.text = device.sortType
            // The tint applied on a tap is not cleared anywhere in this holder.
            sortLayout.setOnClickListener {
                sortLayout.setBackgroundColorCompat(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.panache
                    )
                )
                showSortingOptions.invoke(sortIcon)
            }
            // When showSortingIcon is false the sort area is gone, so its click listener cannot
            // fire.
            sortLayout.setVisibleOrGone(device.showSortingIcon)
        }
    }
}
