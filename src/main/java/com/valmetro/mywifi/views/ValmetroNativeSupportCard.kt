/*
 * A clickable card that fills its title, description and icon from XML attributes. It reports taps
 * by pushing its own view id into the clickEvents stream of ClickEventFrameLayout. The title can
 * also be replaced in code.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.NativeSupportCardBinding
import app.resources.StyleableAttrs

class ValmetroNativeSupportCard(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attr, defStyle) {

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

   val viewBinding: NativeSupportCardBinding =
        NativeSupportCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attr?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                StyleableAttrs.ValmetroNativeSupportCard
            ).apply {
                // Index 2: title, index 0: description, index 1: icon
                viewBinding.inscTitle.text =
                    this.getString(2)
                viewBinding.inscDescription.text =
                    this.getString(0)
                // The icon is replaced only when the attribute is present, so the layout's own
                // drawable stays otherwise.
                this.getDrawable(1)?.let {
                    viewBinding.inscIcon.setImageDrawable(it)
                }
                this.recycle()
            }
        }
        // The listener sits on the inner item, and the tapped view is ignored. The card's own id
        // is what subscribers receive.
        viewBinding.inscItem.setOnClickListener {
            onCardClick(it)
        }
    }

    private fun onCardClick(view: View){
        clickEvents.onNext(this.id)
    }

    /**
     * Replaces the title given by the XML attribute.
     */
    fun setCardTitle(title:String){
        viewBinding.inscTitle.text = title
    }
}
