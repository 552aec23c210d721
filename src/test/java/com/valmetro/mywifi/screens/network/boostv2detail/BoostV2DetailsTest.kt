/*
 * Checks that a Wi-Fi 6 booster node on the Network tab opens its details, can be restarted, and
 * then shows a reset uptime. openFirstNode is called twice with the same NetworkController. After
 * the restart the test goes back to the tab and opens the node again, so the second uptime comes
 * from a fresh read of the nodes.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.NetworkController
import com.valmetro.mywifi.screens.network.details.modemDetail.after
import com.valmetro.mywifi.screens.network.details.modemDetail.detailsTexts
import com.valmetro.mywifi.screens.network.openNetworkTab
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The Network tab's Boost Wi-Fi 6 node opens its details, from where it restarts. */
@RunWith(RobolectricTestRunner::class)
class BoostV2DetailsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Opens the first Boost Wi-Fi 6 node's details from the Network tab; returns its uptime. */
    private fun openFirstNode(network: NetworkController): String {
        // Only the node in slot boosts_id_1 is opened, so the card must already hold it when this
        // runs.
        network.view!!.findViewById<View>(R.id.card_boosters_v2).findViewById<View>(R.id.boosts_id_1).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is BoostV2DetailsController)
        // detailsTexts lays out the list, and after returns the text that follows the "Uptime"
        // label.
        return app.detailsTexts(R.id.rv_boostv2_detail).after("Uptime")
    }

    @Test
    fun aBoostV2NodeOpensItsDetailsAndRestartsIt() {
        val network = app.openNetworkTab()
        // A longer settle than the default gives the tab time to fill the booster card before a
        // node is clicked.
        app.settle(20)
        // the seed's node has been up for days
        assertTrue(openFirstNode(network).contains("days"))
        val list = app.top.view!!.findViewById<RecyclerView>(R.id.rv_boostv2_detail)
        // The restart control sits in the first row of the details list, so that row's holder must
        // be bound for the lookup to succeed.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.restart).performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        // back on the Network tab the nodes are read again: the details show the uptime since the restart
        app.router.handleBack()
        app.settle(20)
        val uptime = openFirstNode(network)
        // An uptime under an hour starts with "00:", for example "00:00:12", unlike the earlier
        // form that contains "days".
        assertTrue(uptime, uptime.startsWith("00:"))
    }
}
