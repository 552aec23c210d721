/*
 * Draws a plain collapsible section header with a localized title and an arrow that turns with the
 * expanded state. animateExpansion handles animated toggles, and setExpandedImmediately sets the
 * arrow angle without animation.
 */
package com.valmetro.mywifi.screens.devices.details

import android.annotation.SuppressLint
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.localize
import app.ui.binding.ItemSectionBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class HeaderViewHolder(
    private val itemBinding: ItemSectionBinding
) : ParentViewHolder<DeviceDetailSubSection, DeviceDetailSubSectionItem>(itemBinding.root) {

    override fun shouldToggleOnClick(): Boolean {
        return super.shouldToggleOnClick()
    }

    /**
     * Expanding passes 180 and collapsing passes -180, both with 0 as fromAngle; fillAfter leaves
     * the arrow at its end angle after 200 ms.
     */
    override fun animateExpansion(expanded: Boolean) {
        super.animateExpansion(expanded)
        val toAngle: Float
        val fromAngle: Float
        if (expanded) {
            toAngle = 180F
            fromAngle = 0F
        } else {
            toAngle = -180F
            fromAngle = 0F
        }
        val rotate = AnimationHelper.createRotateAnimation(toAngle, fromAngle)
        rotate.duration = 200
        rotate.fillAfter = true
        itemBinding.imageArrow.startAnimation(rotate)
    }

    /**
     * The direct rotation uses 180 for expanded and 0 for collapsed, matching where an expand
     * animation ends.
     */
    @SuppressLint("NewApi")
    override fun setExpandedImmediately(expanded: Boolean) {
        super.setExpandedImmediately(expanded)
        itemBinding.imageArrow.rotation = if (expanded) 180F else 0F
    }

    fun bind(subSection: DeviceDetailSubSection) {
        // Only the title is bound here; unlike the recommendation header, there is no count badge.
        itemBinding.tvTitle.text = subSection.title.localize()
    }
}
