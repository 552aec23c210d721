/*
 * Provides the view-text and Devices-tab helpers that other screen tests import, and tests the
 * Devices tab's lists with them. texts() flattens a view tree depth-first into the strings of its
 * shown TextViews, so a screen can be asserted as a list of labels. openDevices chains start,
 * signIn and tapDevicesTab on the harness. One test reads the list as it starts; the other moves
 * Robolectric's clock forward before the app starts, so every time the app reads is a month on.
 */
package com.valmetro.mywifi.screens.devices.list

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.layOut
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsController
import com.valmetro.mywifi.screens.devices.details.clickText
import com.valmetro.mywifi.screens.devices.idle.IdleDeviceListController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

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

/** The Devices tab lists the home's devices from the backend: the recent ones, and under Idle those unseen for over ten days. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    // Built lazily on first use, which in the month-later test comes after the clock has moved; a
    // test that never touches app still builds the harness when stop() reads it.
    private val app by lazy { AppHarness() }

    @After
    fun stop() = app.stop()

    @Test
    fun devicesTabListsConnectedDevices() {
        app.openDevices()
        assertTrue(app.top.toString(), app.top is DeviceListController)
        val shown = app.top.view!!.texts()
        assertTrue(shown.toString(), "Living room TV" in shown)
    }

    /**
     * Started a month after the seed's day, the seed's times follow the start: the Recent list reads as on that day,
     * and the printer, last seen 40 days before it, is under Idle, its details reading its age. The month passes on
     * Robolectric's clock, which the app's time helper, Joda and the stand-ins read once instrumented.
     */
    @Test
    @Config(instrumentedPackages = ["standin", "org.joda.time", "com.valmetro.mywifi.service.platform"])
    fun aMonthLaterTheRecentAndIdleListsReadTheSame() {
        // Thirty days is 30 × 86,400,000 = 2,592,000,000 ms, added to the current time before
        // openDevices starts the app.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
        app.openDevices()
        // A RecyclerView has row children only after a layout pass, so without this texts() would
        // find no rows to read.
        layOut(app.top.view!!.findViewById(R.id.devices_recycler))
        val shown = app.top.view!!.texts()
        // Idle shows as an entry of the Recent list, and the printer is absent there, being listed
        // only under it.
        assertTrue(shown.toString(), "Living room TV" in shown && "Printer" !in shown && "Idle" in shown)
        app.top.view!!.clickText("Idle")
        app.settle()
        assertTrue(app.top.toString(), app.top is IdleDeviceListController)
        app.top.view!!.clickText("Printer")
        app.settle(20)
        assertTrue(app.top.toString(), app.top is DeviceDetailsController)
        layOut(app.top.view!!.findViewById(R.id.recycler_device_detail))
        // The details screen's recycler is laid out first for the same reason, so its rows exist
        // before the age text is looked for.
        assertTrue(app.top.view!!.texts().toString(), "More than a month ago" in app.top.view!!.texts())
    }
}
