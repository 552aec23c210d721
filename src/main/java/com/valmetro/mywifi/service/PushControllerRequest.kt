/*
 * Asks for a screen controller to be pushed, by default with a horizontal transition and the
 * standard launch mode.
 */
package com.valmetro.mywifi.service

import app.account.BaseScreenController

data class PushControllerRequest(
        val controller: BaseScreenController<*,*>,
        val transition: TransitionType = TransitionType.Horizontal,
        val launchMode: LaunchMode = LaunchMode.Standard
) : ServiceBase()
