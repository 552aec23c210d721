/*
 * Holds the troubleshooting list's support sections and its optional view-more article, with a
 * separate loading flag for each; both flags start true.
 */
package com.valmetro.mywifi.screens.support

import com.valmetro.mywifi.model.contentful.Support
import com.valmetro.mywifi.model.contentful.ViewMoreSupportArticle

data class TroubleshootTypeViewState(
    var supportItems: List<Support> = emptyList(),
    var viewMoreSupportArticle: ViewMoreSupportArticle? = null,
    val loadingSupportSections: Boolean = true,
    val loadingViewMoreArticle: Boolean = true,
)
