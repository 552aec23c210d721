/*
 * Inflates a circle layout into this FrameLayout, then sizes, colors and fills its text view from
 * styled attributes when an AttributeSet is given. The binding property is initialized before the
 * init block runs, so init can already reach textView. setText replaces the text with short
 * initials built from the label.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmetro.mywifi.R
import app.ui.binding.CircleTextBinding
import androidx.core.graphics.PaintCompat

class ValmetroTextInCircleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the circle layout becomes this view's child as soon as
     * the object is built.
     */
    var viewBinding: CircleTextBinding? = CircleTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // Indices are read as: 0 circle size, 1 text color, 2 text size, 3 text; each falls
            // back to a resource or leaves the layout default.
            val typedArray = context.obtainStyledAttributes(attrs, com.valmetro.mywifi.R.styleable.ValmetroTextInCircleView)

            // Unqualified LayoutParams resolves to FrameLayout.LayoutParams here; the edited
            // params are assigned back so the text view requests a new layout.
            val oldParams = viewBinding?.textView?.layoutParams as LayoutParams
            // The same attribute sizes both dimensions.
            oldParams.height = typedArray.getDimension(0,
                    resources.getDimension(com.valmetro.mywifi.R.dimen.circle_size)).toInt()
            oldParams.width = typedArray.getDimension(0,
                    resources.getDimension(com.valmetro.mywifi.R.dimen.circle_size)).toInt()
            viewBinding?.textView?.layoutParams = oldParams

            // The size comes back in whole pixels, so it is set with COMPLEX_UNIT_PX to avoid
            // scaling it a second time as sp.
            val textSize: Float = typedArray.getDimensionPixelSize(
                    2,
                    resources.getDimensionPixelSize(com.valmetro.mywifi.R.dimen.circle_text_size)).toFloat()

            viewBinding?.textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            viewBinding?.textView?.text = typedArray.getString(3)
            // The color is applied only when the attribute is present; otherwise the layout's
            // color stays.
            typedArray.getColorStateList(1)?.let {
                viewBinding?.textView?.setTextColor(it)
            }
            typedArray.recycle()
        }

    }

    /**
     * Words after the second are dropped, so "Wi Fi Zone" gives "WF". Repeated spaces yield empty
     * words that add nothing but still count toward the two, so "A  B" gives "A".
     */
    fun setText(text: String) {
        // Builds initials from the first two space-separated words, e.g. "Home Office" gives "HO".
        // A word keeps its first two chars when the paint draws them as one glyph, so a
        // two-unit character is not cut in half.
        viewBinding?.textView?.text = text.split(" ")
                .asSequence()
                .take(2)
                .map { word -> if (viewBinding?.textView?.paint?.let { PaintCompat.hasGlyph(it, word.take(2)) } == true) word.take(2) else word.take(1) }
                .joinToString(separator = "")
    }
}
