/*
 * Drives the login screen through the harness and checks where each sign-in leaves the app. Good
 * credentials lead to the overview, a wrong password keeps the login screen, and an account
 * without a province brings up a region chooser. regionQuestion takes the latest dialog and counts
 * it only while it shows and holds the location_tq view, so a closed or unrelated dialog reads as
 * null. The chosen region is stored in the app's default shared preferences under userLocation.
 */
package com.valmetro.mywifi.screens.login

import android.app.AlertDialog
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Signing in through the identity provider's form and the token exchange. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The region question "Where is your home?", while it shows. */
    private fun regionQuestion() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.location_tq) != null }

    @Test
    fun theOverviewsSignInCardLeadsThroughTheLoginToTheOverview() {
        app.start()
        // Before sign-in, the profile name in the activity reads the login string resource.
        assertEquals(app.activity.getString(R.string.login), app.activity.findViewById<TextView>(R.id.my_profile_name).text.toString())
        val card = app.top.view!!.findViewById<View>(R.id.card_login)
        assertEquals("Your home at a glance", card.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Sign in", card.findViewById<TextView>(R.id.button_login).text.toString())
        app.openLogin()
        assertTrue(app.top is LoginController)
        app.signIn()
        assertTrue(app.top is OverviewController)
        // the account gives the home's province: no region question
        assertNull(regionQuestion())
    }

    @Test
    fun aWrongPasswordKeepsTheLoginScreen() {
        // Only the password argument is named; the email keeps signIn's default.
        app.start().openLogin().signIn(password = "wrong")
        assertTrue(app.top is LoginController)
    }

    @Test
    fun afterAWrongPasswordTheSignInButtonTriesAgain() {
        app.start().openLogin().signIn(password = "wrong")
        // The failed attempt leaves an alert up; its positive button closes it before the retry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        // Once the alert closes, the login button is enabled again, and the second signIn needs it
        // to be.
        assertTrue(app.top.view!!.findViewById<View>(R.id.btn_login).isEnabled)
        app.signIn()
        assertTrue(app.top is OverviewController)
    }

    @Test
    fun theRegionIsAskedOnceSignedInToAnAccountWithoutAHomesProvince() {
        app.start().openLogin()
        assertNull(regionQuestion())
        // no home internet yet, so the account gives no province
        app.signIn("newhub@home.example", "Hub-Setup-2026")
        val chooser = regionQuestion()!!
        val continueButton = chooser.findViewById<View>(R.id.button_continue)
        // Continue stays disabled until a region is picked.
        assertFalse(continueButton.isEnabled)
        chooser.findViewById<View>(R.id.location_bc).performClick()
        continueButton.performClick()
        app.idle()
        assertFalse(chooser.isShowing)
        // Picking location_bc stores the lowercase code bc.
        assertEquals("bc", PreferenceManager.getDefaultSharedPreferences(MyWifiApp.appContext).getString("userLocation", ""))
    }
}
