package com.valmetro.mywifi.screens.pause

import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import app.boost.BoostPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.online
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/** J32: on the home Wi-Fi of a booster (v1), the toolbar's button pauses the whole home Wi-Fi, and the overview's network card says so. */
@RunWith(RobolectricTestRunner::class)
class PauseWholeWifiTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun booster(name: String): Any = app.standIns.booster.javaClass.let { c ->
        (c.declaredMethods + c.superclass.declaredMethods).first { it.name == name }.apply { isAccessible = true }.invoke(app.standIns.booster)
    } ?: Unit

    private fun internetStatus() = (app.standIns.booster.javaClass.getDeclaredField("device").apply { isAccessible = true }
        .get(app.standIns.booster) as JsonObject)["internetStatus"].asString

    /** A booster (v1) installed earlier leads the home network, and the phone is on its Wi-Fi. */
    private fun atHomeWithABooster() {
        val context = MyWifiApp.appContext
        BoostPreferences(context, PreferenceManager.getDefaultSharedPreferences(context)).apply {
            boostURL = booster("origin") as String
            adminPassword = "booster-admin"
            groupId = "GRP-7781"
            networkSSID = "Martin-Home"
            boostsInstalledNumber = 2
        }
        // a home of boosters (v1) only: linked v2 boosters would replace them
        app.home().add("boostV2Devices", JsonArray())
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("Martin-Home")
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        online()
    }

    @Test
    fun theToolbarButtonPausesTheWholeWifi() {
        atHomeWithABooster()
        app.start().signIn()
        val button = app.activity.findViewById<TextView>(R.id.toolbar_pause_wifi)
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(button.isEnabled)
        button.performClick()
        app.settle()
        assertEquals("0", internetStatus())
        assertEquals(app.activity.getString(R.string.resume_wifi), button.text.toString())
        // the overview's network card tells it, once it shows again
        app.activity.findViewById<View>(R.id.tab_network_clickarea).performClick()
        app.settle()
        app.activity.findViewById<View>(R.id.tab_overview_clickarea).performClick()
        app.settle()
        assertEquals(app.activity.getString(R.string.network_is_paused, "Martin-Home"),
            app.top.view!!.findViewById<TextView>(R.id.network_name).text.toString())
    }
}
