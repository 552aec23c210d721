/*
 * Signs in and hands MessagingService a RemoteMessage whose data carries a title, a body and a
 * deep link. It then checks the single notification the NotificationManager shadow holds. The tap
 * is replayed by giving the notification's saved content intent to the running activity as a new
 * intent.
 */
package com.valmetro.mywifi.service.messaging

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push is shown, and tapping it opens the screen its deep link names. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun tappingATipsPushOpensTheValmetroTips() {
        app.start().signIn()
        // setupService builds the service and runs its creation, so onMessageReceived is reached
        // the way a delivered push would reach it.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(mapOf("title" to "New tips", "body" to "Better Wi-Fi", "deepLink" to "Valmetro tips")))
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New tips", shadowOf(notification).contentTitle.toString())
        val tap = shadowOf(notification.contentIntent).savedIntent

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, tap)
        app.settle()
        assertTrue(app.top is ValmetroTipsController)
        // A link that names no screen (a mistyped one) is ignored: the screens stay as they are.
        val depth = app.router.backstackSize
        // Copies the tapped intent and changes only the deepLink extra, which now differs in case.
        // Any difference in outcome therefore comes from the link text.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, Intent(tap).putExtra("deepLink", "valmetro tips"))
        app.settle()
        assertEquals(depth, app.router.backstackSize)
    }
}
