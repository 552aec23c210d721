/*
 * Builds the state for the plan speed detail screen and handles taps on its plan options. On
 * creation it injects its services, records a page view and subscribes to data usage, stored data
 * changes and the language. Each new combination calls getDataToShow with the usage value. That
 * method looks up the plan in the vault, rates quality from the plan's download speed, builds
 * three fixed link options and merges everything into the state subject. The controller renders
 * that state and calls navigateToPlanUrl when an option is tapped, which opens the page and logs
 * that option's analytics action.
 */
package com.valmetro.mywifi.screens.network.speedTest

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.DataUsage
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.DataUsageService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.formatUnitValue
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlanSpeedDetailViewModel : BaseViewModel<PlanSpeedDetailViewState>() {
    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var dataUsageService: DataUsageService

    @Inject
    lateinit var customerSummariesService: CustomerSummariesService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var databaseService: DatabaseService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var stringService: ResourceStrings
    @Inject
    lateinit var speedTestService: SpeedTestService
    @Inject
    lateinit var resourceService: NetworkConnectivityService
    @Inject
    lateinit var settingsService: ModemStatusService

    /**
     * Starts with a default state so a subscriber gets a value at once; every later update is a
     * copy of the latest state.
     */
    private val stateSubject: BehaviorSubject<PlanSpeedDetailViewState> =
        BehaviorSubject.createDefault(PlanSpeedDetailViewState())

    override val viewStateSubject get() = stateSubject

    /**
     * Launches on the main dispatcher in GlobalScope, so each call starts a separate job that is
     * not held by this view model's disposables; the Job is returned to the caller.
     */
    private fun getDataToShow(dataUsage: DataUsage) =
        GlobalScope.launch(Dispatchers.Main) {
            // A non-empty name from getCurrentPlanName2 takes priority; only when it is empty is
            // the active plan from the customer summaries looked up, with the same isActualFalcon
            // flag in both branches.
            val internetPlan = if (bffNetworkStatusService.getCurrentPlanName2().isNotEmpty()) {
                vaultService.getInternetPlanDetailForFalcon(bffNetworkStatusService.getCurrentPlanName2(),
                    customerSummariesService.isActualFalcon())
            } else {
                vaultService.getInternetPlanDetailForFalcon(customerSummariesService.findActivePlan(),
                    customerSummariesService.isActualFalcon())
            }

            // A missing plan counts as a download speed of 0, so a quality rating is still
            // computed instead of being skipped.
            val downloadAverage = internetPlan?.downloadSpeed ?: 0
            val internetQuality = vaultService.getInternetQuality(downloadAverage)

            // The list always holds these three options in this order, each pairing a localized
            // label, a link and the analytics action logged when it is tapped.
            val planOptions = arrayListOf<PlanOption>()
                .apply {
                    add(
                        PlanOption(
                            stringService.getResourceString(R.string.plan_option1),
                            linkProviderService.upgradePlanUrl(),
                            AnalyticsAction.PLAN_SPEED_UPGRADE_YOUR_PLAN_CLICK
                        )
                    )
                    add(
                        PlanOption(
                            stringService.getResourceString(R.string.plan_option2),
                            linkProviderService.currentPromotionsUrl(),
                            AnalyticsAction.PLAN_SPEED_CURRENT_PROMOTIONS_CLICK
                        )
                    )
                    add(
                        PlanOption(
                            stringService.getResourceString(R.string.plan_option3),
                            linkProviderService.otherServicesUrl(),
                            AnalyticsAction.PLAN_SPEED_OTHER_SERVICE_CLICK
                        )
                    )
                }

            // loading and toggleInternetQuality keep their current values
            viewStateSubject.onNext {
                // With no plan from the vault, the name falls back to the active plan and both
                // speeds become formatted zeros; toInt truncates usageMax, so 150.9 becomes 150.
                copy(
                    planName = internetPlan?.planName ?: customerSummariesService.findActivePlan(),
                    planMaxData = dataUsage.usageMax.toInt(),
                    planUnlimited = dataUsage.isUnlimited,
                    planDownloadSpeed = (internetPlan?.downloadSpeed ?: 0).formatUnitValue(),
                    planUploadSpeed = (internetPlan?.uploadSpeed ?: 0).formatUnitValue(),
                    internetQuality = internetQuality,
                    isQuebecCustomer = linkProviderService.isQuebecCustomer(),
                    planOptionItems = planOptions
                )
            }
        }

    /**
     * combineLatest emits only after all three streams have emitted at least once, and
     * distinctUntilChanged drops a triple equal to the previous one; only the usage part reaches
     * getDataToShow.
     */
    init {
        // Injection has to come first, because every lateinit service, starting with
        // analyticsService on the next line, is used only after it.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.PLAN_SPEED_DETAIL)

        // Reload the plan details whenever usage data, stored data or the language changes
        addDisposables(
            Observables.combineLatest(dataUsageService.dataUsageSubject,
                databaseService.changes,
                languageChangeService.languageObservable).distinctUntilChanged()
                .subscribe { getDataToShow(it.first) }
        )
    }

    fun navigateToPlanUrl(url: String, trackingKey: AnalyticsAction) {
        // Navigation is requested first, then the tap is logged against this page under the
        // option's own action key.
        navigationService.showWebPage(url, false)
        analyticsService.trackAction(trackingKey, AnalyticsPage.PLAN_SPEED_DETAIL)
    }
}
