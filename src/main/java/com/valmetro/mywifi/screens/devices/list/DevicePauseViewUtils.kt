/*
 * Sets the pause icon and the pause progress indicator of one device row from a pause state and
 * three flags. Each public function only forwards to a private one. showUnpausibleIcon swaps in a
 * dedicated icon when a device cannot be paused, and bindPauseState decides which of the two views
 * is visible and which icon the button shows.
 */
package com.valmetro.mywifi.screens.devices.list

import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import app.ui.binding.DeviceItemBinding

fun showUnpausibleIcon(itemBinding: DeviceItemBinding, isPausible: Boolean) = setUnpausibleIcon(itemBinding, isPausible)

fun bindPauseState(
    itemBinding: DeviceItemBinding,
    state: PauseDeviceState,
    isPausible: Boolean,
    showPauseAction: Boolean,
    showPauseIcon: Boolean
) = applyPauseState(itemBinding, state, isPausible, showPauseAction, showPauseIcon)

/**
 * When isPausible is true nothing changes, so the icon set by an earlier binding stays.
 */
private fun setUnpausibleIcon(itemBinding: DeviceItemBinding, isPausible: Boolean) {
    if (!isPausible) {
        itemBinding.ivPause.setImageResource(R.drawable.ic_unpausible)
    }
}

private fun applyPauseState(
    itemBinding: DeviceItemBinding,
    state: PauseDeviceState,
    isPausible: Boolean,
    showPauseAction: Boolean,
    showPauseIcon: Boolean
) {
    // Both views are gone when isPausible is true or when either show flag is false. For example,
    // false, true, true gets past this check and reaches the state switch.
    val shouldHide = isPausible || !showPauseAction || !showPauseIcon
    if (shouldHide) {
        itemBinding.ivPause.setGone()
        itemBinding.avlPauseProgress.setGone()
        return
    }
    when (state) {
        PauseDeviceState.PAUSED -> {
            itemBinding.ivPause.setImageResource(R.drawable.ic_play)
            itemBinding.ivPause.show()
            itemBinding.avlPauseProgress.setGone()
        }

        PauseDeviceState.RESUMED -> {
            itemBinding.ivPause.setImageResource(R.drawable.ic_pause_profile)
            itemBinding.ivPause.show()
            itemBinding.avlPauseProgress.setGone()
        }

        // In this state the progress indicator takes the icon's place. Any state not listed below
        // leaves both views as they were.
        PauseDeviceState.PROCESSING -> {
            itemBinding.ivPause.setGone()
            itemBinding.avlPauseProgress.show()
        }

        else -> Unit
    }
}
