/*
 * Inflates the settings header layout into this view and, when attributes are given, fills its
 * text and icon once at construction; nothing here updates them later.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SettingsHeaderBinding
import com.valmetro.mywifi.R
import app.resources.StyleableAttrs

/**
 * Header view whose text and icon come from the ValmetroSettingsHeaderView attributes.
 */
class ValmetroSettingsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: SettingsHeaderBinding? = null

    init {
        viewBinding = SettingsHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.ValmetroSettingsHeaderView,
            )
            // Index 1 supplies the text and index 0 the drawable; a missing drawable attribute
            // yields null, which setImageDrawable takes as clearing the icon.
            viewBinding?.headerText?.text = typedArray.getString(1)
            viewBinding?.headerIcon?.setImageDrawable(
                typedArray
                    .getDrawable(0),
            )
            typedArray.recycle()
        }
    }
}
