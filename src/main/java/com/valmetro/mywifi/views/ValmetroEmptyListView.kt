/*
 * Shows an empty-list message whose title comes from XML at construction or from the title
 * property later on.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.EmptyListBinding
import app.resources.StyleableAttrs

class ValmetroEmptyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: EmptyListBinding? = EmptyListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * If the binding is null, the getter returns the string "null", because toString is called on
     * a nullable value.
     */
    var title: String
        get() = viewBinding?.informationTitle?.text.toString()
        set(value) {
            viewBinding?.informationTitle?.text = value
        }

    init {
        attrs?.let {
            val obtainStyledAttributes = context.obtainStyledAttributes(it, StyleableAttrs.ValmetroEmptyListView)
            // title
            viewBinding?.informationTitle?.text = obtainStyledAttributes.getText(0)
            obtainStyledAttributes.recycle()
        }
    }

}
