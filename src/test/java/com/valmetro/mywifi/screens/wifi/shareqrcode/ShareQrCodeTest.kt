/*
 * From the Wi-Fi tab, presses share on the main network card, confirms the alert dialog and checks
 * that ShareQrCodeFragment is on top with its QR image visible. Its other-method button then
 * starts an activity. The test takes that chooser intent from the application's shadow, unwraps
 * the send intent it holds and reads that intent's text.
 */
package com.valmetro.mywifi.screens.wifi.shareqrcode

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.wifi.home.openWifiTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Sharing the Wi-Fi by its QR code, or as text through the share sheet. */
@RunWith(RobolectricTestRunner::class)
class ShareQrCodeTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun shareShowsTheQrCodeAndSendsTheNameAndPassword() {
        app.openWifiTab()
        app.activity.window.decorView.findViewById<View>(R.id.card_network_smart).findViewById<View>(R.id.mywifi_password_share).performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        assertTrue(app.top is ShareQrCodeFragment)
        assertEquals(View.VISIBLE, app.top.view!!.findViewById<View>(R.id.image_qr_code).visibility)
        app.top.view!!.findViewById<View>(R.id.other_method_button).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only containment is checked, so the wording around the name and password can change
        // without failing here.
        assertTrue(text.contains("Martin-Home") && text.contains("maple-tree-42"))
    }
}
