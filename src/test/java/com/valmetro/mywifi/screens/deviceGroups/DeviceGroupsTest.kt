package com.valmetro.mywifi.screens.deviceGroups

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.adultcontrol.AdultContentController
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesToDeviceGroupController
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A group created from the Pause Wi-Fi screen; a group opened from there, and its adult-content filter. */
@RunWith(RobolectricTestRunner::class)
class DeviceGroupsTest {
    /**
     * Each test method gets its own instance, and so its own harness.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aNewGroupIsCreatedFromThePauseScreen() {
        app.openPauseWifi()
        // The add icon on the first row of the pause list starts a new group.
        app.rows(R.id.devices_pause_recycler).first().findViewById<View>(R.id.add_icon).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is NewAssignDevicesToDeviceGroupController)
        app.row(R.id.selectable_devices_recycler, "Printer").performClick()
        app.idle()
        app.tap(R.id.select_device_continue_button)
        app.type(R.id.profile_name_text_input, "Office")
        assertEquals("Save", (app.view(R.id.save_button) as TextView).text.toString())
        // The extra settle value gives the save time to reach the backend before the success
        // screen is checked.
        app.tap(R.id.save_button, 20)
        assertTrue(app.top.toString(), app.top is DeviceGroupSuccessController)
        val office = app.home().getAsJsonArray("profiles").map { it.asJsonObject }.first { it["name"].asString == "Office" }
        // Only the one device picked, the printer, ends up in the new group's deviceIds.
        assertEquals("[106]", office["deviceIds"].toString())
    }

    @Test
    fun aTappedDeviceShowsTicked() {
        app.openPauseWifi()
        app.rows(R.id.devices_pause_recycler).first().findViewById<View>(R.id.add_icon).performClick()
        app.settle()
        app.row(R.id.selectable_devices_recycler, "Printer").performClick()
        app.idle()
        assertTrue(app.row(R.id.selectable_devices_recycler, "Printer").findViewById<CheckBox>(R.id.is_selected_checkBox).isChecked)
    }

    @Test
    fun aGroupIsPausedRenamedGivenADeviceAndDeleted() {
        app.openPauseWifi()
        app.row(R.id.devices_pause_recycler, "Guests").findViewById<View>(R.id.name_clickable_area).performClick()
        app.settle()
        // A tap on layout_progress pauses the group, and the backend must then hold paused as
        // true.
        app.tap(R.id.layout_progress)
        assertTrue(app.guests()["paused"].asBoolean)
        app.activity.findViewById<View>(R.id.edit_profile_name).performClick()
        app.settle()
        app.type(R.id.profile_name_text_input, "Visitors")
        app.tap(R.id.save_button)
        assertEquals("Visitors", app.guests()["name"].asString)
        app.activity.findViewById<View>(R.id.edit_profile).performClick()
        app.settle()
        app.row(R.id.selectable_devices_recycler, "Printer").performClick()
        app.idle()
        app.tap(R.id.select_device_continue_button)
        // The group's existing device 111 stays first and the printer's 106 is appended after it.
        assertEquals("[111,106]", app.guests()["deviceIds"].toString())
        app.activity.findViewById<View>(R.id.delete_profile).performClick()
        app.settle()
        app.tap(R.id.remove_button)
        // After the delete, only the Kids group is left in the home's profiles.
        assertEquals(listOf("Kids"), app.home().getAsJsonArray("profiles").map { it.asJsonObject["name"].asString })
    }

    /**
     * The profile is found by id 2, not by name, because the rename test changes its name from
     * "Guests" to "Visitors".
     */
    private fun AppHarness.guests() = home().getAsJsonArray("profiles").map { it.asJsonObject }.first { it["id"].asInt == 2 }

    @Test
    fun aGroupWhoseScheduleIsOnCannotBePausedByHand() {
        app.openKidsGroup()
        assertTrue(app.top.toString(), app.top is DeviceProfileDetailsController)
        // The pause control is disabled while the schedule is on, so it cannot be tapped.
        assertFalse(app.view(R.id.layout_progress).isEnabled)
    }

    @Test
    fun theAdultContentFilterIsTurnedOn() {
        app.openKidsGroup()
        app.tap(R.id.tv_add_restriction)
        assertTrue(app.top.toString(), app.top is AdultContentController)
        val toggle = app.view(R.id.adult_toggle)
        // The toggle is marked pressed before the click, as a finger press would leave it.
        toggle.isPressed = true
        toggle.performClick()
        app.settle(20)
        // Back returns to the group's details, whose card must then read "Manage".
        app.activity.onBackPressed()
        app.settle()
        assertTrue(app.top.toString(), app.top is DeviceProfileDetailsController)
        assertTrue(texts(app.view(R.id.adult_content_card)).contains("Manage"))
    }
}
