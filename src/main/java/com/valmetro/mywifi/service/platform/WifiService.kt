/*
 * Publishes nearby Wi-Fi SSIDs and joins a pre-shared-key network by SSID and passphrase through
 * WifiManager. Each new subscriber to getNetworks triggers a scan. processScanResults pushes the
 * filtered SSIDs into a replaying subject and, three seconds later, scans again only if the
 * subject still has observers, so scanning stops once everyone unsubscribes. connect replaces any
 * saved config for the SSID with a fresh one, and connectAndVerify repeats it until the connection
 * completes or the attempts run out.
 */
package com.valmetro.mywifi.service.platform

import logging.Logger
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.valmetro.mywifi.utils.ext.quoted
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiService(private val wifiManager: WifiManager) {

    /**
     * Starts empty and replays the latest list to each new subscriber.
     */
    private val scanResultsSubject: BehaviorSubject<List<String>> = BehaviorSubject.createDefault(emptyList())

    /**
     * Every subscription fires a new scan, not just the first; subscribers get results only once
     * processScanResults runs.
     */
    @Suppress("CheckResult")
    private val networksFlowable: Observable<List<String>> = scanResultsSubject
            .doOnSubscribe {
                Logger.log("WifiService new subscription for network, starting scan")
                wifiManager.startScan()
            }

    private val retryDelaySeconds = 10L


    fun getNetworks(): Observable<List<String>> = networksFlowable

    private suspend fun getConfiguredNetworks(): List<WifiConfiguration> {
        // A null list is treated as Wi-Fi being off, so Wi-Fi is switched on and the lookup is
        // retried every 500 ms until a list comes back.
        val configuredNetworks: List<WifiConfiguration>? = wifiManager.configuredNetworks
        return if (configuredNetworks == null) {
            enableWifi()
            delay(500L)
            getConfiguredNetworks()
        } else {
            configuredNetworks
        }
    }

    suspend fun connect(ssid: String, pass: String) {
        enableWifi()

        // If already connected, nothing to do
        if (isConnectedTo(ssid)) {
            return
        }

        // Clean up any existing configs in the phone
        val configuredNetworks: List<WifiConfiguration> = getConfiguredNetworks()
        // Saved SSIDs are stored in quotes, hence quoted(ssid); every case-insensitive match is
        // removed, so duplicate entries go too.
        configuredNetworks.filter { it.SSID.equals(quoted(ssid), ignoreCase = true) }.forEach {
            val removeResult = wifiManager.removeNetwork(it.networkId)
            Logger.log("Removing network ${it.SSID} result $removeResult")
        }

        // Build config and login
        val configuration = WifiConfiguration()
        configuration.SSID = quoted(ssid)
        configuration.preSharedKey = quoted(pass)

        val newNetworkId = wifiManager.addNetwork(configuration)
        Logger.log("Added new network config $ssid with result $newNetworkId")

        // Disconnecting first makes reconnect start a fresh association with the network just
        // enabled, which the true flag prefers over other saved networks.
        wifiManager.disconnect()
        val enableResult = wifiManager.enableNetwork(newNetworkId, true)
        Logger.log("Enabled new network $newNetworkId with result $enableResult")
        wifiManager.reconnect()
    }

    private fun isConnectedTo(ssid: String): Boolean {
        Logger.log("Verify connection ${wifiManager.connectionInfo.ssid} ${wifiManager.connectionInfo.supplicantState}")
        // COMPLETED means authentication has finished, so a matching SSID in the middle of a
        // handshake does not count.
        return wifiManager.connectionInfo.ssid == quoted(ssid)
            && wifiManager.connectionInfo.supplicantState == SupplicantState.COMPLETED
    }

    suspend fun connectAndVerify(ssid: String, pass: String, attemptsLeft: Int): Boolean {
        connect(ssid, pass)

        // connect only issues requests, so this immediate check can fail even when joining later
        // succeeds; the waits below give it time.
        val connected = isConnectedTo(ssid)

        // An attemptsLeft of zero or less still makes one attempt; for example, 3 allows three
        // tries with two 10-second waits between them, and the last try waits once more before
        // its final check.
        if (connected) {
            return connected
        } else if (attemptsLeft <= 1) {
            delay(TimeUnit.SECONDS.toMillis(retryDelaySeconds))
            return isConnectedTo(ssid)
        } else {
            delay(TimeUnit.SECONDS.toMillis(retryDelaySeconds))
            return connectAndVerify(ssid, pass, attemptsLeft - 1)
        }
    }

    fun enableWifi() {
        if (!isWifiEnabled()) {
            wifiManager.isWifiEnabled = true
        }
    }

    fun isWifiEnabled(): Boolean = wifiManager.isWifiEnabled

    fun processScanResults() {
        // Hidden networks report an empty SSID and are dropped, and one network seen from several
        // access points collapses to one entry.
        val ssids = wifiManager.scanResults
                .map { it.SSID }
                .distinct()
                .filter { it.isNotEmpty() }

        Logger.log("WifiService received scan results with ${wifiManager.scanResults.size} networks, filtered: $ssids")

        scanResultsSubject.onNext(ssids)

        // GlobalScope ties this rescan to no lifecycle, so only the observer check below ends the
        // loop.
        GlobalScope.launch(Dispatchers.IO) {
            // Wait a little before scanning again
            delay(TimeUnit.SECONDS.toMillis(3))

            if (scanResultsSubject.hasObservers()) {
                Logger.log("WifiService Starting network scan")
                wifiManager.startScan()
            } else {
                Logger.log("WifiService Aborting network scan")
            }
        }
    }
}
