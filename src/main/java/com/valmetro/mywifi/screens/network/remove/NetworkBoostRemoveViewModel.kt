/*
 * Loads display data for one booster from the shared boost status stream and runs its removal. The
 * constructor injects dependencies, records the analytics page and subscribes to
 * statusDataSubject; each emission is matched by MAC against the installed node list and the
 * topology to update the view state. removeBoost runs on the IO dispatcher, shows progress around
 * the request, clears navigation on success and emits an error dialog event on NetworkException.
 */
package com.valmetro.mywifi.screens.network.remove

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConnectionState
import com.valmetro.mywifi.service.boost.BoostRemoveService
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.SignalStrengthType
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Screen: Delete Boost
 */
class NetworkBoostRemoveViewModel(mac: String) : BaseViewModel<NetworkBoostRemoveViewState>() {

    /**
     * The current removal coroutine, kept so a new tap or onCleared can cancel it.
     */
    private var removeJob: Job? = null

    private val boosterMac = mac
    // Dependencies
    @Inject
    lateinit var boostRemoveService: BoostRemoveService
    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var boostStatusService: BoostStatusService
    @Inject
    lateinit var boostSignalStrengthService: BoostSignalStrengthService
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Starts with the default state, so a new subscriber immediately receives the latest state.
     */
    private val stateSubject = BehaviorSubject.createDefault(NetworkBoostRemoveViewState())

    init {
        // Must run first, since the lateinit services used on the next lines throw until injected.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NETWORK_REMOVE)
        addDisposables(
                boostStatusService.statusDataSubject
                        .subscribe { boostStatusData -> showBoosterData(boostStatusData) }
        )

    }

    private fun showBoosterData(statusData: BoostStatusData) {
        // The installed list supplies name and MAC; the topology lookup supplies signal and
        // station count. A null list on either side gives null here.
        val booster = statusData.installedList?.nodes?.firstOrNull {
            it.mac == boosterMac
        }
        val booterTopology = statusData.topologyData?.apNodes?.firstOrNull {
            it.deviceMac == boosterMac
        }

        // A booster missing from the installed list leaves the current state untouched.
        if (booster == null) {
            return
        }

        // Installed booster that is missing from the topology is shown as disconnected
        if (booterTopology == null) {
            viewStateSubject.onNext {
                copy(
                        boosterName = booster.name ?: "",
                        boostMac = booster.mac ?: "",
                        stationsCount = 0,
                        connectionState = BoostConnectionState.DISCONNECTED
                )
            }
            return
        }

        // A null signal type falls back to EXCELLENT_SIGNAL, so a topology node without signal
        // data is shown with the strongest state.
        val signalType = boostSignalStrengthService.getNodeSignalType(statusData, node = booterTopology)
        val signalStrength = signalType ?: SignalStrengthType.EXCELLENT_SIGNAL
        val connectionState = boostSignalStrengthService.toConnectionState(signalStrength)
        // A null station count becomes 0.
        viewStateSubject.onNext {
            copy(
                    boosterName = booster.name ?: "",
                    boostMac = booster.mac ?: "",
                    stationsCount = booterTopology.stationsNumberConnectedToDevice?.toInt() ?: 0,
                    connectionState = connectionState
            )
        }
    }

    override fun onCleared() {
        // GlobalScope is not tied to this view model, so the job is cancelled here to stop it
        // outliving the screen.
        removeJob?.cancel()
        super.onCleared()
    }

    override val viewStateSubject: BehaviorSubject<NetworkBoostRemoveViewState>
        get() = stateSubject

    fun goBack() {
        navigationService.goBack()
    }

    fun dismissErrorAndGoBack() {
        // The dismiss event goes out before navigating back, so the error dialog is closed first.
        dialogs.onNext(DismissEvent)
        navigationService.goBack()
    }

    fun removeBoost(mac: String) {
        // A repeated tap cancels the previous request's coroutine before starting a new one.
        removeJob?.cancel()
        removeJob = GlobalScope.launch(Dispatchers.IO) {
            viewStateSubject.onNext { copy(progressVisible = true) }
            try {
                boostRemoveService.removeBoost(mac)
                // On success the navigation stack is cleared rather than popped one step.
                navigationService.clearNavigation()
            } catch (e: NetworkException) {
                Logger.e("RemoveBoost: $e")
                dialogs.onNext(RemoveBoostErrorDialog(RemoveBoostErrorDialog.RemoveBoostErrorDialogType.REMOVE_BOOSTER_REQUEST_ERROR))
            }
            // Progress is hidden after both success and a NetworkException.
            viewStateSubject.onNext { copy(progressVisible = false) }
        }
    }
}
