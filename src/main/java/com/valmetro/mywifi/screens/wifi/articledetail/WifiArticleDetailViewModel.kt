/*
 * Drives the detail screen for one Wi-Fi optimisation article, picked out by tag, and publishes
 * its state through a BehaviorSubject. The init block injects dependencies and then watches
 * connectivity. While online, it reads the cached article from the vault, tracks the page, and
 * asks for a sync when nothing is cached or a refresh was flagged. observeVaultUpdates reacts to
 * each vault sync signal by rebuilding the article on an IO coroutine. The rebuild swaps in login
 * or speed-test-error content, fills speed placeholders, and puts a header section first before
 * publishing the list. The view must call observeVaultUpdates for sync results to reach the state.
 */
package com.valmetro.mywifi.screens.wifi.articledetail

import app.account.BaseViewModel
import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleDetail
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSection
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSectionItem
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.rest.ContentfulApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.fillSpeedTestText
import com.valmetro.mywifi.utils.ext.formatTimestamp
import com.valmetro.mywifi.utils.ext.formatUnitValue
import com.valmetro.mywifi.utils.ext.isGreaterThanHalf
import com.valmetro.mywifi.utils.ext.updateState
import logging.Logger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WifiArticleDetailViewModel(
    private val tag: String,
) : BaseViewModel<WifiArticleDetailViewState>() {

    /**
     * Created with a default state, so value is present from the start; trackEvent relies on this
     * when it uses value with !!.
     */
    override val viewStateSubject: BehaviorSubject<WifiArticleDetailViewState> = BehaviorSubject.createDefault(WifiArticleDetailViewState())

    @Inject
    lateinit var contentfulApiProvider: ContentfulApiProvider

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var databaseService: DatabaseService

    @Inject
    lateinit var modemService: ModemStatusService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var customerSummariesService: CustomerSummariesService

    /**
     * When true, the next ONLINE event requests a sync even if cached article data exists.
     */
    var needsRefresh: Boolean = false

    /**
     * Holds only the latest sync subscription, so observeVaultUpdates can dispose the previous one
     * before subscribing again.
     */
    private var vaultSubscription: Disposable? = null

    init {
        // Injection must run before the connectivity subscription below, because that subscription
        // touches the lateinit services.
        MyWifiApp.appComponent.inject(this)
        updateState(viewStateSubject) {
            copy(
                title = title,
            )
        }
        addDisposables(
            networkConnectivityService.observeState()
                .distinctUntilChanged()
                .subscribe {
                    if (it == NetworkConnectivityState.ONLINE) {
                        val data = vaultService.getOptimizeWiFiArticleDetail(tag)
                        // Page tracking happens only when a cached article exists and carries a
                        // tracking value.
                        data?.pageTracking?.let { pageTracking ->
                            trackPage(pageTracking)
                        }
                        if (data == null || needsRefresh) {
                            updateState(viewStateSubject) {
                                copy(
                                    loading = true
                                )
                            }
                            // The flag is cleared before the sync is requested, so a later ONLINE
                            // event with cached data does not request another sync.
                            updateRefreshFlag(false)
                            vaultService.requestSync()
                        }
                    } else {
                        // Any state other than ONLINE stops the spinner, since no sync can finish.
                        updateState(viewStateSubject) {
                            copy(
                                loading = false
                            )
                        }
                    }
                }
        )

    }

    fun observeVaultUpdates() {
        // Each re-created view calls this again, so the previous view's subscription is released first.
        vaultSubscription?.dispose()
        // The emitted value is ignored; every sync signal triggers a full rebuild from the vault.
        addDisposables(vaultService.syncingSubject.subscribe{
            // Vault and database reads run off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // A missing article throws here, which the catch below turns into loading =
                    // false.
                    val data = vaultService.getOptimizeWiFiArticleDetail(tag)!!
                    applyLoginCardContent(data)
                    // This stays 0 when no speed test is stored. A value that formats to 0 also
                    // makes applySpeedTestErrorContent apply its error text.
                    var lastDownloadTest = 0
                    databaseService.getLastSpeedTest()?.let {
                        lastDownloadTest = formatUnitValue(it.maxDownloadThroughputKbits).toFloat().toInt()

                    }
                    // This runs after applyLoginCardContent, and both replace the same item list.
                    // Without a session and with no speed test, the error text is the one that
                    // remains.
                    applySpeedTestErrorContent(data, lastDownloadTest)
                    fillSpeedPlanResults(data)
                    // The article header is turned into a synthetic first section, so the list
                    // always starts with the title and description.
                    val mainSection = OptimizeWiFiArticleSubSection()
                    mainSection.title = data.articleHeader!!.title
                    mainSection.headerDescription = data.articleHeader!!.description
                    val subSectionList = arrayListOf<OptimizeWiFiArticleSubSection>()
                    subSectionList.add(mainSection)
                    subSectionList.addAll(data.subSection)
                    updateState(viewStateSubject) {
                        copy(
                            coverageWifiItems = subSectionList,
                            loading = false,
                            title = data.articleHeader!!.title,
                            pageTracking = data.pageTracking?:""
                        )
                    }
                } catch (e: Exception) {
                    // Any failure, such as a missing article or header, keeps the previously
                    // published items and only clears loading.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Logger.error(e.message, "Exception in getData")
                    updateState(viewStateSubject) {
                        copy(
                            loading = false
                        )
                    }
                }
            }
        }.also { vaultSubscription = it })
    }

    fun trackEvent(key: String) {
        // Events are tracked only when both the key and the page tracking value are non-empty.
        val pageTracking = viewStateSubject.value!!.pageTracking
        if (key.isNotEmpty() && pageTracking.isNotEmpty()) {
            analyticsService.trackNamedActionOnPage(key, pageTracking)
        }
    }

    fun openUrl(url: String) {
        // The raw URL is passed through linkProviderService before the web page is shown.
        navigationService.showWebPageWithHeaders(
            linkProviderService.buildLink(url)
        )
    }

    fun updateRefreshFlag(needsRefresh: Boolean) {
        this.needsRefresh = needsRefresh
    }


    private fun trackPage(pageTracking: String) {
        if (pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(pageTracking)
        }
    }

    // Without a valid session the speed placeholder is replaced by a login prompt
    private fun applyLoginCardContent(data: OptimizeWiFiArticleDetail) {
        // For each subsection with any child containing the [download_speed_plan] placeholder, its
        // item list is replaced by one item holding the login prompt. linkProviderService.isTq
        // picks which prompt text is used.
        if (!authPreferencesService.hasValidSession()) {
            data.subSection.forEach { subSection ->
                subSection.childList.forEach { child ->
                    if (child.content.contains("[download_speed_plan]")) {
                        val subSectionItem = OptimizeWiFiArticleSubSectionItem()
                        subSectionItem.content =
                            stringService.getResourceString(
                                if (
                                    linkProviderService.isTq()
                                ) {
                                    R.string.login_card_description_tq
                                } else {
                                    R.string.login_card_description
                                }
                            )
                        val subSectionItemList = arrayListOf<OptimizeWiFiArticleSubSectionItem>()
                        subSectionItemList.add(subSectionItem)
                        subSection.optimizeWiFiArticleSubSectionItem = subSectionItemList
                    }
                }
            }
        }
    }

    private fun applySpeedTestErrorContent(data: OptimizeWiFiArticleDetail, lastDownloadTrough: Int) {
        // Zero means no stored speed test, or one whose formatted value truncated to 0. In that
        // case, subsections holding the placeholder get a single speed-test-failure item.
        if (lastDownloadTrough == 0){
            data.subSection.forEach { subSection ->
                subSection.childList.forEach { child ->
                    if (child.content.contains("[download_speed_plan]")) {
                        val subSectionItem = OptimizeWiFiArticleSubSectionItem()
                        subSectionItem.content =
                            stringService.getResourceString(
                                R.string.error_speed_test_fail
                            )
                        val subSectionItemList = arrayListOf<OptimizeWiFiArticleSubSectionItem>()
                        subSectionItemList.add(subSectionItem)
                        subSection.optimizeWiFiArticleSubSectionItem = subSectionItemList
                    }
                }
            }
        }
    }

    private fun fillSpeedPlanResults(data: OptimizeWiFiArticleDetail) {
        try {
                // Unlike the caller, this keeps the raw kbit value and compares it unformatted
                // with the plan speed.
                var lastDownloadTrough: Int = 0
                var lastSampleTimeStamp = ""
                databaseService.getLastSpeedTest()?.let {
                    lastDownloadTrough = it.maxDownloadThroughputKbits
                    lastSampleTimeStamp = it.lastSampleTimeStamp ?: ""
                }

                data.subSection.forEach { subSection ->
                    subSection.childList.forEach { child ->

                        var currentDownloadSpeed = ""
                        // Both strings reset for each child, so only children containing
                        // [speed_text_result] receive the plan speed and message; every other
                        // child gets empty strings.
                        var currentMessageDesc = ""
                        if (child.content.contains("[speed_text_result]")) {
                            // The plan name from bffNetworkStatusService is preferred. When it is
                            // empty, the active plan from customerSummariesService is used
                            // instead.
                            val internetPlan =
                                if ((bffNetworkStatusService.getCurrentPlanName2().isNotEmpty()))
                                    vaultService.getInternetPlanDetail(
                                        bffNetworkStatusService.getCurrentPlanName2()
                                    )
                                else
                                    vaultService.getInternetPlanDetail(
                                        customerSummariesService.findActivePlan()
                                    )


                            // If no plan detail is found, the plan speed and message stay empty.
                            internetPlan?.let { plan ->
                                currentDownloadSpeed =
                                    "${plan.downloadSpeed?.let { formatUnitValue(it) }} ${stringService.getResourceString(R.string.mbps)}"
                                // An absent downloadSpeed throws here. The outer catch then stops
                                // filling for all remaining children and subsections.
                                val isGreaterThanHalf = isGreaterThanHalf(lastDownloadTrough, plan.downloadSpeed!!)
                                // The loop overwrites on each match, so the last matching
                                // threshold's message is the one kept.
                                plan.thresholdLevels?.forEach { threshold ->
                                    if (threshold.thresholdLevel == "" && isGreaterThanHalf) {
                                        currentMessageDesc = threshold.message
                                    } else if (threshold.thresholdLevel == "" && !isGreaterThanHalf) {
                                        currentMessageDesc = threshold.message
                                    }
                                }
                            }

                        }

                        // The measured speed is shown only when the formatted value is non-zero.
                        // It uses the second element of formatSpeeds, passing 0 as the upload
                        // value, plus the Mbps suffix.
                        val speedTestDownload = if (formatUnitValue(lastDownloadTrough).toInt() != 0) {
                            "${
                                NetworkPerformance.formatSpeeds(
                                    lastDownloadTrough,
                                    0,
                                    modemService.bffModemType
                                ).second
                            } ${stringService.getResourceString(R.string.mbps)}"
                        } else{
                            ""
                        }
                        // Each child's content is rewritten in place on the article object that
                        // the caller then publishes.
                        child.content = fillSpeedTestText(
                            child.content,
                            formatTimestamp(lastSampleTimeStamp, stringService.getAppContext()),
                            speedTestDownload,
                            currentDownloadSpeed,
                            currentMessageDesc
                        )
                    }
            }
        } catch (e: Exception) {
            // The exception is only recorded and logged, so the caller still publishes the list
            // with whatever content was already filled.
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.error(e.message, "Exception in findInternetPlan")
        }
    }
}
