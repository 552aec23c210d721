/*
 * Signs in with a British Columbia account and opens support's card for learning about Wi-Fi. From
 * there it finds an article by its title, reads it, comes back and opens its video. tap clicks a
 * text through clickText, fails with that text as the message when clickText reports false, and
 * then settles.
 */
package com.valmetro.mywifi.screens.wifi.article

import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.wifi.articledetail.WifiArticleDetailController
import com.valmetro.mywifi.screens.devices.details.clickText
import com.valmetro.mywifi.screens.devices.details.signInBritishColumbia
import com.valmetro.mywifi.screens.wifi.home.viewsWithText
import com.valmetro.mywifi.screens.youtube.YouTubeController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Support's "learn about Wi-Fi" card lists the articles from the content service, opens one and the video. */
@RunWith(RobolectricTestRunner::class)
class AboutWifiTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun tap(text: String) {
        // clickText reports whether it clicked, and the text becomes the message when it did not.
        assertTrue(text, app.top.view!!.clickText(text))
        app.settle()
    }

    /** For a customer in British Columbia: Quebec customers aren't shown the video. */
    @Test
    fun supportCardOpensTheArticlesAnArticleAndTheVideo() {
        app.signInBritishColumbia()
        app.activity.findViewById<View>(R.id.tab_support_clickarea).performClick()
        app.settle()
        // The card's first child takes the tap, as on the other support cards.
        app.top.view!!.findViewById<ViewGroup>(R.id.sns_card_about_wifi).getChildAt(0).performClick()
        app.settle()
        assertTrue(app.top is AboutWifiController)
        assertTrue(viewsWithText(app.top.view!!, "Place your modem well").isNotEmpty())
        tap("Read")
        assertTrue(app.top is WifiArticleDetailController)
        assertTrue(viewsWithText(app.top.view!!, "Modem placement").isNotEmpty())
        // Back through the router returns to the list, where idle is enough before the next tap.
        app.router.handleBack()
        app.idle()
        tap("Watch")
        assertTrue(app.top is YouTubeController)
    }
}
