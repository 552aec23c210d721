package com.valmetro.mywifi.screens.network.boostv2detail

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.openNetworkTab
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import standin.BackendStandIn

/** J19: the Network tab's Boost Wi-Fi 6 node opens its details, from where it restarts. */
@RunWith(RobolectricTestRunner::class)
class BoostV2DetailsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The first Boost v2 booster as the backend stand-in holds it. */
    private fun backendBooster(): JsonObject = (BackendStandIn::class.java.getDeclaredField("home")
        .apply { isAccessible = true }.get(app.standIns.backend) as JsonObject)
        .getAsJsonArray("boostV2Devices")[0].asJsonObject

    @Test
    fun aBoostV2NodeOpensItsDetailsAndRestartsIt() {
        val network = app.openNetworkTab()
        app.settle(20)
        network.view!!.findViewById<View>(R.id.card_boosters_v2).findViewById<View>(R.id.boosts_id_1).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is BoostV2DetailsController)
        val list = app.top.view!!.findViewById<RecyclerView>(R.id.rv_boostv2_detail)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.restart).performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        assertNotEquals("2026-12-10T06:05:00Z", backendBooster().get("lastBootupTime").asString)
    }
}
