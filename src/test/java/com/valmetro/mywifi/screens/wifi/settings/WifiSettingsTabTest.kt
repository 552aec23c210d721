package com.valmetro.mywifi.screens.wifi.settings

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.type
import com.valmetro.mywifi.screens.wifi.home.modemSsids
import com.valmetro.mywifi.screens.wifi.home.openWifiTab
import com.valmetro.mywifi.screens.wifi.home.viewsWithText
import com.valmetro.mywifi.screens.wifi.pager.WifiPagerController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Changing the Wi-Fi name and password of the modem (a too short password is refused first); the Wi-Fi tab shows the new name. */
@RunWith(RobolectricTestRunner::class)
class WifiSettingsTabTest {
    /**
     * Each test method gets its own instance, and so its own harness.
     */
    private val app = AppHarness()

    /**
     * Runs after every test, pass or fail.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun newNameAndPasswordReachTheModem() {
        // The default sign-in uses the home with no linked Boost v2 boosters, so the modem's own
        // network card is shown.
        app.openWifiTab()
        app.activity.window.decorView.findViewById<View>(R.id.card_network_smart).findViewById<View>(R.id.mywifi_settings).performClick()
        app.settle()
        assertTrue(app.top is WifiSettingsTabController)
        val view = app.top.view!!
        val password = view.findViewById<TextInputLayout>(R.id.wifi_settings_password_text_input)
        app.type(R.id.wifi_settings_ssid_text_input, "Martin-Renamed")
        // The three-character password is too short: the field's layout shows an error and Save
        // stays disabled.
        app.type(R.id.wifi_settings_password_text_input, "abc")
        assertNotNull(password.error)
        assertFalse(view.findViewById<View>(R.id.wifi_network_settings_save).isEnabled)
        app.type(R.id.wifi_settings_password_text_input, "cedarlake2026")
        // The latest dialog is captured before saving; assertSame later shows that no new dialog,
        // such as an error, opened.
        val dialogBefore = ShadowDialog.getLatestDialog()
        view.findViewById<View>(R.id.wifi_network_settings_save).performClick()
        app.settle(30)
        // Only the modem's first SSID entry is checked for both the new name and the passphrase.
        val ssid = app.modemSsids()[0].asJsonObject
        assertEquals("Martin-Renamed", ssid.get("ssId").asString)
        assertEquals("cedarlake2026", ssid.get("passPhraseTxt").asString)
        // no error dialog: the Wi-Fi tab shows again, with the new name
        assertSame(dialogBefore, ShadowDialog.getLatestDialog())
        assertTrue(app.top.toString(), app.top is WifiPagerController)
        assertTrue(viewsWithText(app.activity.window.decorView, "Martin-Renamed").isNotEmpty())
    }

    /** demo@'s home has Boost v2 boosters: a new name alone reaches them, and the Wi-Fi tab shows again. */
    @Test
    fun aNewBoostV2NameAloneIsSavedAndTheTabShowsAgain() {
        // This account's home has Boost v2 boosters, so the tab shows their card instead of the
        // modem's.
        app.openWifiTab("demo@home.example", "Wifi-Demo-2026")
        app.activity.window.decorView.findViewById<View>(R.id.card_boost_v2_network_2).findViewById<View>(R.id.mywifi_settings).performClick()
        app.settle()
        assertTrue(app.top is WifiSettingsTabController)
        app.type(R.id.wifi_settings_ssid_text_input, "Martin-Mesh-Up")
        app.top.view!!.findViewById<View>(R.id.wifi_network_settings_save).performClick()
        app.settle(30)
        // The new name is read from the backend's 2.4 GHz (Band2G) Boost v2 entry; the password
        // was left unchanged.
        assertEquals("Martin-Mesh-Up", app.home().getAsJsonObject("boostV2Wifi").getAsJsonObject("Band2G").get("ssid").asString)
        assertTrue(app.top.toString(), app.top is WifiPagerController)
    }

    @Test
    fun theGuestNetworkSettingsCarryTheGuestTitle() {
        app.openWifiTab()
        // The guest card's edit button opens the same settings controller, and only the toolbar
        // title marks it as the guest network.
        app.activity.window.decorView.findViewById<View>(R.id.card_network_guest).findViewById<View>(R.id.guestwifi_edit).performClick()
        app.settle()
        assertTrue(app.top is WifiSettingsTabController)
        assertEquals("Guest Wi-Fi settings", app.activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
