/*
 * Conductor change handler that swaps two controller views with a horizontal card flip.
 * getAnimator builds one AnimatorSet in two halves, each lasting half of animationDuration. In the
 * first half the outgoing view turns to -90 degrees around Y while shrinking to half size; when it
 * ends, that view is hidden and the incoming one shown. In the second half the incoming view turns
 * from 90 degrees back to 0 while growing to full size. The container stays black for the whole
 * flip and gets its old background back when the second half ends.
 */
package com.valmetro.mywifi.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.View.ROTATION_Y
import android.view.View.SCALE_X
import android.view.View.SCALE_Y
import android.view.ViewGroup
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import com.valmetro.mywifi.utils.ext.onAnimationEnd
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show

/**
 * A transition between controllers using a horizontal flip
 */
class FlipChangeHandler : AnimatorChangeHandler {

    /**
     * The default of 300 ms gives two halves of 150 ms each.
     */
    constructor() : this(300L)

    constructor(duration: Long) : super(duration)

    constructor(duration: Long, removesFromViewOnPush: Boolean) : super(duration, removesFromViewOnPush)

    override fun getAnimator(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        toAddedToContainer: Boolean
    ): Animator {

        val animatorSet = AnimatorSet()

        // Black background while flipping; the old one is restored when the second half ends
        val oldBackground = container.background
        container.setBackgroundColor(Color.BLACK)

        if (isPush) {

            // Hidden first so the incoming view does not show flat behind the turning one before
            // the first half ends.
            to?.setGone()

            val rotateOne = ObjectAnimator.ofFloat(from, ROTATION_Y, 0f, -90f)
                .setDuration(animationDuration / 2)
                .onAnimationEnd {
                    from?.setGone()
                    to?.show()
                }

            val fromScaleDown1 = ObjectAnimator.ofFloat(from, SCALE_X, 1f, .5f)
                .setDuration(animationDuration / 2)
            val fromScaleDown2 = ObjectAnimator.ofFloat(from, SCALE_Y, 1f, .5f)
                .setDuration(animationDuration / 2)

            // Starting at 90 degrees, edge-on, continues the turn from where the outgoing view
            // stopped at -90.
            val rotateTwo = ObjectAnimator.ofFloat(to, ROTATION_Y, 90f, 0f)
                .setDuration(animationDuration / 2)
                .onAnimationEnd { container.background = oldBackground }

            val toScaleUp1 = ObjectAnimator.ofFloat(to, SCALE_X, .5f, 1f)
                .setDuration(animationDuration / 2)
            val toScaleUp2 = ObjectAnimator.ofFloat(to, SCALE_Y, .5f, 1f)
                .setDuration(animationDuration / 2)

            animatorSet.play(rotateOne).with(fromScaleDown1).with(fromScaleDown2)
            // after(rotateOne) holds the second group until the first rotation finishes, so with
            // 300 ms the halves run from 0 to 150 ms and from 150 to 300 ms.
            animatorSet.play(rotateTwo).with(toScaleUp1).with(toScaleUp2).after(rotateOne)


        } else {

            // On pop the removed from view turns out first and to, hidden here, turns in.
            to?.setGone()

            val rotateOne = ObjectAnimator.ofFloat(from, ROTATION_Y, 0f, -90f)
                .setDuration(animationDuration / 2)
                .onAnimationEnd {
                    from?.setGone()
                    to?.show()
                }

            val fromScaleDown1 = ObjectAnimator.ofFloat(from, SCALE_X, 1f, .5f)
                .setDuration(animationDuration / 2)
            val fromScaleDown2 = ObjectAnimator.ofFloat(from, SCALE_Y, 1f, .5f)
                .setDuration(animationDuration / 2)

            val rotateTwo = ObjectAnimator.ofFloat(to, ROTATION_Y, 90f, 0f)
                .setDuration(animationDuration / 2)
                .onAnimationEnd { container.background = oldBackground }

            val toScaleUp1 = ObjectAnimator.ofFloat(to, SCALE_X, .5f, 1f)
                .setDuration(animationDuration / 2)
            val toScaleUp2 = ObjectAnimator.ofFloat(to, SCALE_Y, .5f, 1f)
                .setDuration(animationDuration / 2)

            animatorSet.play(rotateOne).with(fromScaleDown1).with(fromScaleDown2)
            animatorSet.play(rotateTwo).with(toScaleUp1).with(toScaleUp2).after(rotateOne)
        }

        return animatorSet
    }

    override fun resetFromView(from: View) {
        // Rotation, scale and visibility are restored so a kept view shows flat and full size.
        from.rotation = 0f
        from.rotationY = 0f
        from.scaleX = 1f
        from.scaleY = 1f
        from.show()
    }

    override fun copy(): FlipChangeHandler {
        // Passes removesFromViewOnPush along with the duration, so the copy treats the outgoing
        // view the same way.
        return FlipChangeHandler(animationDuration, removesFromViewOnPush())
    }
}
