/*
 * Returns false without showing anything when the router has no activity.
 */
package com.valmetro.mywifi.screens

import android.app.AlertDialog
import com.bluelinelabs.conductor.Router

/**
 * Debug builds only: lists the router's back stack, top first, and pops to the picked screen.
 */
object DebugMenu {
    fun show(router: Router): Boolean {
        val activity = router.activity ?: return false
        val controllers = router.backstack.map { it.controller }.reversed()
        // which counts from the top of the stack. In a stack of 4, picking entry 1 keeps
        // subList(0, 3) and pops only the top screen, while entry 0 keeps all 4 screens.
        AlertDialog.Builder(activity)
            .setItems(controllers.map { it.javaClass.simpleName }.toTypedArray()) { _, which ->
                router.setBackstack(router.backstack.subList(0, router.backstackSize - which), null)
            }
            .show()
        return true
    }
}
