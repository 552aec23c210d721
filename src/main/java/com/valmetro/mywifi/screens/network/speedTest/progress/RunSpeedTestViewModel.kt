/*
 * Connects the speed test service to this screen's state. Construction injects the dependencies,
 * subscribes to the service's speedTestData and records the page view. Every emission copies done
 * and showError into the state, and a failed result also records a failure page. startSpeedTest
 * clears the previous result and stores the modem type before asking the service to start.
 */
package com.valmetro.mywifi.screens.network.speedTest.progress

import app.account.BaseViewModel
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.SpeedTestData
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class RunSpeedTestViewModel : BaseViewModel<RunSpeedTestViewState>() {
    @Inject
    internal lateinit var bffNetworkStatusService: BffNetworkStatusService
    @Inject
    internal lateinit var speedTestService: SpeedTestService
    @Inject
    internal lateinit var analyticsService: AnalyticsService
    @Inject
    internal lateinit var modemService: ModemStatusService
    @Inject
    internal lateinit var navigator: NavigationService

    private val stateSubject = BehaviorSubject.createDefault(RunSpeedTestViewState())

    override val viewStateSubject get() = stateSubject

    init {
        // Injection must run before the lines below, because reading an uninitialized lateinit
        // field throws.
        MyWifiApp.appComponent.inject(this)

        addDisposables(
                speedTestService.speedTestData.subscribe({ speedTestCompleted(it) })
        )
        analyticsService.trackPage(AnalyticsPage.RUN_SPEED_TEST)
    }

    private fun speedTestCompleted(speedTestData: SpeedTestData) {
        // Only done and showError are replaced, and bffModemType keeps the value set by
        // startSpeedTest.
        viewStateSubject.onNext {
            copy(
                    done = speedTestData.done,
                    showError = speedTestData.showError
            )
        }
        // This tracks once per emission with showError set, so repeated error emissions are
        // tracked repeatedly.
        if (speedTestData.showError)
            analyticsService.trackPage(AnalyticsPage.SPEED_TEST_FAILURE)
    }

    fun getModemType(): BffModemType {
        return modemService.bffModemType
    }

    /**
     * Showing results simply pops this screen off the back stack.
     */
    fun navigateToResults() = navigator.goBack()

    fun cancelSpeedTest() {
        speedTestService.cancelSpeedTest()
    }

    fun startSpeedTest() {
        // Resetting done first stops a finished state from an earlier run from navigating away
        // straight after the new start.
        viewStateSubject.onNext {
            copy(
                    bffModemType = modemService.bffModemType,
                    done = false,
                    showError = false
            )
        }
        speedTestService.startSpeedTest()
    }

}
