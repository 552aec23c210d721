package com.valmetro.mywifi.screens.settings

import android.view.View
import android.widget.CompoundButton
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

/** J52 the settings screen, J53 push notification choices saved to the backend. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun drawer(id: Int) {
        app.activity.findViewById<View>(id).performClick()
        app.settle()
    }

    /** The push choices that the backend stand-in holds. */
    private fun backendPush(): JsonObject = BackendStandIn::class.java.getDeclaredField("home")
        .apply { isAccessible = true }.get(app.standIns.backend).let { it as JsonObject }.getAsJsonObject("push")

    @Test
    fun settingsOpenPushChoicesAndSaveOneToTheBackend() {
        app.start().signIn()
        drawer(R.id.nav_settings)
        assertTrue(app.top is MainSettingsController)
        app.top.view!!.findViewById<View>(R.id.settings_notification).performClick()
        app.settle()
        assertTrue(app.top is PushNotificationSettingsController)
        val offers = app.top.view!!.findViewById<CompoundButton>(R.id.switch_special_offers)
        assertFalse(offers.isChecked)
        offers.performClick()
        app.settle()
        assertTrue(backendPush().get("receiveOffersNotification").asBoolean)
    }
}
