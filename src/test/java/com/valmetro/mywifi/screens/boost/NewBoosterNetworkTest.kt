/*
 * Drives the app through joining a booster's network under Robolectric. onBoosterWifi first clears
 * the active network's capabilities, then sets the Wi-Fi connection info and restores internet, so
 * the app sees a change of network. signInAsBoosterUser and enterAdminPassword are steps that
 * joinNewBoosterNetwork chains into one call. The test class walks the same path with assertions
 * at each step: the prompt shows, the admin password screen opens, a wrong password is refused and
 * the right one is accepted. It then checks that the overview shows and that the Network tab lists
 * the boosters. Each test gets its own AppHarness, which is stopped after it.
 */
package com.valmetro.mywifi.screens.boost

import android.app.AlertDialog
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.OverviewController
import com.valmetro.mywifi.screens.deviceGroups.online
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.texts
import com.valmetro.mywifi.screens.deviceGroups.type
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The phone joins the home Wi-Fi that the booster stand-in serves (or the Wi-Fi named) and is online there: it leaves
 * the network it was on first, as a phone does.
 */
fun AppHarness.onBoosterWifi(ssid: String = "Martin-Home"): AppHarness {
    val context = MyWifiApp.appContext
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    // Empty capabilities on the current active network carry no internet capability. The later
    // online() call is then a change from no internet to Wi-Fi with internet, not a repeat of the
    // same state.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    // idle() runs between the two states, so the offline state is handled on its own before the
    // Wi-Fi details change.
    idle()
    val info = ShadowWifiInfo.newInstance()
    shadowOf(info).setSSID(ssid)
    // COMPLETED marks the association as finished, so the SSID set above counts as the network the
    // phone has joined.
    shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
    shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    online()
    return this
}

/** Types a password on the admin password screen showing and sends it. */
fun AppHarness.enterAdminPassword(password: String): TextInputLayout {
    val field = top.view!!.findViewById<TextInputLayout>(R.id.password_layout)
    type(field.editText!!, password).tap(R.id.sign_in_button)
    return field
}

/** Signs in as the seed's user whose home has boosters (v1) and no linked Wi-Fi 6 (v2) ones, which would take over from v1. */
fun AppHarness.signInAsBoosterUser(): AppHarness = signIn("booster@home.example", "Booster-Demo-2026")

/** Signs in on the booster's Wi-Fi and accepts the new-booster-network prompt with the booster's admin password. */
fun AppHarness.joinNewBoosterNetwork(): AppHarness {
    onBoosterWifi().start().signInAsBoosterUser()
    // The positive button of the latest dialog is the continue choice of the new-network prompt
    // that sign-in raised, and it leads to the admin password screen.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    settle()
    // The password comes from standIns.booster.adminPassword(), while the test below types
    // "booster-admin" literally; both must reach the overview.
    enterAdminPassword(standIns.booster.adminPassword())
    settle(20)
    return this
}

/** The booster found on the home Wi-Fi raises "new network"; continuing asks for its admin password and joins it. */
@RunWith(RobolectricTestRunner::class)
class NewBoosterNetworkTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theNewBoosterNetworkPromptJoinsTheBoosterWithItsAdminPassword() {
        app.onBoosterWifi().start().signInAsBoosterUser()
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(prompt.isShowing)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is AdminPasswordController)
        // The TextInputLayout returned by enterAdminPassword must carry the wrong-password string
        // as its error.
        assertEquals(app.activity.getString(R.string.boost_connect_wrong_admin_password), app.enterAdminPassword("not-the-password").error.toString())
        app.enterAdminPassword("booster-admin")
        app.settle(20)
        assertTrue(app.top.toString(), app.top is OverviewController)
        // the joined network is remembered (its group and name): the phone is at home, where the Network tab shows
        // the boosters, and the prompt stays closed
        app.activity.findViewById<View>(R.id.tab_network_clickarea).performClick()
        app.settle(20)
        assertTrue(texts(app.top.view!!.findViewById(R.id.card_boosters_v1)).containsAll(listOf("Living room", "Upstairs")))
        // getLatestAlertDialog still returns the earlier prompt if no new dialog opened, so a
        // false isShowing means no prompt is showing after the join.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
