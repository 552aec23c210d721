/*
 * Follows one long flow through the speed-test screens, starting from the Network tab's
 * diagnostics card. It checks the plan's speeds and their detail screen, the modem's history
 * before and after a run, a new run with its progress screen, the refusal of an immediate second
 * run, and one device's result. The steps are strictly ordered. Each navigation is followed by
 * settle or handleBack so that app.top is the screen the next assertion expects. The final check
 * compares the history rows with the backend's speedTests list.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.row
import com.valmetro.mywifi.screens.deviceGroups.rows
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.texts
import com.valmetro.mywifi.screens.deviceGroups.view
import com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailFragment
import com.valmetro.mywifi.screens.network.openNetworkTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The Network tab's diagnostics card opens the last speed test, with the plan's speeds and their screen, from
 * where a new one runs; a second run right after is refused; the results show per device and in the history of past tests.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aSpeedTestRunsAndShowsInTheHistoryAndPerDevice() {
        val network = app.openNetworkTab()
        // the phone isn't on the booster's Wi-Fi: no booster is found, so no "new network" prompt
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && (it as? AlertDialog)?.let { d -> shadowOf(d).title } == app.activity.getString(R.string.dialog_title_new_network) })
        network.view!!.findViewById<View>(R.id.speed_test_layout).performClick()
        app.settle()
        assertTrue(app.top is SpeedTestController)
        // the plan's speeds (kbps in the content) in Mbps, and the plan's own screen
        assertEquals(listOf("1000", "940"), listOf(R.id.tv_plan_download_speed, R.id.tv_plan_upload_speed).map { (app.view(it) as TextView).text.toString() })
        app.view(R.id.tv_plan_speed_details).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is PlanSpeedDetailController)
        // The texts of all plan rows are flattened into one list, so the check does not depend on
        // row order.
        val plan = app.rows(R.id.plan_recycler_view).flatMap { texts(it) }
        assertTrue(plan.toString(), plan.containsAll(listOf("Internet Gigabit", "1000", "940")))
        app.router.handleBack()
        app.settle()
        // before any run, the modem's history shows the backend's: the seeded test, with its date and speeds
        app.tap(R.id.tv_modem_speed_details, 40)
        val seeded = texts(app.rows(R.id.recycler_article).single())
        // There is exactly one row: its first text, the date, is not empty, and both speeds read
        // "200+".
        assertTrue(seeded.toString(), seeded[0].isNotEmpty() && seeded.drop(1) == listOf("200+", "200+"))
        app.router.handleBack()
        app.settle()
        app.view(R.id.btn_run_speed_test).performClick()
        app.settle()
        assertTrue(app.top is com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestController)
        // the stand-in's test runs over three polls, five seconds apart; then the results show
        app.settle(150)
        assertTrue(app.top.toString(), app.top is SpeedTestController)
        app.view(R.id.btn_run_speed_test).performClick()
        app.settle()
        // Running again straight after a run is refused with a dialog that carries the wait
        // message.
        val refused = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.activity.getString(R.string.error_speed_test_wait), shadowOf(refused).message.toString())
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // idle lets the dismissed dialog close before the device list is tapped.
        app.idle()
        app.row(R.id.rv_your_devices, "Kitchen tablet").performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is DeviceSpeedDetailFragment)
        assertEquals("Kitchen tablet", (app.view(R.id.device_name) as TextView).text.toString())
        // At least one shown text must be a positive whole number, and texts that are not numbers
        // count as 0.
        assertTrue(texts(app.view(R.id.device_speed)).any { (it.toIntOrNull() ?: 0) > 0 })
        // the modem's history now shows both tests, each with its date
        app.router.handleBack()
        app.settle()
        app.tap(R.id.tv_modem_speed_details, 40)
        assertTrue(app.top.toString(), app.top is ModemSpeedDetailsController)
        val history = app.rows(R.id.recycler_article).map { texts(it) }
        // There must be one history row for each backend speed test, each with a date. The
        // expected count is read from the backend rather than fixed.
        assertTrue(history.toString(), history.size == app.home().getAsJsonArray("speedTests").size() && history.all { it[0].isNotEmpty() })
    }
}
