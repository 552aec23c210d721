/*
 * Calls ShareService with the application as context and reads each intent it starts from the
 * application's shadow. Sharing Wi-Fi goes through a chooser that wraps a send intent. Dialing
 * uses ACTION_DIAL with a tel: URI. Opening an app is done by its package name.
 */
package com.valmetro.mywifi.service.platform

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ShareServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = ShareService(app)

    /**
     * Each read removes the intent it returns, so the next read gets the next started activity.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun sharesTextThroughTheChooser() {
        service.shareWifi("Home", "secret123")
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Wi-Fi: Home\nsecret123", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun dialsAndOpensAppsOrTheirStorePage() {
        service.openDialer("1-888-555-0100")
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1-888-555-0100", dial.dataString)

        // An app that is not installed opens at its store page.
        service.openApp("com.example.other")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", started().dataString)
    }
}
