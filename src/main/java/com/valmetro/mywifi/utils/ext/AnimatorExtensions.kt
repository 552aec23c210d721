/*
 * Animation helpers for views: one attaches an end callback to any Animator, and the other flips
 * an expandable section and its arrow together.
 */
package com.valmetro.mywifi.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import com.valmetro.mywifi.utils.AnimationHelper

/**
 * Runs action once the animator ends, and returns the animator so that the call can be chained.
 */
fun <T : Animator> T.onAnimationEnd(action: () -> Unit): T = apply {
    // Each call adds another listener; Android also calls onAnimationEnd after a cancel, so the
    // action runs then too.
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = action()
    })
}

/**
 * Collapses the content when it is expanded, else expands it, turning the arrow a half turn with
 * it over the platform's short animation time.
 */
fun animateExpandCollapse(context: Context, isExpanded: Boolean, content: View, arrow: View) {
    val rotate = if (isExpanded) AnimationHelper.createRotateAnimation(180f, 0f)
    else AnimationHelper.createRotateAnimation(0f, 180f)
    rotate.duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    // A view animation doesn't move the view itself, so fillAfter keeps the arrow drawn at its end
    // angle.
    rotate.fillAfter = true
    arrow.startAnimation(rotate)
    content.visibility = if (isExpanded) View.GONE else View.VISIBLE
}
