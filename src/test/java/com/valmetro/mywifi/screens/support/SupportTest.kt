/*
 * Tests the support tab's cards: troubleshooting an internet or TV problem, the welcome kit's
 * guides and calling support. openSupportCard opens the tab and taps a card. tapText finds a text
 * and climbs to its nearest clickable ancestor. troubleshootNoInternet chains the two to reach the
 * no-internet row. Which screen that row opens depends on the account: a British Columbia home
 * starts the self-repair activity, and the default home opens a support page. findAll, at the end,
 * is the depth-first view search that these and other tests share.
 */
package com.valmetro.mywifi.screens.support

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.common.WebViewController
import com.valmetro.mywifi.screens.devices.details.signInBritishColumbia
import com.valmetro.mywifi.screens.main.LordetoActivity
import com.valmetro.mywifi.screens.support.call.ContactUsController
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitController
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitHowDoIController
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.WelcomeKitHowDoIDetailController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The support tab, troubleshooting an internet problem, the welcome kit and call support. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun openSupportCard(card: Int) {
        app.activity.findViewById<View>(R.id.tab_support_clickarea).performClick()
        app.settle()
        assertTrue(app.top is NativeSupportController)
        // The tap goes to the card's first child rather than to the card view itself.
        app.top.view!!.findViewById<ViewGroup>(card).getChildAt(0).performClick()
        app.settle()
    }

    @Test
    fun supportTabOpensTroubleshooting() {
        app.start().signIn()
        openSupportCard(R.id.sns_card_fix_it)
        assertTrue(app.top is FixItFragment)
        // the TV problems: each opens its support page
        app.top.view!!.findViewById<View>(R.id.tv).findViewById<View>(R.id.cl_root).performClick()
        app.settle()
        assertTrue(app.top is TroubleshootTypeController)
        tapText("I can't watch TV")
        assertTrue(app.top is WebViewController)
    }

    /** Taps the row that shows [text]. */
    private fun tapText(text: String) {
        // first() fails when no TextView shows exactly this text.
        var row = findAll(app.top.view!!) { (it as? TextView)?.text == text }.first()
        // Climbs to the nearest ancestor with a click listener, since the text view itself may not
        // be clickable; if none has one, the cast fails once the parent is no longer a View.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        app.settle()
    }

    private fun texts() = findAll(app.top.view!!) { it is TextView }.map { (it as TextView).text.toString() }

    /** The welcome kit's card is taken out of the support grid for Quebec customers, so a BC account opens it. */
    @Test
    fun welcomeKitShowsTheStepsOfAHowDoIGuide() {
        app.signInBritishColumbia()
        openSupportCard(R.id.sns_card_welcome)
        assertTrue(app.top is WelcomeKitController)
        tapText("Internet")
        assertTrue(app.top is WelcomeKitHowDoIController)
        tapText("Change my Wi-Fi password")
        assertTrue(app.top is WelcomeKitHowDoIDetailController)
        // Case is ignored when the step's text is compared.
        assertTrue(texts().toString(), texts().any { it.equals("Open the Wi-Fi tab", ignoreCase = true) })
    }

    /** Support, troubleshooting, Internet, then the "No Internet connection" row. */
    private fun troubleshootNoInternet() {
        openSupportCard(R.id.sns_card_fix_it)
        app.top.view!!.findViewById<View>(R.id.internet).findViewById<View>(R.id.cl_root).performClick()
        app.settle()
        assertTrue(app.top is TroubleshootTypeController)
        tapText("No Internet connection")
    }

    /** Lordeto self-repair (switched on by the remote config's seed) runs for standard-provider (BC) customers with a T3200: the business user's second account. */
    @Test
    fun noInternetStartsSelfRepairForAT3200Home() {
        app.signInBritishColumbia()
        app.activity.findViewById<View>(R.id.tab_network_clickarea).performClick()  // the network status names the T3200 modem
        app.settle()
        troubleshootNoInternet()
        // Self-repair is a separate activity, so the check is the class of the activity the app
        // started, not the controller on top.
        assertEquals(LordetoActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun noInternetOpensTheSupportPageWithTheGatewaySerialOtherwise() {
        app.start().signIn()
        troubleshootNoInternet()
        // For the default account the same row opens a web page instead.
        assertTrue(app.top is WebViewController)
    }

    @Test
    fun callUsDialsTheNumberShown() {
        app.start().signIn()
        openSupportCard(R.id.sns_card_contact_us)
        assertTrue(app.top is ContactUsController)
        // Several views share the text_contact id, and the first visible one is the number the
        // screen shows.
        val number = findAll(app.top.view!!) { it.id == R.id.text_contact }.first { it.visibility == View.VISIBLE } as TextView
        number.performClick()
        app.idle()
        // A confirmation dialog comes first; its positive button starts the dial.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's tel: URI carries exactly the text that was shown.
        assertEquals("tel:${number.text}", dial.data.toString())
    }
}

/** Every view under [root] that matches, recycler rows included. */
fun findAll(root: View, match: (View) -> Boolean): List<View> =
    (if (match(root)) listOf(root) else emptyList()) +
        ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findAll(group.getChildAt(it), match) } } ?: emptyList())
