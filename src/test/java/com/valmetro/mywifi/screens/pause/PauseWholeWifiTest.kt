package com.valmetro.mywifi.screens.pause

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.joinNewBoosterNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** On the home Wi-Fi of a booster (v1), the toolbar's button pauses the whole home Wi-Fi, and the overview's network card says so. */
@RunWith(RobolectricTestRunner::class)
class PauseWholeWifiTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The booster's internet status ("1" on, "0" paused), read through its own API. */
    private fun internetStatus() = JsonParser.parseString(URL("http://${app.standIns.booster.address()}/Tools/Control_Internet").readText())
        .asJsonObject.get("status").asString

    @Test
    fun theToolbarButtonPausesTheWholeWifi() {
        // the booster (v1) leads the home network, and the phone is on its Wi-Fi
        app.joinNewBoosterNetwork()
        val button = app.activity.findViewById<TextView>(R.id.toolbar_pause_wifi)
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(button.isEnabled)
        button.performClick()
        app.settle()
        // "0" is the paused state, per internetStatus.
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
