/*
 * Shows a titled download-speed row, with the title fixed from attributes and the icon and speed
 * text pushed in by setSpeed; unlike the sibling cards it extends plain FrameLayout, so it has no
 * clickEvents stream.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.SpeedCompareBinding
import app.resources.StyleableAttrs

class ValmetroSpeedCompareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: SpeedCompareBinding? = null

    init {
        viewBinding = SpeedCompareBinding.inflate(LayoutInflater.from(getContext()), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.TextAttributes,
            )
            viewBinding?.tvTitle?.text = typedArray.getString(1)
            typedArray.recycle()
        }
    }
    /**
     * icon must be a drawable resource id; speed is shown as given, with no formatting here.
     */
    fun setSpeed(icon: Int, speed: String) {
        viewBinding?.ivPlanDownloadSpeed?.setImageResource(icon)
        viewBinding?.tvSpeedTestDownload?.text = speed
    }
}
