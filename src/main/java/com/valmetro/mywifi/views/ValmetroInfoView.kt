/*
 * Card view with a title and a description, inflated from RecommendationBinding, filled first from
 * TextAttributes in the layout and then optionally replaced through setTitleAndDesc.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.resources.StyleableAttrs
import app.ui.binding.RecommendationBinding

class ValmetroInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: RecommendationBinding? = null

    init {
        viewBinding = RecommendationBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            // Index 1 is read as a plain string for the title, while index 0 uses getText so any
            // styling in the description resource is kept.
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TextAttributes)
            viewBinding?.tvTitle?.text = typedArray.getString(1)
            viewBinding?.tvDescription?.text = typedArray.getText(0)
            typedArray.recycle()
        }
    }

    fun setTitleAndDesc(title : String ,desc : String){
        viewBinding?.tvTitle?.text = title
        viewBinding?.tvDescription?.text = desc
    }

}
