/*
 * Holds helpers shared across the network tests: one opens the Network tab on the joined booster
 * network, one reads a laid-out details list as text, and one takes the value after a label. It
 * also tests the modem's details screen. Both tests go through confirmModemAction, which opens the
 * details, checks the uptime, taps an action and accepts its confirmation dialog. One test then
 * checks the uptime after the restart, and the other the WPS pairing stored in the home's backend
 * data.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.joinNewBoosterNetwork
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** On the home Wi-Fi with its v1 booster network joined (its name saved), the Network tab shows. */
fun AppHarness.openHomeNetworkTab(): AppHarness {
    // Joining the booster network comes first, so the phone is already on it when the tab loads.
    joinNewBoosterNetwork()
    activity.findViewById<View>(R.id.tab_network_clickarea).performClick()
    settle(20)
    return this
}

/** The texts of a details list, laid out. */
fun AppHarness.detailsTexts(list: Int): List<String> {
    val rows = top.view!!.findViewById<RecyclerView>(list)
    // A RecyclerView creates and binds rows only when it is laid out. Measuring with zero specs,
    // which are unspecified with size 0, and then laying out at 1000 by 4000 pixels binds rows for
    // texts to read.
    rows.measure(0, 0)
    rows.layout(0, 0, 1000, 4000)
    return texts(rows)
}

/** The value shown after a field's label. */
fun List<String>.after(label: String) = this[indexOf(label) + 1]

/** On the home Wi-Fi the Network tab's modem opens its details, from where the modem restarts or pairs by WPS. */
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
        // the seed's modem has been up for days
        assertTrue(app.detailsTexts(R.id.recycler_modem_detail).after("Uptime").contains("days"))
        app.top.view!!.findViewById<RecyclerView>(R.id.recycler_modem_detail).findViewById<View>(action).performClick()
        // idle() lets the confirmation dialog show before the latest alert dialog is read.
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
    }

    @Test
    fun theModemOpensItsDetailsAndRestarts() {
        confirmModemAction(R.id.tv_restart)
        // back on the Network tab the modem's state is read again: its details show the uptime since the restart
        app.router.handleBack()
        app.settle(20)
        // The modem is opened from the tab's view again because the earlier details were popped by
        // handleBack.
        app.top.view!!.findViewById<View>(R.id.modem_content).performClick()
        app.settle()
        val uptime = app.detailsTexts(R.id.recycler_modem_detail).after("Uptime")
        assertTrue(uptime, uptime.startsWith("00:"))
    }

    @Test
    fun theModemDetailsPairADeviceByWps() {
        confirmModemAction(R.id.tv_wps_pair)
        // The home's backend data keeps a list of WPS pairings, and its first entry must name the
        // modem's serial number.
        val pairing = app.home().getAsJsonArray("wpsPairings")[0].asJsonObject
        assertEquals("T3200-SN-0001", pairing.get("accessPointSerialNumber").asString)
    }
}
