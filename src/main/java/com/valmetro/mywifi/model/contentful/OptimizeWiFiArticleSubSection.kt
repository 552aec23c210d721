package com.valmetro.mywifi.model.contentful

import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

import expandable.ApiModule

/**
 * Maps the content type "optimizeWiFiArticleSubSection" onto this class, which also serves as an
 * expandable group whose children are the items.
 */
@ContentType("optimizeWiFiArticleSubSection")
class OptimizeWiFiArticleSubSection : Resource(), ApiModule<OptimizeWiFiArticleSubSectionItem> {
    @Field
    @JvmField
    var title: String = ""

    @Field
    @JvmField
    var optimizeWiFiArticleSubSectionItem: List<OptimizeWiFiArticleSubSectionItem> = mutableListOf()

    var headerDescription: String = ""

    /**
     * Backed by the same list as optimizeWiFiArticleSubSectionItem, so replacing that list changes
     * the children too.
     */
    override val childList: List<OptimizeWiFiArticleSubSectionItem?>
        get() = optimizeWiFiArticleSubSectionItem
    /**
     * Groups always start collapsed.
     */
    override val isInitiallyExpanded: Boolean
        get() = false

    fun setOptimizeWiFiArticleSubSectionItem(optimizeWiFiArticleSubSectionItem: List<OptimizeWiFiArticleSubSectionItem>) {
        this.optimizeWiFiArticleSubSectionItem = optimizeWiFiArticleSubSectionItem
    }
}
