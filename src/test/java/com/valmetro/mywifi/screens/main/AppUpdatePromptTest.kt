package com.valmetro.mywifi.screens.main

import android.app.Dialog
import android.content.DialogInterface
import android.app.AlertDialog
import android.view.View
import com.google.gson.JsonObject
import com.valmetro.mywifi.AppHarness
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J8: the app-update prompt that the content service's app version entry turns on. */
@RunWith(RobolectricTestRunner::class)
class AppUpdatePromptTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun publishAppVersion(version: String, enable: Boolean, forceDate: LocalDate = LocalDate.now().plusYears(1)) {
        val content = app.standIns.content.javaClass.getDeclaredField("content")
            .apply { isAccessible = true }.get(app.standIns.content) as JsonObject
        val entry = content.getAsJsonArray("entries").map { it.asJsonObject }.single { it.get("id").asString == "app-version" }
        entry.getAsJsonObject("fields").apply { addProperty("version", version); addProperty("enable", enable); addProperty("forceDate", forceDate.toString()) }
    }

    private fun prompt(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun aNewerVersionIsOfferedAndUpdateOpensTheStore() {
        publishAppVersion("4.41.0", enable = true)
        app.start()
        val dialog = prompt() as AlertDialog
        // its force date is still ahead: the update may wait
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        val store = shadowOf(app.activity.application).nextStartedActivity
        assertTrue(store.data.toString().contains(app.activity.packageName))
    }

    @Test
    fun aPassedForceDateForcesTheUpdate() {
        publishAppVersion("4.41.0", enable = true, forceDate = LocalDate.now().minusDays(1))
        app.start()
        val dialog = prompt() as AlertDialog
        // no "Later", and Update opens the store but leaves the prompt up
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theInstalledVersionIsNotOffered() {
        publishAppVersion("4.40.0", enable = true)
        app.start()
        assertNull(prompt())
    }
}
