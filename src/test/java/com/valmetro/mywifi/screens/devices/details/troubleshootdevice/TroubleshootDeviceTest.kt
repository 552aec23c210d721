package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.common.WebViewController
import com.valmetro.mywifi.screens.devices.details.clickText
import com.valmetro.mywifi.screens.devices.details.openDevice
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25: troubleshooting a device from its details: the causes, and one opens its help page. */
@RunWith(RobolectricTestRunner::class)
class TroubleshootDeviceTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun troubleshootOpensTheCausesHelpPage() {
        app.openDevice("Living room TV")
        app.top.view!!.findViewById<View>(R.id.troubleshot).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is TroubleshootDeviceController)
        val shown = app.top.view!!.texts()
        assertTrue(shown.toString(), "No internet" in shown && "Slow internet" in shown)

        app.top.view!!.clickText("Slow internet")
        app.settle()
        assertTrue(app.top.toString(), app.top is WebViewController)
    }
}
