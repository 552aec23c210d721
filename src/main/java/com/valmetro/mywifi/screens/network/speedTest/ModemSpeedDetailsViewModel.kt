/*
 * Keeps the speed test details screen's state in a BehaviorSubject. It rebuilds that state
 * whenever network status, network data, speed test data, database changes or the language emit.
 * When connectivity becomes ONLINE, it fetches the speed test history and stores it through the
 * database service. The database change stream is one of the combined sources, so stored tests are
 * read back when it emits. Both jobs run as GlobalScope IO coroutines that are not among the view
 * model's disposables.
 */
package com.valmetro.mywifi.screens.network.speedTest

import app.account.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.InternetPlanDetail
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkData
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.SpeedTestData
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.db.DatabaseChangeType
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.Quintuple
import com.valmetro.mywifi.utils.ext.formatUnitValue
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ModemSpeedDetailsViewModel : BaseViewModel<ModemSpeedDetailsViewState>() {

    /**
     * Starts with a default state, so subscribers get a value at once before any data arrives.
     */
    private val stateSubject = BehaviorSubject.createDefault(ModemSpeedDetailsViewState())
    override val viewStateSubject get() = stateSubject

    init {
        // Must come before the subscriptions below, because they read the lateinit services, which
        // throw if they are still unset.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.VIEW_PAST_SPEED_TEST)

        // distinctUntilChanged means repeated ONLINE values do not refetch. Only the first value,
        // or a change into ONLINE, calls getDataFromServer.
        val connSub = networkConnectivityService.connectivityState
            .distinctUntilChanged()
            .subscribe { state -> onConnectivityChanged(state) }
        // combineLatest emits nothing until all five sources have emitted at least once. After
        // that it emits on every new value from any of them.
        val speedSub = Observables.combineLatest(
            bffNetworkStatusService.networkStatusSubject,
            networkDataService.networkData,
            speedTestService.speedTestData,
            databaseService.changes,
            languageChangeService.languageObservable
        ) { t1, t2, t3, t4, t5 -> Quintuple(t1, t2, t3, t4, t5) }
            .distinctUntilChanged()
            .subscribe { combinations -> onDataCombined(combinations) }

        // Both subscriptions go to the base class's addDisposables; the coroutines launched from
        // them do not.
        addDisposables(
            connSub,
            speedSub
        )
    }

    private fun onConnectivityChanged(state: NetworkConnectivityState) {
        if(state == NetworkConnectivityState.ONLINE) {
            getDataFromServer()
        }
    }

    /**
     * Only the first three values are used. The database change and the language value only cause
     * a rebuild.
     */
    private fun onDataCombined(combinations: Quintuple<NetworkStatusData, NetworkData, SpeedTestData, DatabaseChangeType, String>) {
        getDataToShow(combinations.first, combinations.second, combinations.third)
    }

    /**
     * Failures are recorded to Crashlytics and then swallowed. The state is not touched, so the
     * screen keeps whatever it showed before.
     */
    private fun getDataFromServer() = GlobalScope.launch(Dispatchers.IO) {
        try {
            val historicalData = speedTestService.getSpeedTestResult()

            historicalData.lastSpeedTestResponse?.let {
                // A null or empty history skips the insert, so nothing is written and no database
                // change follows from it.
                if (it.isNotEmpty())
                    databaseService.insertSpeedTests(it)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * A missing plan makes the plan speeds fall back to 0 and sets planAvailable to false. A plan
     * with a zero download or upload speed also sets planAvailable to false.
     */
    private fun getDataToShow(networkStatusData: NetworkStatusData, networkData: NetworkData, speedTestData: SpeedTestData) = GlobalScope.launch(Dispatchers.IO) {
        // The current plan name wins; otherwise the active plan is looked up
        val internetPlan: InternetPlanDetail? =
            if (bffNetworkStatusService.currentPlanName2.isNotEmpty()) {
                vaultService.getInternetPlanDetailForFalcon(bffNetworkStatusService.currentPlanName2, customerSummariesService.isActualFalcon())
            } else {
                vaultService.getInternetPlanDetailForFalcon(customerSummariesService.findActivePlan(), customerSummariesService.isActualFalcon())
            }

        // This boolean goes into toggleSpeedAboveLimitCard. The state field named speedAboveLimit
        // gets the "Speed Test" messaging content instead.
        val speedAboveLimit = NetworkPerformance.isSpeedCapped(
                speedTestData.lastDownloadSpeed,
                speedTestData.lastUploadSpeed,
                modemService.bffModemType
        )
        // Builds the new state with copy, so fields not listed here, such as
        // speedAboveLimitCardExpended, keep their current values.
        stateSubject.onNext {
            copy(
                speedTests = databaseService.getSpeedTests(),
                loading = false,
                lastDownloadSpeed = speedTestData.lastDownloadSpeed,
                lastUploadSpeed = speedTestData.lastUploadSpeed,
                bffModemType = networkStatusData.modemType,
                modemIcon = when {
                    // NAH and RG_FIBRE each get their own icon; every other modem type, null
                    // included, gets the generic modem icon.
                    networkStatusData.modemType == BffModemType.NAH -> R.drawable.ic_nah_no_indicator
                    networkStatusData.modemType == BffModemType.RG_FIBRE -> R.drawable.ic_hub_no_indicator
                    else -> R.drawable.ic_modem_no_indicator
                },
                modemHalo = modemService.getHaloDrawable(networkStatusData.modemState, networkStatusData.modemType, networkStatusData.ccUpButCujoDown, networkData.networkPerformanceState),
                downloadArrowIcon = NetworkPerformance.getTrendArrowRes(speedTestData.lastDownloadSpeed, internetPlan?.downloadSpeed ?: 0,
                    speedTestData.modemSpeedAvailable, networkStatusData.modemType),
                uploadArrowIcon = NetworkPerformance.getTrendArrowRes(speedTestData.lastUploadSpeed, internetPlan?.uploadSpeed ?: 0,
                    speedTestData.modemSpeedAvailable, networkStatusData.modemType, true),
                modemName = modemService.getModemLabel(networkStatusData.modemType, networkStatusData.modemState),
                planDownloadSpeed = internetPlan?.downloadSpeed?.formatUnitValue() ?: 0.formatUnitValue(),
                planUploadSpeed = internetPlan?.uploadSpeed?.formatUnitValue() ?: 0.formatUnitValue(),
                modemSpeedAvailable = speedTestData.modemSpeedAvailable,
                planAvailable = internetPlan != null && internetPlan.downloadSpeed != 0 && internetPlan.uploadSpeed != 0,
                speedAboveLimit = vaultService.getMessagingContent("Speed Test"),
                toggleSpeedAboveLimitCard = speedAboveLimit
            )
        }
    }

    // Opens the content's primary web link and tracks its primary action
    fun openMessagingContent(content: MessagingContent?) {
        // Null content does nothing. The link and the tracking key are checked separately, so
        // either one can run without the other.
        if(content!=null) {
            if (content.primaryActionWebLink != null) {
                navigationService.showLink(
                    linkProviderService.buildWebLink(content.primaryActionWebLink!!, external = false)
                )
            }
            if (content.primaryActionTrackingKey != null) {
                analyticsService.trackNamedAction(content.primaryActionTrackingKey!!, AnalyticsPage.VIEW_PAST_SPEED_TEST)
            }
        }
    }

    /**
     * Changes only the expanded flag and keeps all loaded speed data.
     */
    fun setExpanded(value:Boolean){
        stateSubject.onNext {
            copy(
                speedAboveLimitCardExpended = value
            )
        }
    }

    // Injected in init
    lateinit var databaseService: DatabaseService
    lateinit var analyticsService: AnalyticsService
    lateinit var speedTestService: SpeedTestService
    lateinit var networkConnectivityService: NetworkConnectivityService
    lateinit var modemService: ModemStatusService
    lateinit var networkDataService: NetworkDataService
    lateinit var bffNetworkStatusService: BffNetworkStatusService
    lateinit var customerSummariesService: CustomerSummariesService
    lateinit var vaultService: VaultService
    lateinit var linkProviderService: LinkProviderService
    lateinit var languageChangeService: LanguageChangeService
    lateinit var navigationService: NavigationService
}
