/*
 * Checks the location permission path from the settings screen. Opening settings makes the app
 * start a permission request activity, and refusePrompt builds that activity and answers it with a
 * denial. The denied screen then opens the phone's app-details settings. Granting the permission
 * and running the activity's onResume by reflection must bring the settings screen back.
 */
package com.valmetro.mywifi.screens.common

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.onboarding.forgetPermissionRequests
import com.valmetro.mywifi.screens.settings.MainSettingsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings ask for location; after a refusal the permission screen leads to the settings, and a grant closes it. */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {
    private val app = AppHarness()
    /**
     * The prompt is refused for coarse location, and grantPermissions later grants this same
     * permission.
     */
    private val location = Manifest.permission.ACCESS_COARSE_LOCATION

    @After
    fun stop() = app.stop()

    /** Refuses in the system's permission prompt that the app opened (Dexter's request activity). */
    @Suppress("UNCHECKED_CAST")
    private fun refusePrompt() {
        val intent = shadowOf(app.activity.application).nextStartedActivity
        // The request activity is built from the class name in the started intent and receives
        // that intent. The cast to Class<Activity> is unchecked, hence the suppression.
        val prompt = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        app.idle()
        // The request code comes from the permission request the activity itself made, so the
        // denial reaches that request.
        prompt.onRequestPermissionsResult(shadowOf(prompt).lastRequestedPermission.requestCode, arrayOf(location),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        app.settle()
    }

    @Test
    fun aRefusalOpensThePermissionScreenWhichLeadsToTheAppSettings() {
        // Dexter keeps a pending request in a static, and earlier tests of this JVM leave theirs unanswered
        forgetPermissionRequests()
        app.start().signIn()
        app.activity.findViewById<View>(R.id.nav_settings).performClick()
        app.settle()
        refusePrompt()
        assertTrue(app.top.toString(), app.top is LocationPermissionDeniedFragment)
        // denied for good: the screen sends the customer to the app's page of the phone settings
        app.top.view!!.findViewById<View>(R.id.open_loction_settings).performClick()
        app.idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app.activity.application).nextStartedActivity.action)
        // granted there; back in the app the permission is read again and the screen closes
        shadowOf(app.activity.application).grantPermissions(location)
        // onResume is protected on Activity, so it is called by reflection to make the activity
        // resume and read the permission again.
        Activity::class.java.getDeclaredMethod("onResume").apply { isAccessible = true }.invoke(app.activity)
        app.settle()
        assertTrue(app.top.toString(), app.top is MainSettingsController)
    }
}
