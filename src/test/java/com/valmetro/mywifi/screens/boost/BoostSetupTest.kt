package com.valmetro.mywifi.screens.boost

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordController
import com.valmetro.mywifi.screens.boost.custom.BoostIndexController
import com.valmetro.mywifi.screens.boost.custom.BoostLocationListController
import com.valmetro.mywifi.screens.boost.custom.BoostStartingController
import com.valmetro.mywifi.screens.boost.custom.ConnectToNetworkTutorialController
import com.valmetro.mywifi.screens.boost.reusable.BoostStaticController
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoController
import com.valmetro.mywifi.screens.diy.setUpDevice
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

/** J39: the drawer's "set up a device" opens the booster welcome, whose "add" walks the guided install of the first booster up to naming it on the booster. */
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
        app.onBoosterWifi().start().signIn()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.setUpDevice(R.id.container_booster_option)
        assertTrue(app.top is BoostWelcomeFragment)
        tap(R.id.boost_welcome_add)
        assertTrue(app.top is BoostStaticController)
        assertEquals("Get started", app.top.view!!.findViewById<TextView>(R.id.boost_bottom_primary).text.toString())
        repeat(3) { tap(R.id.boost_bottom_primary) }
        assertTrue(app.top is BoostVideoController)
        repeat(4) { tap(R.id.boost_bottom_primary) }
        // the booster starts: Next is enabled once the booster answers on the network
        assertTrue(app.top.toString(), app.top is BoostStartingController)
        val next = app.top.view!!.findViewById<View>(R.id.boost_bottom_primary)
        app.settle(30)
        assertTrue(next.isEnabled)
        tap(R.id.boost_bottom_primary)
        assertTrue(app.top.toString(), app.top is BoostIndexController)
        tap(R.id.btn_boost_next)
        assertTrue(app.top.toString(), app.top is ConnectToNetworkTutorialController)
        tap(R.id.next_button)
        assertTrue(app.top.toString(), app.top is BoostAdminPasswordController)
        val password = app.top.view!!.findViewById<TextInputLayout>(R.id.password_layout)
        password.editText!!.type("not-the-password")
        app.settle(2)
        tap(R.id.submit_button)
        assertEquals(app.activity.getString(R.string.boost_connect_wrong_admin_password), password.error.toString())
        password.editText!!.type("booster-admin")
        app.settle(2)
        tap(R.id.submit_button)
        app.settle()
        assertTrue(app.top.toString(), app.top is BoostLocationListController)
        val locations = app.top.view!!.findViewById<RecyclerView>(R.id.boost_location_list)
        locations.measure(0, 0)
        locations.layout(0, 0, 1080, 4000)
        locations.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap(R.id.boost_location_next)
        val names = app.boosterStatus().getAsJsonObject("installed_list").getAsJsonArray("nodes").map { it.asJsonObject.get("name").asString }
        assertTrue(names.toString(), "Kitchen" in names)
    }
}
