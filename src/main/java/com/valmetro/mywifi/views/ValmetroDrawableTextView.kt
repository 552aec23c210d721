/*
 * Inflates a layout with an icon and a text and fills both from XML attributes at construction.
 * Taps are handled by ClickEventFrameLayout.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.DrawableTextBinding
import com.valmetro.mywifi.R
import app.resources.StyleableAttrs

class ValmetroDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    init {
        val view = DrawableTextBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            // Index 1 of this styleable is read as the text and index 0 as the icon. Without
            // attrs, both keep their layout defaults.
            val obtainStyledAttributes = context.obtainStyledAttributes(it, StyleableAttrs.ValmetroNavigationViewItem)
            // content
            view.tvContent.text = obtainStyledAttributes.getString(1)
            // icon
            view.itemIcon.setImageDrawable(obtainStyledAttributes.getDrawable(0))

            // The TypedArray has to be recycled once it has been read.
            obtainStyledAttributes.recycle()
        }
    }

}
