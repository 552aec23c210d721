/*
 * Reports every router as not busy; the argument is ignored.
 */
package app.account

import com.bluelinelabs.conductor.Router

fun isRouterBusy(router: Router): Boolean = false
