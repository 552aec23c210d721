/*
 * Sets the capabilities of Robolectric's active network, then checks the state and type
 * NetworkConnectivityService publishes. These are checked at three points: at construction, after
 * an explicit update, and after its registered network callbacks fire. Wi-Fi maps to
 * NetworkType.WIFI and cellular to LTE.
 */
package com.valmetro.mywifi.service.platform

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkConnectivityServiceTest {

    private val connectivityManager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(ConnectivityManager::class.java)

    /**
     * Replaces the active network's capabilities with a fresh set that holds one transport and, if
     * asked, the internet capability; the network object stays the same.
     */
    private fun setActiveNetwork(internet: Boolean, transport: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun stateAndTypeFollowTheActiveNetwork() {
        setActiveNetwork(true, NetworkCapabilities.TRANSPORT_WIFI)
        // Created after the capabilities are set, since its first values are checked with no
        // update call.
        val service = NetworkConnectivityService(connectivityManager)
        assertEquals(NetworkConnectivityState.ONLINE, service.getNetworkStateSubject().value)
        assertEquals(NetworkType.WIFI, service.networkTypeSubject.value)

        setActiveNetwork(true, NetworkCapabilities.TRANSPORT_CELLULAR)
        service.update()
        assertEquals(NetworkType.LTE, service.networkType.value)

        // A network without internet capability counts as offline, whatever its transport.
        setActiveNetwork(false, NetworkCapabilities.TRANSPORT_WIFI)
        // Calls onLost on every callback registered with the shadow, in place of the system
        // reporting the network gone.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(connectivityManager.activeNetwork!!) }
        assertEquals(NetworkConnectivityState.OFFLINE, service.connectivityState.value)
        assertEquals(NetworkType.OFFLINE, service.networkType.value)
    }
}
