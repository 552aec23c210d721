/*
 * Holds the optional messaging content for a full message view, which is null by default.
 */
package com.valmetro.mywifi.screens.common

import com.valmetro.mywifi.model.contentful.MessagingContent

data class FullMessageViewState(
    val content: MessagingContent? = null
)
