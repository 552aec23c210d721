package com.valmetro.mywifi.screens.network.speedTest

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.network.openNetworkTab
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: the Network tab's diagnostics card opens the last speed test, from where a new one runs. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theDiagnosticsCardOpensTheSpeedTestAndRunsOne() {
        app.openNetworkTab().view!!.findViewById<View>(R.id.speed_test_layout).performClick()
        app.settle()
        assertTrue(app.top is SpeedTestController)
        app.top.view!!.findViewById<View>(R.id.btn_run_speed_test).performClick()
        app.settle()
        assertTrue(app.top is com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestController)
    }
}
