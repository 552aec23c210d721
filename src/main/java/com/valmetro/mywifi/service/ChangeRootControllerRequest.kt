/*
 * Carries a screen controller plus three transition and back-stack flags, each false unless set.
 */
package com.valmetro.mywifi.service

import app.account.BaseScreenController

data class ChangeRootControllerRequest(
    val controller: BaseScreenController<*, *>,
    val skipFadeInTransition: Boolean = false,
    val flipTransition: Boolean = false,
    val addToBackStack: Boolean = false
) : ServiceBase()
