/*
 * Fills a booster section's header row from a BoosterDetailSubSection and wires its five action
 * views to callbacks the caller supplies. Nothing is kept between calls, so bind must run again
 * whenever the section changes. The disconnected flag dims and disables edit, restart and LED
 * brightness, while troubleshoot and forget stay clickable.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import com.valmetro.mywifi.utils.ext.setBoostStateBackground
import com.valmetro.mywifi.utils.ext.setBoostStateIcon
import com.valmetro.mywifi.utils.ext.setBoostStateTextColor
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.BoosterDetailHeaderBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import android.view.View

class BoosterDetailViewHolder(private val binding: BoosterDetailHeaderBinding) : ParentViewHolder<BoosterDetailSubSection, BoosterDetailSubSectionItem>(binding.root) {

    fun bind(
        subSection: BoosterDetailSubSection,
        onEditClick: () -> Unit,
        onTroubleshootClick: () -> Unit,
        onForgetClick: () -> Unit,
        onBrightnessClick: () -> Unit,
        onRestartClick: () -> Unit
    ) = with(binding) {
        deviceConnectionTitle.text = subSection.title
        // The one boosterState drives the icon, the label background and the description colour,
        // so these three always match.
        boostSignalStrength.setBoostStateIcon(subSection.boosterState)
        labelBoostSignalStrength.text = subSection.signalStrength
        labelBoostSignalStrength.setBoostStateBackground(subSection.boosterState)
        tvStrengthDesc.text = subSection.connectionDescription
        tvStrengthDesc.setBoostStateTextColor(subSection.boosterState)

        // Each bind replaces the listeners, so a recycled holder never keeps callbacks from an
        // earlier section.
        tvEdit.setOnClickListener { onEditClick.invoke() }
        troubleshootButton.setOnClickListener { onTroubleshootClick.invoke() }
        tvForgot.setOnClickListener { onForgetClick.invoke() }
        tvLedBrightness.setOnClickListener { onBrightnessClick.invoke() }
        tvRestart.setOnClickListener { onRestartClick.invoke() }

        // Actions are dimmed and disabled while the booster is disconnected
        tvRestart.isEnabled = !subSection.isDisconnected
        // For example, isDisconnected true gives alpha 0.4 and no clicks; false gives full
        // opacity.
        tvRestart.alpha = when (subSection.isDisconnected) {
            false -> 1f
            else -> 0.4f
        }
        // Hidden restart becomes INVISIBLE rather than GONE, so it keeps its space; troubleshoot
        // below collapses fully.
        tvRestart.setVisibleOrAlternate(subSection.restartVisible, View.INVISIBLE)
        troubleshootButton.setVisibleOrGone(subSection.troubleshootVisible)
        tvEdit.isEnabled = !subSection.isDisconnected
        tvEdit.alpha = when (subSection.isDisconnected) {
            false -> 1f
            else -> 0.4f
        }
        tvLedBrightness.isEnabled = !subSection.isDisconnected
        tvLedBrightness.alpha = when (subSection.isDisconnected) {
            false -> 1f
            else -> 0.4f
        }

        // The device-type label shows only for the master booster.
        tvDeviceType.setVisibleOrGone(subSection.isMasterBooster)
        // The icon is hidden when disconnected, but its resource is still set on the next line.
        ivConnectionType.setVisibleOrGone(!subSection.isDisconnected)
        ivConnectionType.setImageResource(subSection.connectionIcon)
    }
}
