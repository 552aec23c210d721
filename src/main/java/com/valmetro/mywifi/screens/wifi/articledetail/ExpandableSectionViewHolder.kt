/*
 * Renders the title row of an expandable article sub-section, with an arrow that turns when the
 * row opens or closes. The expandable list library drives it: onExpansionToggled plays a short
 * rotation, and setExpanded sets the arrow's rotation directly with no animation. The adapter
 * calls bindTitle to show the title as formatted HTML.
 */
package com.valmetro.mywifi.screens.wifi.articledetail

import android.annotation.SuppressLint
import android.view.animation.RotateAnimation
import app.ui.binding.ItemSectionBinding
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSection
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSectionItem
import com.valmetro.mywifi.utils.ext.fromHtml
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class ExpandableSectionViewHolder(private val binding: ItemSectionBinding) :
    ParentViewHolder<OptimizeWiFiArticleSubSection, OptimizeWiFiArticleSubSectionItem>(binding.root) {
    override fun isExpanded(): Boolean {
        return super.isExpanded()
    }

    companion object {
        /**
         * Rotation angles in degrees: 0 is the resting arrow and 180 is the flipped arrow.
         */
        private const val collapsedAngle = 0f
        private const val expandedAngle = 180f
    }

    override fun onExpansionToggled(expanded: Boolean) {
        super.onExpansionToggled(expanded)
        // Both branches end at collapsedAngle. The flag only picks the start angle: 180 when true,
        // -180 when false. Both rotate about the view's centre (0.5 of its width and height).
        val rotate = if (expanded) {
            RotateAnimation(
                expandedAngle, collapsedAngle,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            RotateAnimation(
                -expandedAngle, collapsedAngle,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        }
        // The animation runs for 200 ms. fillAfter keeps the last frame on screen, so the arrow
        // does not jump back to its pre-animation pose.
        rotate.duration = 200
        rotate.fillAfter = true
        binding.imageArrow.startAnimation(rotate)
    }

    @SuppressLint("NewApi")
    override fun setExpanded(expanded: Boolean) {
        super.setExpanded(expanded)
        // Sets the rotation property at once, for cases where the state is applied without a tap.
        binding.imageArrow.rotation = if (expanded) expandedAngle else collapsedAngle
    }
    fun bindTitle(item: OptimizeWiFiArticleSubSection) {
        binding.tvTitle.text = fromHtml(item.title)
    }
}
