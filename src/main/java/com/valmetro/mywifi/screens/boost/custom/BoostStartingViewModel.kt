/*
 * Polls until the boost at boostIndex reports it has started and publishes the progress as a stage
 * plus a firmwareMismatch flag through a BehaviorSubject that begins with the default state.
 * Construction injects the services and starts a countdown timer at once, with the stage set to
 * STARTING. Each tick checks whether the topology already lists the node. If it does, the tick
 * compares firmware; on a match it runs a background reachability check, and two successful checks
 * set DONE and cancel the timer. If the timer runs out first the stage becomes DONE_MAX, and
 * start() lets the flow continue only for states it accepts and otherwise emits an error dialog
 * event.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.CountDownTimer
import app.account.DismissEvent
import app.resources.TimeoutConfig
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mocks.BoostTestingMocks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BoostStartingViewModel(private val boostIndex: Int) : BaseBoostFlowViewModel<BoostStartingViewState>() {
    private val stateSubject = BehaviorSubject.createDefault(BoostStartingViewState())
    override val viewStateSubject get() = stateSubject

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Holds at most one running timer; startTimer cancels the previous one before replacing it,
     * and checkBoostStatus cancels it on success.
     */
    private var timer: CountDownTimer? = null
    /**
     * Counts successful reachability checks across ticks, not consecutive ones: reachable,
     * unreachable, reachable still reaches 2 on the third tick. Cleared on DONE and on DONE_MAX.
     */
    private var retryCount = 0

    private fun checkBoostStatus() {
        GlobalScope.launch(Dispatchers.Default) {
            // Null when the topology or its node list is missing or boostIndex is past the end of
            // the list.
            val deviceIp = boostStatusService.statusDataSubject.value.topologyData?.apNodes?.getOrNull(boostIndex)?.deviceIp
            val isBoostActive = boostStatusService.isHostReachable(deviceIp)
            if (isBoostActive) {
                retryCount++
                // We need to make sure the boost device is reachable at least 2 times before we proceed
                if (retryCount == 2) {
                    viewStateSubject.updateState {
                        copy(stage = BoostStartingStage.DONE)
                    }
                    retryCount = 0
                    timer?.cancel()
                }
            }
        }
    }

    private fun getApNodeCount(): Int {
        val topologyData = boostStatusService.statusDataSubject.value.topologyData
        // Returns 0 when no topology or node list is known yet, which sends every tick to the else
        // branch.
        return topologyData?.apNodes?.size ?: 0
    }

    private fun isBoostActive(): Boolean {
        return boostStatusService.statusDataSubject.value.certificateError
    }

    private fun startTimer() {
        viewStateSubject.updateState {
            copy(stage = BoostStartingStage.STARTING)
        }

        timer?.cancel()
        val timeout = TimeoutConfig.DEFAULT_TIMEOUT

        // Ticks every 10 seconds over DEFAULT_TIMEOUT seconds; for example, a 120 second
        // duration gives about 12 checks before onFinish moves to DONE_MAX.
        timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(timeout.toLong()),
            TimeUnit.SECONDS.toMillis(10)
        ) {
            override fun onFinish() {
                viewStateSubject.updateState {
                    copy(stage = BoostStartingStage.DONE_MAX)
                }
                // Stage becomes DONE_MAX even if firmwareMismatch is still true; render then keeps
                // the primary button disabled.
                retryCount = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                // testing only
                if ("production" == "boostTesting") {
                    BoostTestingMocks.instance.counter().set(boostIndex + 1)
                }

                val apNodeCount = getApNodeCount()

                // The node exists only once the count exceeds the index; for example, boostIndex 1
                // needs at least 2 nodes.
                if (apNodeCount > boostIndex) {
                    val masterType = BoostStatusService.detectMasterBoosterType(boostStatusService.statusDataSubject.value.topologyData)

                    // The firmware comparison is skipped when the master is a MODEM, and such a
                    // tick goes straight to the reachability check.
                    if (masterType != MasterBoosterType.MODEM && !boostStatusService.compareFirmwareVersions(boostStatusService.statusDataSubject.value.topologyData, boostIndex)) {
                        viewStateSubject.updateState {
                            copy(firmwareMismatch = true)
                        }
                    } else {
                        viewStateSubject.updateState {
                            copy(firmwareMismatch = false)
                        }
                        checkBoostStatus()
                    }
                } else {
                    // The flag is only ever set here, never cleared, so once set it stays until a
                    // later tick finds the node and clears it.
                    if (isBoostActive()) {
                        viewStateSubject.updateState {
                            copy(firmwareMismatch = true)
                        }
                    }
                }
            }
        }

        timer?.start()
    }

    fun onRetryClicked() {
        // The error dialog's OK lands here; it only dismisses the dialog and neither restarts the
        // timer nor changes the stage.
        dialogs.onNext(DismissEvent)
    }

    fun restoreState() {
        viewStateSubject.updateState {
            // copy() with no arguments keeps every field, so the current state is passed through
            // updateState unchanged.
            copy()
        }
    }

    fun trackStillConfiguringError() {
        analyticsService.trackBoostPage(BoostAnalyticsPage.BOOST_STILL_CONFIGURING_ERROR)
    }

    init {
        // Injection must come before startTimer because ticks read boostStatusService. This block
        // also sits below the timer and retryCount initializers; placed above them, the timer =
        // null initializer would run after startTimer and drop the reference to the running timer.
        MyWifiApp.appComponent.inject(this)

        startTimer()
    }

    override fun start() {
        val apNodeCount = getApNodeCount()

        // Index 0 may proceed only in a done stage; for example, boostIndex 0 still in STARTING
        // gets the error dialog.
        if (boostIndex == 0 && (viewStateSubject.value.stage == BoostStartingStage.DONE ||
                    viewStateSubject.value.stage == BoostStartingStage.DONE_MAX)) {
            super.start()
        } else if (boostIndex in 1 until apNodeCount) {
            super.start()
        } else {
            dialogs.onNext(BoostStartingErrorEvent())
        }
    }
}
