/*
 * Shows a single description text, set first from attributes and replaceable at runtime through
 * setDescription.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ItemSimpleCardBinding
import app.resources.StyleableAttrs

class ValmetroSimpleCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: ItemSimpleCardBinding? = null

    init {
        viewBinding = ItemSimpleCardBinding.inflate(LayoutInflater.from(getContext()), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.TextAttributes,
            )
            // getText keeps any styling from the resource, unlike getString, so formatted
            // descriptions survive.
            viewBinding?.descriptionText?.text = typedArray.getText(0)
            typedArray.recycle()
        }
    }
    /**
     * Overwrites whatever text the attribute supplied; it does nothing if the binding is null.
     */
    fun setDescription(desc: CharSequence) {
        viewBinding?.descriptionText?.text = desc
    }
}
