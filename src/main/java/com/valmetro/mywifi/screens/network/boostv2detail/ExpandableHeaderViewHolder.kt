/*
 * Binds a collapsible section row. The title text goes through formatText, and an arrow image
 * turns with the section's expansion state. The turn is animated when the row is toggled and
 * applied at once in setExpandedImmediately.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

import android.annotation.SuppressLint
import app.ui.binding.ItemSectionBinding
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.formatText
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

/**
 * Expandable header view holder for Booster v2 detail sections
 * Displays section title with expand/collapse arrow indicator
 */
class ExpandableHeaderViewHolder(private val binding: ItemSectionBinding) :
    ParentViewHolder<BoostV2DetailSubSection, BoostV2DetailSubSectionItem>(binding.root) {

    override fun isExpanded(): Boolean = super.isExpanded()

    /**
     * Picks a 180 or -180 degree rotate animation from the new state; fillAfter keeps the arrow at
     * the animation's end transform once the 200 ms run finishes.
     */
    override fun animateExpansion(expanded: Boolean) {
        super.animateExpansion(expanded)
        (if (expanded) {
            AnimationHelper.rotate(180f, 0f)
        } else {
            AnimationHelper.rotate(-180f, 0f)
        }).run {
            duration = 200
            fillAfter = true
            binding.imageArrow.startAnimation(this)
        }
    }

    @SuppressLint("NewApi")
    override fun setExpandedImmediately(expanded: Boolean) {
        super.setExpandedImmediately(expanded)
        // Expanded sets the arrow's rotation to 180 degrees and collapsed sets it back to 0, with
        // no animation.
        binding?.run {
            if (expanded) {
                imageArrow.rotation = 180f
            } else {
                imageArrow.rotation = 0f
            }
        }
    }

    fun bind(subSection: BoostV2DetailSubSection) {
        binding.tvTitle.setText(subSection.title.formatText())
    }
}
