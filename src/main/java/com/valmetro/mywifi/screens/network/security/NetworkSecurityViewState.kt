/*
 * Immutable snapshot that NetworkSecurityController.render draws in full; by default it has a NONE
 * toggle, no loading and empty lists.
 */
package com.valmetro.mywifi.screens.network.security

import com.valmetro.mywifi.model.bff.ThreatDetail
import com.valmetro.mywifi.model.contentful.MessagingContent

data class NetworkSecurityViewState(
    val toggleState: NetworkSecurityState = NetworkSecurityState.NONE,
    val tabPosition: Int = 0,
    val loading: Boolean = false,
    val confirmationVisible: Boolean = false,
    val blockedThreatList: List<ThreatDetail> = listOf(),
    val allowedThreatList: List<ThreatDetail> = listOf(),
    val blockedTitle: String = "",
    val allowedTitle: String = "",
    val securityPromotionCard: MessagingContent? = null,
    val toggleThreatList: Boolean = true,
    val threatListLoading: Boolean = false
)
