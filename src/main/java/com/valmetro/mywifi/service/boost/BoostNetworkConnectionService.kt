/*
 * Joins a wifi network, then locates the device on it and saves the device's address with the
 * network credentials. connectAndDiscover connects first and only then, after a one-second pause,
 * runs discoverBoost. discoverBoost calls BoostDiscoveryService with its default three attempts
 * and maps the outcome to a BoostConnectWithNetworkState.
 */
package com.valmetro.mywifi.service.boost

import com.valmetro.mywifi.service.platform.WifiService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.boost.BoostPreferences

class BoostNetworkConnectionService(
    private val boostPreferencesService: BoostPreferences,
    private val boostDiscoveryService: BoostDiscoveryService,
    private val wifiService: WifiService
) {
    /** Attempts to connect the device to the given wifi network and returns the BoostConnectWithNetworkState.
     * Connection involves the following steps:
     * 1) Connect to the network.
     * 2) Wait one second, then discover the Boost URL and store it locally.
     * Network error will result if the connection fails.
     * Note: discoveryservice will start new discovery tasks every 2 seconds for up to three
     */
    suspend fun connectAndDiscover(
        ssid: String,
        password: String,
        maxRetries: Int = 3
    ): BoostConnectWithNetworkState {
        val connected = wifiService.connectAndVerify(ssid, password, maxRetries)

        return if (connected) {
            delay(TimeUnit.SECONDS.toMillis(1))
            discoverBoost(ssid, password)
        } else {
            BoostConnectWithNetworkState.NETWORK_ERROR
        }
    }

    /** Discovers the Boost url and stores it together with the network credentials.
     * If device cannot be reached, will return BoostConnectWithNetworkState.DISCOVERY_ERROR.
     */
    private suspend fun discoverBoost(
        ssid: String,
        password: String
    ): BoostConnectWithNetworkState {
        val url = boostDiscoveryService.discover()

        return if (!url.isNullOrEmpty()) {
            boostPreferencesService.boostURL = "${System.getProperty("mywifi.boost.scheme", "https")}://$url"
            boostPreferencesService.networkSSID = ssid
            boostPreferencesService.networkPassword = password
            BoostConnectWithNetworkState.OK
        } else {
            BoostConnectWithNetworkState.DISCOVERY_ERROR
        }
    }
}
