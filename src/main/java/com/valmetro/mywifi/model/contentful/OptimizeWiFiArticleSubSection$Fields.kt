/*
 * Names the Contentful field ids of the sub-section type, which the helper matches against
 * setField names.
 */
package com.valmetro.mywifi.model.contentful

import com.contentful.vault.BaseFields

class `OptimizeWiFiArticleSubSection$Fields` : BaseFields() {
    companion object {
        const val TITLE = "title"
        const val OPTIMIZE_WI_FI_ARTICLE_SUB_SECTION_ITEM = "optimizeWiFiArticleSubSectionItem"
    }
}
