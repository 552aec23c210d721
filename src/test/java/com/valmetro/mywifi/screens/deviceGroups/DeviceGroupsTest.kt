package com.valmetro.mywifi.screens.deviceGroups

import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.adultcontrol.AdultContentController
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsController
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28 and J30: a group opened from the Pause Wi-Fi screen, and its adult-content filter. */
@RunWith(RobolectricTestRunner::class)
class DeviceGroupsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aGroupWhoseScheduleIsOnCannotBePausedByHand() {
        app.openKidsGroup()
        assertTrue(app.top.toString(), app.top is DeviceProfileDetailsController)
        assertFalse(app.view(R.id.layout_progress).isEnabled)
    }

    @Test
    fun theAdultContentFilterIsTurnedOn() {
        app.openKidsGroup()
        app.tap(R.id.tv_add_restriction)
        assertTrue(app.top.toString(), app.top is AdultContentController)
        val toggle = app.view(R.id.adult_toggle)
        toggle.isPressed = true
        toggle.performClick()
        app.settle(20)
        app.activity.onBackPressed()
        app.settle()
        assertTrue(app.top.toString(), app.top is DeviceProfileDetailsController)
        assertTrue(texts(app.view(R.id.adult_content_card)).contains("Manage"))
    }
}
