/*
 * Tests a device's details screen and defines helpers on AppHarness for reaching and checking it.
 * clickText finds a shown TextView by its text and clicks its nearest clickable ancestor.
 * openDevice and signInBritishColumbia reach the screen, backendStation reads a saved station from
 * home(), and overflow picks an item from the header's popup. The first test checks the details,
 * the rename rules and forgetting against the saved data. The second checks that the British
 * Columbia account shows data usage with a different share in each period.
 */
package com.valmetro.mywifi.screens.devices.details

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.layOut
import com.valmetro.mywifi.screens.devices.list.openDevices
import com.valmetro.mywifi.screens.devices.list.tapDevicesTab
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps the row or button that shows [text]. */
fun View.clickText(text: String): Boolean {
    if (this is TextView && isShown && this.text.toString() == text) {
        var v: View = this
        // Climbs from the TextView to the first clickable ancestor. If none is clickable, it stops
        // at the top view and clicks that.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v.performClick()
    }
    // Searches the children depth first and stops at the first match whose click ran a listener.
    // performClick returns false when none ran, so the search goes on.
    if (this is android.view.ViewGroup) for (i in 0 until childCount) if (getChildAt(i).clickText(text)) return true
    return false
}

/** Signs in, opens the Devices tab and taps the device named [name]. */
fun AppHarness.openDevice(name: String): AppHarness {
    openDevices()
    top.view!!.clickText(name)
    settle(20)
    return this
}

/** The row at [position] of the drawer's account list, laid out. */
fun AppHarness.account(position: Int): View =
    activity.findViewById<RecyclerView>(R.id.my_profiles_recycler).run { layOut(this); findViewHolderForAdapterPosition(position)!!.itemView }

/** Picks the business customer's second account, a home in British Columbia, from the drawer's account list. */
fun AppHarness.pickBritishColumbia(): AppHarness {
    // Position 1 is the second account, and expanding it adds the row at position 2 that is
    // clicked next.
    account(1).findViewById<View>(R.id.location_expand).performClick()
    idle()
    // rows: account 1, account 2, account 2's product
    account(2).findViewById<View>(R.id.view_profile_clickable_area).performClick()
    settle()
    return this
}

/** Signs in as the business customer and picks its second account, a home in British Columbia. */
fun AppHarness.signInBritishColumbia(): AppHarness = start().signIn("business@home.example", "Office-Demo-2026").pickBritishColumbia()

/** The device with [deviceId] as the backend stand-in holds it now, or null. */
fun AppHarness.backendStation(deviceId: String): JsonObject? = home().getAsJsonArray("stations")
    .map { it.asJsonObject }.firstOrNull { it["deviceId"].asString == deviceId }

/** The header's overflow menu: rename or forget. */
fun AppHarness.overflow(item: Int) {
    top.view!!.findViewById<View>(R.id.menu_button).performClick()
    // The menu opens as a PopupWindow, so the item is looked up in the application's latest popup
    // rather than in the screen's view.
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    idle()
}

/** A device's details, then rename it (a blank or too long name is refused) and forget it; its data usage per period. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun detailsRenameAndForget() {
        app.openDevice("Living room TV")
        assertTrue(app.top.toString(), app.top is DeviceDetailsController)
        // its sections, below its two recommendations, on a phone-sized screen
        layOut(app.top.view!!.findViewById(R.id.recycler_device_detail))
        val shown = app.top.view!!.texts()
        assertTrue(shown.toString(), "Samsung" in shown && "living-room-tv" in shown)
        // the data usage is shown to British Columbia's customers only
        assertFalse(app.top.view!!.findViewById<View>(R.id.layout_data_uses).isShown)
        app.overflow(R.id.tv_rename)
        val input = app.top.view!!.findViewById<EditText>(R.id.device_edit_name_input)
        // A name of spaces only must leave save disabled.
        input.text.replace(0, input.length(), "   ")
        app.settle(3)
        assertFalse(app.top.view!!.findViewById<View>(R.id.device_edit_name_save_button).isEnabled)
        // This name is 41 characters long, which brings the too-long message and keeps save
        // disabled.
        input.text.replace(0, input.length(), "A name far longer than thirty-two letters")
        app.settle(3)
        assertTrue(app.top.view!!.texts().toString(), "The device name is too long." in app.top.view!!.texts())
        assertFalse(app.top.view!!.findViewById<View>(R.id.device_edit_name_save_button).isEnabled)
        input.text.replace(0, input.length(), "Den TV")
        app.settle(3)
        assertTrue(app.top.view!!.findViewById<View>(R.id.device_edit_name_save_button).isEnabled)
        app.top.view!!.findViewById<View>(R.id.device_edit_name_save_button).performClick()
        app.settle()
        // Station 101 is the device opened as Living room TV, and its saved alias holds the new
        // name.
        assertEquals("Den TV", app.backendStation("101")!!["alias"].asString)
        assertTrue(app.top.view!!.texts().toString(), "Den TV" in app.top.view!!.texts())

        app.overflow(R.id.tv_forgot_device)
        app.settle()
        assertEquals(null, app.backendStation("101"))
        assertTrue(app.top.toString(), app.top is com.valmetro.mywifi.screens.devices.list.DeviceListController)
    }

    @Test
    fun aBritishColumbiaCustomerSeesTheDevicesDataUsage() {
        app.signInBritishColumbia().tapDevicesTab()
        app.top.view!!.clickText("Living room TV")
        app.settle(20)
        assertTrue(app.top.toString(), app.top is DeviceDetailsController)
        assertTrue(app.top.view!!.findViewById<View>(R.id.layout_data_uses).isShown)
        assertTrue(app.top.view!!.findViewById<View>(R.id.layout_yesterday).isShown)
        // each period's bar fills to the device's share of that period's traffic
        val shares = listOf(R.id.progress_yesterday, R.id.progress_this_week, R.id.progress_billing_cycle).map {
            com.valmetro.mywifi.views.ValmetroDataProgressView::class.java.getDeclaredField("percentage")
                .apply { isAccessible = true }.getDouble(app.top.view!!.findViewById(it))
        }
        // percentage is private and read by reflection. Three distinct values show that yesterday,
        // this week and the billing cycle each get their own share rather than one repeated value.
        assertEquals(shares.toString(), 3, shares.distinct().size)
    }
}
