/*
 * Holds the associated-service list for the welcome screen; it is null until a load sets it.
 */
package com.valmetro.mywifi.screens.support.welcome

import com.valmetro.mywifi.model.contentful.AssociatedService

data class WelcomeViewState(
    val associatedServices: List<AssociatedService>? = null
)
