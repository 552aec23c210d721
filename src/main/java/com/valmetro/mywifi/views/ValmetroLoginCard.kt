/*
 * Login card with a title, a description and a login button, filled from TextAttributes or through
 * setContent. A tap on the button pushes R.id.button_login onto the inherited clickEvents, so
 * subscribers receive the button's id rather than the card's own id.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setGone
import app.resources.StyleableAttrs
import app.ui.binding.LoginCardBinding

class ValmetroLoginCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: LoginCardBinding? = null

    init {
        viewBinding = LoginCardBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TextAttributes)
            viewBinding?.tvTitle?.text = typedArray.getString(1)
            viewBinding?.tvDescription?.text = typedArray.getText(0)
            typedArray.recycle()
        }
        viewBinding?.buttonLogin?.setOnClickListener {
            onLoginClick(it)
        }
    }

    private fun onLoginClick(view: View) {
        clickEvents.onNext(R.id.button_login)
    }

    /**
     * Unlike the attribute path, this also calls setGone on divider and sets the button label.
     */
    fun setContent(title: String, desc: String, primaryButtonText: String) {
        viewBinding?.run {
            divider.setGone()
            tvTitle.text = title
            tvDescription.text = desc
            buttonLogin.text = primaryButtonText
        }
    }
}
