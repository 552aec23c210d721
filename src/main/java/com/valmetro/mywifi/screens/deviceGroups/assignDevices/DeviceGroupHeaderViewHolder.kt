/*
 * Holds the list's heading row and fills its title from the given text on each bind.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ItemSelectableDeviceHeaderBinding

class DeviceGroupHeaderViewHolder(
    private val itemBinding: ItemSelectableDeviceHeaderBinding,
    private val hideSubtitle: Boolean
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bindHeader(header: String) {
        with(itemBinding) {
            title.text = header
            // The subtitle's visibility is fixed when the holder is built, not chosen per bind.
            subtitle.setVisibleOrGone(!hideSubtitle)
        }
    }
}
