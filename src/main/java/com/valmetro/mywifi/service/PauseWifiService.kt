/*
 * Tracks whether internet access is paused through the Boost API and publishes it in a
 * BehaviorSubject that starts as RESUMED. refreshWifiStatus reads the remote status on the IO
 * dispatcher and emits PAUSED or RESUMED. toggleWifi emits PROCESSING, then sends the opposite
 * command in a coroutine. It emits the new state on an OK result and restores the prior state
 * otherwise. lastSettledState carries the pre-toggle state across overlapping toggles, so a second
 * tap during PROCESSING still knows what to flip from.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.tools.BaseResponse
import com.valmetro.mywifi.model.boost.tools.ControlInternetStatus
import com.valmetro.mywifi.model.boost.tools.ControlInternetStatus.InternetControlStatus
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.BoostApiProvider
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PauseWifiService(
    private val navigationService: NavigationService,
    private val boostApiProvider: BoostApiProvider,
    private val analyticsService: AnalyticsService,
    private val customTraceService: PerformanceTracer
) {
    /**
     * The running toggle coroutine, kept so the next toggle can cancel it.
     */
    private var job: Job? = null

    /**
     * Never PROCESSING, because it is only assigned from a snapshot that already excludes
     * PROCESSING.
     */
    private var lastSettledState: WifiState = WifiState.RESUMED

    val wifiState: BehaviorSubject<WifiState> = BehaviorSubject.createDefault(WifiState.RESUMED)

    /**
     * True only when the response result is OK. Any other result reports failure without throwing.
     */
    private suspend fun controlWifi(status: ControlInternetStatus): Boolean =
        boostApiProvider.boostCall { setInternetStatus(status) }.result == BaseResponse
            .BaseResponseType.OK

    /**
     * Only an OFF control status counts as paused. Any other value is treated as resumed.
     */
    private suspend fun isWifiPaused(): Boolean {
        customTraceService.startTrace(
            "BoostGetControlInternetStatus"
        )
        val internetStatus = boostApiProvider.boostCall { getInternetStatus() }
        customTraceService.stopTrace(
            "BoostGetControlInternetStatus"
        )
        return internetStatus.internetControlStatus == InternetControlStatus.OFF
    }

    private suspend fun pauseWifi(): Boolean = controlWifi(
        ControlInternetStatus(InternetControlStatus.OFF)
    )

    private suspend fun resumeWifi(): Boolean = controlWifi(
        ControlInternetStatus(InternetControlStatus.ON)
    )

    /**
     * Launches on GlobalScope and returns the Job. A NetworkException leaves the subject
     * unchanged.
     */
    fun refreshWifiStatus() = GlobalScope.launch(Dispatchers.IO) {
        try {
            val isPaused = isWifiPaused()
            val state = if (isPaused) WifiState.PAUSED else WifiState.RESUMED
            wifiState.updateState { state }
        } catch (e: NetworkException) {
            // the current state is kept when the status can't be loaded
        }
    }

    fun toggleWifi() {
        // Without a Boost URL no remote call is made and the state is left untouched.
        if (!boostApiProvider.hasBoostUrl()) {
            navigationService.showWifiSettingsPasswordPage()
            return
        }
        // Cancels the previous toggle so its late result cannot emit over the state of this one.
        job?.cancel()
        // Snapshot taken before PROCESSING is emitted, or the last settled state while a toggle is
        // in progress; it picks the action and is restored when the call fails or returns a non-OK result.
        val state = wifiState.value.takeIf { it != WifiState.PROCESSING } ?: lastSettledState
        lastSettledState = state
        wifiState.onNext(WifiState.PROCESSING)

        job = GlobalScope.launch(Dispatchers.IO) {
            try {
                // Example: a snapshot of RESUMED sends OFF and targets PAUSED. PAUSED, the only
                // other possible value, sends ON and targets RESUMED.
                val (newState, result) = when (state) {
                    WifiState.RESUMED -> {
                        analyticsService.trackAction(
                            AnalyticsAction.GLOBAL_PAUSE_CLICK_EVENT,
                            AnalyticsPage.HOME
                        )
                        WifiState.PAUSED to pauseWifi()
                    }
                    else -> {
                        analyticsService.trackAction(
                            AnalyticsAction.GLOBAL_UNPAUSE_CLICK_EVENT,
                            AnalyticsPage.HOME
                        )
                        WifiState.RESUMED to resumeWifi()
                    }
                }
                // A non-OK result restores the snapshot, so the subject leaves PROCESSING on every
                // handled outcome.
                if (result) wifiState.onNext(newState) else wifiState.onNext(state)
            } catch (e: NetworkException) {
                // reset state on failure
                wifiState.onNext(state)
            }
        }
    }

}
