/*
 * Checks network security for an account in British Columbia. The Network tab shows the security
 * card, a blocked threat is allowed from its details after a confirmation, and the same threat is
 * blocked again from the Allowed tab without one. Each step's effect is read back from the backend
 * through backendThreat, and the counts in the tab titles are checked between steps.
 */
package com.valmetro.mywifi.screens.network.security

import android.app.AlertDialog
import android.view.View
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.google.android.material.tabs.TabLayout
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.row
import com.valmetro.mywifi.screens.deviceGroups.rows
import com.valmetro.mywifi.screens.devices.details.signInBritishColumbia
import com.valmetro.mywifi.screens.network.NetworkController
import com.valmetro.mywifi.screens.network.threatdetail.ThreatDetailController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Outside Quebec the Network tab shows the security card; a blocked threat is allowed from its details, and blocked again from the Allowed tab. */
@RunWith(RobolectricTestRunner::class)
class NetworkSecurityTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * Finds the backend threat with the given id among the home's threats. first() throws if none
     * matches, so a missing threat fails the test.
     */
    private fun backendThreat(id: Int): JsonObject = app.home()
        .getAsJsonArray("threats").first { it.asJsonObject.get("id").asInt == id }.asJsonObject

    @Test
    fun theSecurityCardListsThreatsAndABlockedOneIsAllowed() {
        // the business customer's second account is in British Columbia, where network security is offered
        app.signInBritishColumbia()
        app.activity.findViewById<View>(R.id.tab_network_clickarea).performClick()
        // the tab's first refresh looks for a booster (v1) before the security state, and finds none off its Wi-Fi
        // only when its discovery times out (about ten seconds)
        app.settle(150)
        val network = app.top as NetworkController
        assertEquals(View.VISIBLE, network.view!!.findViewById<View>(R.id.card_network_security).visibility)
        network.view!!.findViewById<View>(R.id.tv_manage).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is NetworkSecurityController)
        // The backend checks below read threat 1, which this first blocked row must be.
        app.rows(R.id.rv_threat_list)[0].performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is ThreatDetailController)
        app.top.view!!.findViewById<View>(R.id.button_allow_block).performClick()
        app.idle()
        // Allowing asks for confirmation, and accepting the dialog sends the change.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        // The backend stores an allowed threat with the action "ignore".
        assertEquals("ignore", backendThreat(1).get("action").asString)
        assertTrue(app.top.toString(), app.top is NetworkSecurityController)
        // the Allowed tab lists it beside the threat allowed before, and it is blocked again from there
        val tabs = app.top.view!!.findViewById<TabLayout>(R.id.tab_content)
        // With its only blocked threat allowed, the tab titles count 0 blocked and 2 allowed.
        assertEquals(listOf("Blocked threats (0)", "Allowed threats (2)"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        // Clicking the tab's own view selects it the way a tap would.
        tabs.getTabAt(1)!!.view.performClick()
        app.settle()
        app.row(R.id.rv_threat_list, "Dad's phone").performClick()
        app.settle()
        // blocking asks for no confirmation
        app.top.view!!.findViewById<View>(R.id.button_allow_block).performClick()
        app.settle()
        assertEquals("block", backendThreat(1).get("action").asString)
        // The tab layout is looked up again, and its blocked count is back to 1.
        assertEquals("Blocked threats (1)", app.top.view!!.findViewById<TabLayout>(R.id.tab_content).getTabAt(0)!!.text.toString())
    }
}
