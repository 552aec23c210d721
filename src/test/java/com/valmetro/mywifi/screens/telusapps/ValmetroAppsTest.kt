/*
 * Opens the other-apps list from the drawer and checks that the TV app's title is among its texts.
 * texts walks the view tree depth first and collects the text of every TextView, so buttons count
 * too, since they are TextViews.
 */
package com.valmetro.mywifi.screens.telusapps

import android.view.View
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The other apps, from the drawer. */
@RunWith(RobolectricTestRunner::class)
class ValmetroAppsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun drawerListsTheOtherApps() {
        app.start().signIn()
        app.activity.findViewById<View>(R.id.nav_valmetro_apps).performClick()
        app.settle()
        assertTrue(app.top is ValmetroAppsController)
        // The texts are gathered twice, once for the message and once for the check.
        assertTrue(texts(app.top.view!!).toString(), "Valmetro TV" in texts(app.top.view!!))
    }
}
