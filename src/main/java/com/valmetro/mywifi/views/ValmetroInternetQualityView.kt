/*
 * Shows four quality labels (browsing, SD, HD, 4K), a description, and how many of those labels
 * are enabled. Values come either from layout attributes at construction or from an
 * InternetQuality model through setQuality. Both paths end in updateViews, which applies the
 * labels, the message and the enabled states together.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.model.contentful.InternetQuality
import app.resources.StyleableAttrs
import app.ui.binding.InternetQualityBinding

class ValmetroInternetQualityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: InternetQualityBinding? = null

    init {
        viewBinding = InternetQualityBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ValmetroInternetQualityView)
            // Index 2 gives the labels, index 1 the message and index 0 the count, which defaults
            // to 0 and so enables all four labels.
            val textArray = typedArray.getTextArray(2)
            val message = typedArray.getText(1)
            val count = typedArray.getInt(0, 0)
            updateViews(textArray, message?.toString(), count)
            typedArray.recycle()
        }
    }

    private fun updateViews(textArray: Array<out CharSequence>?, message: String?, count: Int?) {

        // Labels are replaced only when exactly four are given; any other size keeps the current
        // texts, while the message and enabled states still apply.
        if (textArray != null && textArray.size == 4) {
            viewBinding?.run {
                textBrowsing.text = textArray[0]
                textSd.text = textArray[1]
                textHd.text = textArray[2]
                text4k.text = textArray[3]
            }
        }
        viewBinding?.run {
            tvDescription.text = message
        }

        // The count tells how many quality levels are enabled; any other value enables all.
        if (count == 1) {
            viewBinding?.run {
                textBrowsing.isEnabled = true
                textSd.isEnabled = false
                textHd.isEnabled = false
                text4k.isEnabled = false
            }
        } else if (count == 2) {
            viewBinding?.run {
                textBrowsing.isEnabled = true
                textSd.isEnabled = true
                textHd.isEnabled = false
                text4k.isEnabled = false
            }
        } else if (count == 3) {
            viewBinding?.run {
                textBrowsing.isEnabled = true
                textSd.isEnabled = true
                textHd.isEnabled = true
                text4k.isEnabled = false
            }
        } else {
            viewBinding?.run {
                textBrowsing.isEnabled = true
                textSd.isEnabled = true
                textHd.isEnabled = true
                text4k.isEnabled = true
            }
        }
    }

    /**
     * Does nothing when the model or its serviceNames is null. Otherwise it collects each item's
     * title in list order and hands them to updateViews, so a list that does not hold exactly four
     * titles changes only the message and the enabled states.
     */
    fun setQuality(internetQuality: InternetQuality?) {
        internetQuality?.let {
            it.serviceNames?.let { list ->
                var stringArray = arrayOf<String>()
                list.forEach { item ->
                    stringArray += item.title
                }
                updateViews(stringArray, internetQuality.message, internetQuality.count)
            }
        }

    }
}
