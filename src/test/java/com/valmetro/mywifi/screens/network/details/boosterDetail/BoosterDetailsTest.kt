/*
 * Exercises the v1 booster card on the Network tab while the phone is on the home Wi-Fi: opening a
 * booster's details, rebooting it, removing it and renaming it. Each test goes through
 * boosterAction, which opens the tab, checks the card's labels and the details' status and uptime,
 * then taps one action in the details list. Afterwards the test reads the booster nodes back
 * through app.boosterStatus() to see what reached the backend.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.boosterStatus
import com.valmetro.mywifi.screens.deviceGroups.row
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.type
import com.valmetro.mywifi.screens.deviceGroups.view
import com.valmetro.mywifi.screens.devices.list.texts
import com.valmetro.mywifi.screens.network.details.modemDetail.after
import com.valmetro.mywifi.screens.network.details.modemDetail.detailsTexts
import com.valmetro.mywifi.screens.network.details.modemDetail.openHomeNetworkTab
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameController
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameCustomController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** On the home Wi-Fi the Network tab's v1 booster opens its details (state, signal, uptime), from where it reboots; and a booster is renamed or removed. */
@RunWith(RobolectricTestRunner::class)
class BoosterDetailsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * The booster nodes in the backend's status, found under tplg and then apNodes. Tests index
     * and map them to check reboots, removals and renames.
     */
    private fun boosterNodes() = app.boosterStatus().getAsJsonObject("tplg").getAsJsonArray("apNodes")

    /** Opens the details of the Network tab's booster in [slot], where it shows online with its uptime, and taps [action] there. */
    private fun boosterAction(slot: Int, action: Int): List<String> {
        // openHomeNetworkTab joins the booster network and opens the tab, so this call belongs at
        // the start of a test.
        val card = app.openHomeNetworkTab().top.view!!.findViewById<View>(R.id.card_boosters_v1)
        // only the first booster is the main one, only the last offers another, and the list hides "Add Wi-Fi booster"
        assertEquals(listOf("Living room", "Main booster", "Upstairs", "Add another booster"), card.texts())
        // slot is a view id inside the card, such as boosts_id_1 for the first booster.
        card.findViewById<View>(slot).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is NetworkBoostDetailsController)
        val details = app.detailsTexts(R.id.recycler_booster_detail)
        assertEquals("Online", details.after("Status"))
        assertTrue(details.after("Uptime").isNotEmpty())
        // The action id is looked up inside the details list, so it must be a view that the list
        // has already bound.
        app.top.view!!.findViewById<RecyclerView>(R.id.recycler_booster_detail).findViewById<View>(action).performClick()
        app.settle()
        // Returns the texts read before the action, so callers can still check fields of the
        // details screen that the action may have left.
        return details
    }

    @Test
    fun aBoosterOpensItsDetailsAndReboots() {
        // the main booster, wired to the modem (its details' field, below the header's own "Connection")
        assertEquals("Ethernet", boosterAction(R.id.boosts_id_1, R.id.tv_restart).let { it[it.lastIndexOf("Connection") + 1] })
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        // After the reboot, the first node's countingTimeFromBootUpToNow must read "0" on the
        // backend.
        assertEquals("0", boosterNodes()[0].asJsonObject.get("countingTimeFromBootUpToNow").asString)
    }

    @Test
    fun aBoosterIsRemovedFromItsDetails() {
        boosterAction(R.id.boosts_id_2, R.id.tv_forgot)
        app.top.view!!.findViewById<View>(R.id.boost_bottom_remove).performClick()
        app.settle()
        // Removing the booster in the second slot leaves only "Living room" among the backend's
        // node names.
        assertEquals(listOf("Living room"), boosterNodes().map { it.asJsonObject.get("deviceName").asString })
    }

    @Test
    fun aBoosterIsRenamedWithACustomNameAfterATooLongOne() {
        // the booster on the 5 GHz band, with its signal read from the booster's power table
        assertTrue("Excellent" in boosterAction(R.id.boosts_id_2, R.id.tv_edit))
        assertTrue(app.top.toString(), app.top is NetworkBoostRenameController)
        // Choosing "Other" among the locations leads on to the custom-name screen instead of
        // saving a preset name.
        app.row(R.id.location_list, "Other").performClick()
        app.tap(R.id.location_save)
        assertTrue(app.top.toString(), app.top is NetworkBoostRenameCustomController)
        val field = app.view(R.id.view_custom_name) as TextInputLayout
        app.type(R.id.view_custom_name, "Upstairs guest room")
        // The longer name sets the length error on the field and disables Save. The shorter name
        // typed next must clear both.
        assertEquals(app.activity.getString(R.string.boost_custom_name_length_error), field.error)
        assertFalse(app.view(R.id.boost_save_custom_name).isEnabled)
        // type returns the harness, so Save is tapped straight away, with a longer settle that
        // lets the rename reach the backend.
        app.type(R.id.view_custom_name, "Attic").tap(R.id.boost_save_custom_name, 20)
        // The second backend node now carries the typed name, and the first is unchanged.
        assertEquals(listOf("Living room", "Attic"), boosterNodes().map { it.asJsonObject.get("deviceName").asString })
        // back on the booster's details, under its new name
        assertTrue(app.top.toString(), app.top is NetworkBoostDetailsController)
        assertTrue("Attic" in app.detailsTexts(R.id.recycler_booster_detail))
    }
}
