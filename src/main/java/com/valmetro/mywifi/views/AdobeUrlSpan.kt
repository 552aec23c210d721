/*
 * Link span whose click reports the link's adobeKey query value to onTrackAdobe, when present, and
 * then passes onUrlClick the same URL with every adobeKey parameter stripped by sanitize.
 */
package com.valmetro.mywifi.views

import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.valmetro.mywifi.utils.ext.isValidUrl

class AdobeUrlSpan(
    private val url: String,
    private val onUrlClick: (String) -> Unit,
    private val onTrackAdobe: (String) -> Unit
): URLSpan(url) {
    override fun onClick(widget: View) {
        // Returns early when the URL is empty or fails isValidUrl.
        if (url.isEmpty() || !isValidUrl(url)) return

        val uri = Uri.parse(url)
        val adobeKey = uri.getQueryParameter("adobeKey")
        // Shadows the field, so onUrlClick gets the cleaned URL, e.g. h/p?adobeKey=k&x=1 becomes
        // h/p?x=1.
        val url = uri.sanitize()

        if (!adobeKey.isNullOrEmpty()) {
            onTrackAdobe(adobeKey)
        }

        onUrlClick(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

}
