/*
 * Binds the list footer: a trimmed title, plus a link label whose tap hands the article's link
 * string to onMoreLink.
 */
package com.valmetro.mywifi.screens.support

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TroubleshootFooterBinding
import com.valmetro.mywifi.model.contentful.ViewMoreSupportArticle

class ViewMoreArticleViewHolder(
    private val itemBinding: TroubleshootFooterBinding,
    private val context: Context
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: ViewMoreSupportArticle, onMoreLink: (String) -> Unit) {
        itemBinding.footerTitle.text = item.title.trim()
        itemBinding.link.text = item.linkTitle
        // The link string is passed unchanged to the callback; this holder does not open it
        // itself.
        itemBinding.link.setOnClickListener { onMoreLink(item.link) }
    }
}
