/*
 * A card that inflates its layout into itself, sets the action button's label by whether a
 * callback can be requested, and replaces the body text when a status message arrives.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.CujoUnavailableBinding2
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData

/**
 * The card shown when device pausing can't be reached, with one support action button that the
 * screen listens to.
 */
class ValmetroCujoUnavailableCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyle) {

    var viewBinding: CujoUnavailableBinding2? = CujoUnavailableBinding2.inflate(LayoutInflater.from(context), this, true)

    /** The action requests a callback when that is offered, else it calls support. */
    fun setProgress(isRequestCallback: Boolean) {
        // The double-bang throws if viewBinding has been set to null, while bind below simply
        // skips in that case.
        viewBinding!!.btnRequestCallback.setText(if (isRequestCallback) R.string.request_support_button else R.string.call_us)
    }

    /**
     * The service's own message, when it sends one, replaces the body text of the layout.
     */
    fun bind(status: CCEnabledDevicesStatusData) {
        // An empty message leaves whatever text is there, including a message from an earlier
        // call.
        if (status.message.isNotEmpty()) viewBinding?.cujoUnavailableBody?.text = status.message
    }
}
