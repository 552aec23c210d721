/*
 * Binds one sub-section item as a child row: HTML text, plus at most one image. Link taps inside
 * the text go to the onUrlClick and onTrackAdobe callbacks that the adapter passes in. The
 * image-failure callback is handed on to the image loader.
 */
package com.valmetro.mywifi.screens.wifi.articledetail

import android.text.method.LinkMovementMethod
import app.ui.binding.SectionItemBinding
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSectionItem
import com.valmetro.mywifi.utils.ext.fromHtml
import com.valmetro.mywifi.utils.ext.loadArticleImage
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.views.LinkTransformationMethod
import com.bignerdranch.expandablerecyclerview.ChildViewHolder

class OptimizeItemViewHolder(private val binding: SectionItemBinding) :
    ChildViewHolder<OptimizeWiFiArticleSubSectionItem>(binding.root) {
    fun bind(
        item: OptimizeWiFiArticleSubSectionItem,
        onUrlClick: (String) -> Unit,
        onTrackAdobe: (String) -> Unit,
        changeImageFailStatus: (Boolean) -> Unit
    ) {
        with(binding) {
            descriptionText.text = fromHtml(item.content)
            val contentImageList = item.contentImages
            // Only the first content image is used. A null list, an empty list or an empty URL
            // hides the image view instead.
            if (!contentImageList.isNullOrEmpty()) {
                val imageUrl = contentImageList[0].url()
                if (imageUrl.isNotEmpty()) this.image.loadArticleImage(
                    imageUrl,
                    changeImageFailStatus,
                    item
                )
                else image.setGone()
            } else {
                image.setGone()
            }
            // The transformation method wraps links so taps reach the callbacks.
            // LinkMovementMethod is what makes the spans clickable at all.
            descriptionText.transformationMethod =
                LinkTransformationMethod(onUrlClick, onTrackAdobe)
            descriptionText.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
