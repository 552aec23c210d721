/*
 * TextInputLayout that, when an error is set while it holds focus, scrolls its nearest ScrollView
 * and its nearest NestedScrollView ancestors so that its bottom edge comes into view. Ancestors
 * are looked up lazily inside the posted block, and both container kinds share one gap calculation
 * because each is a FrameLayout.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout

class ValmetroInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Walks up the parent chain to the first ScrollView and yields null when there is none; the
     * result is cached after the first access.
     */
    private val scrollViewLazy = lazy {
        var parent = parent
        while (parent != null && parent !is ScrollView) {
            parent = parent.parent
        }
        parent as ScrollView?
    }
    private val scrollView by scrollViewLazy

    private val nestedScrollViewLazy = lazy {
        var parent = parent
        while (parent != null && parent !is NestedScrollView) {
            parent = parent.parent
        }
        parent as NestedScrollView?
    }
    private val nestedScrollView by nestedScrollViewLazy

    // Distance the view's bottom lies below the visible area of the parent, or null if it is already visible.
    private fun computeScrollDelta(parent: FrameLayout, view: View): Int? {
        val descendantRect = Rect().also { view.getDrawingRect(it) }
        parent.offsetDescendantRectToMyCoords(view, descendantRect)
        // Example: a bottom edge at 900 in the parent's content coordinates, with a height of 600
        // and a scrollY of 200, gives dy 100 and a 100-pixel scroll; a dy of zero or less returns
        // null.
        val dy = descendantRect.bottom - parent.height - parent.scrollY
        return if (dy > 0) dy else null
    }

    private fun scrollToView(parent: ScrollView, view: View) {
        computeScrollDelta(parent, view)?.let {
            parent.smoothScrollBy(0, it)
        }
    }

    private fun scrollNestedToView(parent: NestedScrollView, view: View) {
        computeScrollDelta(parent, view)?.let {
            parent.smoothScrollBy(0, it)
        }
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // Passing null both clears the message and turns the error area off; any non-null text
        // turns it on.
        isErrorEnabled = errorText != null
        // Auto-scroll to the view if the view has focus.
        if (hasFocus()) post {
            scrollView?.let { scrollToView(it, this) }
            nestedScrollView?.let { scrollNestedToView(it, this) }
        }
    }
}
