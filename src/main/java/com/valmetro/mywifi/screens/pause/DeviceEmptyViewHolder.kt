/*
 * Binds the big device header row. Its empty-list message is shown only when the device list is
 * empty, and its wording is chosen by tqVariant.
 */
package com.valmetro.mywifi.screens.pause

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceHeaderBigBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class DeviceEmptyViewHolder(private val binding: DeviceHeaderBigBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(deviceList: List<PauseDeviceListItem>, tqVariant: Boolean) {
        binding.deviceEmptyList.setVisibleOrGone(deviceList.isEmpty())
        // The text is set even when the message is hidden.
        binding.deviceEmptyList.text = if (tqVariant) itemView.resources.getString(R.string.device_list_empty) else itemView.resources.getString(R.string.no_devices_connected)
    }
}
