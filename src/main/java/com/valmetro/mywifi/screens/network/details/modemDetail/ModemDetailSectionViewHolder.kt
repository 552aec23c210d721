/*
 * Binds a collapsible parent row of the expandable modem detail list that shows only the section
 * title. It keeps the arrow icon turned to the row's expanded state, either animated when
 * expansion changes or set directly.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import android.annotation.SuppressLint
import app.ui.binding.ItemSectionBinding
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.formatTitle
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

internal class ModemDetailSectionViewHolder(
    private val itemBinding: ItemSectionBinding
) : ParentViewHolder<ModemDetailSubSection, ModemDetailSubSectionItem>(itemBinding.root) {

    override fun isExpanded(): Boolean = super.isExpanded()

    override fun animateExpansion(expand: Boolean) {
        super.animateExpansion(expand)
        val matrix =
            if (expand) AnimationHelper.createRotation(180f, 0f) else AnimationHelper.createRotation(-180f, 0f)
        // fillAfter holds the final pose of the 200 ms rotation so the arrow stays turned.
        matrix.duration = 200
        matrix.fillAfter = true
        itemBinding.imageArrow.startAnimation(matrix)
    }

    @SuppressLint("NewApi")
    override fun setExpandedImmediately(expand: Boolean) {
        super.setExpandedImmediately(expand)
        if (expand) {
            itemBinding.imageArrow.rotation = 180f
        } else {
            itemBinding.imageArrow.rotation = 0f
        }
    }

    fun bind(subSection: ModemDetailSubSection) = with(itemBinding) {
        // Unlike the count row, no badge or child count is set here.
        tvTitle.text = subSection.title.formatTitle()
    }
}
