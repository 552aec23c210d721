/*
 * Shows an idle device's name in a footer row and sends any tap on the row to onIdleDeviceClick.
 * The callback takes no arguments, so it does not learn which device was tapped.
 */
package com.valmetro.mywifi.screens.devices.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceFooterBinding

class IdleDeviceViewHolder(private val itemBinding: DeviceFooterBinding, val onIdleDeviceClick: () -> Unit):
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(device: DeviceListItem) {
        itemBinding.deviceIdle.setText(device.name)
        itemBinding.root.setOnClickListener { onRowClicked() }
    }

    private fun onRowClicked() {
        onIdleDeviceClick()
    }
}
