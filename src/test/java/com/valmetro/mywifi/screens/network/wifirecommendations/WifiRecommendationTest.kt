package com.valmetro.mywifi.screens.network.wifirecommendations

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.openNetworkTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20: the diagnostics card opens the Wi-Fi recommendations; the stand-in's network has none. */
@RunWith(RobolectricTestRunner::class)
class WifiRecommendationTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theDiagnosticsCardOpensTheRecommendations() {
        app.openNetworkTab().view!!.findViewById<View>(R.id.recommendation_layout).performClick()
        app.settle()
        assertTrue(app.top is WifiRecommendationController)
        assertEquals(View.VISIBLE, app.top.view!!.findViewById<View>(R.id.layout_no_recommendation).visibility)
    }
}
