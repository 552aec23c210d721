/*
 * Signs in an account that has no home-internet product and checks where sign-in sends it.
 * Normally it goes to the mobility-account page, whose link card opens a web view. When the stored
 * location is Quebec, it stays on login.
 */
package com.valmetro.mywifi.screens.mobilityaccount

import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.common.WebViewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An account with no home-internet product is sent from sign-in to link its mobility account. */
@RunWith(RobolectricTestRunner::class)
class MobilityAccountTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aMobilityOnlySignInOpensTheLinkPage() {
        app.start().signIn("mobility@home.example", "Mobile-Demo-2026")
        assertTrue(app.top is MobilityAccountController)
        // The page shows the same email that signIn was given.
        assertEquals("mobility@home.example", app.top.view!!.findViewById<TextView>(R.id.tv_user_name).text.toString())

        app.top.view!!.findViewById<android.view.View>(R.id.card_link_mobility_account)
            .findViewById<android.view.View>(R.id.container).performClick()
        app.idle()
        val web = app.top as WebViewController
        // The cast fails the test if another controller is on top. The URL passed under the urlKey
        // argument must end with the mobility account path.
        assertTrue(web.args.getString("urlKey")!!.endsWith("my-account/mobility"))
    }

    @Test
    fun inQuebecAMobilityOnlySignInStaysOnTheLoginScreen() {
        // The location is written and committed to the default shared preferences before start(),
        // so it is already stored when the app launches.
        android.preference.PreferenceManager.getDefaultSharedPreferences(com.valmetro.mywifi.MyWifiApp.appContext)
            .edit().putString("userLocation", "qc").commit()
        app.start().signIn("mobility@home.example", "Mobile-Demo-2026")
        assertTrue(app.top is com.valmetro.mywifi.screens.login.LoginController)
    }
}
