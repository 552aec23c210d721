/*
 * Each test feeds one interaction file to a subscription as if it came from the cloud, with an
 * Answering session replying to each page. It then checks the pages recorded in shown and the
 * final context sent back through the fake message source. That source records sent responses and
 * unsubscribed topics in blocking queues, so the assertions wait up to ten seconds for the run to
 * reach them. The discovery fake always reports an enabled network with a loopback address.
 */
package com.lordeto.framework.resolution

import app.monitor.ConnectivityChecker
import com.lordeto.framework.resolution.models.InteractionResponse
import com.lordeto.framework.resolution.models.InteractionResponseContainer
import com.valmetro.mywifi.MyWifiApp
import discovery.DiscoveryManager
import discovery.NetworkErrorListener
import ee.MessageListener
import ee.MessageSource
import network.ChildViewHolder
import network.NetworkSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import upnp.Callback
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The rules of a resolution run: branches, going back, cancelling and failing. */
@RunWith(RobolectricTestRunner::class)
class ResolutionRulesTest {
    /** The MQTT source as the cloud sees it: what the app sends and stops listening to. */
    private val sent = LinkedBlockingQueue<InteractionResponse>()
    private val unsubscribed = LinkedBlockingQueue<String>()
    private val source = object : MessageSource {
        override fun isConnected() = true
        override fun disconnect() {}
        // Only the response part of the container is kept; the topic and oneShot are ignored.
        override fun sendInteraction(topic: String, container: InteractionResponseContainer, oneShot: Boolean) { sent.add(container.response) }
        override fun start() = true
        override fun setListener(listener: MessageListener) {}
        override fun unsubscribe(topic: String) { unsubscribed.add(topic) }
        // Reports the feedback subscription as succeeding at once, on the caller's thread.
        override fun subscribeFeedback(topic: String, callback: Callback<Boolean>) = callback.onSuccess(true)
        override fun subscribe(topic: String, interactionResponseCallback: Callback<InteractionResponse>) {}
    }
    private val network = object : DiscoveryManager {
        override fun setListener(listener: NetworkErrorListener) {}
        override fun addListener(listener: NetworkErrorListener) {}
        override fun removeListener(listener: NetworkErrorListener) {}
        override fun isEnabled() = true
        override fun getConfig() = NetworkSummary("127.0.0.1", "255.255.255.0", "", "phone", "", "")
    }

    /**
     * A prompt, then a branch whose condition compares the last dialog response with yes: yes
     * takes steps, anything else takes altSteps.
     */
    private val yesOrNo = """[
        {"type": "prompt", "order": "1", "render": [{"contentType": "lordetoMarkup", "text": "<p>Light white?</p>"}]},
        {"type": "branch", "order": "2", "when": "'{{dialog_response}}' == 'yes'",
         "steps": [{"type": "content", "order": "3", "render": [{"contentType": "lordetoMarkup", "text": "<p>Restart the device</p>"}]}],
         "altSteps": [{"type": "content", "order": "3", "render": [{"contentType": "lordetoMarkup", "text": "<p>Restart the modem</p>"}]}]}]"""

    /** Runs a resolution of the given steps, answering each page in turn; the pages shown, in order. */
    private fun run(steps: String, vararg answers: String): Answering {
        val session = Answering(*answers)
        val context = MyWifiApp.appContext
        // The configuration's callback answers every request at once with an empty map.
        val subscription = LordetoSubscribe(source, session, ResolutionFrameworkDelegate(context, mapOf("API_ENDPOINT" to "127.0.0.1"),
            ConnectivityChecker(context), ResolutionConfig(network, { _, _, cb -> cb.onResult(emptyMap()) }, null), ChildViewHolder.DEFAULT), false, "")
        // The steps go in as parsed JSON, so a malformed steps string fails here, before any run.
        val file = com.google.gson.JsonObject().apply { addProperty("name", "rules"); add("steps", com.google.gson.JsonParser.parseString(steps)) }
        // The interaction file travels as a JSON string: JsonPrimitive quotes and escapes the
        // file's text, so interactionFile holds a string rather than a nested object. The
        // interaction_ID of 7 shows up again in the unsubscribed topic.
        subscription.onMessage("""{"messageType": "RS_ATTEMPT_INITIATED", "messageContent": {"context": {"interaction_ID": "7"},
            "interactionFile": ${com.google.gson.JsonPrimitive(file.toString())}}}""", null)
        return session
    }

