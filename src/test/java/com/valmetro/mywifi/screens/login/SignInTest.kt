package com.valmetro.mywifi.screens.login

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J3: signing in through the identity provider's form and the token exchange. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun signInLeavesTheLoginScreenForTheOverview() {
        app.start().openLogin()
        assertTrue(app.top is LoginController)
        app.signIn()
        assertTrue(app.top is OverviewController)
    }

    @Test
    fun aWrongPasswordKeepsTheLoginScreen() {
        app.start().openLogin().signIn(password = "wrong")
        assertTrue(app.top is LoginController)
    }

    @Test
    fun theLoginAsksForTheLocationOnceAndQuebecHidesRememberMe() {
        app.start().openLogin()
        val chooser = ShadowDialog.getLatestDialog()
        assertTrue(chooser.isShowing)
        assertEquals(View.VISIBLE, app.top.view!!.findViewById<View>(R.id.cb_remember_me).visibility)
        val continueButton = chooser.findViewById<View>(R.id.button_continue)
        assertFalse(continueButton.isEnabled)
        chooser.findViewById<View>(R.id.location_tq).performClick()
        continueButton.performClick()
        app.idle()
        assertFalse(chooser.isShowing)
        app.top.view!!.findViewById<View>(R.id.tv_login_later).performClick()
        app.idle()
        app.openLogin()
        assertTrue(ShadowDialog.getLatestDialog() === chooser)
        assertEquals(View.GONE, app.top.view!!.findViewById<View>(R.id.cb_remember_me).visibility)
    }
}
