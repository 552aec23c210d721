package com.valmetro.mywifi.screens.support.call

import com.valmetro.mywifi.model.contentful.CallSupport

/**
 * The call centres to show; loading until the vault has them.
 */
data class CallSupportViewState(
    val loading: Boolean = true,
    val callCenterList: List<CallSupport> = emptyList()
)
