/*
 * Network security card that reports taps on its manage link as R.id.tv_manage through the
 * inherited clickEvents subject. It switches between its on and off layouts by security state.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.NetworkSecurityBinding2
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.security.NetworkSecurityState
import com.valmetro.mywifi.utils.ext.goneIf
import com.valmetro.mywifi.utils.ext.visibilityOf

class ValmetroNetworkSecurityCard @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0
) : ClickEventFrameLayout(context, set, i) {

    var viewBinding: NetworkSecurityBinding2? = null

    init {
        viewBinding = NetworkSecurityBinding2.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.manageText?.setOnClickListener { clickEvents.onNext(R.id.tv_manage) }
    }

    fun setSecurityState(securityState: NetworkSecurityState) {
        // Both lines test the same condition, so one layout shows at a time: ENABLE shows the on
        // layout, and every other state shows the off layout.
        viewBinding?.securityOffLayout?.goneIf(securityState == NetworkSecurityState.ENABLE)
        viewBinding?.securityOnLayout?.visibilityOf(securityState == NetworkSecurityState.ENABLE)
    }
}
