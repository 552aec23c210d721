package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.CujoUnavailableBinding2
import com.valmetro.mywifi.R

/**
 * Card shown while CUJO parental controls are unavailable, with one support action button.
 */
class ValmetroCujoUnavailableCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyle) {

    var viewBinding: CujoUnavailableBinding2? = CujoUnavailableBinding2.inflate(LayoutInflater.from(context), this, true)

    /** The action requests a callback when that is offered, else it calls support. */
    fun setProgress(isRequestCallback: Boolean) {
        viewBinding!!.btnRequestCallback.setText(if (isRequestCallback) R.string.request_support_button else R.string.call_us)
    }
}
