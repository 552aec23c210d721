/*
 * Builds a real BffNetworkStatusService over a MyWifiApi made with java.lang.reflect.Proxy, so
 * each test chooses what every backend method returns. The tests also read back the arguments each
 * method last got. Around it sit a real BffApiProvider, an in-memory Room database and a signed-in
 * UserSession. Each test calls one service method and then checks either what it published in
 * networkStatusSubject or what it sent.
 */
package com.valmetro.mywifi.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.boost.AppPreferences
import app.boost.UserSession
import androidx.room.Room
import com.valmetro.mywifi.database.AppDatabase
import com.valmetro.mywifi.service.db.DatabaseService
import com.google.gson.Gson
import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.AgentState
import com.valmetro.mywifi.model.bff.Cujo
import com.valmetro.mywifi.model.bff.FeatureConfig
import com.valmetro.mywifi.model.bff.GuestDevice
import com.valmetro.mywifi.model.bff.LogicalDeviceStatus
import com.valmetro.mywifi.model.bff.LogicalDeviceStatusList
import com.valmetro.mywifi.model.bff.NetworkCollectionDataUsage
import com.valmetro.mywifi.model.bff.NetworkCollectionDataUsageWrapper
import com.valmetro.mywifi.model.bff.NetworkCollectionDevice
import com.valmetro.mywifi.model.bff.NetworkStatusResponse
import com.valmetro.mywifi.model.bff.ObjectMeasurements
import com.valmetro.mywifi.model.bff.SSIDResponse
import com.valmetro.mywifi.model.bff.SSIDSetResponse
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.RemoteConfigService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.MyWifiApi
import com.valmetro.mywifi.utils.FeatureFlags
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BffNetworkStatusServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * The token stays valid for one more hour (3,600,000 ms). p1 is the active product whose plan
     * the data usage test expects.
     */
    private val session = UserSession(context, preferences, Gson()).apply {
        authToken = "token"
        tokenExpiryDate = System.currentTimeMillis() + 3_600_000
        activeUserBan = "1001"
        activeUserProduct = "p1"
    }
    /**
     * Maps a method name to the arguments of its latest call; calling the same method again
     * overwrites the earlier entry.
     */
    private val calls = mutableMapOf<String, Array<Any?>>()

    /**
     * Shared status: cloudcheck online, CUJO offline, and two bands that both carry an enabled
     * guest SSID.
     */
    private val status = NetworkStatusResponse(
        apDevice = NetworkCollectionDevice(objectMeasurements = ObjectMeasurements(cloudcheckState = AgentState.ONLINE)),
        hdm = SSIDResponse(
            cujoAgentEnableInd = true,
            ssidList = listOf(
                LogicalDeviceStatus(ssid = "Home", frequency = "2.4GHz", guestDevice = GuestDevice(ssid = "Guest", ssidEnabled = true)),
                LogicalDeviceStatus(ssid = "Home-5G", frequency = "5GHz", guestDevice = GuestDevice(ssid = "Guest", ssidEnabled = true)),
            )
        ),
        cujo = Cujo(state = AgentState.OFFLINE),
        featureConfig = FeatureConfig(),
    )

    // The backend: a MyWifiApi whose suspend methods answer at once from the given function.
    private fun service(answer: (String) -> Any?): BffNetworkStatusService {
        // The call is recorded before answer runs, so calls holds the arguments even when answer
        // throws. A suspend method reaches the handler with its Continuation as the last argument.
        // Returning a value straight away completes the call without suspending.
        val api = Proxy.newProxyInstance(MyWifiApi::class.java.classLoader, arrayOf(MyWifiApi::class.java)) { _, method, args ->
            calls[method.name] = args ?: emptyArray()
            answer(method.name)
        } as MyWifiApi
        val links = LinkProviderService(AppPreferences(preferences), session)
        val tracer = PerformanceTracer(RemoteConfigService(ResourceStrings(context)))
        val provider = BffApiProvider(api, session, FeatureFlags(preferences), links, LoadingStateStore(), tracer)
        // Caches the access point whose serial number the guest test expects in the request body.
        // Its product class is the one the first test expects to read as BffModemType.T3200.
        provider.cacheAccessPoint(AccessPointData(serialNumber = "SN1", organization = "ORG", productClass = "T3200M"))
        val database = DatabaseService(Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build(), provider)
        return BffNetworkStatusService(provider, preferences, FeatureFlags(preferences), database, links, session, tracer)
    }

    @Test
    fun statusIsReadIntoBandsGuestAndAgentStates() = runBlocking {
        val service = service { status }
        service.updateNetworkStatus()
        val data = service.networkStatusSubject.value!!
        assertEquals(false, data.loading)
        assertEquals(BffModemType.T3200, data.modemType)
        assertEquals(BffModemState.ONLINE, data.modemState)
        assertEquals("Home-5G", data.wireless5Ghz.ssid)
        assertEquals("Guest", data.wirelessGuest.ssid)
        // True here because the status has cloudcheck online but CUJO offline.
        assertTrue(data.ccUpButCujoDown)
    }

    @Test
    fun aFailingCallMarksTheHdmError() = runBlocking {
        // Every method throws an HTTP 500 with an empty body, whichever one the service calls.
        val service = service { throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        service.updateNetworkStatus()
        assertEquals(true, service.networkStatusSubject.value!!.errorHdm)
        assertEquals(false, service.networkStatusSubject.value!!.loading)
    }

    @Test
    fun guestSwitchSendsEveryBandWithTheGuestState() = runBlocking {
        // Only configureSsids gets SSIDSetResponse. Every other method, including the status read
        // that has to come first, gets the shared status.
        val service = service { if (it == "configureSsids") SSIDSetResponse("OK") else status }
        service.updateNetworkStatus()
        service.applyGuestNetworkSettings(false)
        // Exactly one argument of the configureSsids call must be the LogicalDeviceStatusList
        // body; single() fails on none or on several.
        val body = calls.getValue("configureSsids").filterIsInstance<LogicalDeviceStatusList>().single()
        // Both bands are sent with the guest network disabled, even though the status had it
        // enabled on both.
        assertEquals(listOf(false, false), body.logicalDeviceStatusList.map { it.guestDevice?.ssidEnabled })
        assertEquals("SN1", body.serialNumber)
    }

    @Test
    fun dataUsageKeepsThePlanOfTheActiveProduct() = runBlocking {
        // The first plan belongs to another product, so a service that took the first entry would
        // fail this check.
        val usage = NetworkCollectionDataUsageWrapper(listOf(
            NetworkCollectionDataUsage(planDescriptionTxt = "Other", instanceId = "p2"),
            NetworkCollectionDataUsage(planDescriptionTxt = "Gigabit", instanceId = "p1"),
        ))
        val service = service { usage }
        service.getDataUsages()
        assertEquals("Gigabit", service.getInternetPlanCode())
        // An empty answer gives no plan.
        val empty = service { NetworkCollectionDataUsageWrapper() }
        empty.getDataUsages()
        assertEquals("", empty.getInternetPlanCode())
    }
}
