/*
 * Works out whether the device is on the home WiFi, on another network, offline, or not yet set
 * up, and publishes the result through a BehaviorSubject. The state is computed once at
 * construction. It is computed again through combineLatest whenever the stored network SSID or the
 * network connectivity state emits a new pair, and refreshConnectivityState lets callers force the
 * same recomputation. Each computation also publishes the current WiFi SSID to a second subject,
 * but only while the supplicant reports a completed association.
 */
package com.valmetro.mywifi.service.platform

import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import com.valmetro.mywifi.utils.ext.toWifiInfoSsid
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.boost.BoostPreferences

class WiFiConnectivityMonitor(
    private val wifiManager: WifiManager,
    private val boostPreferencesService: BoostPreferences,
    private val networkConnectivityService: NetworkConnectivityService
) {

    /**
     * Starts empty and changes only while association is COMPLETED, so it keeps its last value
     * after the device leaves WiFi.
     */
    private val ssidSubject = BehaviorSubject.createDefault("")
    private var connectivityStateSubject = BehaviorSubject.createDefault(WiFiConnectivityState.FRESH)

    init {
        // Seeds the state before subscribing, because combineLatest emits nothing until both
        // sources have emitted.
        connectivityStateSubject.onNext(computeConnectivityState())
        Observable.combineLatest(
            boostPreferencesService.networkSSIDSubject,
            networkConnectivityService.getNetworkStateSubject(),
            StateCombiner()
        )
            .distinctUntilChanged()
            .subscribe {
                // distinctUntilChanged compares the combined Pairs by equality, so a repeated SSID
                // and state pair triggers no recompute.
                refreshConnectivityState()
            }
    }

    fun refreshConnectivityState() {
        connectivityStateSubject.onNext(computeConnectivityState())
    }

    fun getConnectivityStateSubject(): BehaviorSubject<WiFiConnectivityState> = connectivityStateSubject

    fun getSsidSubject(): BehaviorSubject<String> = ssidSubject

    /**
     * Bundles the two latest values into a Pair so that distinctUntilChanged has one value to
     * compare.
     */
    private class StateCombiner : BiFunction<String, NetworkConnectivityState, Pair<String, NetworkConnectivityState>> {
        override fun apply(
            networkName: String,
            networkConnectivityState: NetworkConnectivityState
        ): Pair<String, NetworkConnectivityState> = networkName to networkConnectivityState
    }

    fun computeConnectivityState(): WiFiConnectivityState {
        val connectionInfo = wifiManager.getConnectionInfo()
        val supplicantState = connectionInfo.getSupplicantState()
        // Reads the subject's current value rather than querying the network. A subject with no
        // value yields null, which counts as not connected.
        val networkConnectivityState = networkConnectivityService.getNetworkStateSubject().value
        val isConnected = networkConnectivityState == NetworkConnectivityState.ONLINE
        return when {
            // When associated, an empty stored SSID gives FRESH. A different SSID together with
            // tempGroupId not equal to groupId gives REMOTE, or FRESH for a hub master with
            // exactly one boost. Otherwise the result is HOME, so a matching SSID gives HOME even
            // when the group ids differ.
            supplicantState == SupplicantState.COMPLETED -> {
                ssidSubject.onNext(connectionInfo.ssid)
                when {
                    boostPreferencesService.networkSSID.isEmpty() -> WiFiConnectivityState.FRESH
                    // The stored SSID goes through toWifiInfoSsid before it is compared with the
                    // raw WifiInfo SSID.
                    connectionInfo.ssid != boostPreferencesService.networkSSID.toWifiInfoSsid() &&
                            boostPreferencesService.tempGroupId != boostPreferencesService.groupId -> {
                        if (
                            boostPreferencesService.masterIsHub &&
                            boostPreferencesService.boostsInstalledNumber == 1
                        ) {
                            WiFiConnectivityState.FRESH
                        } else {
                            WiFiConnectivityState.REMOTE
                        }
                    }
                    else -> WiFiConnectivityState.HOME
                }
            }
            // Online without WiFi association: REMOTE once set up, except the single-boost
            // hub-master case, which stays FRESH.
            isConnected -> {
                if (boostPreferencesService.networkSSID.isEmpty()) {
                    WiFiConnectivityState.FRESH
                } else {
                    if (
                        boostPreferencesService.masterIsHub &&
                        boostPreferencesService.boostsInstalledNumber == 1
                    ) {
                        WiFiConnectivityState.FRESH
                    } else {
                        WiFiConnectivityState.REMOTE
                    }
                }
            }
            else -> {
                // Neither associated nor online: OFFLINE once an SSID is stored, FRESH before
                // that.
                if (boostPreferencesService.networkSSID.isEmpty()) {
                    WiFiConnectivityState.FRESH
                } else {
                    WiFiConnectivityState.OFFLINE
                }
            }
        }
    }
}
