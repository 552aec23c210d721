package com.valmetro.mywifi.screens.boost

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordController
import com.valmetro.mywifi.screens.boost.custom.BoostColorHelpController
import com.valmetro.mywifi.screens.boost.custom.BoostCustomNameController
import com.valmetro.mywifi.screens.boost.custom.BoostInWithTheNewController
import com.valmetro.mywifi.screens.boost.custom.BoostIndexController
import com.valmetro.mywifi.screens.boost.custom.BoostLocationListController
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationController
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationNewWifiController
import com.valmetro.mywifi.screens.boost.custom.BoostStartingController
import com.valmetro.mywifi.screens.boost.custom.ConnectToNetworkTutorialController
import com.valmetro.mywifi.screens.boost.reusable.BoostColorController
import com.valmetro.mywifi.screens.boost.reusable.BoostStaticController
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoController
import com.valmetro.mywifi.screens.deviceGroups.tap
import com.valmetro.mywifi.screens.deviceGroups.type
import com.valmetro.mywifi.screens.diy.setUpDevice
import com.valmetro.mywifi.screens.overview.OverviewController
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The booster stand-in's own state, read through its status API. */
fun AppHarness.boosterStatus() = JsonParser.parseString(URL("http://${standIns.booster.address()}/Status/all_data").readText()).asJsonObject

