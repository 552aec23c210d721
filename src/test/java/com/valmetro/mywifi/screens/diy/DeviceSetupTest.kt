/*
 * Runs three device set-ups started from the drawer. Each step is driven by a bottom button
 * through the harness's tap, and the test checks which controller is on top after it. setUpDevice
 * is the shared entry: it opens the drawer item, picks the option by its container id in the
 * chooser dialog and continues, so each test names only the device's container id. Besides the
 * screens, the tests read back what the steps wrote into the harness's home JSON: the terminal
 * registration, the booster's 5 GHz settings and the WPS pairing requests. Each set-up ends when
 * its last step's primary button returns to the overview.
 */
package com.valmetro.mywifi.screens.diy

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.boost.onBoosterWifi
import com.valmetro.mywifi.screens.diy.nah.NahHubFragment
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalController
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationController
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberController
import com.valmetro.mywifi.screens.diy.optik.OptikTvWpsPairingController
import com.valmetro.mywifi.screens.onboarding.okSuccessDialog
import com.valmetro.mywifi.screens.overview.OverviewController
import com.valmetro.mywifi.views.SetupDeviceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The drawer's "set up a device" asks which device, then starts that device's set-up. */
fun AppHarness.setUpDevice(option: Int): AppHarness {
    // performClick fires the drawer entry's listener by id, whether or not the drawer is open.
    activity.findViewById<View>(R.id.nav_setup_valmetro_device).performClick()
    settle()
    // The chooser is taken as the latest alert dialog, so no other dialog may have opened after
    // it.
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    // option is a container id inside the dialog; its SetupDeviceView's radio button is clicked
    // through the view's binding.
    dialog.findViewById<SetupDeviceView>(option).setupDeviceBinding.rbSetup.performClick()
    dialog.findViewById<View>(R.id.button_continue).performClick()
    settle()
    // Returns the harness so calls chain, as in start().signIn().setUpDevice(...).
    return this
}

