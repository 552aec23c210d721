/*
 * Renders one device row and shows the low-speed icon only when the device is flagged slow. Row
 * taps are reported to the callback with both the device and its group.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.view.View
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.YourDeviceItemBinding
import com.bignerdranch.expandablerecyclerview.ChildViewHolder

class YourDevicesChildViewHolder(
    private val itemBinding: YourDeviceItemBinding,
    val onClick: (YourDevicesParent, YourDevicesChild) -> Unit
) : ChildViewHolder<YourDevicesChild>(itemBinding.root) {

    fun bind(parent: YourDevicesParent, childDevice: YourDevicesChild) {
        itemBinding.speedLowIcon.setVisibleOrGone(childDevice.isSpeedLow)
        itemBinding.childName.text = childDevice.name
        // The listener is set again on every bind, because a reused row view would otherwise
        // report the device it showed before.
        itemBinding.root.setOnClickListener { notifyClick(parent, childDevice, it) }
    }

    private fun notifyClick(parent: YourDevicesParent, childDevice: YourDevicesChild, view: View) {
        onClick(parent, childDevice)
    }
}
