/*
 * Shows an error with a title and a message, read from XML at construction or through the title
 * and description properties.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ThreatErrorBinding
import app.resources.StyleableAttrs

class ValmetroErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: ThreatErrorBinding? = ThreatErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both getters return the string "null" if the binding is null.
     */
    var title: String
        get() = viewBinding?.title?.text.toString()
        set(value) {
            viewBinding?.title?.text = value
        }

    var description: String
        get() = viewBinding?.message?.text.toString()
        set(value) {
            viewBinding?.message?.text = value
        }


    init {
        attrs?.let {
            // In TextAttributes, index 1 is the title and index 0 the message.
            val obtainStyledAttributes = context.obtainStyledAttributes(it, StyleableAttrs.TextAttributes)
            // title
            viewBinding?.title?.text = obtainStyledAttributes.getText(1)
            // message
            viewBinding?.message?.text = obtainStyledAttributes.getText(0)
            obtainStyledAttributes.recycle()
        }
    }

}
