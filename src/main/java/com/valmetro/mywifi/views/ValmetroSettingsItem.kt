/*
 * Builds a settings row whose title, status text, trailing icon and background are decided once
 * from attributes at construction; the binding is local to init, so the row offers no way to
 * change them afterwards.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.SettingsOptionItemBinding
import com.valmetro.mywifi.R
import app.resources.StyleableAttrs

class ValmetroSettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    init {
        val viewBinding: SettingsOptionItemBinding = SettingsOptionItemBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true,
        )
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.ValmetroSettingsItemView,
            )
            // Index 3 fills the title and index 2 the status text.
            viewBinding.tvItemTitle.text = typedArray.getString(3)
            viewBinding.tvItemStatus.text = typedArray.getString(2)

            // The chevron defaults to shown when the attribute is absent, so a row must set it to
            // false to hide the icon entirely.
            @Suppress("DEPRECATION")
            val hasChevronIcon = typedArray.getBoolean(4, true)

            if (hasChevronIcon.not()) {
                viewBinding.ivItem.visibility = View.GONE
            } else {
                viewBinding.ivItem.setImageResource(R.drawable.chevron_right_green)
            }

            // The custom background is opt-in: it is applied only when index 0 is set true;
            // otherwise the layout's own background stays.
            @Suppress("DEPRECATION")
            if (typedArray.getBoolean(0, false)) {
                viewBinding.rootLayout.setBackgroundResource(R.drawable.bg_settings_menu_item)
            }

            typedArray.recycle()
        }
    }
}
