/*
 * Checks that the Network tab's diagnostics card shows the number of Wi-Fi recommendations and
 * opens their list, and that a recommendation opens its details text. Each row is compared as the
 * list of its texts, title then device, so each expected pair must appear whole.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.row
import com.valmetro.mywifi.screens.deviceGroups.rows
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.texts
import com.valmetro.mywifi.screens.network.openNetworkTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diagnostics card counts the Wi-Fi recommendations and opens them: the backend's two for the living room TV. */
@RunWith(RobolectricTestRunner::class)
class WifiRecommendationTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theDiagnosticsCardOpensTheRecommendations() {
        val network = app.openNetworkTab()
        // An extra settle after opening the tab gives the recommendation count time to arrive
        // before it is read.
        app.settle(20)
        assertEquals("2", network.view!!.findViewById<TextView>(R.id.recommendation_count).text.toString())
        network.view!!.findViewById<View>(R.id.recommendation_layout).performClick()
        app.settle()
        assertTrue(app.top is WifiRecommendationController)
        val rows = app.rows(R.id.recommendation_recycler).map { texts(it) }
        // containsAll also allows other rows, in any order.
        assertTrue(rows.toString(), rows.containsAll(listOf(listOf("Connect to the 5 GHz network", "Living room TV"), listOf("Use a network cable", "Living room TV"))))
        // a recommendation's details give its text
        app.tap(app.row(R.id.recommendation_recycler, "Use a network cable"))
        assertTrue(app.top.view!!.findViewById<TextView>(R.id.body).text.startsWith("Plug a network cable from the device"))
    }
}
