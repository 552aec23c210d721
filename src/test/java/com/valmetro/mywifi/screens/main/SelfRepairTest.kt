/*
 * Runs a Lordeto self-repair conversation in a LordetoActivity built beside the harness's main
 * activity. The test feeds the fragment dispatch maps and reads the web view's last loaded page
 * after each one. The MQTT service binding is set on the shadow application before the activity is
 * built. The run ends when app.standIns.lordeto holds exactly one finished result.
 */
package com.valmetro.mywifi.screens.main

import android.content.ComponentName
import android.content.Intent
import android.app.Application
import android.webkit.WebView
import com.lordeto.framework.mobile.ui.fragments.LordetoFragment
import com.valmetro.mywifi.R
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import org.eclipse.paho.android.service.MqttService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A self-repair resolution runs against the Lordeto cloud's stand-ins and shows its steps. */
@RunWith(RobolectricTestRunner::class)
class SelfRepairTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.placeholder) as LordetoFragment
    /**
     * lateinit: it is set inside the test before fragment() or page() is first called, and reading
     * it earlier throws.
     */
    private lateinit var activity: LordetoActivity

    /** The page the fragment's web view shows now. */
    private fun page() = File(java.net.URI(shadowOf(fragment().view!!.findViewById<WebView>(R.id.lordeto_web_view)).lastLoadedUrl)).readText()

    @Test
    fun aYesTakesTheResolutionToItsTrueBranch() {
        app.start().signIn()
        val context = MyWifiApp.appContext as Application
        // Maps MqttService's component to the binder of a created service, so a bindService for it
        // connects to that binder.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, MqttService::class.java),
            Robolectric.buildService(MqttService::class.java).create().get().onBind(Intent()))
        activity = Robolectric.buildActivity(LordetoActivity::class.java, Intent(app.activity, LordetoActivity::class.java)).setup().get()
        app.settle(30)
        fragment().dispatch(mapOf("action" to "utterance", "text" to "No internet"), null)  // the main page's problem
        app.settle(30)
        assertTrue(page().contains("Is the Internet light on your modem white?"))
        // Each yes moves the resolution one step down its true branch; the second one finishes it.
        fragment().dispatch(mapOf("dialog_response" to "yes"), null)
        app.settle(20)
        assertTrue(page().contains("Restart the device that has no Internet."))
        fragment().dispatch(mapOf("dialog_response" to "yes"), null)
        app.settle(20)
        // single() requires exactly one finished entry; its value carries the answers and the
        // action results.
        val result = app.standIns.lordeto.finished.entrySet().single().value.asJsonObject
        assertEquals("yes", result.get("dialog_response").asString)
        assertEquals("success", result.get("app_GetPackage_actionStatus").asString)  // the app's package, from LordetoService
    }
}
