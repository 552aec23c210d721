/*
 * Offers yes and no feedback buttons whose taps are forwarded as ids through the inherited
 * clickEvents. showThankYou then switches the view to a thank-you state.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.resources.StyleableAttrs
import app.ui.binding.ItemRecoFeedbackBinding
import com.valmetro.mywifi.R

class ValmetroRecoFeedback @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: ItemRecoFeedbackBinding? = ItemRecoFeedbackBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.ValmetroRecoFeedback
            ).let {
                it.recycle()
            }
        }
        // Listeners are attached during construction, so taps are emitted as soon as the view
        // exists. The ids sent are fixed resource ids, not taken from the clicked view.
        viewBinding!!.run {
            feedbackYes.setOnClickListener {
                clickEvents.onNext(R.id.tv_feedback_yes)
            }

            feedbackNo.setOnClickListener {
                clickEvents.onNext(R.id.tv_feedback_no)
            }
        }
    }

    /**
     * Hides both buttons and shows the success icon; nothing shown here restores the question
     * state.
     */
    fun showThankYou() {
        viewBinding!!.run {
            feedbackTitle.text = resources?.getString(R.string.reco_feedback_thankyou)
            feedbackYes.visibility = View.GONE
            feedbackNo.visibility = View.GONE
            successIcon.visibility = View.VISIBLE
        }
    }
}
