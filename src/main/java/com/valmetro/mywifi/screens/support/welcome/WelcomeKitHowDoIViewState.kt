/*
 * Holds state for a how-do-I screen: a loading flag and the chosen associated service, both empty
 * by default.
 */
package com.valmetro.mywifi.screens.support.welcome

import com.valmetro.mywifi.model.contentful.AssociatedService

data class WelcomeKitHowDoIViewState(
    val loading: Boolean = false,
    var associatedServiceDetail: AssociatedService? = null
)
