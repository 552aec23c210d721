/*
 * Constraint layout whose children can be cut off from touches: after setTouchable(false),
 * onInterceptTouchEvent claims every event, so no child receives touches until setTouchable(true)
 * restores normal ConstraintLayout handling.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ToggleTouchConstraintLayout : ConstraintLayout {

    private var touchable = true

    @JvmOverloads constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (touchable)
            super.onInterceptTouchEvent(ev)
        else
            true
    }

    fun setTouchable(isTouchable: Boolean) {
        touchable = isTouchable
    }
}
