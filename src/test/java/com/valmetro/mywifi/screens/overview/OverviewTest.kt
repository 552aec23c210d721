package com.valmetro.mywifi.screens.overview

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsController
import com.valmetro.mywifi.screens.devices.details.signInBritishColumbia
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After sign-in the overview trades its sign-in card for the home's network, devices, groups, a tip and (outside Quebec) its data usage. */
@RunWith(RobolectricTestRunner::class)
class OverviewTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theOverviewShowsTheHomeAfterSignIn() {
        app.start().signIn()
        assertTrue(app.top is OverviewController)
        val view = app.top.view!!
        assertEquals(View.GONE, view.findViewById<View>(R.id.card_login).visibility)
        // a Quebec home's plan shows no data usage: the backend's usage is the standard provider's
        assertEquals(View.GONE, view.findViewById<View>(R.id.data_usage_view).visibility)
    }

    @Test
    fun aBritishColumbiaHomeShowsItsDataUsageAndItsTopDeviceOpensItsDetails() {
        app.signInBritishColumbia().settle(20)
        assertTrue(app.top is OverviewController)
        val usage = app.top.view!!.findViewById<View>(R.id.data_usage_view)
        assertEquals(View.VISIBLE, usage.visibility)
        assertEquals("Internet 500", usage.findViewById<TextView>(R.id.tv_plan_name).text.toString())
        assertEquals("186.3", usage.findViewById<TextView>(R.id.tv_used_data).text.toString())
        assertEquals(app.activity.getString(R.string.usage_gb_month, "500"), usage.findViewById<TextView>(R.id.tv_total_data).text.toString())
        // the devices that used the most data this cycle: the first opens its details
        val first = app.top.view!!.findViewById<View>(R.id.devices_view).findViewById<View>(R.id.first_device)
        val name = first.findViewById<TextView>(R.id.user_name).text.toString()
        app.tap(first)
        assertTrue(app.top.toString(), app.top is DeviceDetailsController)
        assertTrue(name in app.top.view!!.texts())
    }

    @Test
    fun theDataUsageCardsAmountDueShowsItsWholePartInAVisibleColour() {
        app.signInBritishColumbia().settle(20)
        val whole = app.top.view!!.findViewById<View>(R.id.tv_billing_amount).findViewById<TextView>(R.id.tvIntegerSection)
        assertTrue(whole.isShown)
        // the card's layout names no colour for the amount, so its whole part keeps the text colour
        assertNotEquals(0, Color.alpha(whole.currentTextColor))
    }

    @Test
    fun theOverviewCardsShowTheHomesNetworkDevicesGroupsAndTip() {
        app.start().signIn().settle(30)
        val view = app.top.view!!
        assertEquals(app.activity.getString(R.string.network_is_online, "Martin-Home"), view.findViewById<TextView>(R.id.network_name).text.toString())
        listOf(R.id.devices_view, R.id.devices_group_view, R.id.valmetro_tips).forEach {
            assertEquals(app.activity.resources.getResourceEntryName(it), View.VISIBLE, view.findViewById<View>(it).visibility)
        }
        // Quebec loads no Wi-Fi traffic, so the card shows no top devices, nor blank rows for them
        assertFalse("" in view.findViewById<View>(R.id.devices_view).texts())
        assertEquals("Place your modem in the open", view.findViewById<View>(R.id.valmetro_tips).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
