/*
 * Card with a title, a description and an icon, taken from the ValmetroNativeSupportCard
 * attributes; taps on its container are reported through the inherited clickEvents.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.resources.StyleableAttrs
import app.ui.binding.MobilityCardBinding

class ValmetroMobilityCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: MobilityCardBinding? = null

    init {
        viewBinding = MobilityCardBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableAttrs.ValmetroNativeSupportCard)
            viewBinding?.title?.text = typedArray.getString(2)
            viewBinding?.description?.text =
                typedArray.getString(0)
            viewBinding?.icon?.setImageDrawable(
                typedArray.getDrawable(
                    1
                )
            )
            typedArray.recycle()

        }

        viewBinding?.container?.setOnClickListener {
            onCardClick(it)
        }
    }

    private fun onCardClick(view: View) {
        // Emits this card's own id, so several cards that share one subscriber can be told apart;
        // a card with no id set emits View.NO_ID.
        clickEvents.onNext(this.id)
    }
}
