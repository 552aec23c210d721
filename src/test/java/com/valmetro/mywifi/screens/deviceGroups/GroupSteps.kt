/*
 * Extension steps on AppHarness that the screen tests share, each acting on the top controller's
 * view. They find views, tap only what shows and is enabled, type through the Editable, and lay
 * lists out so that a RecyclerView creates its rows. home() reads the current home JSON by
 * reflection so tests can check what the app saved, and online() sets the capabilities of the
 * active network. openPauseWifi and openKidsGroup call start() and sign in themselves, then go
 * through the drawer and the first-visit warning.
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R

/** Steps that the job tests share: the screens' lists, buttons and fields, as a customer taps and types. */
fun AppHarness.view(id: Int): View = top.view!!.findViewById(id)

/** Taps a view as a finger does: only one that shows and is enabled. */
fun AppHarness.tap(id: Int, seconds: Int = 10): AppHarness = tap(view(id), seconds)

fun AppHarness.tap(v: View, seconds: Int = 10): AppHarness {
    // A hidden or disabled view fails the test here, with its resource name and both flags.
    // performClick alone would still run the listener of a disabled view.
    check(v.isShown && v.isEnabled) { "${v.resources.getResourceEntryName(v.id)}: shown ${v.isShown}, enabled ${v.isEnabled}" }
    v.performClick()
    settle(seconds)
    return this
}

/** Lays a view out on a phone-sized screen, so that lists and pagers make their rows and pages. */
fun layOut(v: View) {
    // The width is exactly 1080 and the height at most 10000, so the height comes from the
    // content, and layout then uses that measured height.
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
    v.layout(0, 0, 1080, v.measuredHeight)
}

/** The rows that a shown list shows, laid out on a phone-sized screen. */
fun AppHarness.rows(listId: Int): List<View> {
    val list = view(listId) as RecyclerView
    // A list that is not shown would give rows a customer cannot see, so that case fails first.
    org.junit.Assert.assertTrue("the list is not shown", list.isShown)
    layOut(list)
    // Only the children the RecyclerView made in this layout are returned, so rows below the
    // 10000-pixel height are left out.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The row of a list that shows the given text. */
fun AppHarness.row(listId: Int, text: String): View = rows(listId).first { r -> texts(r).contains(text) }

/**
 * Collects the text of every TextView under v, depth first in child order, including hidden ones.
 */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The backend stand-in's current state of the home (home.json as the app's calls changed it). */
fun AppHarness.home(): com.google.gson.JsonObject = standIns.backend.javaClass.getDeclaredField("home")
    .apply { isAccessible = true }.get(standIns.backend) as com.google.gson.JsonObject

/** Types into a field as the keyboard does (setText from code is not reported as typing). */
fun AppHarness.type(field: android.widget.EditText, text: String): AppHarness {
    // Replacing the Editable's whole content goes through the text watchers, as typing would.
    field.text.replace(0, field.text.length, text)
    settle()
    return this
}

fun AppHarness.type(inputId: Int, text: String) = type((view(inputId) as com.google.android.material.textfield.TextInputLayout).editText!!, text)

/** The phone has a connection to the internet, over Wi-Fi unless another transport is given. */
fun online(transport: Int = android.net.NetworkCapabilities.TRANSPORT_WIFI) {
    val connectivity = com.valmetro.mywifi.MyWifiApp.appContext.getSystemService(android.net.ConnectivityManager::class.java)
    val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    org.robolectric.Shadows.shadowOf(capabilities).addTransportType(transport)
    org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Signs in and opens the Pause Wi-Fi screen with the drawer's Profiles (or Schedules) item, and
 * continues past its first-visit warning to the list of devices and groups.
 */
fun AppHarness.openPauseWifi(drawerItem: Int = R.id.nav_profiles): AppHarness {
    start().signIn()
    activity.findViewById<View>(drawerItem).performClick()
    settle()
    val continueButton = view(R.id.pause_wifi_warning_continue) as TextView
    org.junit.Assert.assertTrue("the warning is not shown", continueButton.isShown && continueButton.text.toString() == "Continue")
    return tap(R.id.pause_wifi_warning_continue, 1)
}

/** Opens the group "Kids" from the Pause Wi-Fi screen. */
fun AppHarness.openKidsGroup(drawerItem: Int = R.id.nav_profiles): AppHarness {
    openPauseWifi(drawerItem)
    row(R.id.devices_pause_recycler, "Kids").findViewById<View>(R.id.name_clickable_area).performClick()
    settle()
    return this
}
