/*
 * Binds the header row of the modem detail list: the modem's title, icon and halo background, plus
 * the WPS pairing, speed test and restart action buttons. Click handlers only forward to the
 * lambdas passed into bind, so the adapter decides what each action does. The restart handler
 * receives the bound subsection's modem type.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import android.view.View
import app.ui.binding.ModemDetailHeaderBinding
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.utils.ext.setInvisibleIf
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class ActionsViewHolder(private val itemBinding: ModemDetailHeaderBinding) : ParentViewHolder<ModemDetailSubSection, ModemDetailSubSectionItem>(itemBinding.root) {

    fun bind(subSection: ModemDetailSubSection,
             wpsPair: () -> Unit,
             speedTest: () -> Unit,
             restart: (BffModemType) -> Unit) {

        itemBinding.tvRestart.setInvisibleIf(subSection.restartVisible)
        // The divider and the detail layout are shown only when at least one of the three actions
        // is visible, and are removed from layout otherwise.
        itemBinding.viewDivider.setVisibleOrGone(subSection.restartVisible || subSection.wpsVisible || subSection.speedTestVisible)
        itemBinding.layoutDetail.setVisibleOrGone(subSection.restartVisible || subSection.wpsVisible || subSection.speedTestVisible)
        itemBinding.modemName.text = subSection.title
        itemBinding.modemImage.setImageResource(subSection.icon)
        itemBinding.modemImage.setBackgroundResource(subSection.halo)
        itemBinding.tvWpsPair.setOnClickListener{wpsPair()}
        itemBinding.tvSpeedTest.setOnClickListener{speedTest()}
        // Hidden WPS and speed test buttons become INVISIBLE rather than GONE, so they still take
        // up their space in the row.
        itemBinding.tvWpsPair.setVisibleOrAlternate(subSection.wpsVisible, View.INVISIBLE)
        itemBinding.tvSpeedTest.setVisibleOrAlternate(subSection.speedTestVisible, View.INVISIBLE)

        // The listener captures this subsection, so a rebound holder reports the modem type of its
        // latest bind.
        itemBinding.tvRestart.setOnClickListener{restart(subSection.bffModemType)}
    }
}
