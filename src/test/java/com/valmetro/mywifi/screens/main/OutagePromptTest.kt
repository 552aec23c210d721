package com.valmetro.mywifi.screens.main

import android.view.View
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8: the outage message follows the service health that the backend reports at each start. */
@RunWith(RobolectricTestRunner::class)
class OutagePromptTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun serviceHealth() = (app.standIns.backend.javaClass.getDeclaredField("home")
        .apply { isAccessible = true }.get(app.standIns.backend) as JsonObject).getAsJsonObject("serviceHealth")

    private fun outageMessage() = app.activity.findViewById<View>(R.id.outage_message)

    @Test
    fun anOutageShowsTheMessageAndAHealthyServiceHidesIt() {
        app.start()
        assertEquals(View.GONE, outageMessage().visibility)
        serviceHealth().apply { addProperty("status", "OUTAGE"); addProperty("errorCode", "503") }
        app.launch().settle()
        assertEquals(View.VISIBLE, outageMessage().visibility)
    }
}