/** The drawer's "set up a device" opens the booster welcome, whose "add" walks the guided install (the Quebec account's flow) of the first booster: its own name, the migration of the network and the done screen. */
@RunWith(RobolectricTestRunner::class)
class BoostSetupTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own harness and
     * nothing carries over between tests.
     */
    private val app = AppHarness()

    /**
     * Runs after every test, including failed ones, so the harness is always released.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun addBoosterWalksTheGuidedInstallFromTheDrawer() {
        // onBoosterWifi comes before start, so the booster can be reached once the flow reaches
        // its starting screen.
        app.onBoosterWifi().start().signInAsBoosterUser()
        // Sign-in leaves a dialog open, and it is dismissed through its negative button so that
        // the drawer can be used.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.setUpDevice(R.id.container_booster_option)
        assertTrue(app.top is BoostWelcomeFragment)
        app.tap(R.id.boost_welcome_add)
        assertTrue(app.top is BoostStaticController)
        assertEquals("Get started", app.top.view!!.findViewById<TextView>(R.id.boost_bottom_primary).text.toString())
        // Three taps on the primary button pass the static pages and reach the video.
        repeat(3) { app.tap(R.id.boost_bottom_primary) }
        assertTrue(app.top is BoostVideoController)
        // Four more taps reach the starting screen, seven in all, the same count the second test
        // uses.
        repeat(4) { app.tap(R.id.boost_bottom_primary) }
        // the booster starts: Next is enabled once the booster answers on the network
        assertTrue(app.top.toString(), app.top is BoostStartingController)
        // The Next button is captured before the wait so that its enabled state is checked on the
        // same view afterwards.
        val next = app.top.view!!.findViewById<View>(R.id.boost_bottom_primary)
        app.settle(30)
        assertTrue(next.isEnabled)
        app.tap(R.id.boost_bottom_primary)
        assertTrue(app.top.toString(), app.top is BoostIndexController)
        app.tap(R.id.btn_boost_next)
        assertTrue(app.top.toString(), app.top is ConnectToNetworkTutorialController)
        app.tap(R.id.next_button)
        assertTrue(app.top.toString(), app.top is BoostAdminPasswordController)
        val password = app.top.view!!.findViewById<TextInputLayout>(R.id.password_layout)
        // A wrong admin password keeps the screen open and sets the wrong-password error on the
        // field's layout.
        app.type(password.editText!!, "not-the-password")
        app.tap(R.id.submit_button)
        assertEquals(app.activity.getString(R.string.boost_connect_wrong_admin_password), password.error.toString())
        // The second attempt replaces the field's text with the right password, and the location
        // list is expected after the harness settles.
        app.type(password.editText!!, "booster-admin")
        app.tap(R.id.submit_button)
        app.settle()
        assertTrue(app.top.toString(), app.top is BoostLocationListController)
        val locations = app.top.view!!.findViewById<RecyclerView>(R.id.boost_location_list)
        // Robolectric does no layout on its own, so measuring and laying out the list gives it a
        // size; otherwise findViewHolderForAdapterPosition would return null. The 4000-pixel
        // height leaves room for every preset to get a holder.
        locations.measure(0, 0)
        locations.layout(0, 0, 1080, 4000)
        // the last preset is "other": a name of the customer's own, where a character it refuses is shown
        locations.findViewHolderForAdapterPosition(locations.adapter!!.itemCount - 1)!!.itemView.performClick()
        app.idle()
        app.tap(R.id.boost_location_next)
        assertTrue(app.top.toString(), app.top is BoostCustomNameController)
        val name = app.top.view!!.findViewById<TextInputLayout>(R.id.boost_name_input)
        // The trailing "!" is the refused character, and the error must appear while typing,
        // before any save.
        app.type(R.id.boost_name_input, "Kitchen!")
        assertEquals(app.activity.getString(R.string.boost_custom_name_invalid_character), name.error.toString())
        app.type(R.id.boost_name_input, "Kitchen")
        app.tap(R.id.boost_save_custom_name)
        val names = app.boosterStatus().getAsJsonObject("installed_list").getAsJsonArray("nodes").map { it.asJsonObject.get("name").asString }
        assertTrue(names.toString(), "Kitchen" in names)
        // migration: the third choice gives the booster network a new name and password
        assertTrue(app.top.toString(), app.top is BoostMigrationController)
        val options = app.top.view!!.findViewById<RecyclerView>(R.id.rv_migration)
        options.measure(0, 0)
        options.layout(0, 0, 1080, 4000)
        // The order of the three options is asserted first, because the click below relies on the
        // third position being "Create a new network".
        assertEquals(listOf("Keep my network", "Decide later", "Create a new network"), (0..2).map { options.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString() })
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        app.tap(R.id.b_migration_next)
        assertTrue(app.top.toString(), app.top is BoostMigrationNewWifiController)
        app.type(R.id.boost_new_wifi_network_name_input, "Martin-Mesh")
        app.type(R.id.boost_new_wifi_network_password_input, "Garden-Gate-77")
        app.tap(R.id.boost_bottom_save)
        val wifi = JsonParser.parseString(URL("http://${app.standIns.booster.address()}/WiFi/CONFIG").readText()).asJsonObject.getAsJsonArray("wifi_config")[0].asJsonObject
        // The name and password are joined with "/" so that one assertion checks both values.
        assertEquals("Martin-Mesh/Garden-Gate-77", wifi.get("ssid").asString + "/" + wifi.get("password").asString)
        // done: Finish ends the set-up on the overview
        assertTrue(app.top.toString(), app.top is BoostInWithTheNewController)
        app.tap(R.id.boost_bottom_primary)
        assertTrue(app.top.toString(), app.top is OverviewController)
    }

    /** A booster that never answers (the phone is off its Wi-Fi): after the wait, "I don't see a blue light" lists the light colors, and the red light's help shows within its own screen. */
    @Test
    fun theLightColorHelpShowsWithinItsScreen() {
        // Without onBoosterWifi the booster never answers, which leads the starting screen to its
        // help path.
        app.start().signInAsBoosterUser()
        app.setUpDevice(R.id.container_booster_option)
        // the welcome looks for the booster first
        app.settle(30)
        app.tap(R.id.boost_welcome_add)
        // Seven primary taps cover the same three static pages and four video pages as the first
        // test.
        repeat(7) { app.tap(R.id.boost_bottom_primary) }
        assertTrue(app.top.toString(), app.top is BoostStartingController)
        app.idle(600)
        app.tap(R.id.boost_bottom_secondary)
        assertTrue(app.top.toString(), app.top is BoostColorController)
        app.tap(R.id.boost_color_red)
        assertTrue(app.top.toString(), app.top is BoostColorHelpController)
        val help = app.top.view!!
        // The help screen's container holds one child, and its own parent holds only the help
        // view, so it is not stacked over another screen.
        assertEquals(1, help.findViewById<ViewGroup>(R.id.container).childCount)
        assertEquals(1, (help.parent as ViewGroup).childCount)
    }
}
