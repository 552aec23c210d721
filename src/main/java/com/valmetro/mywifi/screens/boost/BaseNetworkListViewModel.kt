/*
 * View model behind the network list screen, holding its state in a BehaviorSubject. Its init
 * block injects the services and subscribes to location, network list and permission streams.
 * Every state change passes through updateViewState, which derives the visibility flags. Selecting
 * a network emits a name dialog, submitPassword starts connectAndVerify, and the connect outcome
 * leads to onConnectionVerified, onConnectFailed or a discovery error dialog. Subclasses supply
 * success and back handling.
 */
package com.valmetro.mywifi.screens.boost

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.boost.BoostConnectWithNetworkState
import com.valmetro.mywifi.service.boost.BoostDiscoveryService
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.WifiService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.Logger
import app.boost.BoostPreferences
import app.account.BaseViewModel
import app.account.DismissEvent

abstract class BaseNetworkListViewModel : BaseViewModel<NetworkListViewState>() {

    override val viewStateSubject = BehaviorSubject.createDefault(NetworkListViewState())

    /**
     * Injection must run before the subscriptions, because they read the lateinit services.
     * viewStateSubject is declared above this block, so a value emitted during subscription finds
     * it already initialized.
     */
    init {
        MyWifiApp.appComponent.inject(this)

        this.addDisposables(
            locationService.locationEnabledSubject.distinctUntilChanged().subscribe { onLocationStateChanged(it) },
            wifiService.getNetworks().subscribe { onNetworksChanged(it) },
            permissionService.request(PermissionService.PermissionType.LOCATION).subscribe { result -> onLocationPermissionResult(result) }
        )
    }

    @Inject
    lateinit var permissionService: PermissionService

    @Inject
    lateinit var wifiService: WifiService

    @Inject
    lateinit var boostDiscoveryService: BoostDiscoveryService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var boostNetworkConnectionService: BoostNetworkConnectionService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var locationService: LocationService

    private var connectJob: Job? = null

    /**
     * Because of distinctUntilChanged upstream, this runs only on real changes. Each change
     * re-triggers a scan before the location flag is merged into the state.
     */
    private fun onLocationStateChanged(enabled: Boolean) {
        startScan()

        updateViewState(viewStateSubject.value!!.copy(locationEnabled = enabled))
    }

    private fun onNetworksChanged(networks: List<String>) {
        // An empty list is only logged, and it still replaces the stored list.
        if (networks.isEmpty()) {
            Logger.log("Network list is empty, and network location is ${locationService.locationEnabledSubject.value}")
        }

        updateViewState(viewStateSubject.value!!.copy(networks = networks))
    }

    private fun onLocationPermissionResult(result: PermissionService.PermissionEvent) {
        Logger.log("Location permission check result is $result")
    }

    // Derives which of the overlays / list is visible from the connecting, location and network flags.
    fun updateViewState(baseNetworkListViewState: NetworkListViewState) {

        // Example: not connecting, location on, no networks and networkAvailable true gives
        // progressVisible true and the other flags false. With networkAvailable false,
        // emptyNetwork is true instead. While connecting, all four flags are false.
        val showLocationWarning = !baseNetworkListViewState.progressConnectingVisible && !baseNetworkListViewState.locationEnabled

        val progressVisible =
            !baseNetworkListViewState.progressConnectingVisible && baseNetworkListViewState.networks.isEmpty() && baseNetworkListViewState.locationEnabled && baseNetworkListViewState.networkAvailable

        val emptyNetwork =
            !baseNetworkListViewState.progressConnectingVisible && baseNetworkListViewState.networks.isEmpty() && baseNetworkListViewState.locationEnabled && !baseNetworkListViewState.networkAvailable

        // The list shows only when no overlay or progress state applies, for example location on,
        // at least one network and no connect in progress.
        val networkListVisible = !showLocationWarning && !progressVisible && !emptyNetwork && !baseNetworkListViewState.progressConnectingVisible

        viewStateSubject.onNext(
            baseNetworkListViewState.copy(
                progressNetworkVisible = progressVisible,
                locationDeniedOverlayVisible = showLocationWarning,
                networkUnavailableContentVisible = emptyNetwork,
                networkListVisible = networkListVisible
            )
        )
    }

    open fun onNetworkSelected(network: String) {
        // The stored selection is the network that submitPassword later connects to.
        updateViewState(viewStateSubject.value!!.copy(selectedNetwork = network))

        dialogs.onNext(NetworkNameDialog(network))
    }

    /**
     * By default this navigates to the custom boost screen for the ssid and ignores state, and
     * subclasses may override it.
     */
    open fun onConnectFailed(ssid: String, state: BoostConnectWithNetworkState) {
        navigationService.showBoostCustom(ssid)
    }

    abstract fun onConnectionVerified()

    abstract fun onBackRequested()

    fun startScan() {
        wifiService.processScanResults()
    }

    fun openLocationSettings() {
        locationService.pulseLocationRequest()
    }

    fun submitPassword(password: String) {
        // Without a selection it returns before showing connect progress.
        val s = viewStateSubject.value!!.selectedNetwork ?: return

        updateViewState(viewStateSubject.value!!.copy(progressConnectingVisible = true))

        connectAndVerify(s, password)
    }

    override fun onCleared() {
        connectJob?.cancel()

        super.onCleared()
    }

    open fun connectAndVerify(ssid: String, password: String) {
        // Any earlier attempt is cancelled so only one connect runs at a time, and onCleared
        // cancels the stored job too.
        connectJob?.cancel()

        // This runs on the IO dispatcher, so the state updates, subclass callbacks and dialog
        // events below come from a background thread.
        connectJob = GlobalScope.launch(Dispatchers.IO) {
            when (boostNetworkConnectionService.connectAndDiscover(ssid, password)) {
                // Each outcome first clears the connecting progress, then reports success,
                // delegates the failure or shows the discovery error dialog.
                BoostConnectWithNetworkState.OK -> {
                    updateViewState(viewStateSubject.value!!.copy(progressConnectingVisible = false))

                    onConnectionVerified()
                }

                BoostConnectWithNetworkState.NETWORK_ERROR -> {
                    updateViewState(viewStateSubject.value!!.copy(progressConnectingVisible = false))

                    onConnectFailed(ssid, BoostConnectWithNetworkState.NETWORK_ERROR)
                }

                BoostConnectWithNetworkState.DISCOVERY_ERROR -> {
                    updateViewState(viewStateSubject.value!!.copy(progressConnectingVisible = false))

                    dialogs.onNext(NetworkErrorDialog(NetworkErrorDialog.NetworkErrorType.DISCOVERY))
                }
            }
        }
    }

    fun dismissDialog() {
        dialogs.onNext(DismissEvent)
    }
}
