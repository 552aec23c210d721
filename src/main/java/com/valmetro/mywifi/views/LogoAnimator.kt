/*
 * Runs the logo animations on views supplied by the caller. playLogoIntro slides the middle logo
 * onto the top logo's position and, once that slide ends, fades in the label, flower and optional
 * splash view together, while playFadeIn fades in the top logo, label and flower at once. Each
 * animator runs 750 ms and is given only an end value, so it starts from the view's current alpha
 * or translation, which callers must set beforehand.
 */
package com.valmetro.mywifi.views

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object LogoAnimator {
    fun playLogoIntro(
        middleLogo: View,
        topLogo: View,
        label: View,
        flower: View,
        logoSplash: View?,
        animatorListener: AnimatorListenerAdapter?
    ) {
        val slideUp = ObjectAnimator.ofFloat(
            middleLogo,
            View.TRANSLATION_Y.name,
            topLogo.y - middleLogo.y
        ).apply {
            duration = 750
        }
        val labelFlFader = ObjectAnimator.ofFloat(label, View.ALPHA.name, 1.0f).apply {
            duration = 750
        }
        val flowerFader = ObjectAnimator.ofFloat(flower, View.ALPHA.name, 1.0f).apply {
            duration = 750
        }
        val splashScreenFader = logoSplash?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA.name, 1.0f).apply {
                duration = 750
            }
        }
        val animatorSet = AnimatorSet().apply {
            if (splashScreenFader != null) {
                play(labelFlFader).with(splashScreenFader).with(flowerFader).after(slideUp)
            } else {
                play(labelFlFader).with(flowerFader).after(slideUp)
            }
        }
        animatorSet.start()
        animatorListener?.let { animatorSet.addListener(it) }

        if ("release" == "hockey" && System.currentTimeMillis() % 1000L == 0L) {
            ObjectAnimator.ofFloat(middleLogo, View.ROTATION, 0.0f, 360.0f).apply {
                duration = 1000
            }.start()
        }
    }

    fun playFadeIn(topLogo: View, label: View, flower: View) {
        val topLogoFader = ObjectAnimator.ofFloat(topLogo, View.ALPHA.name, 1.0f).apply {
            duration = 750
        }
        val labelFlFader = ObjectAnimator.ofFloat(label, View.ALPHA.name, 1.0f).apply {
            duration = 750
        }
        val flowerFader = ObjectAnimator.ofFloat(flower, View.ALPHA.name, 1.0f).apply {
            duration = 750
        }
        val animatorSet = AnimatorSet().apply {
            play(topLogoFader).with(labelFlFader).with(flowerFader)
        }
        animatorSet.start()
    }
}
