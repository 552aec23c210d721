/*
 * Passes any text set on this view through formatHtml before it is displayed, so HTML markup is
 * rendered; null text passes through unchanged.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView.BufferType

import androidx.appcompat.widget.AppCompatTextView

import com.valmetro.mywifi.utils.ext.formatHtml

class ValmetroHTMLTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) = super.setText(text?.formatHtml(), type)
}
