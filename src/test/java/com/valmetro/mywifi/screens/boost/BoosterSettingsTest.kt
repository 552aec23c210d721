package com.valmetro.mywifi.screens.boost

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.type
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.screens.network.details.boosterDetail.NetworkBoostDetailsController
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsController
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsFragment
import com.valmetro.mywifi.views.customCards.ValmetroBoostV1Card
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A joined booster's LED brightness from its details, and its admin password from Settings (a wrong current password is refused). */
@RunWith(RobolectricTestRunner::class)
class BoosterSettingsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun settingsChangeTheBoosterAdminPassword() {
        app.joinNewBoosterNetwork()
        app.activity.findViewById<View>(R.id.nav_settings).performClick()
        app.settle()
        val item = app.top.view!!.findViewById<View>(R.id.settings_change_admin_password)
        // A hidden view would still take performClick, so its visibility is checked first.
        assertEquals(View.VISIBLE, item.visibility)
        item.performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is ChangeAdminPasswordSettingsController)
        // Looks the field up on the current top at each call, so the view is found again after the
        // screen settles.
        fun field(id: Int) = app.top.view!!.findViewById<TextInputLayout>(id)
        app.type(R.id.current_password_input, "not-the-password")
        app.type(R.id.new_password_input, "Garden-Gate-77")
        app.type(R.id.confirm_new_password_input, "Garden-Gate-77")
        // New and confirm match, so the expected error can come only from the wrong current
        // password.
        app.top.view!!.findViewById<View>(R.id.boost_bottom_save).performClick()
        app.settle()
        assertEquals(app.activity.getString(R.string.boost_connect_wrong_admin_password), field(R.id.current_password_input).error.toString())
        app.type(R.id.current_password_input, "booster-admin")
        app.top.view!!.findViewById<View>(R.id.boost_bottom_save).performClick()
        app.settle()
        assertEquals("Garden-Gate-77", app.standIns.booster.adminPassword())
    }

    @Test
    fun boosterDetailsChangeTheLedBrightness() {
        app.joinNewBoosterNetwork()
        app.activity.findViewById<View>(R.id.tab_network_clickarea).performClick()
        app.settle(20)
        // Clicks the first booster's view through the V1 card's binding.
        app.top.view!!.findViewById<ValmetroBoostV1Card>(R.id.card_boosters_v1).viewBinding!!.boostView1.performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is NetworkBoostDetailsController)
        val details = app.top.view!!.findViewById<RecyclerView>(R.id.recycler_booster_detail)
        // Measured and laid out by hand so the detail rows exist before the brightness row is
        // looked up.
        details.measure(0, 0)
        details.layout(0, 0, 1080, 4000)
        details.findViewById<View>(R.id.tv_led_brightness).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is LedBrightnessSettingsFragment)
        val bar = app.top.view!!.findViewById<SeekBar>(R.id.seekbar_brightness)
        // Progress set from code doesn't trigger the touch callbacks. The listener is therefore
        // read by reflection from the field declared on the bar's superclass, and it is called by
        // hand around the change, as a drag would call it.
        val listener = bar.javaClass.superclass.getDeclaredField("mOnSeekBarChangeListener").apply { isAccessible = true }.get(bar) as SeekBar.OnSeekBarChangeListener
        // The bar starts at 100 before any change.
        assertEquals(100, bar.progress)
        listener.onStartTrackingTouch(bar)
        bar.progress = 50
        listener.onStopTrackingTouch(bar)
        app.settle()
        val status = app.boosterStatus()
        assertEquals(status.toString(), "1", status.getAsJsonObject("a4:5e:60:bb:00:02_leds").getAsJsonArray("leds")[0].asJsonObject.get("brightness").asString)
    }
}
