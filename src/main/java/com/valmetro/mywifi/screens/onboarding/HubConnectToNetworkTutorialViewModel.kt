/*
 * Runs the tutorial screen that has the user join the hub's network, and enables continuing only
 * when a network name is known and the phone is online over Wi-Fi. Connectivity state, network
 * type and the temporary boost config are combined into one stream that rewrites the view state.
 * Creating the view model starts data sync and, when asked, records this step and requests
 * location. saveDetail saves the displayed credentials, marks the sync status and moves on through
 * the primary action.
 */
package com.valmetro.mywifi.screens.onboarding

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.BoostSyncFlowService
import com.valmetro.mywifi.service.boost.TempBoostConfigData
import com.valmetro.mywifi.service.hub.HubOnBoardingSteps
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.NetworkType
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HubConnectToNetworkTutorialViewModel(addToHistory: Boolean) : OnBoardingFlowPresenter<HubConnectToNetworkTutorialViewState>() {

    /**
     * Created with a default, so viewStateSubject.value holds a state before any network event
     * arrives.
     */
    private val stateSubject =
        BehaviorSubject.createDefault(HubConnectToNetworkTutorialViewState())

    init {
        MyWifiApp.appComponent.inject(this)

        // combineLatest emits only after all three sources have emitted once, and
        // distinctUntilChanged drops a Triple equal to the one before it.
        addDisposables(
            Observables.combineLatest(
                networkConnectivityService.connectivityState,
                networkConnectivityService.networkType,
                boostStatusService.tempConfigSubject
            ) { t1, t2, t3 -> Triple(t1, t2, t3) }
                .distinctUntilChanged()
                .subscribe { onNetworkChanged(it.first, it.second, it.third) }
        )

        boostSyncFlowService.startDataSync()

        // The step is pushed onto stepHistory only when addToHistory is true, so a call with false
        // adds no history entry.
        if (addToHistory) {
            hubOnBoardingFlowService.stepHistory.add(HubOnBoardingSteps.HUB_CONNECT_NETWORK_TUTORIAL)
            // The first tutorial asks for the location that reading the Wi-Fi name needs.
            hubOnBoardingFlowService.requestLocation()
        }
    }

    lateinit var boostStatusService: BoostStatusService

    lateinit var networkConnectivityService: NetworkConnectivityService
    override val viewStateSubject: BehaviorSubject<HubConnectToNetworkTutorialViewState>
        get() = stateSubject

    private fun onNetworkChanged(state: NetworkConnectivityState, type: NetworkType, tempData : TempBoostConfigData) {
        viewStateSubject.onNext {
            // Example: ssid "HomeNet", ONLINE and MOBILE gives enable false; an empty ssid also
            // gives false, even on Wi-Fi.
            copy(
                enable = tempData.ssid.isNotEmpty() && state == NetworkConnectivityState.ONLINE && type == NetworkType.WIFI,
                ssid = tempData.ssid,
                password = tempData.password
            )
        }
    }

    lateinit var boostSyncFlowService: BoostSyncFlowService

    lateinit var boostDataSyncService: BoostDataSyncService

    @DelicateCoroutinesApi
    fun saveDetail() = GlobalScope.launch(Dispatchers.Main){
        // Saves the values last copied into the view state by onNetworkChanged rather than reading
        // tempConfigSubject again.
        boostPreferencesService.networkSSID = viewStateSubject.value.ssid
        boostPreferencesService.networkPassword = viewStateSubject.value.password
        boostDataSyncService.boostDataSyncStatus(true)
        onPrimaryAction()
    }

    lateinit var boostPreferencesService : BoostPreferences

}
