package com.valmetro.mywifi.service.rest

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.boost.AppPreferences
import app.boost.UserSession
import app.di2.ServiceModule
import com.google.gson.Gson
import com.valmetro.mywifi.service.LoadingStateStore
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.RemoteConfigService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIns

/** The app's BffApiProvider over the backend stand-in, signed in as home.json's user through the app's sign-in calls. */
internal fun signedInBff(): Pair<BffApiProvider, UserSession> = runBlocking {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    val session = UserSession(context, preferences, Gson())
    // The client, its interceptors and Gson come from ServiceModule, so requests and parsing take
    // the app's own path.
    val api = ServiceModule().run { createBffApi(createOkHttpClient(createHttpLoggingInterceptor(), createNoContentInterceptor()), createNotificationGson()) }
    val provider = BffApiProvider(api, session, FeatureFlags(preferences), LinkProviderService(AppPreferences(preferences), session),
        LoadingStateStore(), PerformanceTracer(RemoteConfigService(ResourceStrings(context))))
    // OkHttp follows redirects, so raw().request is the last request made, and its URL carries the
    // authorization code as the code query parameter.
    val code = provider.fetchHtml("demo@home.example", "Wifi-Demo-2026", mapOf("Host" to "login.example")).raw().request.url.queryParameter("code")
    val tokens = provider.authorizeLoginToken(code!!)
    session.authToken = tokens.requestToken
    session.refreshToken = tokens.refreshToken
    // accessTtl is in seconds; times 1000 gives milliseconds to add to the current epoch time, the
    // unit tokenExpiryDate is compared in below.
    session.tokenExpiryDate = System.currentTimeMillis() + tokens.accessTtl * 1000L
    provider to session
}

/** BffApiProvider's token rule: a call made with an expired token refreshes it first and keeps the new expiry. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private val standIns = StandIns.start()

    @After
    fun stop() = standIns.stop()

    @Test
    fun anExpiredTokenIsRefreshedBeforeTheCall() = runBlocking {
        val (provider, session) = signedInBff()
        // the token has lapsed for the app; the backend would still take it, so no 403 retry stands in for the refresh
        session.tokenExpiryDate = 0

        assertEquals("604123456", provider.getCustomerSummaries(null).customers[0].billingAccounts[0].ban)
        assertTrue(session.tokenExpiryDate > System.currentTimeMillis())
    }
}
