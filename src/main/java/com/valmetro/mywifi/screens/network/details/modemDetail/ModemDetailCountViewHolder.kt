/*
 * Binds a collapsible parent row of the expandable modem detail list, showing the section title
 * and a badge with its child count. It also turns the arrow icon to match the row's expanded
 * state, either by animation or at once.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import android.annotation.SuppressLint
import app.ui.binding.SectionRecommendationBinding
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.formatTitle
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

internal class ModemDetailCountViewHolder(
    private val itemBinding: SectionRecommendationBinding
) : ParentViewHolder<ModemDetailSubSection, ModemDetailSubSectionItem>(itemBinding.root) {

    override fun isExpanded(): Boolean = super.isExpanded()

    override fun animateExpansion(expand: Boolean) {
        super.animateExpansion(expand)
        val matrix =
            if (expand) AnimationHelper.createRotation(180f, 0f) else AnimationHelper.createRotation(-180f, 0f)
        // The rotation runs for 200 ms, and fillAfter keeps the arrow in its end pose afterward
        // instead of snapping back.
        matrix.duration = 200
        matrix.fillAfter = true
        itemBinding.imageArrow.startAnimation(matrix)
    }

    @SuppressLint("NewApi")
    override fun setExpandedImmediately(expand: Boolean) {
        super.setExpandedImmediately(expand)
        if (expand) {
            // Sets the end pose directly with no animation: 180 degrees when expanded, 0 when
            // collapsed.
            itemBinding.imageArrow.rotation = 180f
        } else {
            itemBinding.imageArrow.rotation = 0f
        }
    }

    fun bind(subSection: ModemDetailSubSection) = with(itemBinding) {
        tvTitle.text = subSection.title.formatTitle()
        // The badge shows the child count, so three items give "3".
        tvRecommendationBadge.text = subSection.detailSubSectionItemList.size.toString()
    }
}
