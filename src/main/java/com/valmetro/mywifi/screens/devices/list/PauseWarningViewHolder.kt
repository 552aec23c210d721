/*
 * Holder for the pause warning row. Binding shows or hides its content from the item's
 * showPauseWarning flag and sends the dismiss and do-not-show-again taps to the two callbacks it
 * was built with.
 */
package com.valmetro.mywifi.screens.devices.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.PauseWarningDeviceHeaderBinding

class PauseWarningViewHolder(
    private val itemBinding: PauseWarningDeviceHeaderBinding,
    private val onPauseWarningDismiss: () -> Unit,
    private val onPauseWarningDoNotShowAgain: () -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(device: DeviceListItem) {
        // The row itself stays in the list, and only its content collapses when the flag is false.
        itemBinding.contentLayout.setVisibleOrGone(device.showPauseWarning)
        // Listeners are set again on every bind, and each one replaces the listener before it.
        itemBinding.dismissText.setOnClickListener {
            onDismissClick(it)
        }
        itemBinding.dontShowAgainText.setOnClickListener {
            onDoNotShowAgainClick(it)
        }
    }

    private fun onDismissClick(view: View) {
        onPauseWarningDismiss.invoke()
    }

    private fun onDoNotShowAgainClick(view: View) {
        onPauseWarningDoNotShowAgain.invoke()
    }
}
