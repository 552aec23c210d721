/*
 * Builds MainActivity with Robolectric instead of the harness and follows a first run through the
 * real app, idling the main looper by hand between steps. A Conductor router for the activity's
 * container is obtained, and its top controller is checked after each click. A change listener
 * records every controller shown while the terms are accepted, so the test proves that the
 * overview came next, with nothing else in between.
 */
package com.valmetro.mywifi.screens.main

import android.net.wifi.WifiManager
import android.os.Looper
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.OverviewController
import com.valmetro.mywifi.screens.terms.TermsController
import com.valmetro.mywifi.screens.tutorial.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts MainActivity through the real MyWifiApp and follows the first run: the tutorial, the
 * terms, then the overview.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /**
     * Advances the main looper by that much virtual time and runs what was posted within it; two
     * seconds by default.
     */
    private fun idle(seconds: Long = 2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /**
     * The last back-stack entry is the controller shown; last() throws if the stack is empty.
     */
    private fun Router.top(): Controller = backstack.last().controller

    @Test
    fun firstRunGoesThroughTutorialAndTermsToOverview() {
        // No Wi-Fi networks around (the host's Wi-Fi manager has no scan results until some are set).
        shadowOf(MyWifiApp.appContext.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Although attached before any idling, this router soon has the tutorial on top, so it is
        // the router that the activity drives for this container.
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.container), null)
        // The first run shows the tutorial.
        idle()
        assertTrue(router.top() is TutorialFragment)

        router.top().view!!.findViewById<android.view.View>(R.id.tv_skip).performClick()
        idle()
        assertTrue(router.top() is TermsController)

        val shown = mutableListOf<Class<*>>()
        // The listener is added only now, so the tutorial and terms changes are not recorded.
        router.addChangeListener(object : ControllerChangeHandler.ControllerChangeListener {
            override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
                // Only a change's start records, once per change; a null destination is skipped.
                to?.let { shown.add(it.javaClass) }
            }
            override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {}
        })
        router.top().view!!.findViewById<android.widget.CheckBox>(R.id.terms_checkbox).performClick()
        idle(30)
        // Without a signed-in customer, accepting the terms opens the overview tab (with its sign-in card).
        assertEquals(listOf(OverviewController::class.java), shown)
    }
}
