package com.valmetro.mywifi.screens.devices.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The texts that a screen shows, its lists' rows included. */
fun View.texts(): List<String> = when (this) {
    is TextView -> if (isShown) listOf(text.toString()) else emptyList()
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Signs in and opens the Devices tab. */
fun AppHarness.openDevices(): AppHarness = start().signIn().tapDevicesTab()

/** Taps the Devices tab, which shows enabled to a signed-in user. */
fun AppHarness.tapDevicesTab(): AppHarness = tap(activity.findViewById(R.id.tab_devices_clickarea), 20)

/** J22: the Devices tab lists the home's devices from the backend. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun devicesTabListsConnectedDevices() {
        app.openDevices()
        assertTrue(app.top.toString(), app.top is DeviceListController)
        val shown = app.top.view!!.texts()
        assertTrue(shown.toString(), "Living room TV" in shown)
    }
}