/** The set-ups of a network access hub, a Boost Wi-Fi 6 and a TV box, from the drawer. */
@RunWith(RobolectricTestRunner::class)
class DeviceSetupTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun nahSetupRegistersTheTerminalAtTheServiceAddress() {
        app.start().signIn().setUpDevice(R.id.container_nah)
        // Each set-up tested here opens on a BasicTemplateController as its first step.
        assertTrue(app.top is BasicTemplateController)
        app.tap(R.id.bottom_primary)
        assertTrue(app.top is NahHubFragment)
        // the one service address found goes on to the terminal registration
        app.tap(R.id.bottom_primary, 10)
        assertTrue(app.top.toString(), app.top is OntRegisterTerminalController)
        app.tap(R.id.bottom_secondary)
        assertTrue(app.top is OntSerialNumberController)
        // Primary stays disabled while the serial field is still empty.
        assertFalse(app.top.view!!.findViewById<View>(R.id.bottom_primary).isEnabled)
        // the one field that the screen shows takes the serial
        app.top.view!!.findViewById<EditText>(R.id.et_serial_number).text.append("ALCL-N4H5H6J7")
        app.settle(3)
        app.tap(R.id.bottom_primary)
        assertTrue(app.top is OntRegistrationConfirmationController)
        app.tap(R.id.bottom_primary, 10)
        // single() fails unless exactly one registration was written, so a repeated submission
        // would also fail the test.
        val registration = app.home().getAsJsonArray("ontRegistrations").single().asJsonObject
        assertEquals("ALCL-N4H5H6J7", registration.get("serialNumber").asString)
        // the success dialog's OK leads to the set-up's end, whose Done leaves it
        app.okSuccessDialog()
        assertEquals("Your network access hub is set up", app.top.view!!.findViewById<TextView>(R.id.tv_title).text.toString())
        app.tap(R.id.bottom_primary)
        assertTrue(app.top.toString(), app.top is OverviewController)
    }

    @Test
    fun boostV2SetupKeepsTheEditedNameAndPassword() {
        // online at home: the discovery finds the booster through the backend
        app.onBoosterWifi().start().signIn()
        // A dialog is up after signing in here; its negative button dismisses it, so the chooser
        // is the latest dialog that setUpDevice reads.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.setUpDevice(R.id.container_booster_v2)
        assertTrue(app.top is BasicTemplateController)
        // the booster is found online, then its Wi-Fi name and password are asked
        app.tap(R.id.bottom_primary, 60)
        assertTrue(app.top.toString(), app.top is EditSsidAndPasswordController)
        // the searching and found steps were replaced: back from the name step returns to the
        // set-up's first step at once, and stays there
        app.activity.onBackPressed()
        app.settle(30)
        // Only the overview and the first step remain on the back stack, so the searching and
        // found controllers were never left on it.
        assertEquals(listOf(OverviewController::class.java, BasicTemplateController::class.java), app.router.backstack.map { it.controller.javaClass })
        // Going forward again repeats the search and reaches a new name step; the views below are
        // taken from that new screen.
        app.tap(R.id.bottom_primary, 60)
        val view = app.top.view!!
        val name = view.findViewById<TextInputLayout>(R.id.wifi_settings_ssid_text_input).editText!!
        val password = view.findViewById<TextInputLayout>(R.id.wifi_settings_password_text_input).editText!!
        val save = view.findViewById<View>(R.id.wifi_network_settings_save)
        // clear then append replaces the field's text through its Editable, as typing would.
        name.text.clear(); name.text.append("Martin-Boost")
        // too short a password: not saved
        password.text.clear(); password.text.append("short")
        app.settle(3)
        // With just "short", five characters, Save stays disabled.
        assertFalse(save.isEnabled)
        // The password becomes "short-but-now-long", 5 + 4 + 4 + 5 = 18 characters, and that
        // enables Save.
        password.text.append("-but-now-long")
        app.settle(3)
        save.performClick()
        app.settle(10)
        assertTrue(app.top.toString(), app.top is BasicTemplateController)
        // Both edits are stored under the Band5G entry of boostV2Wifi in the home JSON.
        val band = app.home().getAsJsonObject("boostV2Wifi").getAsJsonObject("Band5G")
        assertEquals("Martin-Boost", band.get("ssid").asString)
        assertEquals("short-but-now-long", band.get("password").asString)
        // the last step's Done leaves the set-up
        app.tap(R.id.bottom_primary)
        assertTrue(app.top.toString(), app.top is OverviewController)
    }

    @Test
    fun tvBoxSetupAsksTheModemForWpsPairing() {
        app.start().signIn().setUpDevice(R.id.container_optik_option)
        assertTrue(app.top is BasicTemplateController)
        app.tap(R.id.bottom_primary, 10)
        assertTrue(app.top.toString(), app.top is OptikTvWpsPairingController)
        assertEquals("Pairing your TV box", app.top.view!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // By the pairing step the home has recorded exactly one WPS pairing request.
        assertEquals(1, app.home().getAsJsonArray("wpsPairings").size())
        // Back asks to try again or connect manually; the manual step for the home's T3200 shows
        app.tap(R.id.bottom_secondary)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Positive is the retry; negative, clicked next, takes the manual path.
        assertEquals("Try again", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.settle()
        assertEquals("Connect your TV box with a cable", app.top.view!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // back returns to the pairing step, whose Done leaves the set-up
        app.activity.onBackPressed()
        app.settle()
        assertTrue(app.top.toString(), app.top is OptikTvWpsPairingController)
        // This Done returns to the overview, where the next setUpDevice starts again from the
        // drawer.
        app.tap(R.id.bottom_primary)
        assertTrue(app.top.toString(), app.top is OverviewController)
        // the 4K PVR TV box has its own steps for the home's T3200, whose Done leaves the set-up
        app.setUpDevice(R.id.container_optik_tv_pvr_4k)
        assertEquals("Set up your 4K PVR TV box", app.top.view!!.findViewById<TextView>(R.id.tv_title).text.toString())
        app.tap(R.id.bottom_primary)
        // Each primary tap moves to the next step, read by the title.
        assertEquals("Turn on your 4K PVR TV box", app.top.view!!.findViewById<TextView>(R.id.tv_title).text.toString())
        app.tap(R.id.bottom_primary)
        assertTrue(app.top.toString(), app.top is OverviewController)
    }
}
