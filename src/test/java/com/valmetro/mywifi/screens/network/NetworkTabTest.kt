/*
 * Provides openNetworkTab, a helper that other network tests share: it signs in with the harness's
 * default account and taps the Network tab. It also holds one test that checks the tab's modem
 * line and its diagnostics card.
 */
package com.valmetro.mywifi.screens.network

import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the Network tab the way a customer does: sign in, then tap the tab. */
fun AppHarness.openNetworkTab(): NetworkController {
    // start() must come before signIn. The tab's click area belongs to the activity, so it is
    // found there and not in any controller's view.
    start().signIn()
    activity.findViewById<View>(R.id.tab_network_clickarea).performClick()
    settle()
    // The cast fails the calling test at once if the tab did not open.
    return top as NetworkController
}

/** The Network tab shows the home network's modem state and its diagnostics card. */
@RunWith(RobolectricTestRunner::class)
class NetworkTabTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theNetworkTabShowsTheModemAndItsNetwork() {
        val view = app.openNetworkTab().view!!
        assertEquals("Your modem is online", view.findViewById<TextView>(R.id.modem_type).text.toString())
        assertTrue(view.findViewById<View>(R.id.card_diagnostics).visibility == View.VISIBLE)
    }
}
