/*
 * Signs in, opens Settings from the drawer, presses the booster restart and confirms the alert
 * dialog. Each step checks top, the screen the harness reports as current. Each click is followed
 * by settle, so the screen change it starts has finished before top is read.
 */
package com.valmetro.mywifi.screens.wifi.password

import android.app.AlertDialog
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.settings.MainSettingsController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Restarting the boosters from the drawer's Settings asks for the booster admin password; a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class AdminPasswordTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * Types into the password field of the screen on top and presses its sign-in button. Callers
     * then check top, because a refused password leaves the screen where it is.
     */
    private fun enter(password: String) {
        app.top.view!!.findViewById<TextInputLayout>(R.id.password_layout).editText!!.setText(password)
        app.top.view!!.findViewById<View>(R.id.sign_in_button).performClick()
        app.settle()
    }

    @Test
    fun settingsRestartAsksForTheAdminPasswordAndRefusesAWrongOne() {
        app.start().signIn()
        app.activity.findViewById<View>(R.id.nav_settings).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is MainSettingsController)
        app.top.view!!.findViewById<View>(R.id.settings_restart_boosters).performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is AdminPasswordController)
        enter("not-the-password")
        // The refusal shows as no new screen: the password screen is still on top after the wrong
        // entry.
        assertTrue(app.top.toString(), app.top is AdminPasswordController)
    }
}
