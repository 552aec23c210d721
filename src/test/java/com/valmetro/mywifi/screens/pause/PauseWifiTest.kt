/*
 * Opens Pause Wi-Fi and pauses one device from its row, then checks that the row shows its paused
 * label. It then opens that device's details and expects them to offer unpausing it. Rows are
 * looked up by the text they show.
 */
package com.valmetro.mywifi.screens.pause

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.openPauseWifi
import com.valmetro.mywifi.screens.deviceGroups.row
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsController
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Pause Wi-Fi screen lists the devices and groups and pauses a device; its details then read paused. */
@RunWith(RobolectricTestRunner::class)
class PauseWifiTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun pausingADeviceMarksItPaused() {
        app.openPauseWifi()
        assertTrue(app.top.toString(), app.top is PauseWifiController)
        // Looks up the group's row to check that groups are listed too; the row itself is not
        // used.
        app.row(R.id.devices_pause_recycler, "Kids")
        app.row(R.id.devices_pause_recycler, "Living room TV").findViewById<View>(R.id.pause_clickable_area).performClick()
        app.settle()
        // The row is looked up again after the tap rather than reused, since the list may have
        // bound it anew.
        val tv = app.row(R.id.devices_pause_recycler, "Living room TV")
        assertEquals(View.VISIBLE, tv.findViewById<View>(R.id.paused_label).visibility)

        tv.findViewById<View>(R.id.name_clickable_area).performClick()
        // The longer wait lets the device's details load.
        app.settle(20)
        assertTrue(app.top.toString(), app.top is DeviceDetailsController)
        assertTrue(app.top.view!!.texts().toString(), "Unpause device" in app.top.view!!.texts())
    }
}
