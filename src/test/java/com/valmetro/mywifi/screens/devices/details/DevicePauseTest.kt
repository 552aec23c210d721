package com.valmetro.mywifi.screens.devices.details

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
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

/** J24: pausing one device on its details screen, reopening it, then unpausing it; and the devices that can't be paused. */
@RunWith(RobolectricTestRunner::class)
class DevicePauseTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun pausedIds() = app.home().getAsJsonArray("pausedDeviceIds").map { it.asString }

    @Test
    fun pauseAndUnpauseOneDevice() {
        app.openDevice("Kitchen tablet")
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        assertTrue(pausedIds().toString(), "102" in pausedIds())
        assertTrue(app.top.view!!.texts().toString(), "Unpause device" in app.top.view!!.texts())
        // back to the list and in again: the device still reads paused
        app.activity.onBackPressed()
        app.settle(20)
        app.top.view!!.clickText("Kitchen tablet")
        app.settle(20)
        assertTrue(app.top.view!!.texts().toString(), "Unpause device" in app.top.view!!.texts())

        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        assertEquals(listOf("105"), pausedIds())
        assertTrue(app.top.view!!.texts().toString(), "Pause device" in app.top.view!!.texts())
    }

    @Test
    fun aDeviceTheNetworkMayNotPauseSaysSo() {
        app.home().getAsJsonArray("stations")[1].asJsonObject.addProperty("pauseNotAllowed", true)
        app.openDevice("Kitchen tablet")
        assertTrue(app.top.view!!.texts().toString(), "Can't pause" in app.top.view!!.texts())
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        assertEquals("This device can't be paused.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("105"), pausedIds())
    }

    @Test
    fun theModemPausesNoMoreThanTwelveDevices() {
        // without CUJO the modem pauses the devices itself; twelve of the home's thirteen are paused
        val home = app.home()
        home.getAsJsonObject("accessPoint").remove("cujoPcOnline")
        val stations = home.getAsJsonArray("stations")
        stations.add(stations[11].deepCopy().asJsonObject.apply {
            addProperty("deviceId", "113"); addProperty("stationMac", "a4:5e:60:00:00:0d"); addProperty("alias", "Guest laptop")
        })
        val paused = home.getAsJsonArray("pausedDeviceIds")
        paused.remove(0)
        (102..113).forEach { paused.add(it.toString()) }

        app.openDevice("Living room TV")
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        assertEquals("Your modem can pause up to 12 devices.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals((102..113).map { it.toString() }, pausedIds())
    }
}
