/*
 * Binds one device row, wiring its name and pause tap areas to callbacks, then hands the item to
 * the PauseViewHolder base binding.
 */
package com.valmetro.mywifi.screens.pause

import app.ui.binding.ItemPauseDeviceBinding

class DeviceViewHolder(private val itemBinding: ItemPauseDeviceBinding): PauseViewHolder(itemBinding.root) {
    fun bind(device: PauseDeviceListItem, deviceNameClick: (String) -> Unit, devicePauseClick: (PauseDeviceListItem) -> Unit) {
        itemBinding.nameLabel.setText(device.name)
        itemBinding.nameClickableArea.setOnClickListener {
            // Only the MAC is passed here, not the whole item as in the pause callback.
            deviceNameClick.invoke(device.mac)
        }
        itemBinding.pauseClickableArea.setOnClickListener {
            devicePauseClick.invoke(device)
        }
        super.bind(device, false)
    }
}
