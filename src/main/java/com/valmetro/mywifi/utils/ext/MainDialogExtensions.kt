/*
 * Dialog, back stack and drawer helpers for activities and Conductor routers. The dialog builders
 * return the shown dialog as a DialogInterface so the caller can dismiss it. The router helpers
 * match controllers by class, either exactly or including subclasses.
 */
package com.valmetro.mywifi.utils.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.drawerlayout.widget.DrawerLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.valmetro.mywifi.R

/**
 * Yes and no each run their callback; with cancelable false only the buttons close it.
 */
fun Activity.showConfirmationDialog(
    title: String,
    message: String,
    @StringRes yesTitle: Int,
    @StringRes noTitle: Int,
    yesSelected: () -> Unit,
    noSelected: () -> Unit,
    cancelable: Boolean = true
): DialogInterface = alert(
    cancelable = cancelable,
    title = title,
    message = message,
    positiveRes = yesTitle,
    negativeRes = noTitle,
    positiveAction = { yesSelected() },
    negativeAction = { noSelected() }
)

/**
 * Picks a billing account by its number (1 to the account count), starting at the selected one;
 * picked hands on the zero-based index.
 */
fun Activity.showNumberPickerDialog(
    picked: (Int) -> Unit,
    dismissed: () -> Unit,
    cancelable: Boolean,
    selectedIndex: Int,
    count: Int
): DialogInterface {
    val picker = NumberPicker(this).apply {
        minValue = 1
        maxValue = count
        // count must be at least 1, as coerceIn needs a non-empty range. An out-of-range index is
        // clamped; e.g. index 5 with count 3 shows 3.
        value = selectedIndex.coerceIn(0, count - 1) + 1
    }
    // The negative button dismisses the dialog without cancelling it, so dismissed runs once
    // whether the user taps cancel or backs out.
    return AlertDialog.Builder(this)
        .setCancelable(cancelable)
        .setTitle(R.string.change_account)
        .setView(picker)
        .setPositiveButton(R.string.ok) { _, _ -> picked(picker.value - 1) }
        .setNegativeButton(R.string.cancel) { _, _ -> dismissed() }
        .setOnCancelListener { dismissed() }
        .show()
}

/**
 * Matches the exact runtime class of the given instance, so subclasses don't count.
 */
fun Router.hasControllerOfType(controller: Controller): Boolean =
    backstack.any { it.controller.javaClass == controller.javaClass }

fun Router.removeControllerOfType(controller: Controller) {
    // filter copies the matches first, so popping doesn't change the list being walked.
    backstack.filter { it.controller.javaClass == controller.javaClass }
        .forEach { popController(it.controller) }
}

/**
 * Pops down to the topmost controller of one of the classes; nothing happens when none is there.
 */
fun Router.popToFirstFound(classes: List<Class<*>>) {
    // isInstance also matches subclasses. setBackstack keeps the found controller and everything
    // below it, with no change handler.
    val index = backstack.indexOfLast { transaction -> classes.any { it.isInstance(transaction.controller) } }
    if (index >= 0) {
        setBackstack(backstack.subList(0, index + 1), null)
    }
}

fun DrawerLayout.setOnDrawerStateChangedListener(block: (Int) -> Unit) {
    addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerStateChanged(newState: Int) {
            block(newState)
        }
    })
}
