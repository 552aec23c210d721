/*
 * Provides the shared row binding for pausable items. bind first enables or greys out the row from
 * canPause, then draws the pause control for the current state. Views are looked up by id on each
 * call, so any layout using these ids can share it, and subclasses may override either step.
 */
package com.valmetro.mywifi.screens.pause

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView

open class PauseViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(device: PauseDeviceItem, isDisabled: Boolean) {
        applyEnabled(device.canPause)
        applyPauseState(device.state, isDisabled)
    }

    open fun applyEnabled(canPause: Boolean) {
        // Disabling the row, the image and the clickable area together stops taps as well as
        // dimming, and 0.5 alpha marks a row that cannot pause.
        itemView.isEnabled = canPause
        itemView.findViewById<ImageView>(R.id.pause_image).isEnabled = canPause
        itemView.findViewById<View>(R.id.pause_clickable_area).isEnabled = canPause
        itemView.findViewById<ImageView>(R.id.pause_image)?.alpha = if (canPause) 1.0f else 0.5f
        itemView.findViewById<TextView>(R.id.name_label).alpha = if (canPause) 1.0f else 0.5f
    }

    /**
     * disableTij swaps in the same disabled drawable for both paused and resumed rows, so a row
     * bound with an active schedule shows ic_play_profile_disabled in either state.
     */
    open fun applyPauseState(state: PauseDeviceState, disableTij: Boolean) {
        when (state) {
            PauseDeviceState.PAUSED -> {
                itemView.findViewById<AVLoadingIndicatorView>(R.id.pause_progress)?.setGone()
                itemView.findViewById<ImageView>(R.id.pause_image)?.show()
                itemView.findViewById<ImageView>(R.id.pause_image)?.setImageResource(if (!disableTij) R.drawable.ic_play else R.drawable.ic_play_profile_disabled)
                // Paused rows show the play icon and the paused label, and the image is tagged
                // with the pause string.
                itemView.findViewById<ImageView>(R.id.pause_image)?.setTag(itemView.context.getString(R.string.pause))
                itemView.findViewById<TextView>(R.id.paused_label)?.show()
            }

            PauseDeviceState.RESUMED -> {
                itemView.findViewById<AVLoadingIndicatorView>(R.id.pause_progress)?.setGone()
                itemView.findViewById<ImageView>(R.id.pause_image)?.show()
                itemView.findViewById<ImageView>(R.id.pause_image)?.setImageResource(if (!disableTij) R.drawable.ic_pause_profile else R.drawable.ic_play_profile_disabled)
                itemView.findViewById<ImageView>(R.id.pause_image)?.setTag(itemView.context.getString(R.string.resume))
                itemView.findViewById<TextView>(R.id.paused_label)?.setGone()
            }

            // While a request is pending, the spinner replaces the icon and the paused label is
            // hidden.
            PauseDeviceState.PROCESSING -> {
                itemView.findViewById<AVLoadingIndicatorView>(R.id.pause_progress)?.show()
                itemView.findViewById<ImageView>(R.id.pause_image)?.setGone()
                itemView.findViewById<TextView>(R.id.paused_label)?.setGone()
            }

            else -> {}
        }
    }
}
