/*
 * Forwards taps on the learn-how-to-connect control to the callback given at creation. Taps do
 * nothing until bindClickListeners has run.
 */
package com.valmetro.mywifi.screens.devices.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NoRecentDeviceBinding

class LearnWifiViewHolder(
    private val itemBinding: NoRecentDeviceBinding,
    val onLearnHowToConnectToWifiClick: () -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bindClickListeners() {
        itemBinding.learnHowToConnectToWifi.setOnClickListener { onLearnClick(it) }
    }

    private fun onLearnClick(view: View) {
        onLearnHowToConnectToWifiClick.invoke()
    }
}
