package com.valmetro.mywifi.screens.onboarding

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionController
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalController
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationController
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J43: the Wi-Fi Hub set-up from the content's templates registers the fibre terminal (ONT) with the backend. */
@RunWith(RobolectricTestRunner::class)
class WifiHubSetupTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun registrations(): JsonArray? = (app.standIns.backend.javaClass.getDeclaredField("home")
        .apply { isAccessible = true }.get(app.standIns.backend) as JsonObject).getAsJsonArray("ontRegistrations")

    @Test
    fun hubSetupRegistersTheTypedTerminalSerial() {
        app.signInNewHubCustomer().tap(R.id.view_clickable_primary)
        app.tap(R.id.radio_rg_fibre).tap(R.id.bottom_primary)
        assertTrue(app.top is BasicTemplateController)
        app.tap(R.id.bottom_primary)
        assertTrue(app.top is OntPaperInstructionController)
        app.tap(R.id.bottom_primary, 10)
        assertTrue(app.top is OntRegisterTerminalController)
        app.tap(R.id.bottom_secondary)
        assertTrue(app.top is OntSerialNumberController)
        // no serial number typed yet: the screen doesn't go on
        assertFalse(app.top.view!!.findViewById<android.view.View>(R.id.bottom_primary).isEnabled)
        app.top.view!!.findViewById<TextInputLayout>(R.id.til_serial_number).editText!!.text.append("ALCL-B2C3D4E5")
        app.settle(3)
        app.tap(R.id.bottom_primary)
        assertTrue(app.top is OntRegistrationConfirmationController)
        app.tap(R.id.bottom_primary, 10)
        val registration = registrations()!!.single().asJsonObject
        assertEquals("ALCL-B2C3D4E5", registration.get("serialNumber").asString)
        assertEquals("C-77005", registration.get("customerId").asString)
    }
}
