/*
 * Makes a Vault resource for optimizeWiFiArticleSubSection that also serves as an expandable-list
 * parent whose children are its item list. The list starts empty and the parent starts collapsed.
 */
package com.valmetro.mywifi.model.contentful

import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

import com.bignerdranch.expandablerecyclerview.model.Parent

@ContentType("optimizeWiFiArticleSubSection")
class OptimizeWiFiArticleSubSection : Resource(), Parent<OptimizeWiFiArticleSubSectionItem> {
    @Field
    @JvmField
    var title: String = ""

    @Field
    @JvmField
    var optimizeWiFiArticleSubSectionItem: List<OptimizeWiFiArticleSubSectionItem> = mutableListOf()

    var headerDescription: String = ""

    override fun getChildList(): List<OptimizeWiFiArticleSubSectionItem> =
        optimizeWiFiArticleSubSectionItem
    override fun isInitiallyExpanded(): Boolean =
        false

    fun setOptimizeWiFiArticleSubSectionItem(optimizeWiFiArticleSubSectionItem: List<OptimizeWiFiArticleSubSectionItem>) {
        this.optimizeWiFiArticleSubSectionItem = optimizeWiFiArticleSubSectionItem
    }
}
