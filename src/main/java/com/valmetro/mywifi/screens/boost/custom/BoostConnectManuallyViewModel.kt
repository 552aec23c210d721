/*
 * Enables the Next action of the manual-connect screen only while the device is online on the
 * Wi-Fi network named in the view state, and routes the Connect click. Connectivity changes and
 * setNetworkName run the same check. The last known connectivity state is kept so that a new name
 * is checked at once.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.net.wifi.WifiManager
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostConnectManuallyViewModel : BaseBoostFlowViewModel<BoostConnectManuallyViewState>() {

    lateinit var wifiManager: WifiManager
    lateinit var networkConnectivityService: NetworkConnectivityService

    override val viewStateSubject: BehaviorSubject<BoostConnectManuallyViewState> = BehaviorSubject.createDefault(BoostConnectManuallyViewState())

    /**
     * Null until the first connectivity emission, and setNetworkName replays it to rerun the
     * check.
     */
    private var lastNetworkState: NetworkConnectivityState? = null

    init {
        MyWifiApp.appComponent.inject(this)
        addDisposables(
            networkConnectivityService.connectivityState.subscribe(::networkChanged)
        )
    }

    private fun networkChanged(networkState: NetworkConnectivityState) {
        lastNetworkState = networkState
        val connectionInfo = wifiManager.connectionInfo

        // Uses an exact string match between the current connection's SSID and networkName; any
        // other connectivity state or SSID disables Next.
        if (networkState == NetworkConnectivityState.ONLINE && connectionInfo.ssid == viewStateSubject.value!!.networkName)
            viewStateSubject.updateState {
                copy(nextEnable = true)
            }
        else
            viewStateSubject.updateState {
                copy(nextEnable = false)
            }
    }

    fun onConnectClicked() {
        val value = viewStateSubject.value!!

        // Example: with fromBoostFlow true and a QC provider, the flow goes to the next QC step.
        // With fromBoostFlow false, or a provider that is neither standard nor QC, navigation is
        // cleared.
        if (value.fromBoostFlow && linkProviderService.isStandardProvider())
            boostFlowService.advanceStep()
        else if (value.fromBoostFlow && linkProviderService.isQcProvider()) {
            boostFlowServiceQC.goToNextStep()
        } else
            navigationService.clearNavigation()
    }

    fun setNetworkName(networkName: String, fromBoostFlow: Boolean) {
        viewStateSubject.updateState {
            copy(networkName = networkName, fromBoostFlow = fromBoostFlow)
        }
        // Skipped until a connectivity state has arrived, and that first emission then runs the
        // check.
        lastNetworkState?.let(::networkChanged)
    }
}
