/*
 * Carries the contact-us screen's call-support items and its loading flag, which start empty and
 * loading.
 */
package com.valmetro.mywifi.screens.support.call

import com.valmetro.mywifi.model.contentful.CallSupport

data class ContactUsViewState(
    var callSupportItems: List<CallSupport> = ArrayList(),
    val loading: Boolean = true
)
