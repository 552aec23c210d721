package com.valmetro.mywifi.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs action once the animator ends, and returns the animator so that the call can be chained.
 */
fun <T : Animator> T.onAnimationEnd(action: () -> Unit): T = apply {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = action()
    })
}
