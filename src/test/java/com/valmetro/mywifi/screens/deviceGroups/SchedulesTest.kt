/*
 * Follows the Kids group's schedules from the Schedules drawer item. The list shows each
 * schedule's days, and renaming Bedtime must keep its saved weekDays. A template then starts a
 * Homework schedule, and clearing three of its days changes how the group's card reads them. Saved
 * results are read from the first profile in home().
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.CreateOrEditScheduleController
import com.valmetro.mywifi.screens.deviceGroups.schedule.suggest.TemplateScheduleController
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A group's Wi-Fi schedules, viewed with their days, renamed (the days kept), and one started from a template and given other days. */
@RunWith(RobolectricTestRunner::class)
class SchedulesTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * Returns the first profile's schedule names in saved order, so the new schedule is expected
     * after the renamed one.
     */
    private fun scheduleNames() = app.home().getAsJsonArray("profiles")[0].asJsonObject
        .getAsJsonArray("schedules").map { it.asJsonObject["name"].asString }

    @Test
    fun aScheduleIsRenamedAndAnotherStartedFromATemplate() {
        app.openKidsGroup(R.id.nav_schedules)
        app.activity.findViewById<View>(R.id.tv_add_or_manage).performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is ViewAllSchedulesController)
        val bedtime = app.row(R.id.recycler_schedules_access, "Bedtime")
        // Bedtime shows Monday and Sunday but not Friday, matching its saved days of Monday to
        // Thursday plus Sunday.
        assertTrue(bedtime.findViewById<View>(R.id.monday).isShown && bedtime.findViewById<View>(R.id.sunday).isShown)
        assertFalse(bedtime.findViewById<View>(R.id.friday).isShown)
        bedtime.performClick()
        app.settle()
        assertTrue(app.top.toString(), app.top is CreateOrEditScheduleController)
        app.type(app.view(R.id.schedule_name) as EditText, "Lights out")
        // Save must be enabled, because tap fails on a view that is not both shown and enabled.
        assertTrue(app.view(R.id.save_scheduler).isEnabled)
        app.tap(R.id.save_scheduler)
        assertEquals(listOf("Lights out"), scheduleNames())
        assertEquals(listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "SUNDAY"), app.home().getAsJsonArray("profiles")[0]
            .asJsonObject.getAsJsonArray("schedules")[0].asJsonObject.getAsJsonArray("weekDays").map { it.asString })
        assertTrue(app.top.toString(), app.top is ViewAllSchedulesController)
        assertTrue(texts(app.view(R.id.recycler_schedules_access)).contains("Lights out"))
        app.tap(R.id.add_scheduler)
        assertTrue(app.top.toString(), app.top is TemplateScheduleController)
        app.row(R.id.recycler_create_schedules, "Homework").performClick()
        app.settle()
        // Picking the template fills the name field with the template's name.
        assertEquals("Homework", (app.view(R.id.schedule_name) as EditText).text.toString())
        assertTrue(app.view(R.id.save_scheduler).isEnabled)
        app.tap(R.id.save_scheduler)
        assertEquals(listOf("Lights out", "Homework"), scheduleNames())
        // the group's card reads Monday to Friday as weekdays, and Monday and Wednesday as those two days
        val days = { (app.row(R.id.rv_schedules, "Homework").findViewById<ViewGroup>(R.id.days_list)).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) as TextView }.filter { it.isShown }.map { it.text.toString() } } }
        assertEquals(listOf("Weekdays"), days())
        app.tap(app.row(R.id.rv_schedules, "Homework"))
        // Clearing Tuesday, Thursday and Friday from Monday to Friday leaves Monday and Wednesday,
        // which the card then lists by name instead of as Weekdays.
        listOf(R.id.tuesday, R.id.thursday, R.id.friday).forEach { app.tap(it) }
        app.tap(R.id.save_scheduler)
        assertEquals(listOf("Monday", "Wednesday"), days())
    }
}
