/*
 * Walks the troubleshooting screens reached from a device's details. After each click and settle
 * it checks which controller is on top of the harness's stack and what text it shows. One path
 * goes from the causes list to a cause's web page. The other goes from a symptom to its numbered
 * recommendations, pages through one recommendation's steps and answers its feedback with No.
 * Every check reads app.top afresh, since each click replaces the top controller.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.common.WebViewController
import com.valmetro.mywifi.screens.deviceGroups.layOut
import com.valmetro.mywifi.screens.devices.details.recommendation.RecommendationDetailController
import com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailController
import com.valmetro.mywifi.screens.devices.details.clickText
import com.valmetro.mywifi.screens.devices.details.openDevice
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Troubleshooting a device from its details: the causes and their help page, the symptoms and their recommendations. */
@RunWith(RobolectricTestRunner::class)
class TroubleshootDeviceTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun troubleshootOpensTheCausesHelpPage() {
        app.openDevice("Living room TV")
        app.top.view!!.findViewById<View>(R.id.troubleshot).performClick()
        app.settle()
        // Passing app.top.toString() as the message names the controller actually shown when the
        // type check fails.
        assertTrue(app.top.toString(), app.top is TroubleshootDeviceController)
        val shown = app.top.view!!.texts()
        assertTrue(shown.toString(), "No internet" in shown && "Slow internet" in shown)

        app.top.view!!.clickText("Slow internet")
        app.settle()
        assertTrue(app.top.toString(), app.top is WebViewController)
    }

    @Test
    fun aSymptomLeadsToItsRecommendationsAndTheirResolution() {
        app.openDevice("Living room TV")
        app.top.view!!.findViewById<View>(R.id.troubleshot).performClick()
        app.settle()
        app.top.view!!.clickText("Video keeps buffering")
        app.settle()
        assertTrue(app.top.toString(), app.top is SymptomDetailController)
        val recommendations = app.top.view!!.texts()
        // The numbering is part of the shown text, so each match needs the whole string, the "1. "
        // prefix included.
        assertTrue(recommendations.toString(), "1. Connect to the 5 GHz network" in recommendations && "2. Use a network cable" in recommendations)

        app.top.view!!.clickText("1. Connect to the 5 GHz network")
        app.settle()
        assertTrue(app.top.toString(), app.top is RecommendationDetailController)
        // Lays out the recommendation's view before texts() walks it, since texts() keeps only
        // TextViews that report isShown.
        layOut(app.top.view!!)
        assertTrue(app.top.view!!.texts().toString(), "Open the TV's network settings" in app.top.view!!.texts())
        app.top.view!!.findViewById<View>(R.id.tv_next).performClick()
        // One tap on tv_next moves the pager on by one, so the position label reads 2.
        app.settle(3)
        assertEquals("2", app.top.view!!.findViewById<TextView>(R.id.tv_page_position).text.toString())

        // the resolution didn't help: the feedback page opens with the device and the recommendation
        app.top.view!!.findViewById<View>(R.id.tv_feedback_no).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is WebViewController)
        // The web page is checked through the controller's args: urlKey must end in feedback, and
        // queryParameterKey must carry the recommendation, whose "Connect" comes from "Connect to
        // the 5 GHz network".
        assertTrue(app.top.args.toString(), app.top.args.getString("urlKey")!!.endsWith("feedback")
            && "Connect" in app.top.args.getString("queryParameterKey")!!)
    }
}
