/*
 * Drives the device details screen through AppHarness to pause and unpause devices, then checks
 * both the screen's label and the pause list held in the harness's home JSON. Each test opens a
 * device, clicks R.id.pause_device and settles the harness before reading anything back. It then
 * reads pausedDeviceIds, either at the home's top level or under one account of the modem home.
 * The harness is stopped after each test, so no pause state carries over.
 */
package com.valmetro.mywifi.screens.devices.details

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.row
import com.valmetro.mywifi.screens.devices.list.tapDevicesTab
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Pausing one device on its details screen, reopening it, then unpausing it; and the devices that can't be paused. */
@RunWith(RobolectricTestRunner::class)
class DevicePauseTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own harness, which
     * stop() tears down after it.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * Reads the ids afresh on each call, so every check sees the state after the last settle; the
     * list keeps the JSON array's order, which the exact-list check after unpausing relies on.
     */
    private fun pausedIds() = app.home().getAsJsonArray("pausedDeviceIds").map { it.asString }

    @Test
    fun pauseAndUnpauseOneDevice() {
        app.openDevice("Kitchen tablet")
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        // The list itself is the failure message, so a failed check prints what actually was
        // paused.
        assertTrue(pausedIds().toString(), "102" in pausedIds())
        assertTrue(app.top.view!!.texts().toString(), "Unpause device" in app.top.view!!.texts())
        // back to the list and in again: the device still reads paused
        app.activity.onBackPressed()
        app.settle(20)
        // Reopening from the list builds a new details screen, so the label read next reflects the
        // stored pause and not the screen that did the pausing.
        app.top.view!!.clickText("Kitchen tablet")
        app.settle(20)
        assertTrue(app.top.view!!.texts().toString(), "Unpause device" in app.top.view!!.texts())

        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        // Unpausing takes out 102 and nothing else, leaving exactly [105], an id that is not the
        // device acted on here.
        assertEquals(listOf("105"), pausedIds())
        assertTrue(app.top.view!!.texts().toString(), "Pause device" in app.top.view!!.texts())
    }

    /** Signs in to the seed's modem@ home, whose modem pauses its devices without CUJO, and opens the device named [name]. */
    private fun openModemHomeDevice(name: String) {
        // Uses the modem home's own credentials rather than signIn's defaults, so the Devices tab
        // lists that home's devices.
        app.start().signIn("modem@home.example", "Modem-Demo-2026").tapDevicesTab()
        openListedDevice(name)
    }

    /** Taps the device named [name] in the Devices tab's list, scrolled to it. */
    private fun openListedDevice(name: String) {
        app.row(R.id.devices_recycler, name).clickText(name)
        app.settle(20)
    }

    /**
     * The modem home's pauses live under its account inside accounts, not at the home's top level
     * that pausedIds reads.
     */
    private fun modemHomePausedIds() = app.home().getAsJsonObject("accounts").getAsJsonObject("604888999")
        .getAsJsonArray("pausedDeviceIds").map { it.asString }

    @Test
    fun aDeviceTheNetworkMayNotPauseSaysSo() {
        openModemHomeDevice("Work laptop")
        assertTrue(app.top.view!!.texts().toString(), "Can't pause" in app.top.view!!.texts())
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        assertEquals("This device can't be paused.", ShadowToast.getTextOfLatestToast())
        // The refused pause leaves the list unchanged: the eleven ids 201 to 211.
        assertEquals((201..211).map { it.toString() }, modemHomePausedIds())
    }

    @Test
    fun theModemPausesNoMoreThanTwelveDevices() {
        // eleven of the home's devices are paused: the modem takes a twelfth, not a thirteenth
        openModemHomeDevice("Den TV")
        // Pausing Den TV takes the count from eleven to twelve.
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        // the modem's state is read again after two seconds
        app.settle(40)
        assertTrue(app.top.view!!.texts().toString(), "Unpause device" in app.top.view!!.texts())
        app.activity.onBackPressed()
        app.settle(20)
        openListedDevice("Guest laptop")
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        // At the cap the refusal comes as an alert dialog, not as a toast like the refusal for a
        // device that can't be paused.
        assertEquals("Your modem can pause up to 12 devices.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The exact list, twelve ids from 201 to 212, shows that the twelfth pause was kept and
        // that no thirteenth was added.
        assertEquals((201..212).map { it.toString() }, modemHomePausedIds())
    }
}
