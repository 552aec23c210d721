/*
 * Immutable state holding the tips list, empty until content arrives.
 */
package com.valmetro.mywifi.screens.overview.tips

import com.valmetro.mywifi.model.contentful.MessagingContent

data class ValmetroTipsViewState(
    val tips: List<MessagingContent> = emptyList()
)
