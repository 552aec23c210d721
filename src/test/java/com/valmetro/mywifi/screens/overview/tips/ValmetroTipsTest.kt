/*
 * Opens the tips from the overview's tip card and checks the list. The list holds two tips, and
 * the tip without its own image gets a placeholder. A tip's link opens a web view, and back leaves
 * it again. The test runs in Robolectric's native graphics mode.
 */
package com.valmetro.mywifi.screens.overview.tips

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.common.WebViewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The overview's tip card opens the Valmetro tips (one without an image), whose "Learn more" opens the tip's page in a web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ValmetroTipsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theTipCardOpensTheTipsAndATipsLinkItsPage() {
        app.start().signIn().settle(30)
        app.top.view!!.findViewById<android.view.View>(R.id.card_valmetro_tips).performClick()
        app.settle()
        assertTrue(app.top is ValmetroTipsController)
        val list = app.top.view!!.findViewById<RecyclerView>(R.id.tips_list)
        // A RecyclerView creates no rows until it is measured and laid out, so without this
        // getChildAt would return null; bounds of 1080 by 1920 leave room for both rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // the second tip has no image: it shows the placeholder
        assertEquals("Restart your modem now and then", list.getChildAt(1).findViewById<TextView>(R.id.tv_title).text.toString())
        // The tip has no image, yet the drawable is not null, so a placeholder was set.
        assertNotNull(list.getChildAt(1).findViewById<ImageView>(R.id.iv_tips).drawable)
        val tip = list.getChildAt(0)
        assertEquals("Place your modem in the open", tip.findViewById<TextView>(R.id.tv_title).text.toString())
        tip.findViewById<android.view.View>(R.id.button_link).performClick()
        app.settle()
        // no Custom Tabs browser here: the page shows in the app's web view, and back returns to the tips
        assertTrue(app.top is WebViewController)
        // Back goes through the router, as the system's back would, and pops the web view.
        app.router.handleBack()
        app.settle()
        assertTrue(app.top is ValmetroTipsController)
    }
}
