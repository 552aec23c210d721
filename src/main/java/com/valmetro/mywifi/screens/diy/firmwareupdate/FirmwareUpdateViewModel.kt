/*
 * Runs the modem firmware upgrade popup. It loads vault messaging text for the current modem type,
 * starts the upgrade on a background coroutine and reports each outcome to analytics. Dialogs and
 * events go out through the inherited dialogs stream, while viewStateSubject holds the texts, the
 * tracking keys and the isUpgradeError flag. Starting an upgrade shows the progress dialog, sets
 * isUpgradeError and launches a 30-second polling job. A network status refresh whose modem
 * firmware is no longer below the limit clears the flag and reopens the sheet. Otherwise the job
 * ends the flow itself after 600 seconds.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemHeaderItem
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkRebootService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

/**
 * deviceIndex is passed to isNumberBelowLimit to check the firmware of that device.
 */
class FirmwareUpdateViewModel(private val deviceIndex: Int) : BaseViewModel<FirmwareUpdateViewState>() {

    override val viewStateSubject = BehaviorSubject.createDefault(FirmwareUpdateViewState())

    init {
        // Injection must run before the subscriptions below, because they read the lateinit
        // services.
        MyWifiApp.appComponent.inject(this)

        // combineLatest emits only after both sources have emitted. distinctUntilChanged drops
        // repeated language and connectivity pairs, so content reloads when the language changes
        // or connectivity changes while online.
        val languageDisposable = Observable.combineLatest(
                languageChangeService.languageObservable,
                networkConnectivityService.connectivityState,
                { language, connectivity -> Pair(language, connectivity) })
                .distinctUntilChanged()
                .subscribe {
                    if (it.second == NetworkConnectivityState.ONLINE) {
                        getFirmwareUpdateDetail(modemService.bffModemType)
                    }
                }

        val networkStatusDisposable = bffNetworkStatusService.networkStatusSubject
            .subscribe { onNetworkDataRefreshed() }

        addDisposables(languageDisposable, networkStatusDisposable)
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var modemService: ModemStatusService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    /**
     * isOnline reads this instance, while the init block reads networkConnectivityService.
     */
    @Inject
    lateinit var connectivityService: NetworkConnectivityService

    @Inject
    lateinit var networkRebootService: NetworkRebootService

    /**
     * Holds at most one polling coroutine. firmwareUpdateStatusCheckingTask cancels the previous
     * job before storing a new one.
     */
    private var statusCheckingJob: Job? = null

    /**
     * Only T3200 and RG_FIBRE are given a messaging key here.
     */
    private fun getFirmwareUpdateDetail(bffModemType: BffModemType) {
        var messageKey = ""
        if (bffModemType == BffModemType.T3200) {
            messageKey = "VALMETRO_T3200_FIRMWARE_UPGRADE"
        } else if (bffModemType == BffModemType.RG_FIBRE) {
            messageKey = "VALMETRO_TWH_FIRMWARE_UPGRADE"
        }
        // When the vault has no content, the view state is left unchanged and a vault sync is
        // requested instead.
        val content = vaultService.getMessagingContent(messageKey)
        if (content != null) {
            // Each text is trimmed, and a missing one becomes an empty string. The isNotEmpty
            // checks later use these strings to decide whether analytics are sent.
            viewStateSubject.updateState {
                copy(
                        title = content.title?.trim() ?: "",
                        subTitle = content.subTitle?.trim() ?: "",
                        body = content.body?.trim() ?: "",
                        primaryButton = content
                                .primaryActionText?.trim() ?: "",
                        primaryActionTracking = content
                                .primaryActionTrackingKey?.trim() ?: "",
                        secondaryActionTracking = content
                                .secondaryActionTrackingKey?.trim() ?: "",
                        pageTracking = content
                                .pageTrackingKey?.trim() ?: "")
            }
        }

        if (content == null) {
            vaultService.requestSync()
        }
    }

    private fun onNetworkDataRefreshed() {
        val viewState = viewStateSubject.value
        val networkStatus = bffNetworkStatusService.networkStatusSubject.value

        // Acts only while an upgrade is pending (isUpgradeError true) and the modem firmware for
        // deviceIndex is not below the limit. Clearing the flag afterwards stops later refreshes
        // from reopening the sheet again.
        if (viewState.isUpgradeError &&
                !modemService.isNumberBelowLimit(
                        networkStatus.modemFirmware, deviceIndex)) {
            // dismiss showing popups
            dialogs.onNext(ModemHeaderItem())

            // reopen popup with new data
            cancelStatusCheckingTask()
            dialogs.onNext(FirmwareUpdateSheet())
            viewStateSubject.updateState { copy(isUpgradeError = false) }
        }
    }

    /**
     * Shared exit path. It tracks eventKey only when a page tracking key exists, stops polling,
     * dismisses open popups and emits the finish event. When called from the launch blocks, it
     * runs on the IO dispatcher.
     */
    private fun finishFirmwareUpdate(eventKey: AnalyticsAction, shouldFinish: Boolean = false) {
        val viewState = viewStateSubject.value
        if (viewState.pageTracking.isNotEmpty()) {
            analyticsService
                    .trackActionOnPage(eventKey, viewState.pageTracking)
        }

        cancelStatusCheckingTask()
        dialogs.onNext(ModemHeaderItem())
        dialogs.onNext(FirmwareUpdateFinishEvent(shouldFinish))
    }

    fun isOnline(): Boolean {
        return connectivityService.connectivityState.value == NetworkConnectivityState.ONLINE
    }

    /**
     * User closed the sheet. The secondary action is tracked only when both keys are set, and the
     * popup is dismissed without navigating back.
     */
    fun onFirmwareUpdateClosed() {
        val viewState = viewStateSubject.value
        if (viewState.pageTracking.isNotEmpty() &&
                viewState.secondaryActionTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(
                    viewState.secondaryActionTracking,
                    viewState.pageTracking)
        }
        dismissFirmwareUpdate(false)
    }

    /**
     * Runs on GlobalScope with Dispatchers.IO and returns the launched Job. A non-T3200 modem type
     * always selects the TWH analytics events.
     */
    fun startFirmwareUpdate() = GlobalScope.launch(Dispatchers.IO) {
        val viewState = viewStateSubject.value
        if (viewState.pageTracking.isNotEmpty() &&
                viewState.primaryActionTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(
                    viewState.primaryActionTracking,
                    viewState.pageTracking)
        }

        // check network connection
        if (!isOnline()) {
            finishFirmwareUpdate(
                    if (modemService.bffModemType == BffModemType.T3200)
                        AnalyticsAction.NETWORK_FIRMWARE_UPDATE_T3200_NO_INTERNET_EVENT
                    else AnalyticsAction.NETWORK_FIRMWARE_UPDATE_TWH_NO_INTERNET_EVENT,
                    false)
            // When offline, upgradeModem is never called and no polling job is started.
            return@launch
        }

        // Polling starts before the request, so the progress dialog and isUpgradeError are set
        // before upgradeModem returns.
        firmwareUpdateStatusCheckingTask()
        try {
            val response = networkRebootService.upgradeModem()
            // A non-null response only records success. The progress dialog and polling stay
            // active until onNetworkDataRefreshed or the 600-second timeout ends them.
            if (response != null) {
                Logger.log("Response from server")
                if (viewStateSubject.value.pageTracking.isNotEmpty()) {
                    analyticsService
                            .trackActionOnPage(
                                    if (modemService.bffModemType == BffModemType.T3200)
                                        AnalyticsAction.NETWORK_FIRMWARE_UPDATE_T3200_SUCCESS_EVENT
                                    else AnalyticsAction.NETWORK_FIRMWARE_UPDATE_TWH_SUCCESS_EVENT,
                                    viewStateSubject.value.pageTracking)
                }
            } else {
                finishFirmwareUpdate(
                        if (modemService.bffModemType == BffModemType.T3200)
                            AnalyticsAction.NETWORK_FIRMWARE_UPDATE_T3200_FAILED_EVENT
                        else AnalyticsAction.NETWORK_FIRMWARE_UPDATE_TWH_FAILED_EVENT,
                        false)
            }
        } catch (e: NetworkException) {
            // Only NetworkException is caught. It is recorded to Crashlytics and then reported as
            // a failed upgrade.
            FirebaseCrashlytics.getInstance().recordException(e)
            finishFirmwareUpdate(
                    if (modemService.bffModemType == BffModemType.T3200)
                        AnalyticsAction.NETWORK_FIRMWARE_UPDATE_T3200_FAILED_EVENT
                    else AnalyticsAction.NETWORK_FIRMWARE_UPDATE_TWH_FAILED_EVENT, false)
        }
    }

    fun showUpdateDetails() {
        dialogs.onNext(FirmwareUpdateScreen())
    }

    /**
     * Does nothing when no job exists. The field keeps the cancelled job until it is replaced.
     */
    fun cancelStatusCheckingTask() {
        statusCheckingJob?.cancel()
    }

    /**
     * Dismisses the popup, and when shouldBack is true also navigates back.
     */
    fun dismissFirmwareUpdate(shouldBack: Boolean = false) {
        dialogs.onNext(DismissEvent)
        if (shouldBack)
            navigationService.goBack()
    }

    private fun firmwareUpdateStatusCheckingTask() {
        dialogs.onNext(FirmwareUpdateDialog())
        // isUpgradeError marks an upgrade in progress that onNetworkDataRefreshed watches for.
        viewStateSubject.updateState { copy(isUpgradeError = true) }
        cancelStatusCheckingTask()
        // Counts elapsed seconds inside the coroutine. After the first 30-second delay it is 30,
        // and on the twentieth pass it reaches 600.
        var time = 0L
        statusCheckingJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                delay(TimeUnit.SECONDS.toMillis(IN_PROGRESS_POPUP_CHECKING_INTERVAL))
                // poll periodically: refresh the network status after 3 minutes, give up after 10 minutes
                while (true) {
                    time += IN_PROGRESS_POPUP_CHECKING_INTERVAL
                    if (time >= 180L) {
                        bffNetworkStatusService.refreshJob
                    }

                    // finishFirmwareUpdate cancels this same job, so the following delay throws
                    // CancellationException, which ends the loop through the catch below.
                    if (time >= 600L) {
                        finishFirmwareUpdate(
                                if (modemService.bffModemType == BffModemType.T3200)
                                    AnalyticsAction.NETWORK_FIRMWARE_UPDATE_T3200_PROGRESS_AFTER_10MINUTES_EVENT
                                else AnalyticsAction.NETWORK_FIRMWARE_UPDATE_TWH_PROGRESS_AFTER_10MINUTES_EVENT,
                                true)
                    }
                    delay(TimeUnit.SECONDS.toMillis(IN_PROGRESS_POPUP_CHECKING_INTERVAL))
                }
            } catch (e: Exception) {
                // CancellationException is an Exception, so every cancelStatusCheckingTask call
                // while this job is suspended also logs this message.
                Logger.log("Exception was caught while running restart booster")
            }
        }
    }

    companion object {
        /**
         * Interval in seconds, used both for the delay and for the elapsed-time counter.
         */
        const val IN_PROGRESS_POPUP_CHECKING_INTERVAL = 30L
    }
}
