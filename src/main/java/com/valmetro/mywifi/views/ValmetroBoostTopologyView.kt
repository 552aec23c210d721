/*
 * Shows one booster in a network topology: its name, an optional add-more control and an icon for
 * its connection state. The first name and add-more visibility come from XML attributes.
 * setConnectionState then updates them, swaps the icon only when the state changes, and rebuilds
 * the accessibility description from the name and the state.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.boost.BoostConnectionState
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.BoosterTopologyItemBinding

class ValmetroBoostTopologyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var topologyViewBinding: BoosterTopologyItemBinding? = null

    /**
     * Starts as OK, so a first call with OK does not apply resId.
     */
    private var connectionState: BoostConnectionState = BoostConnectionState.OK

    init {
        topologyViewBinding = BoosterTopologyItemBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ValmetroBoostTopologyView)
            topologyViewBinding?.boostLocationName?.text = ta.getText(R.styleable.ValmetroBoostTopologyView_booster_name)
            // show_add_more_booster defaults to true when the attribute is missing.
            topologyViewBinding?.addMoreBooster?.setVisibleOrGone(ta.getBoolean(R.styleable.ValmetroBoostTopologyView_show_add_more_booster, true))

            ta.recycle()
        }
    }

    /**
     * OK uses the blue label alone. POOR and DISCONNECTED add a second string after a space, for
     * example the yellow label followed by the poor-connection text.
     */
    private fun getStateDescription(state: BoostConnectionState): String {
        return when (state) {
            BoostConnectionState.OK -> resources.getString(R.string.network_cd_booster_blue)
            BoostConnectionState.POOR -> "${resources.getString(R.string.network_cd_booster_yellow)} ${resources.getString(R.string.poor_connection)}"
            BoostConnectionState.DISCONNECTED -> "${resources.getString(R.string.network_cd_booster_red)} ${resources.getString(R.string.disconnected)}"
        }
    }

    fun setConnectionState(connectionState: BoostConnectionState, name: String, addMoreBooster: Boolean, @DrawableRes resId :Int) {

        // resId is applied only when the state differs from the stored one. A new icon passed with
        // the same state is ignored.
        if (this.connectionState != connectionState) {
            this.connectionState = connectionState
            topologyViewBinding?.ivBooster?.setImageResource(resId)
        }

        topologyViewBinding?.boostLocationName?.text = name
        topologyViewBinding?.addMoreBooster?.setVisibleOrGone(addMoreBooster)

        // The description is rebuilt on every call from the format string, the name and the state
        // text, even when the icon stayed the same.
        contentDescription = resources.getString(R.string.network_cd_booster_format, name, getStateDescription(connectionState))
    }

}
