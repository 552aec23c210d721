/*
 * Shows a promotion card whose title, description and icon can come from XML attributes at
 * inflation and be replaced at runtime by bindPromotion.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.resources.StyleableAttrs
import app.ui.binding.PromotionCardBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders

/**
 * Reads its XML attributes from the ValmetroNativeSupportCard styleable, not a styleable of its own.
 */
class ValmetroPromotionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: PromotionCardBinding? =
        PromotionCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, StyleableAttrs.ValmetroNativeSupportCard)

            // The entries at indices 2, 0 and 1 of the styleable become the title, description and
            // icon. An absent string leaves that text empty.
            viewBinding?.title?.text =
                array.getString(2)

            viewBinding?.description?.text =
                array.getString(0)

            val drawable =
                array.getDrawable(1)
            // Without an icon attribute, the layout's own image stays.
            if (drawable != null) {
                viewBinding?.icon?.setImageDrawable(drawable)
            }
            array.recycle()
        }
    }

    /**
     * Overwrites all four fields on every call, and a null text clears that label. A null URL
     * reaches the loader as an empty string, and the same drawable is passed for both placeholder
     * arguments.
     */
    fun bindPromotion(
        title: String?,
        description: String?,
        learnMoreLabel: String?,
        imageUrl: String?
    ) {
        viewBinding?.title?.text = title
        viewBinding?.description?.text = description
        viewBinding?.learnMore?.text = learnMoreLabel
        viewBinding?.icon?.loadImageWithPlaceholders(
            imageUrl.orEmpty(),
            R.drawable.ic_block_adult_content,
            R.drawable.ic_block_adult_content
        )
    }
}
