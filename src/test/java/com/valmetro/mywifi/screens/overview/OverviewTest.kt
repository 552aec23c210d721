package com.valmetro.mywifi.screens.overview

import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7: after sign-in the overview trades its sign-in card for the home's data usage, network, devices, groups and a tip. */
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
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.data_usage_view).visibility)
    }

    @Test
    fun theOverviewCardsShowTheHomesNetworkDevicesGroupsAndTip() {
        app.start().signIn().settle(30)
        val view = app.top.view!!
        assertEquals(app.activity.getString(R.string.network_is_online, "Martin-Home"), view.findViewById<TextView>(R.id.network_name).text.toString())
        listOf(R.id.devices_view, R.id.devices_group_view, R.id.valmetro_tips).forEach {
            assertEquals(app.activity.resources.getResourceEntryName(it), View.VISIBLE, view.findViewById<View>(it).visibility)
        }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.devices_view).findViewById<View>(R.id.first_device).visibility)
        assertEquals("Place your modem in the open", view.findViewById<View>(R.id.valmetro_tips).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
