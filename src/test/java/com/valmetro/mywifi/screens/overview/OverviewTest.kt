package com.valmetro.mywifi.screens.overview

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7: after sign-in the overview trades its sign-in card for the home's data usage. */
@RunWith(RobolectricTestRunner::class)
class OverviewTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theOverviewShowsTheHomeAfterSignIn() {
        app.start().signIn()
        assertTrue(app.top is OverviewController)
        val view = app.top.view!!
        assertEquals(View.GONE, view.findViewById<View>(R.id.card_login).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.data_usage_view).visibility)
    }
}
