package com.valmetro.mywifi.screens.boost

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J41 (admin password part): Settings change a joined booster's admin password on the booster; a wrong current password is refused. */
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
        app.top.view!!.findViewById<View>(R.id.settings_change_admin_password).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is ChangeAdminPasswordSettingsController)
        fun field(id: Int) = app.top.view!!.findViewById<TextInputLayout>(id)
        field(R.id.current_password_input).editText!!.type("not-the-password")
        field(R.id.new_password_input).editText!!.type("Garden-Gate-77")
        field(R.id.confirm_new_password_input).editText!!.type("Garden-Gate-77")
        app.settle(3)
        app.top.view!!.findViewById<View>(R.id.boost_bottom_save).performClick()
        app.settle()
        assertEquals(app.activity.getString(R.string.boost_connect_wrong_admin_password), field(R.id.current_password_input).error.toString())
        field(R.id.current_password_input).editText!!.type("booster-admin")
        app.settle(3)
        app.top.view!!.findViewById<View>(R.id.boost_bottom_save).performClick()
        app.settle()
        assertEquals("Garden-Gate-77", app.standIns.booster.adminPassword())
    }
}
