package com.valmetro.mywifi.screens.boost

import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.reusable.BoostStaticController
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J39: the drawer's "set up a device" opens the booster welcome, whose "add" starts the guided install's steps. */
@RunWith(RobolectricTestRunner::class)
class BoostSetupTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun tap(id: Int) {
        app.top.view!!.findViewById<View>(id).performClick()
        app.settle()
    }

    @Test
    fun addBoosterWalksTheGuidedInstallFromTheDrawer() {
        app.start().signIn()
        app.activity.findViewById<View>(R.id.nav_setup_valmetro_device).performClick()
        app.settle()
        assertTrue(app.top is BoostWelcomeFragment)
        tap(R.id.boost_welcome_add)
        assertTrue(app.top is BoostStaticController)
        assertEquals("Get started", app.top.view!!.findViewById<TextView>(R.id.boost_bottom_primary).text.toString())
        repeat(3) { tap(R.id.boost_bottom_primary) }
        assertTrue(app.top is BoostVideoController)
        assertEquals(6, app.router.backstack.size)
    }
}
