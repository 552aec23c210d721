package com.valmetro.mywifi.screens.pause

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.openPauseWifi
import com.valmetro.mywifi.screens.deviceGroups.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26: the Pause Wi-Fi screen pauses a device. */
@RunWith(RobolectricTestRunner::class)
class PauseWifiTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun pausingADeviceMarksItPaused() {
        app.openPauseWifi()
        assertTrue(app.top.toString(), app.top is PauseWifiController)
        app.row(R.id.devices_pause_recycler, "Living room TV").findViewById<View>(R.id.pause_clickable_area).performClick()
        app.settle()
        val tv = app.row(R.id.devices_pause_recycler, "Living room TV")
        assertEquals(View.VISIBLE, tv.findViewById<View>(R.id.paused_label).visibility)
    }
}
