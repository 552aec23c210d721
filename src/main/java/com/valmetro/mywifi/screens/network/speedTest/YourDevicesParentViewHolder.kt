/*
 * Renders a group header and turns its arrow to match the group's expansion. animateExpansion
 * rotates the arrow when expansion changes with animation. setExpandedImmediately sets the arrow's
 * rotation directly when state is applied without animation. For the placeholder group, bind hides
 * the header and shows the all-speeds-great message and image instead.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.annotation.SuppressLint
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.YourDevicesHeaderBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class YourDevicesParentViewHolder(private val itemBinding: YourDevicesHeaderBinding) :
    ParentViewHolder<YourDevicesParent, YourDevicesChild>(itemBinding.root) {

    override fun isExpanded(): Boolean = super.isExpanded()

    override fun animateExpansion(expand: Boolean) {
        super.animateExpansion(expand)
        val animation =
            if (expand) AnimationHelper.createRotateAnimation(180f, 0f) else AnimationHelper.createRotateAnimation(
                -180f,
                0f
            )
        animation.duration = 200
        // fillAfter keeps the arrow at the animation's end state instead of snapping back when it
        // finishes.
        animation.fillAfter = true
        itemBinding.ivArrow.startAnimation(animation)
    }

    @SuppressLint("NewApi")
    override fun setExpandedImmediately(expand: Boolean) {
        super.setExpandedImmediately(expand)
        itemBinding.also {
            if (expand) {
                it.ivArrow.rotation = 180f
            } else {
                it.ivArrow.rotation = 0f
            }
        }
    }

    fun bind(parentDevice: YourDevicesParent) {
        // The header and the empty-state views are mutually exclusive, chosen by isEmptyView.
        itemBinding.clHeader.setVisibleOrGone(!parentDevice.isEmptyView)
        itemBinding.tvName.text = parentDevice.name
        itemBinding.ivDevice.setImageResource(parentDevice.icon)
        itemBinding.tvAllSpeedGreat.setVisibleOrGone(parentDevice.isEmptyView)
        itemBinding.ivCheetahRunning.setVisibleOrGone(parentDevice.isEmptyView)
    }
}
