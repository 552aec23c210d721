/*
 * Draws the recommendation section header, showing its title and a badge with the number of child
 * items, and rotates an arrow to match the expanded state. Animated changes go through
 * animateExpansion, and changes without animation go through setExpandedImmediately.
 */
package com.valmetro.mywifi.screens.devices.details

import android.annotation.SuppressLint
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.localize
import app.ui.binding.SectionRecommendationBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class ExpandableHeaderViewHolder(
    private val itemBinding: SectionRecommendationBinding
) : ParentViewHolder<DeviceDetailSubSection, DeviceDetailSubSectionItem>(itemBinding.root) {

    override fun shouldToggleOnClick(): Boolean {
        return super.shouldToggleOnClick()
    }

    /**
     * Both directions pass 0 as fromAngle, with 180 for expanding and -180 for collapsing;
     * fillAfter keeps the arrow at its end angle once the 200 ms animation stops.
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

    @SuppressLint("NewApi")
    override fun setExpandedImmediately(expanded: Boolean) {
        super.setExpandedImmediately(expanded)
        itemBinding.imageArrow.rotation = if (expanded) 180F else 0F
    }

    fun bind(subSection: DeviceDetailSubSection) {
        itemBinding.tvTitle.text = subSection.title.localize()
        // The badge shows the count of child items, for example "3" for three recommendations.
        itemBinding.tvRecommendationBadge.text = subSection.detailSubSectionItemList.size.toString()
    }
}
