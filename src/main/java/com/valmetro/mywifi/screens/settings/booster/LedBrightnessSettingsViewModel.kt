/*
 * Backs the booster LED brightness settings screen, keeping its state in a BehaviorSubject that
 * starts from a default LedBrightnessSettingsViewState. On creation it injects its services,
 * records the page view and follows boost status updates to store the master booster type and a
 * device count. loadState reads the current brightness for that type and stores it as both the
 * shown value and the last successful value. selectLedBrightness shows the chosen value at once,
 * applies it through the service call matching the type, and goes back to the last successful
 * value when the call returns false or throws NetworkException.
 */
package com.valmetro.mywifi.screens.settings.booster

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostBrightnessService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class LedBrightnessSettingsViewModel : BaseViewModel<LedBrightnessSettingsViewState>() {

    @Inject
    lateinit var boostBrightnessService: BoostBrightnessService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    /**
     * Seeded with a default state, so it holds a value from the start, which the !! reads below
     * rely on.
     */
    private val subject: BehaviorSubject<LedBrightnessSettingsViewState> =
        BehaviorSubject.createDefault(LedBrightnessSettingsViewState())

    override val viewStateSubject get() = subject

    init {
        // Injection has to come first, because the next lines use lateinit services that would
        // throw if read before being set.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.SETTINGS_BOOSTER_LED)

        // Each status emission rewrites masterBoosterType, which refreshView and
        // selectLedBrightness read to pick their service call.
        addDisposables(
            boostStatusService.statusDataSubject.subscribe { state -> onNetworkTopologyChange(state) }
        )
    }

    private fun onNetworkTopologyChange(boostStatusData: BoostStatusData) {
        // size is the length of the list the status service returns for this status data.
        val installedBoosters = boostStatusService.getInstalledDevicesWithoutMaster(boostStatusData)
        subject.onNext {
            copy(
                masterBoosterType = boostStatusData.masterBoosterType,
                size = installedBoosters.size
            )
        }
    }

    private suspend fun refreshView() {
        // A BOOSTER master reads the master booster's brightness, and a MODEM master reads the
        // node boosters' brightness.
        val brightness = when (subject.value!!.masterBoosterType) {
            MasterBoosterType.BOOSTER -> boostBrightnessService.getBrightnessForMasterBooster()
            MasterBoosterType.MODEM -> boostBrightnessService.getBrightnessForNodeBooster()
        }

        // A null result leaves both brightness fields unchanged.
        brightness?.let {
            subject.onNext {
                copy(
                    brightness = brightness,
                    lastSuccessBrightness = brightness
                )
            }
        }
    }

    fun loadState() = GlobalScope.launch(Dispatchers.Main) {
        try {
            subject.onNext { copy(loadingProgressVisible = true) }
            refreshView()
        } catch (e: NetworkException) {
            Logger.error("Unable to get the booster brightness")
        } finally {
            // Runs after success, after a logged NetworkException, or when any other exception
            // escapes, so the progress indicator is always hidden.
            subject.onNext { copy(loadingProgressVisible = false) }
        }
    }

    fun selectLedBrightness(brightness: LedBrightnessMode) = GlobalScope.launch(Dispatchers.Main) {
        try {
            analyticsService.trackAction(
                action = AnalyticsAction.BOOSTER_CHANGE_LED_BRIGHTNESS_CLICK_EVENT,
                page = AnalyticsPage.SETTINGS_BOOSTER_LED
            )
            // The new value is shown before the service call, so the screen reflects the tap
            // immediately.
            subject.onNext { copy(brightness = brightness) }

            val success = when (subject.value!!.masterBoosterType) {
                MasterBoosterType.BOOSTER -> boostBrightnessService.setLedBrightnessInAllBoosters(brightness)
                MasterBoosterType.MODEM -> boostBrightnessService.setLedBrightnessInAllNodeBoosters(brightness)
            }
            // lastSuccessBrightness advances only on success, so if an earlier value was applied
            // and a later choice fails, the earlier value is shown again.
            if (success) {
                subject.onNext { copy(lastSuccessBrightness = brightness) }
            } else {
                // revert the selection to the last value that was applied
                subject.onNext { copy(brightness = lastSuccessBrightness) }
                analyticsService.trackAction(
                    action = AnalyticsAction.BOOSTER_CHANGE_LED_BRIGHTNESS_ERROR_EVENT,
                    page = AnalyticsPage.SETTINGS_BOOSTER_LED
                )
            }
        } catch (e: NetworkException) {
            // A NetworkException reverts the selection the same way as a false result, but sends
            // no error analytics event.
            subject.onNext {
                copy(brightness = lastSuccessBrightness)
            }
        }
    }
}
