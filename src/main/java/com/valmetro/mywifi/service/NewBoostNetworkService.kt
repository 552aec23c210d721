/*
 * Decides when to show or hide the new boost network dialog. It combines nine app state streams
 * into one six-value tuple and checks each distinct tuple. The result is published through
 * dialogSubject, where each update copies the current dialog state and changes it. Group ids the
 * user cancels are kept in cancelledGroupIds and are ignored until clearCancelledGroups runs.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledData
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostSyncFlowService
import com.valmetro.mywifi.service.boost.NewBoostDevice
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.Sexatuple
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences

class NewBoostNetworkService(
    private val boostPreferencesService: BoostPreferences,
    boostDataSyncService: BoostDataSyncService,
    topControllerService: TopControllerService,
    boostSyncFlowService: BoostSyncFlowService,
    hubOnBoardingFlowService: HubOnBoardingFlowService,
    logoutService: LogoutService,
    networkConnectivityService: NetworkConnectivityService,
    languageChangeService: LanguageChangeService,
    private val boostV2PreferencesService: GroupingPreferences,
    ccEnabledDevicesStatusService: CCEnabledDevicesStatusService,
    userPreferencesService: AppPreferences
) {
    /**
     * Starts from a default ShowBoostDialog, and as a BehaviorSubject it gives each new subscriber
     * the latest dialog state.
     */
    val dialogSubject = BehaviorSubject.createDefault(ShowBoostDialog())
    /**
     * Holds group ids the user dismissed; a group in this set never triggers the dialog until
     * clearCancelledGroups empties it.
     */
    private val cancelledGroupIds = hashSetOf<String>()

    init {
        // combineLatest emits only after all nine sources have emitted at least once, then again
        // on each change. The sync, onboarding, logout and connectivity states collapse into the
        // third tuple value, which is true only when the first three are false and connectivity is
        // ONLINE. distinctUntilChanged drops tuples equal to the previous one, so repeated
        // emissions do not rerun the check.
        Observable
            .combineLatest(
                boostDataSyncService.newDeviceState,
                topControllerService.topControllerSubject,
                boostSyncFlowService.running,
                hubOnBoardingFlowService.stateSubject,
                logoutService.getLogoutState(),
                networkConnectivityService.connectivityStateObservable(),
                languageChangeService.languageObservable,
                ccEnabledDevicesStatusService.statusDataSubject,
                userPreferencesService.appLaunchCountForNotificationObservable
            ) { newDeviceState,
                topControllerState,
                isSyncingBoost,
                isOnboarding,
                isLoginInProgress,
                networkConnected,
                language,
                boostV2Devices, launchCount ->
                Sexatuple(
                    newDeviceState,
                    topControllerState,
                    !isSyncingBoost
                            && !isOnboarding
                            && !isLoginInProgress
                            && networkConnected == NetworkConnectivityState.ONLINE,
                    language,
                    boostV2Devices.boostV2Devices,
                    launchCount
                )
            }
            .distinctUntilChanged()
            .subscribe { onNewBoostNetworkDetected(it) }
    }

    // The dialog may only appear on regular screens, not during startup, login, tutorials or web views
    private fun isProperScreen(screen: String, platformScreenId: Int): Boolean =
        screen.isNotEmpty()
                && !screen.contains(Screens.SPLASH.tag)
                && !screen.contains(Screens.TERMS.tag)
                && !screen.contains(Screens.LOGIN.tag)
                && !screen.contains(Screens.LOADER.tag)
                && !screen.contains(Screens.ADMIN_PASSWORD.tag)
                && !screen.contains(Screens.TUTORIAL.tag)
                && !screen.contains(Screens.WHATS_NEW.tag)
                && !screen.contains(Screens.WEBVIEW.tag)
                && !screen.contains(Screens.NOTIFICATION_TUTORIAL_CONTROLLER.tag)
                && (platformScreenId != 2)

    private fun onNewBoostNetworkDetected(
        data: Sexatuple<NewBoostDevice, String, Boolean, String, List<DevicesWithCCEnabledData>,Int>
    ) {
        val isScreenOk = isProperScreen(data.second, data.sixth)
        Logger.log("onNewBoostNetworkDetected $data with ProperScreenReturns $isScreenOk")
        // Every gate must pass: a non-empty group id that is not cancelled and differs from the
        // stored boostPreferencesService.groupId, the ready flag, and, if boostV2 is installed, a
        // non-empty device list. If any gate fails, nothing is emitted and the dialog keeps its
        // current state; for example, group "A" is ignored after onCancelClick("A").
        if (isScreenOk && data.first.groupId.isNotEmpty()
            && !cancelledGroupIds.contains(data.first.groupId)
            && data.first.groupId != boostPreferencesService.groupId
            && data.third
            && (!boostV2PreferencesService.boostV2Installed || !data.fifth.isNullOrEmpty())
        )
            // A true status shows the dialog with the detected ssid and group id; a false status
            // only hides it and keeps the previous name and id.
            if (data.first.status) {
                dialogSubject.onNext {
                    copy(
                        show = true,
                        networkName = data.first.ssid,
                        groupId = data.first.groupId
                    )
                }
            } else {
                dialogSubject.onNext {
                    copy(
                        show = false
                    )
                }
            }
    }

    fun clearCancelledGroups() {
        cancelledGroupIds.clear()
    }

    /**
     * The id is recorded before the dialog is hidden, so later tuples for the same group cannot
     * reopen it.
     */
    fun onCancelClick(groupId: String) {
        cancelledGroupIds.add(groupId)
        dialogSubject.onNext {
            copy(
                show = false
            )
        }
    }

    /**
     * Hides the dialog without recording the group, so a later distinct tuple for the same group
     * can show it again.
     */
    fun onContinueClick() {
        dialogSubject.onNext {
            copy(
                show = false
            )
        }
    }
}