    /**
     * Waits up to ten seconds for the first sent response; if none comes, the non-null assertion
     * throws.
     */
    private fun finalContext() = sent.poll(10, TimeUnit.SECONDS)!!.messageContent.context

    @Test
    fun aNoTakesTheOtherBranch() {
        // no leads to altSteps, so the second page is the modem one; ok answers that page and is
        // the last response the context holds.
        val session = run(yesOrNo, "no", "ok")
        assertEquals(listOf("<p>Light white?</p>", "<p>Restart the modem</p>"), List(2) { session.shown.poll(10, TimeUnit.SECONDS) })
        assertEquals("ok", finalContext()["dialog_response"])
    }

    @Test
    fun backShowsThePreviousQuestionAgain() {
        // Traced answers: A gets yes, B gets back so A shows again, A gets no, B gets yes; the
        // final context keeps that last yes.
        val session = run("""[{"type": "prompt", "order": "1", "render": [{"contentType": "lordetoMarkup", "text": "<p>A</p>"}]},
            {"type": "prompt", "order": "2", "render": [{"contentType": "lordetoMarkup", "text": "<p>B</p>"}]}]""", "yes", "back", "no", "yes")
        assertEquals(listOf("<p>A</p>", "<p>B</p>", "<p>A</p>", "<p>B</p>"), List(4) { session.shown.poll(10, TimeUnit.SECONDS) })
        assertEquals("yes", finalContext()["dialog_response"])
    }

    @Test
    fun cancellingEndsTheInteractionAndTellsTheCloud() {
        // Cancelling the first page ends the run, and the unsubscribed topic is built from
        // interaction_ID 7.
        run(yesOrNo, "cancel")
        assertEquals(true, finalContext()["TERMINATE_INTERACTION"])
        assertEquals("interaction/7/resolution/app", unsubscribed.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun aTimedOutPageFailsTheSessionWithoutAResult() {
        // A timeout answer reports failure on the session and sends nothing, which is checked over
        // a one-second wait.
        val session = run(yesOrNo, "timeout")
        assertTrue(session.failed.poll(10, TimeUnit.SECONDS)!!)
        assertEquals(null, sent.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun aConditionOnAnUnknownValueEndsTheRunBeforeItsSteps() {
        val session = run("""[{"type": "branch", "order": "1", "when": "'{{modem}}' == 'on'",
            "steps": [{"type": "content", "order": "2", "render": [{"contentType": "lordetoMarkup", "text": "<p>On</p>"}]}]}]""")
        // modem is never set, so the run ends with no page shown; waiting for the final context
        // first ensures the run is over before shown is checked without waiting.
        finalContext()
        assertEquals(null, session.shown.poll())
    }

    @Test
    fun anUnknownValueEndsTheRunAlsoBeforeAKnownTripleBracedOne() {
        // Here the unknown value comes first and the known interaction_ID second, in triple
        // braces; the run still ends before either branch shows.
        val session = run("""[{"type": "branch", "order": "1", "when": "'{{modem}}' == '{{{interaction_ID}}}'",
            "steps": [{"type": "content", "order": "2", "render": [{"contentType": "lordetoMarkup", "text": "<p>Same</p>"}]}],
            "altSteps": [{"type": "content", "order": "2", "render": [{"contentType": "lordetoMarkup", "text": "<p>Other</p>"}]}]}]""")
        finalContext()
        assertEquals(null, session.shown.poll())
    }
}
