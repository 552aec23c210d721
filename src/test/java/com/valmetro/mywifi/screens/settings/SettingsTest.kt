package com.valmetro.mywifi.screens.settings

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.openKidsGroup
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.view
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesController
import com.valmetro.mywifi.screens.support.findAll
import com.valmetro.mywifi.screens.telusapps.ValmetroAppsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

/** The settings screen, push notification choices saved to the backend, and region, language and 24-hour clock. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = AppHarness()

    /**
     * Read before any test runs, so stop can put back the JVM's default locale.
     */
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        app.stop()
        // Without this, a test run later in the same JVM would run in Canadian French.
        Locale.setDefault(locale)
    }

    private fun drawer(id: Int) {
        app.activity.findViewById<View>(id).performClick()
        app.settle()
    }

    @Test
    fun settingsOpenPushChoicesAndSaveOneToTheBackend() {
        app.start().signIn()
        drawer(R.id.nav_settings)
        assertTrue(app.top is MainSettingsController)
        app.top.view!!.findViewById<View>(R.id.settings_notification).performClick()
        app.settle()
        assertTrue(app.top is PushNotificationSettingsController)
        val offers = app.top.view!!.findViewById<CompoundButton>(R.id.switch_special_offers)
        // each choice's description reads right under its own switch
        val offersText = app.top.view!!.findViewById<TextView>(R.id.tv_special_offers)
        // Comparing pairs checks the text and its place together: the description's top must equal
        // the switch's bottom.
        assertEquals("Offers picked for you." to offers.bottom, offersText.text.toString() to offersText.top)
        // its info icon, below the description, opens its popup (the icon stays selected while it shows)
        assertTrue(app.tap(R.id.iv_special_offers).view(R.id.iv_special_offers).isSelected)
        // The offers choice starts off, so one click turns it on.
        assertFalse(offers.isChecked)
        offers.performClick()
        app.settle()
        assertTrue(app.home().getAsJsonObject("push").get("receiveOffersNotification").asBoolean)
    }

    /**
     * Each TextView's text on the screen on top, in findAll's depth-first order.
     */
    private fun texts() = findAll(app.top.view!!) { it is TextView }.map { (it as TextView).text.toString() }

    /** The drawer's other apps: the titles that the list shows. */
    private fun otherApps(): List<String> {
        drawer(R.id.nav_valmetro_apps)
        assertTrue(app.top is ValmetroAppsController)
        return texts()
    }

    @Test
    fun drawerRegionAndDeviceLanguageChooseTheContentShown() {
        app.start().signIn()
        drawer(R.id.change_region)
        // The region picker is the latest alert dialog the drawer item opened.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<View>(R.id.location_bc).performClick()
        dialog.findViewById<View>(R.id.button_continue).performClick()
        app.settle()
        // The drawer's region item shows the chosen region.
        assertEquals("AB/BC", app.activity.findViewById<TextView>(R.id.item_region).text.toString())
        val bc = otherApps()
        // For this region the list holds the home security app and no TV app.
        assertTrue(bc.toString(), "Valmetro Home Security" in bc && "Valmetro TV" !in bc)
        // A new default locale alone changes nothing until the app receives the locale broadcast
        // below.
        Locale.setDefault(Locale.CANADA_FRENCH)
        app.activity.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        app.settle()
        // otherApps runs twice, once for the message and once for the check, and each run taps the
        // drawer item again.
        assertTrue(otherApps().toString(), "Valmetro Sécurité maison" in otherApps())
    }

    @Test
    fun theTimeBroadcastShowsScheduleTimesOnTheTwentyFourHourClock() {
        app.openKidsGroup()
        app.top.view!!.findViewById<View>(R.id.tv_add_or_manage).performClick()
        app.settle()
        assertTrue(app.top is ViewAllSchedulesController)
        assertTrue(texts().toString(), texts().any { "09:00pm" in it })
        // The system's 12 or 24-hour setting is changed, and the time broadcast below makes the
        // app show times by it again.
        Settings.System.putString(app.activity.contentResolver, Settings.System.TIME_12_24, "24")
        app.activity.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        app.settle()
        assertTrue(texts().toString(), texts().any { "21:00" in it })
        // The group's overview tab, beneath, follows the change too.
        app.activity.onBackPressed()
        app.settle()
        assertTrue(texts().toString(), texts().any { "21:00" in it })
    }
}
