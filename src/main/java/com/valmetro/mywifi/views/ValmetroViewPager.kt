/*
 * A ViewPager whose touch swiping can be switched off by an XML attribute at inflation or by
 * setting swipePermit later.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.valmetro.mywifi.R

class ValmetroViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * When false, both touch methods return false, so the pager neither intercepts nor consumes
     * touches; page changes made in code are unaffected.
     */
    var swipePermit: Boolean = true

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValmetroViewPager)
            // Swiping stays on when the attribute is absent.
            swipePermit = typedArray.getBoolean(0, true)
            typedArray.recycle()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent) =
        if (swipePermit) super.onInterceptTouchEvent(event) else false


    override fun onTouchEvent(event: MotionEvent) =
        if (swipePermit) super.onTouchEvent(event) else false
}
