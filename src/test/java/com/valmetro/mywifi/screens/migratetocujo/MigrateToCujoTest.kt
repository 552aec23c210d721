/*
 * Drives the app through AppHarness, which runs the app under Robolectric, to check the
 * parental-controls promo shown after sign-in. Its two-page pager leads to the screen for picking
 * devices for a new group, and the promo must not open again afterwards. The single test depends
 * on call order: each click is followed by settle() so that the router's top controller shows the
 * navigation before the next assertion reads it.
 */
package com.valmetro.mywifi.screens.migratetocujo

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesToDeviceGroupController
import com.valmetro.mywifi.screens.deviceGroups.layOut
import com.valmetro.mywifi.screens.deviceGroups.row
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.view
import com.valmetro.mywifi.screens.devices.list.tapDevicesTab
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Parental controls newly turned on for the home; the overview shows the migrate promo once, which leads to creating a group of the home's devices. */
@RunWith(RobolectricTestRunner::class)
class MigrateToCujoTest {
    /**
     * A fresh harness per test. JUnit 4 builds a new test instance for each test method, so no app
     * state carries from one test to the next.
     */
    private val app = AppHarness()

    /**
     * Stops the harness after every test, pass or fail, so the next test starts from a stopped
     * app.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun thePromoShowsOnceAndLeadsToCreatingAGroup() {
        // the seed's parental@ home has CUJO turned on for the first time
        app.start().signIn("parental@home.example", "Parental-Demo-2026")
        assertTrue(app.top.toString(), app.top is MigrateToCujoController)
        val pager = app.view(R.id.view_pager) as ViewPager
        // Lays the pager out so that its pages are attached as children before getChildAt reads
        // them.
        layOut(pager)
        pager.getChildAt(0).findViewById<View>(R.id.button_primary).performClick()
        app.settle()
        // On the first page the primary button turns the pager to page 1 instead of leaving the
        // promo.
        assertEquals(1, pager.currentItem)
        pager.getChildAt(1).findViewById<View>(R.id.button_primary).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is NewAssignDevicesToDeviceGroupController)
        // the home's devices are there to pick
        app.row(R.id.selectable_devices_recycler, "Printer")
        // Going back from the group screen must leave the promo closed rather than return to it.
        app.activity.onBackPressed()
        app.settle()
        assertTrue(app.top.toString(), app.top !is MigrateToCujoController)
        // the what's-new pages, opened under the promo, are skipped
        app.tap(R.id.button_skip)
        // back on the overview from another tab: the promo doesn't open again
        app.tapDevicesTab()
        app.activity.findViewById<View>(R.id.tab_overview_clickarea).performClick()
        app.settle()
        // Reaching the overview through another tab and finding the overview itself on top is how
        // the test shows that the promo opened only once.
        assertTrue(app.top.toString(), app.top is OverviewController)
    }
}
