package standin

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.boost.AppPreferences
import app.boost.UserSession
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valmetro.mywifi.model.bff.DeviceStateRequest
import com.valmetro.mywifi.model.bff.HtmlResponseConverter
import com.valmetro.mywifi.model.bff.Notification
import com.valmetro.mywifi.model.bff.NotificationDeserializer
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.model.bff.RefreshTokenRequest
import com.valmetro.mywifi.model.bff.TokenRequest
import com.valmetro.mywifi.model.bff.UpdatePasswordRequest
import com.valmetro.mywifi.database.AppDatabase
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.LoadingStateStore
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.RemoteConfigService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.MyWifiApi
import com.valmetro.mywifi.utils.FeatureFlags
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend stand-in through the app's MyWifiApi, built as ServiceModule builds it (base URL and
 * identity-provider URL from the settings; ServiceModule itself is not in the build yet), and through
 * the app's BffApiProvider, CustomerSummariesService and BffNetworkStatusService.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    private lateinit var standIns: StandIns
    private lateinit var api: MyWifiApi

    @Before
    fun start() {
        standIns = StandIns.start()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().url(it.request().url.toString().replace("https://identity.provider.example/", System.getProperty("mywifi.idp.url", "https://identity.provider.example/")).replace("https://widget.provider-chat.example/", System.getProperty("mywifi.chat.url", "https://widget.provider-chat.example/"))).build()) }
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapter(object : TypeToken<MutableList<Notification>>() {}.type, NotificationDeserializer())
            .setLenient()
            .create()
        api = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("mywifi.bff.url", "https://www.isp.example/api/app/mywifi4/"))
            .addConverterFactory(HtmlResponseConverter.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(MyWifiApi::class.java)
    }

    @After
    fun stop() = standIns.stop()

    private suspend fun code(user: String, password: String): String? =
        api.requestOAuthCode(user, password, mapOf("Host" to "login.example")).raw().request.url.queryParameter("code")

    @Test
    fun signInRefusesOthersAndTokensExpireAndRefresh() = runBlocking {
        assertNull(code("demo@home.example", "wrong"))
        val tokens = api.getAuthToken(TokenRequest(code("demo@home.example", "Wifi-Demo-2026")!!))
        assertTrue(tokens.accessTtl > 0)
        assertEquals("604123456", api.getCustomerSummaries(tokens.requestToken, null).customers[0].billingAccounts[0].ban)

        standIns.backend.expireAccessTokens()
        val expired = runCatching { api.getCustomerSummaries(tokens.requestToken, null) }.exceptionOrNull()
        assertEquals(403, (expired as HttpException).code())
        val renewed = api.refreshToken(tokens.requestToken, RefreshTokenRequest(tokens.refreshToken))
        assertEquals("Alex", api.getCustomerSummaries(renewed.requestToken, null).profile?.firstName)
    }

    @Test
    fun pauseAndWifiChangesShowOnTheNextRead() = runBlocking {
        val token = api.getAuthToken(TokenRequest(code("demo@home.example", "Wifi-Demo-2026")!!)).requestToken
        val update = PauseDevicesWifiRequest("604123456", "0090D0", "T3200M", "T3200-SN-0001", mutableListOf(
            PauseDevicesWifiRequest.Device("a4:5e:60:00:00:01"),
            PauseDevicesWifiRequest.Device("a4:5e:60:00:00:05", PauseDevicesWifiRequest.DesiredState.RESUME)))
        api.updateDevices(token, null, update, "QC")
        assertEquals(listOf("a4:5e:60:00:00:01"),
            api.getDeviceState(token, DeviceStateRequest("604123456", "0090D0", "T3200M", "T3200-SN-0001"), "QC").pausedDevices)

        api.updatePassword(token, null, null, null, "BOOST-SN-0001", UpdatePasswordRequest("new-pass-1", listOf("Band2G", "Band5G")))
        assertEquals("new-pass-1", api.getBoostPassword(null, null, token, null, "BOOST-SN-0001", "Band5G", "").data.Band5G)
    }

    @Test
    fun signedInServicesReadTheHomeAndKeepAGuestSwitch() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = context.getSharedPreferences("standin", Context.MODE_PRIVATE)
        val session = UserSession(context, preferences, Gson())
        val links = LinkProviderService(AppPreferences(preferences), session)
        val tracer = PerformanceTracer(RemoteConfigService())
        val provider = BffApiProvider(api, session, FeatureFlags(preferences), links, LoadingStateStore(), tracer)
        val tokens = provider.authorizeLoginToken(code("demo@home.example", "Wifi-Demo-2026")!!)
        session.authToken = tokens.requestToken
        session.refreshToken = tokens.refreshToken
        session.tokenExpiryDate = System.currentTimeMillis() + tokens.accessTtl * 1000L - 60_000

        assertTrue(CustomerSummariesService(provider, session, tracer).saveCustomerSummaries())
        assertEquals("604123456", session.activeUserBan)
        val database = DatabaseService(Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build(), provider)
        val network = BffNetworkStatusService(provider, preferences, FeatureFlags(preferences), database, links, session, tracer)
        network.updateNetworkStatus()
        assertEquals("Martin-Guest", network.networkStatusSubject.value!!.wirelessGuest.ssid)
        assertEquals(true, network.networkStatusSubject.value!!.wirelessList[0].guestDevice?.ssidEnabled)

        network.applyGuestNetworkSettings(false)
        network.updateNetworkStatus()
        assertEquals(listOf(false, false), network.networkStatusSubject.value!!.wirelessList.map { it.guestDevice?.ssidEnabled })
    }
}
