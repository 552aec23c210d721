/*
 * Card that inflates AdultContentEnableBinding and fills its title, description and icon from XML
 * attributes of the ValmetroNativeSupportCard styleable.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.R
import app.ui.binding.AdultContentEnableBinding

class ValmetroAdultContentEnableCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyle) {

    var viewBinding: AdultContentEnableBinding? = null

    init {

        viewBinding = AdultContentEnableBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ValmetroNativeSupportCard)

            viewBinding?.tvTitle?.text = ta.getString(R.styleable.ValmetroNativeSupportCard_title)
            viewBinding?.tvDescription?.text = ta.getString(R.styleable.ValmetroNativeSupportCard_description)
            // The icon is replaced only when the attribute gives a drawable, so otherwise the
            // layout's own image stays. Title and description are set even when they are null.
            val drawable = ta.getDrawable(R.styleable.ValmetroNativeSupportCard_icon)
            if (drawable != null) {
                viewBinding?.iconAdultContent?.setImageDrawable(drawable)
            }
            // Recycled only after the last read from the TypedArray.
            ta.recycle()
        }
    }
}
