/*
 * Tests first-time onboarding for a customer who signs in without a home-internet product. It
 * covers the path from Get started through the modem choice to the overview, the short path for an
 * older modem, a refused location permission, and a hub renamed during setup. signInNewHubCustomer
 * is the shared entry point. The tests chain tap and type calls, which return the harness. The two
 * hub tests call forgetPermissionRequests before signing in because both reach the location
 * prompt.
 */
package com.valmetro.mywifi.screens.onboarding

import android.Manifest
import android.app.Activity
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.onBoosterWifi
import com.valmetro.mywifi.screens.deviceGroups.online
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.type
import com.valmetro.mywifi.screens.deviceGroups.view
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A customer with one account and no home-internet product yet (home.json's newhub user) gets the onboarding. */
fun AppHarness.signInNewHubCustomer(): AppHarness = start().signIn("newhub@home.example", "Hub-Setup-2026")

/** First-time onboarding: get started, pick the modem, connect, finish on the overview. */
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
        // its connect goes on once the phone is on the home Wi-Fi
        online()
        app.idle()
        // The longer settle lets the connect step finish before the overview is checked.
        app.tap(R.id.bottom_primary, 20)
        assertTrue(app.top is OverviewController)
    }

    @Test
    fun anOlderModemEndsTheOnboardingAtOnce() {
        app.signInNewHubCustomer().tap(R.id.view_clickable_primary)
        app.tap(R.id.radio_older).tap(R.id.bottom_primary)
        // Picking an older modem goes straight to the overview with no setup screens.
        assertTrue(app.top is OverviewController)
    }

    @Test
    fun aRefusedLocationShowsItsStepUntilItIsGranted() {
        forgetPermissionRequests()
        app.signInNewHubCustomer().tap(R.id.view_clickable_primary)
        // Choosing radio_rg_fibre and then tapping the primary button twice reaches the hub's
        // connect step.
        app.tap(R.id.radio_rg_fibre).tap(R.id.bottom_primary).tap(R.id.bottom_primary)
        // the hub is already set up: connecting to it asks for the location that reading the Wi-Fi name needs
        app.tap(R.id.bottom_secondary, 1)
        // Refusing coarse location leaves LocationDeniedController on top.
        app.answerPermission(Manifest.permission.ACCESS_COARSE_LOCATION, false)
        assertTrue(app.top.toString(), app.top is LocationDeniedController)
        // granted in the phone's settings: back in the app, the tutorial shows again
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // onResume is protected on Activity, so reflection makes it accessible and calls it the
        // way a return from the settings would.
        Activity::class.java.getDeclaredMethod("onResume").apply { isAccessible = true }.invoke(app.activity)
        app.settle()
        assertTrue(app.top.toString(), app.top is HubConnectToNetworkTutorialController)
    }

    @Test
    fun aHubRenamedInTheSetUpIsFoundAgainOnItsNewNetwork() {
        forgetPermissionRequests()
        app.onBoosterWifi().signInNewHubCustomer().tap(R.id.view_clickable_primary)
        app.tap(R.id.radio_rg_fibre).tap(R.id.bottom_primary).tap(R.id.bottom_primary)
        app.tap(R.id.bottom_secondary, 1)
        // Granting location lets the hub be looked up, and the long settle gives the lookup time
        // before Next is tapped.
        app.answerPermission(Manifest.permission.ACCESS_COARSE_LOCATION, true)
        app.settle(30)
        app.tap(R.id.btn_boost_next)
        assertTrue(app.top.toString(), app.top is HubAdminPasswordController)
        // The admin password must be accepted before the hub's connected screen shows.
        app.type(R.id.password_layout, "booster-admin").tap(R.id.submit_button)
        assertTrue(app.top.toString(), app.top is ModemConnectedController)
        app.tap(R.id.bottom_primary)
        assertTrue(app.top.toString(), app.top is NetworkConfigureController)
        // The name and password entered here are the network the phone must join next.
        app.type(R.id.boost_new_wifi_network_name_input, "Roy-Birch-Net").type(R.id.boost_new_wifi_network_password_input, "Birch-Bark-31")
        app.tap(R.id.boost_bottom_save)
        assertTrue(app.top.toString(), app.top is HubNewDetailToConnectController)
        // Next waits for the phone on the hub's new name, where the hub answers again
        assertFalse(app.view(R.id.btn_boost_next).isEnabled)
        // Putting the phone on the new name lets the hub answer again, which enables Next.
        app.onBoosterWifi("Roy-Birch-Net").settle(30)
        app.tap(R.id.btn_boost_next)
        assertTrue(app.top.toString(), app.top is FinishOnBoardingController)
    }
}
