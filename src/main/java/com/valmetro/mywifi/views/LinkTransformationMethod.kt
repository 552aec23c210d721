/*
 * Turns a TextView's links into clickable spans that report through two callbacks.
 * getTransformation replaces each URLSpan in the view's own Spannable text with an AdobeUrlSpan
 * that carries the same url, onUrlClick and onTrackAdobe, and it returns that changed text rather
 * than a copy. onTrackAdobe defaults to a lambda that does nothing.
 */
package com.valmetro.mywifi.views

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

class LinkTransformationMethod(
    private val onUrlClick: (String) -> Unit,
    private val onTrackAdobe: (String) -> Unit = {}
) : TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // If the view is not a TextView, or its text is not Spannable, the untouched source is
        // returned.
        val textView = view as? TextView ?: return source
        val text = textView.text as? Spannable ?: return source

        // Swap every URLSpan for a span that reports the click and tracking callbacks
        val spans = text.getSpans(0, textView.length(), URLSpan::class.java)
        // getSpans returns an array built before the loop starts, so the spans added inside the
        // loop are never visited again.
        for (i in spans.indices.reversed()) {
            val span = spans[i]
            // Start and end must be read before removeSpan, because a span that has been removed
            // no longer has a position.
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val url = span.url
            text.removeSpan(span)
            text.setSpan(
                AdobeUrlSpan(url, onUrlClick, onTrackAdobe),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return text
    }

    // Does nothing on a focus change, so the swapped spans stay as they are.
    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect,
    ) {

    }
}
