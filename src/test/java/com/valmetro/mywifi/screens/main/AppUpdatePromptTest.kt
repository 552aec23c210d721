/*
 * Checks DateTimeFormatHelper.isForceDatePassed on both sides of its cut-over, using force dates
 * built from LocalDate.now(): today and tomorrow. The helper is built on the Robolectric
 * application context, so no activity or harness is started.
 */
package com.valmetro.mywifi.screens.main

import androidx.test.core.app.ApplicationProvider
import com.valmetro.mywifi.model.contentful.AppVersion
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app-update prompt that the content service's app version entry turns on. The shipped entry (content.json)
 * names the installed version and is off, so no start shows the prompt; what it rests on is tested here.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdatePromptTest {

    /** The prompt loses its "Later" once the force date has begun (from its midnight), not before. */
    @Test
    fun theForceDatePassesAtItsMidnight() {
        val helper = DateTimeFormatHelper(ApplicationProvider.getApplicationContext())
        // LocalDate.toString gives the ISO yyyy-MM-dd form, in which the force date is given here.
        assertTrue(helper.isForceDatePassed(AppVersion(forceDate = LocalDate.now().toString())))
        // Tomorrow has not begun, so the prompt keeps its Later.
        assertFalse(helper.isForceDatePassed(AppVersion(forceDate = LocalDate.now().plusDays(1).toString())))
    }
}
