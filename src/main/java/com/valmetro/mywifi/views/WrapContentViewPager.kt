/*
 * ViewPager that sizes its height to its tallest child instead of filling the space it is offered,
 * and remeasures whenever a page is selected.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class WrapContentViewPager : ViewPager {

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        requestLayoutOnPageChange()
    }

    private fun requestLayoutOnPageChange() {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val contentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val specWidth = MeasureSpec.makeMeasureSpec(max(0, contentWidth), MeasureSpec.getMode(widthMeasureSpec))
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // A height spec of 0 is UNSPECIFIED with size 0, so each child reports its natural
            // height for the padded width.
            view.measure(specWidth, 0)
            val viewHeight = view.measuredHeight
            if (viewHeight > maxChildHeight) {
                maxChildHeight = viewHeight
            }
        }
        // E.g. pages of 300 and 450 px give an EXACTLY 450 spec; with no children or all heights 0
        // the parent's spec is kept.
        val maxChildHeightSpec = if (maxChildHeight != 0) {
            MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, maxChildHeightSpec)
    }
}
