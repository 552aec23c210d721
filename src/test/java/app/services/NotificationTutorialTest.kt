/*
 * Signs in on a fresh install, then reopens the app twice by rebuilding the dependency graph over
 * the same stored preferences. The first reopen must show the notification tutorial, and its
 * customize button must lead to the push settings. The second reopen must go straight to the
 * overview. AppHarness supplies the screen stack, and reopen plays the part of a new process.
 */
package app.services

import android.view.View
import app.di.AppComponentImpl
import app.di2.ContentfulModule
import app.di2.CredentialsModule
import app.di2.ServiceModule2
import app.di2.SslProvider
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.OverviewController
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first start after a sign-in shows the notification tutorial, once; its customize button opens the push settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationTutorialTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The customer closes the app and opens it again: a new process builds its component over the stored preferences. */
    private fun reopen() {
        app.activity.finish()
        app.idle()
        val context = MyWifiApp.appContext
        // The component is built anew rather than reused, so whatever the old graph held is gone
        // and only what was written to preferences carries over.
        MyWifiApp.appComponent = AppComponentImpl.builder().setNetworkModule(SslProvider()).setOnboardingModule(ContentfulModule(context))
            .setDiyModule(ServiceModule2(context)).setWifiModule(CredentialsModule(context)).build()
        app.launch().settle()
    }

    @Test
    fun theStartAfterSignInShowsTheTutorialOnceAndCustomizeOpensThePushSettings() {
        app.start().signIn()
        assertTrue(app.top is OverviewController)
        reopen()
        // Passing top's toString as the message names the screen that showed instead when the
        // check fails.
        assertTrue(app.top.toString(), app.top is NotificationTutorialController)
        app.top.view!!.findViewById<View>(R.id.tv_customize).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is PushNotificationSettingsController)
        reopen()
        assertTrue(app.top.toString(), app.top is OverviewController)
    }
}
