/*
 * Each test starts the app under Robolectric through AppHarness, drives it by clicking real views
 * in the activity, and checks the top controller, the network label and the stored
 * activeUserProvince preference. The first test moves from the first account to a second account's
 * product and back through the drawer list. The second signs out and checks that the signed-in
 * controls are hidden or disabled.
 */
package app.account

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.preference.PreferenceManager
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.devices.details.account
import com.valmetro.mywifi.screens.devices.details.pickBritishColumbia
import com.valmetro.mywifi.screens.login.LoginController
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Switching billing account from the drawer's account list and back, and signing out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = AppHarness()

    /**
     * The harness is stopped after each test, whether it passed or failed.
     */
    @After
    fun stop() = app.stop()

    /**
     * Drawer views are looked up in the whole activity, not in the top controller's view.
     */
    private fun drawer(id: Int): View = app.activity.findViewById(id)

    /**
     * Reads the network label from the top controller's view; the !! fails the test when that
     * controller has no view yet.
     */
    private fun network(): String = app.top.view!!.findViewById<TextView>(R.id.network_name).text.toString()

    /**
     * Builds the expected text from the string resource, so the assertions follow its wording
     * instead of a copy of it.
     */
    private fun online(name: String) = app.activity.getString(R.string.network_is_online, name)

    @Test
    fun pickingAnotherAccountsProductShowsItsNetworkAndTheDrawerSwitchesBack() {
        app.start().signIn("business@home.example", "Office-Demo-2026").settle(30)
        assertTrue(app.top is OverviewController)
        assertEquals(online("Martin-Home"), network())
        app.pickBritishColumbia().settle(30)
        val prefs = PreferenceManager.getDefaultSharedPreferences(MyWifiApp.appContext)
        assertEquals("bc", prefs.getString("activeUserProvince", ""))
        assertTrue(app.top is OverviewController)
        assertEquals(online("Martin-Office"), network())
        // the account number opens the account picker under its title
        drawer(R.id.my_profile_name).performClick()
        app.idle()
        // getLatestAlertDialog returns the last dialog shown; the negative button closes it so
        // that the drawer beneath can be used again.
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Change account", shadowOf(picker).title.toString())
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.idle()
        // the drawer still names the customer and lists both accounts
        assertEquals("Alex", (drawer(R.id.my_profile_name) as TextView).text.toString())
        app.account(0).findViewById<View>(R.id.location_expand).performClick()
        app.idle()
        // rows: account 1, account 1's product, account 2, account 2's product
        app.account(1).findViewById<View>(R.id.view_profile_clickable_area).performClick()
        app.settle(30)
        assertEquals("qc", prefs.getString("activeUserProvince", ""))
        assertEquals(online("Martin-Home"), network())
    }

    @Test
    fun signingOutReturnsToTheLoginScreen() {
        app.start().signIn()
        assertEquals(View.VISIBLE, drawer(R.id.nav_logout).visibility)
        // The logout entry shows only while signed in; after the click the login screen is on top,
        // the entry is gone and the devices tab no longer takes clicks.
        drawer(R.id.nav_logout).performClick()
        app.settle()
        assertTrue(app.top is LoginController)
        assertEquals(View.GONE, drawer(R.id.nav_logout).visibility)
        assertFalse(app.activity.findViewById<View>(R.id.tab_devices_clickarea).isEnabled)
    }
}
