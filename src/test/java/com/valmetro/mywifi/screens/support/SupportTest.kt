package com.valmetro.mywifi.screens.support

import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J47 the support tab. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun openSupportCard(card: Int) {
        app.activity.findViewById<View>(R.id.tab_support_clickarea).performClick()
        app.settle()
        assertTrue(app.top is NativeSupportController)
        app.top.view!!.findViewById<ViewGroup>(card).getChildAt(0).performClick()
        app.settle()
    }

    @Test
    fun supportTabOpensTroubleshooting() {
        app.start().signIn()
        openSupportCard(R.id.sns_card_fix_it)
        assertTrue(app.top is FixItFragment)
    }
}
