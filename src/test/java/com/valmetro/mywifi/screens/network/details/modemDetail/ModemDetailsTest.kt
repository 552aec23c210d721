package com.valmetro.mywifi.screens.network.details.modemDetail

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.joinNewBoosterNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import standin.BackendStandIn

/** The backend stand-in's home; a home with Boost v1 boosters only has no Boost v2 devices. */
fun AppHarness.backendHome(): JsonObject = BackendStandIn::class.java.getDeclaredField("home")
    .apply { isAccessible = true }.get(standIns.backend) as JsonObject

/** On the home Wi-Fi with its v1 booster network joined (its name saved), the Network tab shows. */
fun AppHarness.openHomeNetworkTab(): AppHarness {
    backendHome().add("boostV2Devices", JsonArray())
    joinNewBoosterNetwork()
    activity.findViewById<View>(R.id.tab_network_clickarea).performClick()
    settle(20)
    return this
}

/** J13/J15: on the home Wi-Fi the Network tab's modem opens its details, from where the modem restarts or pairs by WPS. */
@RunWith(RobolectricTestRunner::class)
class ModemDetailsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Opens the modem's details from the Network tab, taps [action] there and confirms its dialog. */
    private fun confirmModemAction(action: Int) {
        app.openHomeNetworkTab().top.view!!.findViewById<View>(R.id.modem_content).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is NetworkModemDetailsController)
        val list = app.top.view!!.findViewById<RecyclerView>(R.id.recycler_modem_detail)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        list.findViewById<View>(action).performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
    }

    @Test
    fun theModemOpensItsDetailsAndRestarts() {
        confirmModemAction(R.id.tv_restart)
        val modem = app.backendHome().getAsJsonObject("networkStatus").getAsJsonObject("apDevice").getAsJsonObject("objectMeasurements")
        assertNotEquals("2026-12-10T06:00:00Z", modem.get("lastBootupTime").asString)
    }

    @Test
    fun theModemDetailsPairADeviceByWps() {
        confirmModemAction(R.id.tv_wps_pair)
        val pairing = app.backendHome().getAsJsonArray("wpsPairings")[0].asJsonObject
        assertEquals("T3200-SN-0001", pairing.get("accessPointSerialNumber").asString)
    }
}
