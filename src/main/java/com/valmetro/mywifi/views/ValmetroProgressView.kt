/*
 * Shows a progress indicator with an optional label. It is styled from XML attributes only when
 * inflated with an attribute set; views created in code keep the layout defaults. setProgressLabel
 * can change the text later.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.resources.StyleableAttrs
import app.ui.binding.ViewProgressBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class ValmetroProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    var viewBinding: ViewProgressBinding? = ViewProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.ValmetroProgressView)

            // A missing label reads as empty, which hides the label view.
            val label = attributes.getText(2) ?: ""
            viewBinding?.progressLabel?.setVisibleOrGone(label.isNotEmpty())
            viewBinding?.progressLabel?.text = label

            setBackgroundColor(attributes.getColor(0, -0x1))

            val elevation = attributes.getDimension(
                1,
                resources.getDimension(R.dimen.elevation_progress_view)
            )
            // Below API 21 the elevation is read but not applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setElevation(elevation)
            }
            attributes.recycle()
        }
    }

    /**
     * A null label is ignored and the current text stays. This method does not change the
     * visibility set in init.
     */
    fun setProgressLabel(label: String?) {
        label?.let {
            viewBinding?.progressLabel?.text = label
        }
    }
}
