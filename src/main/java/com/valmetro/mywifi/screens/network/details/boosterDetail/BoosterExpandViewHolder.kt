/*
 * Section header holder that shows a formatted title and turns an arrow image to match the
 * expansion state. animateExpansion runs a 200 ms rotation after the library's own handling.
 * setExpandedImmediately skips animation and sets the rotation directly: 180 degrees when
 * expanded, 0 when collapsed.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import android.annotation.SuppressLint
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.formatTitle
import app.ui.binding.ItemSectionBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class BoosterExpandViewHolder(private val binding: ItemSectionBinding) : ParentViewHolder<BoosterDetailSubSection, BoosterDetailSubSectionItem>(binding.root) {

    override fun isExpanded(): Boolean = super.isExpanded()

    override fun animateExpansion(boolean: Boolean) {
        super.animateExpansion(boolean)
        val rotate = when (boolean) {
            true -> AnimationHelper.rotate(180f, 0f)
            else -> AnimationHelper.rotate(-180f, 0f)
        }
        rotate.duration = 200
        // fillAfter keeps the last frame of the animation instead of letting the arrow snap back
        // when it ends.
        rotate.fillAfter = true
        binding.imageArrow.startAnimation(rotate)
    }

    @SuppressLint("NewApi")
    override fun setExpandedImmediately(boolean: Boolean) {
        super.setExpandedImmediately(boolean)
        when (boolean) {
            true -> binding.imageArrow.rotation = 180f
            else -> binding.imageArrow.rotation = 0f
        }
    }

    fun bindTitle(subSection: BoosterDetailSubSection) {
        binding.tvTitle.text = subSection.title.formatTitle()
    }
}
