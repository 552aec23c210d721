/*
 * Binds one child row of the task list: the step title, an optional image and the step's
 * instruction content shown in a styled web view. Link taps inside that content are caught by a
 * WebViewClient and passed to the caller's callback.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.ui.binding.HowDoISectionDetailBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.TaskStep
import com.valmetro.mywifi.utils.ext.loadImageUrl
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import com.bignerdranch.expandablerecyclerview.ChildViewHolder

class StepViewHolder (private val itemBinding: HowDoISectionDetailBinding) : ChildViewHolder<TaskStep>(itemBinding.root){

    fun bind(item : TaskStep, onWebLinkClick: (String) -> Unit) {
        itemBinding.introText.text = item.stepTitle

        // The image is loaded and shown only when the image, its file and its URL are all
        // non-null; otherwise it is hidden.
        item.image?.imageFile?.url()?.let {
            itemBinding.image.loadImageUrl(it)
            itemBinding.image.show()
        } ?: itemBinding.image.setGone()

        // The style is rebuilt on every bind from the small body font size, the shark colour and
        // the regular font path.
        val textstyle: TextStyle = TextStyle().apply {
            textSize = itemView.resources
                .getDimensionPixelSize(R.dimen.fontsize_small_body)
            textColor = ContextCompat.getColor(itemView.context, R.color.shark)
            fontPath = itemView.context.getString(R.string.fontpath_regular)
        }
        itemBinding.instructionView.apply {
            applyStyle(textstyle)
            setContent(item.step)
            webViewClient = WebLinkClient(onWebLinkClick)
        }
    }

    private class WebLinkClient(val onWebLinkClick: ((String) -> Unit)): WebViewClient(){

        /**
         * Returning true stops the WebView from navigating, so every tapped URL goes only to
         * onWebLinkClick.
         */
        override fun shouldOverrideUrlLoading(wView: WebView, url: String) : Boolean {
            onWebLinkClick(url)
            return true
        }
    }

}
