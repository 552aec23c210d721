/*
 * Shows a failure card with two buttons whose taps go to the inherited clickEvents stream as their
 * view IDs. The body text and the callback-button label change with a flag.
 */
package com.valmetro.mywifi.views.customCards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ClickEventFrameLayout
import app.ui.binding.HdmCujoFailureBinding

class ValmetroHDMCujoFailureCard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ClickEventFrameLayout(context, attrs, defStyleAttr) {

  var viewBinding: HdmCujoFailureBinding?

  init {
    viewBinding = HdmCujoFailureBinding.inflate(LayoutInflater.from(context), this, true)

    // Listeners are set once at construction, and updateFailureMessage changes only text, so the
    // emitted IDs stay the same whatever the flag is.
    viewBinding?.btnRequestCallback?.setOnClickListener { clickEvents.onNext(R.id.btn_request_callback)  }
    viewBinding?.restartModem?.setOnClickListener { clickEvents.onNext(R.id.restart_modem)  }
  }

  fun updateFailureMessage(isBc: Boolean) {
    // true picks the _bc body with the support-request label, and false picks the _tq body with
    // the call-us label.
    if (isBc) {
      viewBinding?.hdmCujoUnavailableBody?.text = resources.getString(R.string.unavailable_cujo_hdm_body_bc)
      viewBinding?.btnRequestCallback?.text = resources.getString(R.string.request_support_button)
    } else {
      viewBinding?.hdmCujoUnavailableBody?.text = resources.getString(R.string.unavailable_cujo_hdm_body_tq)
      viewBinding?.btnRequestCallback?.text = resources.getString(R.string.call_us)
    }
  }
}
