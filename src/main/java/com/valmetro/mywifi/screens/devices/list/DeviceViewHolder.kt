/*
 * Binds one device row: the name, an optional profile label, a recommendation icon, a URL-loaded
 * icon when enabled, and the pause controls. The three Boolean flags are fixed for each holder,
 * while the callbacks arrive on each bind.
 */
package com.valmetro.mywifi.screens.devices.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceItemBinding
import com.valmetro.mywifi.utils.ext.loadImage
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show

class DeviceViewHolder(
        private val itemBinding: DeviceItemBinding,
        private val showDeviceIcon: Boolean,
        private val showPauseAction: Boolean,
        private val showPauseWarning: Boolean
) : RecyclerView.ViewHolder(itemBinding.root) {

  fun bind(
          device: DeviceListItem,
          deviceClick: (String) -> Unit,
          devicePauseClick: (DeviceListItem) -> Unit
  ) {
    with(itemBinding) {
      deviceNameLabel.text = device.name
      deviceProfileName.text = device.profileName
      // A null or empty profileName hides the label, and the same test tells bindPauseState
      // whether a profile is set.
      deviceProfileName.setVisibleOrGone(!device.profileName.isNullOrEmpty())
      // An active schedule disables the profile label instead of hiding it.
      deviceProfileName.isEnabled = !device.scheduleActive
      deviceRecommendationIcon.setVisibleOrGone(device.showRecommendation)

      if (showDeviceIcon) {
        deviceIcon.show()
        deviceIcon.loadImage("https://app.example/api/app/mywifi4/${device.iconUrl}")
      } else {
        deviceIcon.setGone()
      }
      // The listeners are replaced on every bind, so a recycled holder reports the device it now
      // shows.
      root.setOnClickListener { deviceClick.invoke(device.mac) }
      ivPause.setOnClickListener { devicePauseClick.invoke(device) }

      bindPauseState(
              itemBinding,
              device.state,
              !device.profileName.isNullOrEmpty(),
              showPauseAction,
              showPauseWarning
      )

      showUnpausibleIcon(itemBinding, device.canPause)
    }
  }
}
