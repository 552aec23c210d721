/*
 * Drives a tutorial screen whose continue action is enabled only while the device is online over
 * Wi-Fi and the temporary boost config has a non-empty ssid. It combines connectivity state,
 * network type and temporary config into one stream, then recomputes the `enable` flag on each
 * distinct combination. Continuing sends the user to the next step of whichever flow is active.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.TempBoostConfigData
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.NetworkType
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

class BoostConnectToNetworkTutorialViewModel :
    BaseBoostFlowViewModel<BoostConnectToNetworkTutorialViewState>() {

    /**
     * Subscribers receive this default state at once, before any network values arrive.
     */
    override val viewStateSubject: BehaviorSubject<BoostConnectToNetworkTutorialViewState> =
        BehaviorSubject.createDefault(BoostConnectToNetworkTutorialViewState())

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    init {
        // Injection must come before `combineLatest`, because the lateinit services are read there
        // and would throw if they were still unset.
        MyWifiApp.appComponent
            .inject(this)
        // `combineLatest` emits only after all three sources have emitted at least once, so the
        // state stays at its default until then; `distinctUntilChanged` compares the triples by
        // equality and skips repeats.
        addDisposables(
            Observable.combineLatest(
                networkConnectivityService.observeConnectivityState(),
                networkConnectivityService.observeNetworkType(),
                boostStatusService.tempConfigSubject,
                CombineFunction()
            ).distinctUntilChanged()
                .subscribe {
                    onNetworkChanged(
                        it.first,
                        it.second,
                        it.third
                    )
                })
    }

    private fun onNetworkChanged(
        networkState: NetworkConnectivityState,
        networkType: NetworkType,
        boostTempData: TempBoostConfigData
    ) {
        // For example, ssid "x" with ONLINE and WIFI gives true, while an empty ssid gives false
        // whatever the network is.
        viewStateSubject.updateState {
            copy(
                enable = (boostTempData.ssid.isNotEmpty()
                        && networkState == NetworkConnectivityState.ONLINE
                        && networkType == NetworkType.WIFI)
            )
        }
    }

    /**
     * `isInSetupFlow` decides which flow service advances, and the same branch appears in the name
     * view model's save.
     */
    fun onContinueClicked() {
         if (linkProviderService.isInSetupFlow()) {
            boostFlowService.advanceStep()
        } else {
            boostFlowServiceQC.goToNextStep()
        }
    }

    // Combines the three latest values into a single triple
    class CombineFunction :
        Function3<NetworkConnectivityState, NetworkType, TempBoostConfigData, Triple<NetworkConnectivityState, NetworkType, TempBoostConfigData>> {

        /**
         * The result is a `Triple`, whose data-class equality is what the `distinctUntilChanged`
         * above relies on.
         */
        override fun apply(
            t1: NetworkConnectivityState,
            t2: NetworkType,
            t3: TempBoostConfigData
        ): Triple<NetworkConnectivityState, NetworkType, TempBoostConfigData> = Triple(t1, t2, t3)
    }
}
