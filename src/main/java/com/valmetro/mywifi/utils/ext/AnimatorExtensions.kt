package com.valmetro.mywifi.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs block when the animation ends; returns the animator, so a chain can go on.
 */
fun <T : Animator> T.onAnimationEnd(block: () -> Unit): T = apply {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = block()
    })
}
