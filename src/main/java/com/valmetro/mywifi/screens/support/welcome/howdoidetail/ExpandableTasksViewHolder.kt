/*
 * Binds a parent row of the expandable task list, showing the task name in title case and turning
 * an arrow to match the row's state. The library base class drives expansion: animateExpansion
 * plays a 200 ms turn when the user toggles the row. setExpandedImmediately snaps the arrow to its
 * final angle when a row is rebound without animation.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import android.annotation.SuppressLint
import android.view.animation.RotateAnimation
import app.ui.binding.HowDoIItemBinding
import com.valmetro.mywifi.model.contentful.TaskStep
import com.valmetro.mywifi.model.contentful.Tasks
import com.valmetro.mywifi.utils.ext.toTitleCase
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class ExpandableTasksViewHolder(private val itemBinding: HowDoIItemBinding)
    : ParentViewHolder<Tasks, TaskStep>(itemBinding.root){

    companion object {
        private const val EXPANDED_ROTATION = 180.0f
        private const val COLLAPSED_ROTATION = 0.0f
    }

    override fun isExpanded() = super.isExpanded()

    /**
     * Both branches end at 0 degrees and turn around the arrow's own centre (pivot 0.5, 0.5).
     * Expanding runs from 180 to 0 and collapsing from -180 to 0, so the two spin in opposite
     * directions. fillAfter holds the last frame.
     */
    override fun animateExpansion(expand: Boolean) {
        super.animateExpansion(expand)

        val animation = if (expand) {
            RotateAnimation(EXPANDED_ROTATION, COLLAPSED_ROTATION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        } else {
            RotateAnimation(EXPANDED_ROTATION*-1, COLLAPSED_ROTATION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        }
        animation.duration = 200L
        animation.fillAfter = true

        itemBinding.arrow.startAnimation(animation)

    }

    @SuppressLint("NewApi")
    override fun setExpandedImmediately(isExpanded: Boolean) {
        super.setExpandedImmediately(isExpanded)
        val param = if (isExpanded) {
            EXPANDED_ROTATION
        } else { COLLAPSED_ROTATION }
        itemBinding.arrow.rotation = param
    }

    fun bindTask(item : Tasks){
        with(itemBinding.title){
            text = item.task?.toTitleCase()
        }
    }
}
