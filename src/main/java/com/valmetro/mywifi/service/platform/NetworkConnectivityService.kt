/*
 * Derives two values, online or offline and Wi-Fi, LTE or offline, from the active network and
 * keeps them in RxJava subjects. The constructor runs update() once and then registers a
 * default-network callback whose every event reruns it, reading the active network instead of the
 * event's argument. All the accessors and observe functions below expose those same two subjects.
 */
package com.valmetro.mywifi.service.platform

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Whether the phone is online, and over which transport, from the ConnectivityManager's default
 * network. Both subjects hold the state at once and follow every change of the default network.
 */
class NetworkConnectivityService(private val connectivityManager: ConnectivityManager) {

    val connectivityState: BehaviorSubject<NetworkConnectivityState> = BehaviorSubject.createDefault(NetworkConnectivityState.OFFLINE)
    val networkType: BehaviorSubject<NetworkType> = BehaviorSubject.createDefault(NetworkType.OFFLINE)

    init {
        update()
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update()
            override fun onLost(network: Network) = update()
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update()
        })
    }

    /**
     * Reads the active network again and publishes the state and the type when they change.
     */
    fun update() {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // When there is no active network or no capabilities, the ?. call yields null and == true
        // turns that into false, so the phone counts as offline.
        val online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val type = when {
            !online -> NetworkType.OFFLINE
            // The !! cannot throw here, because online is only true when capabilities was
            // non-null; any online network without a Wi-Fi transport, cellular or otherwise, is
            // reported as LTE.
            capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            else -> NetworkType.LTE
        }
        val state = if (online) NetworkConnectivityState.ONLINE else NetworkConnectivityState.OFFLINE
        // Comparing first keeps repeated capability callbacks on a network that stays online from
        // re-emitting ONLINE; state and type are pushed one after the other, so a state subscriber
        // may run before networkType changes.
        if (connectivityState.value != state) connectivityState.onNext(state)
        if (networkType.value != type) networkType.onNext(type)
    }

    /**
     * Without the renamed getter, this property's JVM getter would be getNetworkStateSubject(),
     * the same signature as the function below, and the class would not compile.
     */
    @get:JvmName("networkStateSubjectValue")
    val networkStateSubject: BehaviorSubject<NetworkConnectivityState> get() = connectivityState
    val networkStateObservable: BehaviorSubject<NetworkConnectivityState> get() = connectivityState
    val networkState: Observable<NetworkConnectivityState> get() = connectivityState.distinctUntilChanged()
    val networkTypeSubject: BehaviorSubject<NetworkType> get() = networkType

    fun getNetworkStateSubject(): BehaviorSubject<NetworkConnectivityState> = connectivityState
    fun observeConnectivity(): Observable<NetworkConnectivityState> = connectivityState.distinctUntilChanged()
    fun observeState(): Observable<NetworkConnectivityState> = observeConnectivity()
    fun observeConnectivityState(): Observable<NetworkConnectivityState> = observeConnectivity()
    fun connectivityStateObservable(): Observable<NetworkConnectivityState> = observeConnectivity()
    fun connectivityStateChanges(): Observable<NetworkConnectivityState> = observeConnectivity()
    fun observeNetworkType(): Observable<NetworkType> = networkType.distinctUntilChanged()

    fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback) = connectivityManager.registerDefaultNetworkCallback(callback)
    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) = connectivityManager.unregisterNetworkCallback(callback)
}
