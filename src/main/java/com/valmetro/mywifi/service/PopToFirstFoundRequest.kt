/*
 * Asks for navigation back to the first screen found among the listed controller classes.
 */
package com.valmetro.mywifi.service

import app.account.BaseScreenController

data class PopToFirstFoundRequest(val classes: List<Class<out BaseScreenController<out Any, *>>>) : ServiceBase()
