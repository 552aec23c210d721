package com.valmetro.mywifi.screens.whatsnew

import android.widget.Button
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.contentful.vault.Vault
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ContentfulStorySpace
import com.valmetro.mywifi.screens.overview.OverviewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: after sign-in the loader shows what's new in this version, page by page, until it is seen through. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    private val app = AppHarness()

    @After
    fun stop() {
        app.stop()
        releaseContent()
    }

    // Vault keeps its databases in a static map across the JVM's tests: this test starts and leaves without
    // another's, so each start syncs its content afresh instead of asking only for the changes since.
    private fun releaseContent() = Vault.with(MyWifiApp.appContext, ContentfulStorySpace::class.java).releaseAll()

    /** The content service publishes this version's new features (two pages). */
    private fun publishNewFeatures() {
        val content = app.standIns.content.javaClass.getDeclaredField("content")
            .apply { isAccessible = true }.get(app.standIns.content) as JsonObject
        fun page(id: String, title: String, primary: String) = JsonParser.parseString(
            """{"id": "$id", "contentType": "newFeatureItems", "fields": {"title": "$title", "content": "$title.",
               "buttonPrimary": "$primary", "buttonSecondary": "Skip", "trackingKeyButtonPrimary": "$id"}}""")
        content.getAsJsonArray("entries").apply {
            add(JsonParser.parseString("""{"id": "whats-new", "contentType": "newFeatures", "fields": {"androidVersion": "4.40.0",
                "features": [{"link": "feature-groups"}, {"link": "feature-tips"}]}}"""))
            add(page("feature-groups", "Pause a whole group", "Next"))
            add(page("feature-tips", "Valmetro tips", "Done"))
        }
    }

    @Test
    fun theNewFeaturesShowAfterSignInAndDoneReturnsToTheOverview() {
        releaseContent()
        publishNewFeatures()
        app.start().settle(30)
        app.signIn()
        assertTrue(app.top is WhatsNewFragment)
        val next = app.top.view!!.findViewById<Button>(R.id.button_next)
        assertEquals("Next", next.text.toString())
        next.performClick()
        app.idle()
        assertEquals("Done", next.text.toString())
        next.performClick()
        app.settle()
        assertTrue(app.top is OverviewController)
    }
}
