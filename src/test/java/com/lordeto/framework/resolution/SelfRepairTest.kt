package com.lordeto.framework.resolution

import android.content.ComponentName
import android.content.Intent
import app.client.CoreClient
import app.client.SubscribeManager
import app.config.Session
import com.lordeto.framework.resolution.models.Interaction
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.deviceGroups.online
import com.valmetro.mywifi.screens.main.LordetoActivity
import org.eclipse.paho.android.service.MqttService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import upnp.Callback
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** J48: a self-repair resolution runs against the Lordeto cloud's stand-ins and shows its steps. */
@RunWith(RobolectricTestRunner::class)
class SelfRepairTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Shows each step's page and answers it with the given dialog response. */
    private class Answering(val answer: String) : ResolutionSession {
        val shown = LinkedBlockingQueue<String>()
        private fun show(page: String) = mapOf("dialog_response" to answer).also { shown.add(page) }
        override fun getContext(source: String) = show(source)
        override fun getDetails(source: String) = show(source)
        override fun getPage(source: String, counter: Int) = show(source)
        override fun getList(source: String, listType: ResolutionStateMachine.ListType) = show(source)
        override fun onCompleted(status: Boolean, code: Int) {}
        override fun startResolution(action: String?, resolutionType: String?, idiomaticTone: String?, interactionID: Int,
            interactionTime: String?, isErrorAction: ResolutionStateMachine.DiagnosticStatus?, isClarification: Int, isRenewal: Boolean) =
            ResolutionStateMachine.StatemachineRunState.isRunning
        override fun onFailure() {}
        override fun reset() {}
        override fun getSessionId() = ""
        override fun setSubscribeListener(subscribeListener: SubscribeListener) {}
    }

    @Test
    fun aYesTakesTheResolutionToItsTrueBranch() {
        online()
        app.start().signIn()
        val context = MyWifiApp.appContext
        shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(ComponentName(context, MqttService::class.java),
            Robolectric.buildService(MqttService::class.java).create().get().onBind(Intent()))
        Robolectric.buildActivity(LordetoActivity::class.java).setup()  // signs in to the Lordeto cloud
        app.settle(30)
        val session = Answering("yes")
        CoreClient.getSubscription().setup(Session.createReference(), context, session, CoreClient.getResolutionListener())
        CoreClient.getCloudInteraction().createInteraction(CoreClient.getSession().household, "No internet", null, false,
            object : Callback<Interaction> {
                override fun onSuccess(interaction: Interaction) {
                    CoreClient.getSubscription().subscribeInteraction(interaction, false, true)
                    SubscribeManager.refreshConnection()
                }
                override fun onFailure(e: Exception) = throw e
            })
        app.settle(10)
        assertTrue(session.shown.poll(10, TimeUnit.SECONDS)!!.contains("Is the Internet light on your modem white?"))
        assertTrue(session.shown.poll(10, TimeUnit.SECONDS)!!.contains("Restart the device that has no Internet."))
        app.settle(10)
        assertEquals("yes", app.standIns.lordeto.finished.entrySet().single().value.asJsonObject.get("dialog_response").asString)
    }
}
