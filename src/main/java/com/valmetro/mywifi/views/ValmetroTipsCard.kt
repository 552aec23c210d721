/*
 * Fills a tip card with a message's title, HTML body and image, and reports the message's tracking
 * key when the inner card is tapped. Calling bind again for another message overwrites the text,
 * image and click listener.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders
import com.valmetro.mywifi.utils.ext.toSpannedHtml
import app.ui.binding.ValmetroTipsCardBinding

class ValmetroTipsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: ValmetroTipsCardBinding? = ValmetroTipsCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(valmetroTip: MessagingContent, onClick: (trackCode: String) -> Unit) {
        viewBinding?.tvTitle?.text = valmetroTip.title
        viewBinding?.tvDescription?.text = valmetroTip.body?.toSpannedHtml()
        // A null image link is passed as an empty string, and the same placeholder drawable is
        // given for both drawable arguments.
        viewBinding?.ivTips?.loadImageWithPlaceholders(
            valmetroTip.imageLink ?: "",
            R.drawable.placeholder_tips,
            R.drawable.placeholder_tips
        )

        // The listener sits on the inner card view, not on this layout, and each bind replaces the
        // previous one.
        viewBinding?.cardValmetroTips?.setOnClickListener { v -> invokeClick(onClick, valmetroTip, v) }
    }

    private fun invokeClick(onClick: (trackCode: String) -> Unit, valmetroTip: MessagingContent, v: View) {
        // A missing tracking key is sent as an empty string, so the callback receives a non-null
        // value.
        onClick(valmetroTip.primaryActionTrackingKey ?: "")
    }
}
