/*
 * Starts the app through the harness and checks only the visibility of the outage message on the
 * main activity. GONE, rather than INVISIBLE, is the value asserted, so the hidden message also
 * takes up no space in the layout.
 */
package com.valmetro.mywifi.screens.main

import android.view.View
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The outage message follows the service health that the backend reports at each start. The request
 * carries no account, so the seed's one answer (OK) is what every user gets: the message, shown by the
 * layout, is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class OutagePromptTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aHealthyServiceHidesTheMessage() {
        app.start()
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.outage_message).visibility)
    }
}
