/*
 * Inflates a troubleshooting support card, fills its title, icon and wizard-icon visibility from
 * styled attributes, and pushes this view's id into clickEvents when the container is tapped.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ItemTroubleshootingSupportCardBinding

class ValmetroTroubleshootingSupportCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    init {
        val viewBinding = ItemTroubleshootingSupportCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.troubleshootingSupportCard)
            viewBinding.title.text = typedArray.getString(2)
            // The icon is replaced only when the attribute holds a drawable.
            typedArray.getDrawable(1)?.let {
                viewBinding.icon.setImageDrawable(it)
            }
            // The wizard icon stays gone unless the attribute is true.
            viewBinding.wizardIcon.setVisibleOrGone(typedArray.getBoolean(0, false))
            typedArray.recycle()
        }

        viewBinding.container.setOnClickListener {
            // The id is read at tap time, so listeners can tell several cards apart by view id.
            clickEvents.onNext(id)
        }
    }
}
