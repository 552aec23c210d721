/*
 * Plays the resolution's session for tests: every page request is recorded in shown and answered
 * with the next queued dialog response, and each onFailure adds to failed. The other callbacks do
 * nothing. Both queues are blocking, so a test can wait on them with a timeout while the
 * resolution runs on another thread.
 */
package com.lordeto.framework.resolution

import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingQueue

/** A resolution's screen in tests: keeps each page shown and answers it with the next of the given dialog responses. */
internal class Answering(vararg answers: String) : ResolutionSession {
    private val answers = ArrayDeque(answers.toList())
    val shown = LinkedBlockingQueue<String>()
    val failed = LinkedBlockingQueue<Boolean>()
    private fun show(page: String): Map<String, String> {
        shown.add(page)
        // Once the given answers run out, every further page is answered with cancel.
        return mapOf("dialog_response" to (answers.poll() ?: "cancel"))
    }
    override fun getContext(source: String) = show(source)
    override fun getDetails(source: String) = show(source)
    override fun getPage(source: String, counter: Int) = show(source)
    override fun getList(source: String, listType: ResolutionStateMachine.ListType) = show(source)
    override fun onCompleted(status: Boolean, code: Int) {}
    override fun startResolution(action: String?, resolutionType: String?, idiomaticTone: String?, interactionID: Int,
        interactionTime: String?, isErrorAction: ResolutionStateMachine.DiagnosticStatus?, isClarification: Int, isRenewal: Boolean) =
        ResolutionStateMachine.StatemachineRunState.isRunning
    override fun onFailure() { failed.add(true) }
    override fun reset() {}
    override fun getSessionId() = ""
    override fun setSubscribeListener(subscribeListener: SubscribeListener) {}
}
