/*
 * A simpler booster topology item that shows a booster icon and an add-booster text. It reads the
 * text's first visibility from the ValmetroBoostTopologyView attributes, and updateTopology sets
 * both the text visibility and the icon afterwards.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.BoostTopologyItemBinding

class ValmetroBoostV2TopologyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var topologyViewBinding: BoostTopologyItemBinding? = null

    init {
        topologyViewBinding = BoostTopologyItemBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ValmetroBoostTopologyView)
            // Shares the ValmetroBoostTopologyView attributes; add-booster text defaults to visible
            // when unset.
            topologyViewBinding?.addBoosterText?.setVisibleOrGone(ta.getBoolean(R.styleable.ValmetroBoostTopologyView_show_add_more_booster, true))

            ta.recycle()
        }
    }

    /**
     * Unlike ValmetroBoostTopologyView, this sets the icon on every call with no state check, and
     * it handles no name or content description.
     */
    fun updateTopology(@DrawableRes iconResId: Int, addMoreBooster: Boolean){
        topologyViewBinding?.addBoosterText?.setVisibleOrGone(addMoreBooster)
        topologyViewBinding?.boosterIcon?.setImageResource(iconResId)
    }

}
