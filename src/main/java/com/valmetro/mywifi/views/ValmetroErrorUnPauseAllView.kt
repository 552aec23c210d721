/*
 * Shows an error with a title, a body and an unpause-all button, filled from XML attributes or
 * through the setters. setLoading switches between the progress indicator and the button.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ViewUnpauseAllBinding
import com.valmetro.mywifi.utils.ext.setInvisibleIf
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.resources.StyleableAttrs

class ValmetroErrorUnPauseAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewBinding = ViewUnpauseAllBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // In this styleable, index 2 is the title, index 0 the body and index 1 the button
            // text.
            val obtainStyledAttributes = context.obtainStyledAttributes(it, StyleableAttrs.ValmetroErrorUnPauseAllView)
            // title
            viewBinding.tvTitle.text = obtainStyledAttributes.getText(2)
            // body
            viewBinding.tvBody.text = obtainStyledAttributes.getText(0)
            // button text
            viewBinding.btnUnpauseAll.text = obtainStyledAttributes.getText(1)
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * The Int overloads take string resource ids, resolved by TextView.setText(Int).
     */
    fun setTitle(title: Int) {
        viewBinding.tvTitle.setText(title)
    }

    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun setBody(body: Int) {
        viewBinding.tvBody.setText(body)
    }

    fun setBody(title: String) {
        viewBinding.tvBody.text = title
    }

    fun setButton(button: String) {
        viewBinding.btnUnpauseAll.text = button
    }

    /**
     * The progress indicator and the button both change on each call, each driven by the same
     * flag.
     */
    fun setLoading(loading: Boolean) {
        viewBinding.progressLoading.setVisibleOrGone(loading)
        viewBinding.btnUnpauseAll.setInvisibleIf(!loading)
    }

}
