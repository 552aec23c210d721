package com.valmetro.mywifi.screens.wifi.home

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.joinNewBoosterNetwork
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.wifi.pager.WifiPagerController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Every view under [root] that shows [text]. */
fun viewsWithText(root: View, text: String): List<View> = when {
    root is TextView && root.text.toString() == text -> listOf(root)
    root is ViewGroup -> (0 until root.childCount).flatMap { viewsWithText(root.getChildAt(it), text) }
    else -> emptyList()
}

/** The modem's own SSIDs in the backend stand-in. */
fun AppHarness.modemSsids() = home().getAsJsonObject("networkStatus").getAsJsonObject("hdm").getAsJsonArray("logicalDeviceStatusList")

/**
 * Signs in as home.json's booster@ user, the home with no linked Boost v2 boosters (with them, as for demo@, the tab
 * shows the Boost v2 card alone), after granting and turning on location as the Wi-Fi tab asks, and taps the Wi-Fi tab.
 */
fun AppHarness.openWifiTab(user: String = "booster@home.example", password: String = "Booster-Demo-2026"): AppHarness {
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    start().signIn(user, password)
    activity.findViewById<View>(R.id.tab_wi_fi_clickarea).performClick()
    settle(20)
    return this
}

/** The Wi-Fi tab lists the modem's networks (the seed's guest Wi-Fi on) and shows a password on request. */
@RunWith(RobolectricTestRunner::class)
class WifiTabTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun wifiTabShowsTheNetworksAndRevealsThePassword() {
        app.openWifiTab()
        assertTrue(app.top is WifiPagerController)
        val root = app.activity.window.decorView
        assertTrue(viewsWithText(root, "Martin-Home").isNotEmpty())
        assertTrue(viewsWithText(root, "Martin-Guest").isNotEmpty())
        assertTrue(viewsWithText(root, "Guest Wi-Fi enabled").isNotEmpty())
        assertTrue(viewsWithText(root, "maple-tree-42").isEmpty())
        val card = root.findViewById<View>(R.id.card_network_smart)
        // the buttons carry their words
        assertEquals(listOf("Show password", "Share password", "Wi-Fi settings"),
            listOf(R.id.mywifi_password_show, R.id.mywifi_password_share, R.id.mywifi_settings).map { card.findViewById<View>(it).contentDescription.toString() })
        card.findViewById<View>(R.id.mywifi_password_show).performClick()
        app.settle()
        assertTrue(viewsWithText(root, "maple-tree-42").isNotEmpty())
    }

    /** Turning the guest Wi-Fi off goes through the warning, then the modem (stand-in) holds it off on every band and the card reads it off. */
    @Test
    fun guestWifiTurnsOffAfterTheWarning() {
        app.openWifiTab()
        val guest = { app.modemSsids().map { it.asJsonObject.getAsJsonObject("guestDevice").get("ssidEnabledInd").asBoolean } }
        assertEquals(listOf(true, true), guest())
        val switch = app.activity.window.decorView.findViewById<View>(R.id.card_network_guest).findViewById<CompoundButton>(R.id.guestwifi_enabled_switch)
        assertTrue(switch.isChecked)
        val dialogBefore = ShadowDialog.getLatestDialog()
        switch.isPressed = true
        switch.performClick()
        app.idle()
        assertTrue(app.top is GuestWifiConfirmationFragment)
        app.top.view!!.findViewById<View>(R.id.guest_wifi_warning_continue).performClick()
        app.settle()
        assertTrue(app.top is WifiPagerController)
        assertEquals(listOf(false, false), guest())
        // no error dialog: the card reads the guest Wi-Fi off
        assertSame(dialogBefore, ShadowDialog.getLatestDialog())
        assertEquals("Guest Wi-Fi disabled", app.activity.window.decorView.findViewById<View>(R.id.card_network_guest)
            .findViewById<TextView>(R.id.guestwifi_enabled_label).text.toString())
    }

    /** At home on the booster's Wi-Fi, the booster's guest Wi-Fi (off in the seed) turns on and its card reads it on. */
    @Test
    fun theBoosterGuestWifiTurnsOnAndItsCardReadsItOn() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        app.joinNewBoosterNetwork().activity.findViewById<View>(R.id.tab_wi_fi_clickarea).performClick()
        app.settle(20)
        val card = { app.activity.window.decorView.findViewById<View>(R.id.card_network_boost_guest) }
        val switch = card().findViewById<CompoundButton>(R.id.guestwifi_enabled_switch)
        assertFalse(switch.isChecked)
        switch.isPressed = true
        switch.performClick()
        app.idle()
        app.top.view!!.findViewById<View>(R.id.guest_wifi_warning_continue).performClick()
        app.settle(20)
        assertTrue(card().findViewById<CompoundButton>(R.id.guestwifi_enabled_switch).isChecked)
        assertEquals("Guest Wi-Fi enabled", card().findViewById<TextView>(R.id.guestwifi_enabled_label).text.toString())
    }
}
