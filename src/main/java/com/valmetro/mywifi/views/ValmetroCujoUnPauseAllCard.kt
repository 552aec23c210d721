/*
 * Card with a request-callback button and a progress indicator. showLoading sets the visibility of
 * both from one flag.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.utils.ext.setInvisibleIf
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.CujoUnpauseAllBinding

class ValmetroCujoUnPauseAllCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyle) {

    var viewBinding: CujoUnpauseAllBinding? = null

    init {
        viewBinding = CujoUnpauseAllBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The progress view gets showLoading itself, while the button's setInvisibleIf gets
     * !showLoading. The !! calls throw if the binding has been set to null after init.
     */
    fun showLoading(showLoading: Boolean) {
        viewBinding!!.progressLoading.setVisibleOrGone(showLoading)
        viewBinding!!.btnRequestCallback.setInvisibleIf(!showLoading)
    }

}
