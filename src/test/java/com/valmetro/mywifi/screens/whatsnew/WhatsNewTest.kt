/*
 * Signs in without skipping the what's-new pages and steps through them. The button reads Next and
 * then Done, and Done returns to the overview. The content store is released before and after the
 * test, so every start syncs its content in full.
 */
package com.valmetro.mywifi.screens.whatsnew

import android.widget.Button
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

/** After sign-in the loader shows what's new in this version (the content's pages for it), page by page, until it is seen through. */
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

    @Test
    fun theNewFeaturesShowAfterSignInAndDoneReturnsToTheOverview() {
        // Released first as well, in case an earlier test in this JVM left its databases open.
        releaseContent()
        // The long wait lets start-up sync the content before sign-in.
        app.start().settle(30)
        // Other sign-ins skip these pages; here they must show.
        app.signIn(skipWhatsNew = false)
        assertTrue(app.top is WhatsNewFragment)
        val next = app.top.view!!.findViewById<Button>(R.id.button_next)
        assertEquals("Next", next.text.toString())
        next.performClick()
        // The same button view is relabelled for the last page, so idle is enough before reading
        // it again.
        app.idle()
        assertEquals("Done", next.text.toString())
        next.performClick()
        app.settle()
        assertTrue(app.top is OverviewController)
    }
}
