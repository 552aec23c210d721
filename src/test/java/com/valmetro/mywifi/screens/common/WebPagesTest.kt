/*
 * Opens two drawer items after sign-in. Send feedback must put a WebViewController on top. My
 * Account must start a VIEW intent whose URL carries a handoffToken query parameter. For the
 * second test, a browser activity and a custom-tabs service are first registered in the shadow
 * package manager.
 */
package com.valmetro.mywifi.screens.common

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.browser.customtabs.CustomTabsService
import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page (send feedback), and My Account with a hand-off token. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * Clicks a drawer item by its ID in the activity and settles before the caller checks the top
     * screen.
     */
    private fun drawer(id: Int) {
        app.activity.findViewById<View>(id).performClick()
        app.settle()
    }

    @Test
    fun sendFeedbackOpensItsWebPage() {
        app.start().signIn()
        drawer(R.id.nav_send_feedback)
        assertTrue(app.top is WebViewController)
    }

    @Test
    fun myAccountOpensTheWebsiteWithAHandOffToken() {
        app.start().signIn()
        // A browser that serves custom tabs, as phones have.
        val packages = shadowOf(app.activity.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // The activity's filter matches browsable http VIEW intents, and the service's filter
        // matches the custom-tabs connection action. The package manager then reports a browser
        // that can serve custom tabs.
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
        })
        val tabs = ComponentName("org.example.browser", "org.example.browser.Tabs")
        packages.addServiceIfNotPresent(tabs)
        packages.addIntentFilterForService(tabs, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        drawer(R.id.nav_apps_myaccount)
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertNotNull(opened.data!!.getQueryParameter("handoffToken"))
    }
}
