/*
 * Binds one parent row of an expandable list to an article subsection, showing its title and
 * header description.
 */
package com.valmetro.mywifi.screens.wifi.articledetail

import app.ui.binding.HeaderItemBinding
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSection
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSectionItem
import com.valmetro.mywifi.utils.ext.formatTitle
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class SubSectionViewHolder(private val itemBinding: HeaderItemBinding) :
    ParentViewHolder<OptimizeWiFiArticleSubSection, OptimizeWiFiArticleSubSectionItem>(itemBinding.root) {

    /**
     * The title is passed through formatTitle, while the header description is shown as given,
     * with no formatting.
     */
    fun bind(subSection: OptimizeWiFiArticleSubSection) {
        itemBinding.title.text = subSection.title.formatTitle()
        itemBinding.description.text = subSection.headerDescription

    }
}
