/*
 * Shows a service card with a title taken from the TextAttributes array, and forwards taps as view
 * ids through the inherited clickEvents stream.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ValmetroServiceItemBinding
import com.valmetro.mywifi.R
import app.resources.StyleableAttrs

class ValmetroServiceCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: ValmetroServiceItemBinding? = null

    init {
        viewBinding = ValmetroServiceItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.TextAttributes,
            )
            viewBinding?.title?.text = typedArray.getString(1)
            typedArray.recycle()
        }

        // The card body and the cancel icon emit distinct ids, R.id.card_content and
        // R.id.iv_cancel, so a subscriber can tell opening the card from dismissing it.
        viewBinding?.cardContent?.setOnClickListener { view ->
            clickEvents.onNext(R.id.card_content)
        }

        viewBinding?.cancelIcon?.setOnClickListener { view ->
            clickEvents.onNext(R.id.iv_cancel)
        }
    }
}
