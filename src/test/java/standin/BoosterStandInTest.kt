package standin

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.test.core.app.ApplicationProvider
import app.boost.BoostPreferences
import com.google.gson.GsonBuilder
import com.valmetro.mywifi.model.boost.tools.BaseResponse
import com.valmetro.mywifi.model.boost.tools.PasswordRequest
import com.valmetro.mywifi.model.boost.wifi.WifiConfig
import com.valmetro.mywifi.model.boost.wifi.WifiConfigListRequest
import com.valmetro.mywifi.model.boost.wifi.WifiConfigSerializer
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.rest.BoostApiProvider
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Discovery of the booster stand-in as BoostDiscoveryService does it (same socket set-up; the
 * service is not in the build yet), then its API through the app's BoostApiProvider.
 */
@RunWith(RobolectricTestRunner::class)
class BoosterStandInTest {
    private lateinit var standIns: StandIns

    @Before
    fun start() {
        standIns = StandIns.start()
    }

    @After
    fun stop() = standIns.stop()

    private fun discover(): String {
        val port = System.getProperty("mywifi.boost.discoveryPort", "63596").toInt()
        DatagramSocket(null).use { socket ->
            socket.reuseAddress = true
            socket.broadcast = true
            socket.soTimeout = 2000
            socket.bind(InetSocketAddress(port))
            val probe = "HDM3596OWL_TS".toByteArray()
            socket.send(DatagramPacket(probe, probe.size, InetAddress.getByName(System.getProperty("mywifi.boost.discoveryAddress", "255.255.255.255")), port))
            val answer = DatagramPacket(ByteArray(32), 32)
            socket.receive(answer)
            return String(answer.data).trim('\u0000').split(";").joinToString(":")
        }
    }

    @Test
    fun discoveredBoosterChecksItsAdminPasswordAndKeepsWifiChanges() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = BoostPreferences(context, context.getSharedPreferences("standin", Context.MODE_PRIVATE))
        preferences.boostURL = System.getProperty("mywifi.boost.scheme", "https") + "://" + discover()
        preferences.adminPassword = "booster-admin"
        val monitor = WiFiConnectivityMonitor(context.getSystemService(WifiManager::class.java), preferences,
            NetworkConnectivityService(context.getSystemService(ConnectivityManager::class.java)))
        val gson = GsonBuilder().registerTypeAdapter(WifiConfig::class.java, WifiConfigSerializer()).create()
        val booster = BoostApiProvider(preferences, monitor, Retrofit.Builder().client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create(gson)))

        assertEquals(BaseResponse.BaseResponseType.FAILED, booster.boostCall(true) { checkPassword(PasswordRequest("guess")) }.result)
        assertEquals(BaseResponse.BaseResponseType.OK, booster.boostCall(true) { checkPassword(PasswordRequest(it)) }.result)
        booster.boostCall(true) { setWifiConfig(WifiConfigListRequest(listOf(WifiConfig(passwordCheck = it, wifiInterface = "116", ssid = "Visitors", enable = "1")))) }
        val guest = booster.boostCall(true) { getWifiConfig() }.wifiConfig[2]
        assertEquals("Visitors/1/welcome-guest", "${guest.ssid}/${guest.enable}/${guest.password}")
    }
}
