package com.valmetro.mywifi.screens.boost.custom

import android.os.CountDownTimer

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.boost.status.StatusTopologyResponse
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext

import app.account.DismissEvent
import app.resources.TimeoutConfig

import io.reactivex.rxjava3.subjects.BehaviorSubject

import mocks.BoostTestingMocks

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BoostSecondaryStartingViewModel(
    private val boosterIndex: Int
) : BaseBoostFlowViewModel<BoostSecondaryStartingViewState>() {

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var vaultService: VaultService

    private var countDownTimer: CountDownTimer? = null
    private var boostCheckCount = 0
    private var pageTimer: Timer? = null

    private val stateSubject =
        BehaviorSubject.createDefault(BoostSecondaryStartingViewState())

    private val pageIntervalMillis = 8000L

    override val viewStateSubject: BehaviorSubject<BoostSecondaryStartingViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this)

        // Whenever the app language changes
        addDisposables(
            // Get the latest language
            languageChangeService.languageObservable

                // and whenever the language actually changes
                .distinctUntilChanged()

                // reload the tips in the new language
                .subscribe { getBoosterTips(it) }
        )
        // This is called after injection and the language subscription, because onTick reads
        // boostStatusService.
        starting()
    }

    private fun checkBoostStatus() {
        GlobalScope.launch(Dispatchers.IO) {
            val topologyResponse: StatusTopologyResponse? = boostStatusService.statusDataSubject.value.topologyData
            var ipAddress: String? = null

            if (topologyResponse != null) {
                ipAddress = topologyResponse.apNodes?.firstOrNull()?.deviceIp
            }

            val reachable = boostStatusService.isHostReachable(ipAddress)

            if (reachable) {
                boostCheckCount++
                if (boostCheckCount == 2) {
                    // Two reachable checks are needed before DONE, and the counter is reset so a
                    // later run starts again from zero. With a 10 second tick this is at least two
                    // ticks apart.
                    viewStateSubject.onNext { copy(stage = BoostSecondaryStartingStage.DONE) }
                    boostCheckCount = 0
                    // Cancelling here stops onFinish from later overwriting DONE with DONE_MAX.
                    countDownTimer?.cancel() // once done, finish countdown
                }
            }
        }
    }

    private fun getBoosterTips(language: String) {
        vaultService.listMessagingContentByTag("BOOST_V1_TIPS")?.let { tips ->
            viewStateSubject.onNext { copy(language = language, boosterTips = tips) }

            // A single tip has nothing to page through, so auto-paging only starts with two or
            // more.
            if (tips.size > 1) {
                startPageTimer()
            }
        }
    }

    /**
     * This reports certificateError, which the tick treats as a firmware mismatch when the booster
     * is not yet in the topology.
     */
    private fun isBoostActive(): Boolean = boostStatusService.statusDataSubject.value.certificateError

    private fun startPageTimer() {
        // Any earlier timer is cancelled first, so a language change or a manual page pick
        // restarts the 8 second delay instead of stacking timers.
        cancelPageTimer()

        pageTimer = Timer()

        pageTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, not the main thread.
                    pageIncrementOrDecrement(true)
                }
            },
            pageIntervalMillis,
            pageIntervalMillis
        )
    }

    private fun starting() {
        viewStateSubject.onNext { copy(stage = BoostSecondaryStartingStage.STARTING) }
        countDownTimer?.cancel()

        // The timeout comes from TimeoutConfig in seconds. For a 180 second duration with a 10
        // second interval, onTick would fire about 18 times before onFinish.
        val timeout = TimeUnit.SECONDS.toMillis(TimeoutConfig.DEFAULT_TIMEOUT.toLong())
        val interval = TimeUnit.SECONDS.toMillis(10)

        countDownTimer = object : CountDownTimer(timeout, interval) {
            override fun onFinish() {
                viewStateSubject.onNext { copy(stage = BoostSecondaryStartingStage.DONE_MAX) }
                boostCheckCount = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                // These two literals never match, so the mock counter is never set in this build.
                if ("production" == "boostTesting") {
                    BoostTestingMocks.instance.counter().set(boosterIndex + 1)
                }
                val topologyData: StatusTopologyResponse? = boostStatusService.statusDataSubject.value.topologyData

                // boosterIndex is zero-based, so a node count above it means the booster at that
                // index already shows up in the topology.
                if (getApNodeCount() > boosterIndex) {
                    // If 2nd or 3rd slave is boosting after the master
                    // then we need to compare the master and slave firmware versions
                    if ((BoostStatusService.detectMasterBoosterType(topologyData) != MasterBoosterType.MODEM
                                    && !boostStatusService.compareFirmwareVersions(topologyData, boosterIndex))
                    ) {
                        viewStateSubject.onNext { copy(firmwareMismatch = true) }
                    } else {
                        viewStateSubject.onNext { copy(firmwareMismatch = false) }
                        // The reachability check only runs while firmware matches or the master is
                        // a modem. A mismatch keeps the screen from ever reaching DONE through
                        // this path.
                        checkBoostStatus()
                    }
                } else {
                    // If the certificate error is set, set firmwareMismatch to true
                    if (isBoostActive()) {
                        viewStateSubject.onNext { copy(firmwareMismatch = true) }
                    }
                }
            }
        }.start()
    }

    fun cancelPageTimer() {
        pageTimer?.cancel()
        pageTimer?.purge()
    }

    fun onContinue() {
        // Tell the UI to dismiss this screen
        dialogs.onNext(DismissEvent)
    }

    fun getApNodeCount(): Int {
        return boostStatusService.statusDataSubject.value.topologyData?.apNodes?.size ?: 0
    }

    fun pageIncrementOrDecrement(next: Boolean) {
        // Figure out the new page number
        var currentPage = viewStateSubject.value.page

        if (next) {
            // If user is finding next page, increment current page
            if (currentPage < viewStateSubject.value.boosterTips.size - 1) {
                currentPage++
            } else {
                // Otherwise wrap around to the first page
                currentPage = 0
            }
        } else {
            // If user is finding previous page

            // If user is not on the first page
            if (currentPage != 0) {
                // Just decrement the current page by 1
                currentPage--
            } else {
                // Otherwise wrap around to the last page
                currentPage = viewStateSubject.value.boosterTips.size - 1
            }
        }

        viewStateSubject.onNext { copy(page = currentPage) }
    }

    fun pageSelected(page: Int) {
        viewStateSubject.onNext { copy(page = page) }

        // Picking a page by hand restarts auto-paging, which gives the full 8 seconds before the
        // next automatic page turn.
        if (viewStateSubject.value.boosterTips.size > 1) {
            startPageTimer()
        }
    }

    fun restoreState() {
        // This re-emits the current state unchanged so new subscribers redraw from it.
        viewStateSubject.onNext { copy() }
    }

    override fun start() {
        val count = getApNodeCount()

        // If user is checking status of the first booster, and boost is done
        if (boosterIndex == 0
            && (viewStateSubject.value.stage == BoostSecondaryStartingStage.DONE
                    || viewStateSubject.value.stage == BoostSecondaryStartingStage.DONE_MAX) // or we time out
        ) {
            super.start()
        } else if (boosterIndex in 1 until count) { // If user checked status of a secondary booster
            super.start()
        } else {
            // If user checked status of a secondary booster, but the secondary booster doesn't exist
            dialogs.onNext(BoostStartingErrorEvent())
        }
    }

    fun showStillConfiguringError() {
        analyticsService.trackBoostPage(BoostAnalyticsPage.BOOST_STILL_CONFIGURING_ERROR)
    }
}
