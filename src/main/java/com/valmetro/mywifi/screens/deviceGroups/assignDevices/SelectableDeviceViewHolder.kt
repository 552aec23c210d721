/*
 * Binds a SelectableDeviceListItem into a device row: its name, checkbox state, enabled state and
 * an icon whose visibility follows showIcon. Clicks on the checkbox and clicks on the whole row
 * both pass the item's MAC, not its deviceId, to the adapter's callback.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.utils.ext.loadImageUrl
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.SelectableDeviceItemBinding

class SelectableDeviceViewHolder(
    private val itemBinding: SelectableDeviceItemBinding,
    private val showIcon: Boolean
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(selectableDevice: SelectableDeviceListItem, deviceClick: (String) -> Unit) {
        itemBinding.run {
            // Listeners are set again on every bind, so a recycled holder reports the item it
            // currently shows.
            isSelectedCheckBox.setOnClickListener { onCheckboxClick(deviceClick, selectableDevice, it) }
            root.setOnClickListener { onItemClick(deviceClick, selectableDevice, it) }
            selectableDeviceNameLabel.text = selectableDevice.name
            isSelectedCheckBox.isChecked = selectableDevice.isChecked
            isSelectedCheckBox.isEnabled = selectableDevice.isEnabled
            root.isEnabled = selectableDevice.isEnabled
            deviceIcon.setVisibleOrGone(showIcon)
            // The icon is loaded from a fixed base path plus iconUrl even when showIcon hides it.
            deviceIcon.loadImageUrl("https://www.provider.example/api/app/icons/" + selectableDevice.iconUrl)
            // An enabled but expired device keeps a clickable row and checkbox but shows a
            // disabled label.
            selectableDeviceNameLabel.isEnabled = selectableDevice.isEnabled && !selectableDevice.isExpired
        }
    }

    private fun onCheckboxClick(deviceClick: (String) -> Unit, selectableDevice: SelectableDeviceListItem, view: View) {
        deviceClick.invoke(selectableDevice.mac)
    }

    private fun onItemClick(deviceClick: (String) -> Unit, selectableDevice: SelectableDeviceListItem, view: View) {
        deviceClick.invoke(selectableDevice.mac)
    }

}
