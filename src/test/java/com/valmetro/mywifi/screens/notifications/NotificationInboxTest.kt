/*
 * Tests the notification inbox reached from the drawer: the listed notifications with their
 * relative times, dismissing one, and dismissing all. Each change on screen is also checked
 * against the backend's notifications array through backendNotifications, so a dismissal must
 * reach the backend and not only the adapter.
 */
package com.valmetro.mywifi.screens.notifications

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.home
import com.valmetro.mywifi.screens.deviceGroups.layOut
import com.valmetro.mywifi.screens.devices.list.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** The notification inbox from the drawer, and dismissing a notification on the backend. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * The home's notifications as the backend holds them, read again on each call.
     */
    private fun backendNotifications() = app.home().getAsJsonArray("notifications")

    @Test
    fun theDrawerOpensTheInboxAndDismissRemovesTheNotification() {
        app.start().signIn()
        app.activity.findViewById<View>(R.id.nav_notifications).performClick()
        app.settle()
        assertTrue(app.top is NotificationListController)
        val recycler = app.top.view!!.findViewById<RecyclerView>(R.id.notifications_recycler)
        // The inbox starts with three notifications, counted from the adapter before any row is
        // laid out.
        assertEquals(3, recycler.adapter!!.itemCount)
        layOut(recycler) // all its rows, as scrolling shows them
        // each row has its words, and its time as the app tells it ("2 days ago")
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        val shown = rows.map { it.texts() }
        assertTrue(shown.toString(), shown.any { "New device connected" in it })
        assertTrue(shown.toString(), shown.any { "Kids" in it && "Bedtime" in it })
        assertTrue(shown.toString(), shown.any { "Planned maintenance" in it })
        // Every laid-out row, not just some of them, must show a relative time.
        rows.forEach { assertTrue(shown.toString(), it.findViewById<TextView>(R.id.notification_time).text.endsWith(" ago")) }

        // The dismiss control of the first laid-out row: after it, both the adapter and the
        // backend drop from three notifications to two.
        recycler.getChildAt(0).findViewById<View>(R.id.dismiss).performClick()
        app.settle()
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals(2, backendNotifications().size())
    }

    @Test
    fun dismissAllEmptiesTheInboxAndTheBackend() {
        app.start().signIn()
        app.activity.findViewById<View>(R.id.nav_notifications).performClick()
        app.settle()
        (app.top as NotificationListController).onOptionsItemSelected(RoboMenuItem(R.id.action_dismiss_all))
        app.settle()
        // The empty view, with id no_devices, shows once no notifications are left.
        assertEquals(View.VISIBLE, app.top.view!!.findViewById<View>(R.id.no_devices).visibility)
        assertEquals(0, backendNotifications().size())
    }
}
