/*
 * Checks how LinkProviderService picks region, provider, support number and link base. The choice
 * comes from the province of the account in UserSession. Without one, it comes from the location
 * stored in AppPreferences. Both objects read one SharedPreferences file, and each test sets only
 * the value it relies on.
 */
package com.valmetro.mywifi.service.platform

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.boost.AppPreferences
import app.boost.UserSession
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LinkProviderServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    private val appPreferences = AppPreferences(preferences)
    private val session = UserSession(context, preferences, Gson())
    private val service = LinkProviderService(appPreferences, session)

    @Test
    fun quebecAccountsUseTheTqProvider() {
        session.activeUserProvince = "QC"
        assertTrue(service.isTqRegion())
        assertFalse(service.isStandardProvider())
        assertEquals("qc", service.currentLinkTag())
        assertEquals(service.quebecSupportPhone, service.getSupportNumber())
    }

    @Test
    fun withoutAnAccountThePickedLocationDecides() {
        appPreferences.userLocation = "BC"
        assertEquals("BC", service.getProvince())
        assertTrue(service.isDefaultBoostFlow())
        assertEquals(service.supportPhone, service.supportPhoneNumber())
    }

    @Test
    fun relativeLinksGoUnderTheRegionSite() {
        session.activeUserProvince = "AB"
        // An AB account is expected under the bc path, so the region in a link is not always the
        // account's province.
        assertEquals("https://www.isp.example/en/bc/support/chat", service.getChatLink())
        // An absolute link comes back exactly as given.
        assertEquals("https://example.org/page", service.buildLink("https://example.org/page"))
    }
}
