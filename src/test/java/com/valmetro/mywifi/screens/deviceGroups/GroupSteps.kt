package com.valmetro.mywifi.screens.deviceGroups

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R

/** Steps that the group, schedule and pause tests share: the screens' lists and buttons, as a customer taps them. */
fun AppHarness.view(id: Int): View = top.view!!.findViewById(id)

fun AppHarness.tap(id: Int, seconds: Int = 10): AppHarness {
    view(id).performClick()
    settle(seconds)
    return this
}

/** The rows that a list shows, laid out on a phone-sized screen. */
fun AppHarness.rows(listId: Int): List<View> {
    val list = view(listId) as RecyclerView
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The row of a list that shows the given text. */
fun AppHarness.row(listId: Int, text: String): View = rows(listId).first { r -> texts(r).contains(text) }

fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Signs in and opens the Pause Wi-Fi screen with the toolbar's Pause Wi-Fi action. */
fun AppHarness.openPauseWifi(): AppHarness {
    start().signIn()
    activity.findViewById<View>(R.id.toolbar_pause_wifi).performClick()
    settle()
    return this
}

/** Opens the group "Kids" from the Pause Wi-Fi screen. */
fun AppHarness.openKidsGroup(): AppHarness {
    openPauseWifi()
    row(R.id.devices_pause_recycler, "Kids").findViewById<View>(R.id.name_clickable_area).performClick()
    settle()
    return this
}
