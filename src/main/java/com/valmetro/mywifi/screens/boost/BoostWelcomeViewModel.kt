/*
 * Drives the boost intro screen. On construction it injects itself and merges four streams into
 * one: sync running, Wi-Fi connectivity, the modem's boosted flag and booster status. Each
 * combined value becomes view state: the sync flag, which remote overlay to show and whether the
 * booster cap is reached. Button handlers route to the default or QC flow service or to
 * navigation, and log analytics against BOOST_INTRO.
 */
package com.valmetro.mywifi.screens.boost

import app.account.BaseViewModel
import app.boost.BoostPreferences
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.wifi.RemoteBoostNetworkType
import com.valmetro.mywifi.utils.ext.Quadruple
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class BoostWelcomeViewModel : BaseViewModel<BoostWelcomeViewState>() {

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var boostDataSyncService: BoostDataSyncService

    @Inject
    lateinit var networkService: BoostStepScreenFactory

    @Inject
    lateinit var boostFlowService: BoostFlowService

    @Inject
    lateinit var deviceInfoService: BoostStepScreenFactory2

    @Inject
    lateinit var boostFlowServiceQC: BoostFlowServiceQC

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var wifiConnectivityService: WiFiConnectivityMonitor

    @Inject
    lateinit var modemService: ModemStatusService

    @Inject
    lateinit var boostSettingsService: UserSession

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    /**
     * Seeded with a default state, so a subscriber gets a value before the first combined emission
     * arrives.
     */
    private val stateSubject = BehaviorSubject.createDefault(BoostWelcomeViewState())

    override val viewStateSubject: BehaviorSubject<BoostWelcomeViewState>
        get() = stateSubject

    init {
        // Must run before the subscription below, which reads lateinit services; in the other
        // order they would throw UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)

        // combineLatest emits nothing until all four sources have emitted once, then emits again
        // whenever any one of them changes. The subscription goes to addDisposables and is not
        // kept in a field.
        addDisposables(
            Observables
                .combineLatest(
                    boostDataSyncService.syncingState,
                    wifiConnectivityService.getConnectivityStateSubject(),
                    modemService.boostedData,
                    boostStatusService.statusDataSubject
                ) { t1: Boolean, t2: WiFiConnectivityState, t3: Boolean, t4: BoostStatusData ->
                    Quadruple(first = t1, second = t2, third = t3, fourth = t4)
                }
                .subscribe { syncRunningChange(it) }
        )

        analyticsService.trackPage(AnalyticsPage.BOOST_INTRO)
    }

    /**
     * The when branches are tried in order and the first match wins. For example, HOME with
     * apiError true gives REMOTE_UDP_API_ERROR, and HOME with neither error flag set gives NONE.
     */
    private fun syncRunningChange(quadruple: Quadruple<Boolean, WiFiConnectivityState, Boolean, BoostStatusData>) {
        // Away from home (or on a fibre modem not yet boosted) the remote overlay is shown;
        // at home, booster status errors show the UDP/API error overlay instead.
        val networkOverlayType = when {
            quadruple.second == WiFiConnectivityState.OFFLINE || quadruple.second == WiFiConnectivityState.REMOTE -> {
                RemoteBoostNetworkType.REMOTE
            }
            // Reached only for connectivity states other than OFFLINE, REMOTE and HOME, because
            // the first branch has already taken OFFLINE and REMOTE.
            quadruple.second != WiFiConnectivityState.HOME
            && !quadruple.third && modemService.bffModemType == BffModemType.RG_FIBRE -> {
                RemoteBoostNetworkType.REMOTE
            }
            quadruple.second == WiFiConnectivityState.HOME && (quadruple.fourth.discoveryTimeoutError || quadruple.fourth.apiError) -> {
                RemoteBoostNetworkType.REMOTE_UDP_API_ERROR
            }
            else -> {
                RemoteBoostNetworkType.NONE
            }
        }
        // The sync flag and the overlay are written together in one state update.
        viewStateSubject.onNext {
            copy(syncRunning = quadruple.first, remoteNetworkOverlayType = networkOverlayType)
        }
        // The cap is read only while no sync is running. During a sync the earlier
        // maxBoostsInstalled value stays. For example, 5 installed boosters gives true and 4 gives
        // false.
        if (!quadruple.first) {
            val maxBoostsInstalled = boostPreferencesService.boostsInstalledNumber >= 5
            viewStateSubject.onNext {
                copy(maxBoostsInstalled = maxBoostsInstalled)
            }
        }
    }

    /**
     * Resumes the active flow first, then records the click.
     */
    fun onAddBoosterClick() {
        if (linkProviderService.isDefaultBoostFlow()) {
            boostFlowService.restoreStep()
        } else {
            boostFlowServiceQC.resumeFlow()
        }
        analyticsService.trackAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, AnalyticsPage.BOOST_INTRO)
    }

    fun onMyHomeNetworkClick() {
        analyticsService.trackAction(AnalyticsAction.ON_MY_HOME_NETWORK_CLICK_EVENT, AnalyticsPage.BOOST_INTRO)
        navigationService.showWifiWelcome()
    }

    /**
     * Opens the link held by linkProviderService through the navigation service.
     */
    fun openLinkProviderScreen() = navigationService.openLink(linkProviderService.link)
}
