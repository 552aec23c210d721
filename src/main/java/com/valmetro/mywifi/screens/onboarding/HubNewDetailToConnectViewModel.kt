/*
 * Works out whether onboarding may go on to connect to the new hub network. It combines the live
 * connectivity state, the network type and the temporary boost configuration. Each combined change
 * rebuilds the view state from those inputs and from stored preferences. The state is published
 * through a BehaviorSubject that starts from a default value, so any subscriber at once gets the
 * latest state. The services are injected in init before the subscription is built, so that
 * injection has to run first.
 */
package com.valmetro.mywifi.screens.onboarding

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.TempBoostConfigData
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.NetworkType
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.Triple

class HubNewDetailToConnectViewModel:OnBoardingFlowPresenter<HubNewDetailToConnectViewState>(){
    lateinit var boostStatusService: BoostStatusService
    lateinit var networkConnectivityService: NetworkConnectivityService
    lateinit var boostPreferencesService: BoostPreferences

    private val stateSubject: BehaviorSubject<HubNewDetailToConnectViewState> =
        BehaviorSubject.createDefault(HubNewDetailToConnectViewState())

    override val viewStateSubject: BehaviorSubject<HubNewDetailToConnectViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this)
        // combineLatest emits nothing until all three sources have emitted once, then emits on
        // every later change; distinctUntilChanged drops a Triple equal to the one before.
        addDisposables(
            Observables.combineLatest(
                networkConnectivityService.observeConnectivityState(),
                networkConnectivityService.observeNetworkType(),
                boostStatusService.tempConfigSubject
            ) { state, type, boostTempData -> Triple(state, type, boostTempData) }
                .distinctUntilChanged()
                .subscribe {
                    onNetworkChanged(it.first, it.second, it.third)
                }
        )
    }

    private fun onNetworkChanged(
        networkState: NetworkConnectivityState,
        networkType: NetworkType,
        boostTempData: TempBoostConfigData
    ) {
        viewStateSubject.onNext {
            // Enabled only when all four conditions hold, so being online on mobile data with
            // matching group ids stays disabled; ssid and password are read from preferences, not
            // from boostTempData.
            copy(
                enable = boostTempData.ssid.isNotEmpty() &&
                        boostPreferencesService.tempGroupId == boostPreferencesService.groupId &&
                        networkState == NetworkConnectivityState.ONLINE && networkType == NetworkType.WIFI,
                ssid = boostPreferencesService.networkSSID,
                password = boostPreferencesService.networkPassword
            )
        }
    }
}
