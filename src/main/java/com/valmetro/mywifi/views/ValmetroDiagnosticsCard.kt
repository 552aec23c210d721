/*
 * Shows a diagnostics card with a speed-test area and a recommendations area, and reports taps on
 * them through clickEvents inherited from ClickEventFrameLayout. Each tap is sent as a layout id,
 * so one stream carries both. showStatus updates the recommendation count and whether that area is
 * shown.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.DiagnosticsCardBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.resources.StyleableAttrs

class ValmetroDiagnosticsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: DiagnosticsCardBinding? = DiagnosticsCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // The styled attributes are obtained and recycled without any value being read from
            // them.
            val obtainStyledAttributes = context.obtainStyledAttributes(it, StyleableAttrs.TextAttributes)

            obtainStyledAttributes.recycle()
        }

        // The listeners are set once, at construction. Each one sends a fixed id,
        // R.id.layout_speed_test or R.id.layout_recommendation, whichever view was tapped.
        viewBinding?.speedTestLayout?.setOnClickListener { onSpeedTestClick(this, it) }
        viewBinding?.recommendationLayout?.setOnClickListener { onRecommendationClick(this, it) }
    }

    fun showStatus(recommendations: Int, isOptimalConnection: Boolean){
        // The count is shown as a plain number; for example, 3 becomes "3".
        viewBinding?.recommendationCount?.text = recommendations.toString()

        // The recommendation row and its divider are shown or hidden together by the same flag.
        viewBinding?.recommendationLayout?.setVisibleOrGone(isOptimalConnection)
        viewBinding?.divider?.setVisibleOrGone(isOptimalConnection)
    }

    private fun onSpeedTestClick(view: ValmetroDiagnosticsCard, it: View?) {
        view.clickEvents.onNext(R.id.layout_speed_test)
    }

    private fun onRecommendationClick(view: ValmetroDiagnosticsCard, it: View?) {
        view.clickEvents.onNext(R.id.layout_recommendation)
    }

}
