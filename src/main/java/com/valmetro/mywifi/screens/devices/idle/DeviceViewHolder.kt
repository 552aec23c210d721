/*
 * Binds one row of the device list: name, optional profile label, recommendation badge, optional
 * icon and pause control. bind sets the texts and click listeners. It then calls updatePauseState
 * and after that updateUnpausableIcon, both on the same ivPause view, so the second call's image
 * replaces the first when the device cannot be paused. The showDeviceIcon and showPauseControls
 * flags are fixed per holder by its constructor and apply to every item it binds.
 */
package com.valmetro.mywifi.screens.devices.idle

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceItemBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.devices.list.DeviceListItem
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.utils.ext.loadImage
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show

class DeviceViewHolder(
    private val itemBinding: DeviceItemBinding,
    private val showDeviceIcon: Boolean,
    private val showPauseControls: Boolean
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(
        device: DeviceListItem,
        deviceClick: (String) -> Unit,
        devicePauseClick: (DeviceListItem) -> Unit
    ) {
        with(itemBinding) {
            deviceNameLabel.text = device.name
            deviceProfileName.text = device.profileName
            deviceProfileName.setVisibleOrGone(!device.profileName.isNullOrEmpty())
            // The profile label is disabled, so it shows greyed out, while the device's schedule
            // is active.
            deviceProfileName.isEnabled = !device.scheduleActive
            deviceRecommendationIcon.setVisibleOrGone(device.showRecommendation)

            if (showDeviceIcon) {
                deviceIcon.show()
                // The icon path from the item is appended to a fixed server base address before
                // loading.
                deviceIcon.loadImage("https://www.provider.example/api/app/mywifi4/" + device.iconUrl)
            } else {
                deviceIcon.setGone()
            }

            root.setOnClickListener {
                // A row tap passes on only the MAC address, while a pause tap passes the whole
                // item.
                deviceClick(device.mac)
            }

            ivPause.setOnClickListener {
                devicePauseClick(device)
            }

            // A null or empty profile name counts as no profile, the same rule that decides
            // deviceProfileName's visibility above.
            updatePauseState(itemBinding, device.state, !device.profileName.isNullOrEmpty(), showPauseControls)
            updateUnpausableIcon(itemBinding, device.canPause)
        }
    }

    private fun updateUnpausableIcon(binding: DeviceItemBinding, canPause: Boolean) {

        // When canPause is true nothing changes here, so the image set by updatePauseState stays.
        if (!canPause){
            binding.ivPause.setImageResource(R.drawable.ic_unpausible)
        }
    }

    // Pause controls are shown only for devices that don't belong to a profile
    private fun updatePauseState(
        binding: DeviceItemBinding,
        state: PauseDeviceState,
        hasProfileName: Boolean, showPauseControls: Boolean
    ) {
        if (showPauseControls && !hasProfileName) {
            // Any other state leaves both ivPause and the progress indicator as they were.
            when(state){
                PauseDeviceState.PAUSED -> {
                    binding.ivPause.setImageResource(R.drawable.ic_play)
                    binding.ivPause.show()
                    binding.avlPauseProgress.setGone()
                }
                PauseDeviceState.RESUMED -> {
                    binding.ivPause.setImageResource(R.drawable.ic_pause_profile)
                    binding.ivPause.show()
                    binding.avlPauseProgress.setGone()
                }
                PauseDeviceState.PROCESSING -> {
                    binding.ivPause.setGone()
                    binding.avlPauseProgress.show()
                }
                else -> {}
            }
        } else {
            binding.ivPause.setGone()
            binding.avlPauseProgress.setGone()
        }
    }
}
