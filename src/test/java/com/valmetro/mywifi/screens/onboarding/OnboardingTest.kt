package com.valmetro.mywifi.screens.onboarding

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A customer with one account and no home-internet product yet (home.json's newhub user) gets the onboarding. */
fun AppHarness.signInNewHubCustomer(): AppHarness = start().signIn("newhub@home.example", "Hub-Setup-2026")

fun AppHarness.tap(id: Int, seconds: Int = 5): AppHarness {
    top.view!!.findViewById<View>(id).performClick()
    settle(seconds)
    return this
}

/** J42: first-time onboarding: get started, pick the modem, connect, finish on the overview. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun selfInstallOfAT3200EndsOnTheOverview() {
        app.signInNewHubCustomer()
        assertTrue(app.top is GetStartedController)
        app.tap(R.id.view_clickable_primary)
        assertTrue(app.top is ModemTypeController)
        // no modem picked yet: the screen stays
        app.tap(R.id.bottom_primary)
        assertTrue(app.top is ModemTypeController)
        app.tap(R.id.radio_t3200).tap(R.id.bottom_primary)
        assertTrue(app.top is LteNetworkController)
        app.tap(R.id.bottom_primary, 20)
        assertTrue(app.top is OverviewController)
    }
}
