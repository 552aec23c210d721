/*
 * Card view that inflates SetupDeviceBinding into itself. When XML attributes are given, it fills
 * the card's text and icon from the ValmetroSetupCard styleable.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.R
import app.ui.binding.SetupDeviceBinding

class SetupDeviceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyle) {

    var setupDeviceBinding: SetupDeviceBinding

    init {
        setupDeviceBinding = SetupDeviceBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ValmetroSetupCard)
            // If setup_text or setup_icon is not set, the value is null, which leaves the text
            // empty and clears the image.
            setupDeviceBinding.tvSetup.text = ta.getString(R.styleable.ValmetroSetupCard_setup_text)
            setupDeviceBinding.ivSetup.setImageDrawable(ta.getDrawable(R.styleable.ValmetroSetupCard_setup_icon))
        }
    }

}
