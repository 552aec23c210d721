/*
 * Builds an onboarding-style card with a welcome line, a setup line and two icon-plus-label
 * options, all filled from attributes, and reports taps on the two clickable areas as view ids
 * through the inherited clickEvents stream.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SetupDeviceCardBinding
import com.valmetro.mywifi.R
import app.resources.StyleableAttrs

class ValmetroSetupDeviceCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    init {

        val viewBinding: SetupDeviceCardBinding =
            SetupDeviceCardBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true,
            )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.ValmetroOnbordingCard,
            )
            viewBinding.tvWelcome.text =
                typedArray.getString(5)
            viewBinding.tvGetSetup.text =
                typedArray.getString(4)
            viewBinding.icon1Text.text =
                typedArray.getString(1)
            // Icons are set only when the attribute resolves to a drawable, so the layout's
            // default image stays if the attribute is missing.
            val primaryIcon = typedArray.getDrawable(0)
            if (primaryIcon != null) {
                viewBinding.icon1.setImageDrawable(primaryIcon)
            }
            viewBinding.icon2Text.text =
                typedArray.getString(3)
            val secondaryIcon = typedArray.getDrawable(2)
            if (secondaryIcon != null) {
                viewBinding.icon2.setImageDrawable(secondaryIcon)
            }

            // These listeners are registered inside the attrs block, so a card built in code
            // without an AttributeSet emits no click events.
            viewBinding.viewClickablePrimary.setOnClickListener { view ->
                clickEvents.onNext(R.id.view_clickable_primary)
            }

            viewBinding.viewClickableSecondary.setOnClickListener { view ->
                clickEvents.onNext(R.id.view_clickable_secondary)
            }
            typedArray.recycle()
        }
    }
}
