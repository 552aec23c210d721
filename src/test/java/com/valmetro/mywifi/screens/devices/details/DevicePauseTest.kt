package com.valmetro.mywifi.screens.devices.details

import android.view.View
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: pausing one device on its details screen, then unpausing it. */
@RunWith(RobolectricTestRunner::class)
class DevicePauseTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun pausedIds() = (app.standIns.backend.javaClass.getDeclaredField("home").apply { isAccessible = true }
        .get(app.standIns.backend) as JsonObject).getAsJsonArray("pausedDeviceIds").map { it.asString }

    @Test
    fun pauseAndUnpauseOneDevice() {
        app.openDevice("Kitchen tablet")
        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        assertTrue(pausedIds().toString(), "102" in pausedIds())
        assertTrue(app.top.view!!.texts().toString(), "Unpause device" in app.top.view!!.texts())

        app.top.view!!.findViewById<View>(R.id.pause_device).performClick()
        app.settle()
        assertEquals(listOf("105"), pausedIds())
        assertTrue(app.top.view!!.texts().toString(), "Pause device" in app.top.view!!.texts())
    }
}
