/*
 * The card holds the current message, the expanded flag and one listener. bindContent and toggle
 * both go through showExpanded, which sets the flag and the views together; only toggle tells the
 * listener.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.toSpannedHtml
import app.ui.binding.ValmetroExpandableCardviewBinding

/**
 * Card with a title row that expands to show a message body and its link. Taps on the title row
 * toggle it and report the new state, taps on the link report the message, both to the
 * OnExpandedListener.
 */
class ValmetroExpandableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnExpandedListener {
        fun onExpandedChanged(view: View?, isExpanded: Boolean)
        fun onArticleClick(content: MessagingContent?)
    }

    var viewBinding: ValmetroExpandableCardviewBinding? =
        ValmetroExpandableCardviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnExpandedListener? = null
    private var content: MessagingContent? = null
    /**
     * The card starts collapsed until bindContent or a tap changes it.
     */
    private var expanded = false

    init {
        viewBinding?.cardHeader?.setOnClickListener { toggle() }
        // Header and arrow both toggle, so a tap on either gives one change.
        viewBinding?.cardArrow?.setOnClickListener { toggle() }
        // Before bindContent the link reports null.
        viewBinding?.tecLink?.setOnClickListener { listener?.onArticleClick(content) }
    }

    fun setOnExpandedListener(listener: OnExpandedListener?) {
        this.listener = listener
    }

    /**
     * Shows the message and restores the expansion state the screen keeps, without reporting it
     * back as a change.
     */
    fun bindContent(content: MessagingContent, isExpanded: Boolean) {
        this.content = content
        viewBinding?.cardTitle?.text = content.title
        // A null body clears the description.
        viewBinding?.tvDescription?.text = content.body?.toSpannedHtml()
        viewBinding?.tecLink?.text = content.primaryActionText
        // showExpanded reads content to decide whether the link shows, so content is assigned
        // first.
        showExpanded(isExpanded)
    }

    private fun toggle() {
        showExpanded(!expanded)
        // The listener is called after the change, so it receives the new state.
        listener?.onExpandedChanged(this, expanded)
    }

    private fun showExpanded(value: Boolean) {
        expanded = value
        viewBinding?.tecInnerView?.setVisibleOrGone(value)
        viewBinding?.tvDescription?.setVisibleOrGone(value)
        // The link shows only when the message has link text.
        viewBinding?.tecLink?.setVisibleOrGone(value && !content?.primaryActionText.isNullOrEmpty())
        // At 180 degrees the arrow is turned over while expanded; when collapsed it returns to 0.
        viewBinding?.cardArrow?.rotation = if (value) 180f else 0f
    }
}
