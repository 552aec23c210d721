/*
 * Once built, this view model loads the saved network name into its view state and asks the
 * backend for a callback with the reason "HSIA-TWH-Completed". The request runs on the IO
 * dispatcher and retries on failure. Outside release builds a dialog reports the outcome through
 * the inherited dialogs stream.
 */
package com.valmetro.mywifi.screens.onboarding

import app.boost.BoostPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.BuildConfig
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.diy.MessageHolder
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

/**
 * retryCount starts at 0 and a retry happens only while it is below this value, so there are at
 * most four requests in all: the first plus three retries.
 */
private const val MAX_RETRY_COUNT = 3

class FinishOnBoardingViewModel : OnBoardingFlowPresenter<FinishOnBoardingViewState>() {

    @Inject
    lateinit var boostPreferencesService: BoostPreferences
    @Inject
    lateinit var baseFlowService: BaseSetupFlowService

    /**
     * Created with a default state so that subscribers get a value at once, before the network
     * name is filled in.
     */
    private val stateSubject =
        BehaviorSubject.createDefault(
            FinishOnBoardingViewState()
        )

    override val viewStateSubject: BehaviorSubject<FinishOnBoardingViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this@FinishOnBoardingViewModel)

        // Replaces the current state with a copy that holds the SSID stored in boost preferences.
        viewStateSubject.onNext {
            copy(networkName = boostPreferencesService.networkSSID)
        }
        startDiyTracking("HSIA-TWH-Completed")
    }

    // Requests a callback for the given reason, retrying on failure up to MAX_RETRY_COUNT times.
    private fun startDiyTracking(reasonForCall : String, retryCount: Int = 0) {
        // Each retry calls this method again, which launches a new coroutine right away with no
        // pause between attempts.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A null response has a null status, so it counts as a failure and is retried like
                // any other non-success.
                val response = baseFlowService.requestCallBack(reasonForCall)
                // Success and failure dialogs are only shown outside release builds; a
                // non-success status is retried in every build.
                if (response?.status == "SUCCESS" && BuildConfig.BUILD_TYPE != "release") {
                    dialogs.onNext(MessageHolder("SMS API for DIY Success"))
                } else if (response?.status != "SUCCESS") {
                    if (retryCount < MAX_RETRY_COUNT) {
                        startDiyTracking(reasonForCall, retryCount + 1)
                    } else if (BuildConfig.BUILD_TYPE != "release") {
                        dialogs.onNext(MessageHolder("SMS API for DIY Failure"))
                    }
                }
            } catch (e: NetworkException) {
                Logger.error(e.cause)
                FirebaseCrashlytics.getInstance().recordException(e)
                // This path shares the retry limit with the status path above, but after the last
                // try it shows the failure dialog in every build, release included.
                if (retryCount < MAX_RETRY_COUNT) {
                    startDiyTracking(reasonForCall, retryCount + 1)
                } else {
                    dialogs.onNext(MessageHolder("SMS API for DIY Failure"))
                }
            }
        }
    }
}
