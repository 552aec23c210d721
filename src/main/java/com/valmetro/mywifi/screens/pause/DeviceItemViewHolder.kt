/*
 * Binds one device group row. The name, avatar circle and schedule name come from the item, and
 * taps on the name and pause areas go to the passed callbacks. The shared PauseViewHolder.bind
 * draws the pause control and treats an active schedule as disabled.
 */
package com.valmetro.mywifi.screens.pause

import app.ui.binding.ItemDeviceGroupBinding
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show

class DeviceItemViewHolder(private val binding: ItemDeviceGroupBinding) : PauseViewHolder(binding.root) {
    fun bindDevice(
        device: PauseDeviceProfileListItem,
        deviceNameClick: (String, String) -> Unit,
        devicePauseClick: (String) -> Unit
    ) {
        binding.nameLabel.setText(device.deviceGroupName)
        binding.tvScheduleName.setText(device.scheduleName)
        binding.circleView.setText(device.deviceGroupName)
        // Listeners are replaced on each bind, so a recycled row reports the group it now shows.
        binding.nameClickableArea.setOnClickListener { deviceNameClick(device.deviceGroupId, device.deviceGroupName) }
        binding.pauseClickableArea.setOnClickListener {
            // Manual pausing is ignored while a schedule is active
            if (!device.isScheduleOn)
                devicePauseClick(device.deviceGroupId)
        }
        super.bind(device, device.isScheduleOn)
        if (device.isScheduleOn) binding.tvScheduleName.show() else binding.tvScheduleName.setGone()
    }
}
