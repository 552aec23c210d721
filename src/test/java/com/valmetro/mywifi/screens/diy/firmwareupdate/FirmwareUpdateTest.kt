/*
 * Follows the modem update from the overview's firmware card to the update controller, then checks
 * that the home JSON records the new firmware version. The order matters: the card is looked for
 * only after a long settle that lets the overview load, and the confirming dialog is read only
 * after the primary button's click has been idled.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The modem's firmware is older than the content's for its model, so the overview's firmware card opens the update, which the backend applies. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theFirmwareCardOpensTheUpdateAndTheModemIsUpgraded() {
        app.start().signIn().settle(30)
        val card = app.top.view!!.findViewById<View>(R.id.firmware_update)
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is FirmwareUpdateController)
        assertEquals("A modem update is ready", app.top.view!!.findViewById<TextView>(R.id.tv_title).text.toString())
        app.top.view!!.findViewById<View>(R.id.button_primary).performClick()
        // Idling lets the confirmation dialog come up before getLatestAlertDialog reads it.
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        // The version is read from networkStatus.hdm.firmwareVersionTxt in the home JSON.
        assertEquals("31.164L.17", app.home().getAsJsonObject("networkStatus").getAsJsonObject("hdm").get("firmwareVersionTxt").asString)
    }
}
