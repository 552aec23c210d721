/*
 * Builds the troubleshooting list for one device and routes taps on its rows to analytics and
 * navigation. On construction it injects its services, logs the page view and subscribes to
 * language changes. Each distinct language value reruns getData, which gathers recommendation
 * content, groups it by symptom key and publishes a new item list through the subject behind
 * viewStateSubject. Taps arrive through onItemClick, which sends resolution rows to
 * trackAndNavigate and symptom rows to handleSymptomClick.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.RecommendationsContent
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * deviceName labels the analytics and navigation calls, deviceMac selects the station
 * recommendations, and isBoostRecommendation puts the boost content ahead of them.
 */
class TroubleshootDeviceViewModel(
    private val deviceName: String,
    val deviceMac: String,
    val isBoostRecommendation: Boolean,
) : BaseViewModel<TroubleshootDeviceViewState>() {

    /**
     * Starts from a default state, so subscribers get a value before the first getData finishes.
     */
    private val viewState = BehaviorSubject.createDefault(TroubleshootDeviceViewState())

    init {
        // Injection must run first, because the lateinit services below stay unset until this call
        // and the next line already reads analyticsService.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.TROUBLESHOOT_DEVICES_DETAILS)
        // Rebuild the list whenever the language changes
        languageChangeService.languageObservable
            .distinctUntilChanged()
            .subscribe { getData() }
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var recommendationService: RecommendationService

    /**
     * Runs in GlobalScope on Dispatchers.Default, so the work is not tied to this view model and
     * the new state is emitted off the main thread.
     */
    private fun getData() = GlobalScope.launch(Dispatchers.Default) {
        val recommendationContent: MutableList<RecommendationsContent> = mutableListOf()
        // The boost entry, when present, goes first, so distinctBy below keeps it as the
        // representative of its symptom key.
        if (isBoostRecommendation) {
            vaultService.getRecommendationsContent("Boost Recommendation")?.let {
                recommendationContent.add(it)
            }
        }
        // The count passed is the number of entries already collected, zero or one depending on
        // the boost lookup. A null result adds nothing.
        recommendationService.getRecommendationsContentForStation(deviceMac, recommendationContent.count())?.let {
            recommendationContent += it
        }
        // One group per symptom key, holding all recommendations for that symptom
        val symptomGroup = mutableListOf<SymptomGroup>()
        // distinctBy keeps the first entry for each key, so a group's id comes from that first
        // entry, not its lowest id. Example: keys A(id 5), B(id 2), A(id 1) give group A with id 5
        // holding recommendations [1, 5], and group B with id 2.
        val uniqueRecommendationContent = recommendationContent.distinctBy { it.symptom?.key }
        uniqueRecommendationContent.forEach {
            val key = it.symptom?.key ?: ""
            val id = it.id ?: 0
            // Recommendations inside a group are sorted by id, with null ids first.
            val groupItem = SymptomGroup(id, key, it.symptom, recommendationContent.filter { filter -> filter.symptom?.key == key }.sortedBy { sort -> sort.id })
            symptomGroup.add(groupItem)
        }

        // With groups, the list is a header, one row per group, a divider, a disabled cause
        // header, then the four fixed resolution rows. Without groups, it is only an enabled cause
        // header and the same four rows.
        if (symptomGroup.size > 0) {
            val items = mutableListOf<SymptomItem>()
            items.add(
                HeaderItem(
                stringService.getResourceString(com.valmetro.mywifi.R.string.how_can_we_help),
                stringService.getResourceString(com.valmetro.mywifi.R.string.select_symptom)))
            // Groups are ordered by id, so in the example above B (2) is listed before A (5).
            symptomGroup.sortedBy { sort -> sort.id }.forEach { group ->
                val groupItem = RecommendationItem(group.symptom?.title?.trim() ?: "", group)
                items.add(groupItem)
            }
            // Each resolution row pairs a label with a link looked up by a fixed key and an
            // analytics action fired on tap.
            items += listOf(
                TroubleshootDeviceDefaultInjector(),
                HeaderItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.how_can_we_help),
                    stringService.getResourceString(com.valmetro.mywifi.R.string.select_cause), false),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_no_internet),
                    linkProviderService.getLink("no_internet"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_NO_INTERNET_CLICK_EVENT),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_slow_internet),
                    linkProviderService.getLink("slow_internet"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_SLOW_INTERNET_CLICK_EVENT),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_improve_wifi),
                    linkProviderService.getLink("improve_performance"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_IMPROVE_WIFI_CLICK_EVENT),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_other),
                    linkProviderService.getLink("Other"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_OTHER_CLICK_EVENT))
            // Publishes the rebuilt list as a new state derived from the current one.
            viewState.onNext { copy(items = items) }
        } else {
            val items = listOf(
                HeaderItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.how_can_we_help),
                    stringService.getResourceString(com.valmetro.mywifi.R.string.select_cause)),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_no_internet),
                    linkProviderService.getLink("no_internet"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_NO_INTERNET_CLICK_EVENT),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_slow_internet),
                    linkProviderService.getLink("slow_internet"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_SLOW_INTERNET_CLICK_EVENT),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_improve_wifi),
                    linkProviderService.getLink("improve_performance"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_IMPROVE_WIFI_CLICK_EVENT),
                TroubleshootResolutionItem(
                    stringService.getResourceString(com.valmetro.mywifi.R.string.option_other),
                    linkProviderService.getLink("Other"),
                    AnalyticsAction.DEVICE_TROUBLESHOOT_OTHER_CLICK_EVENT))

            viewState.onNext { copy(items = items) }
        }
    }

    /**
     * Logs the tap only when the symptom's primary action tracking key is non-empty. It then opens
     * the group view for two or more recommendations, opens the single recommendation directly for
     * exactly one, and does nothing for none.
     */
    private fun handleSymptomClick(item: RecommendationItem) {
        val params = mapOf(
            "aa.device.symptom.title" to item.name,
            "aa.device.name" to deviceName
        )

        // With no symptom content there is no tracking call, but the navigation below still runs.
        item.symptom.symptom?.run {
            val trackingKey = primaryActionTrackingKey
            if (trackingKey != null && trackingKey.length > 0) {
                analyticsService.trackNamedActionWithMap(
                    trackingKey,
                    AnalyticsPage.TROUBLESHOOT_DEVICES_DETAILS.pageName,
                    map = params)
            }
        }

        if (item.symptom.recommendations.size > 1) {
            navigationService.showSymptomDetail(deviceName, item.symptom)
        } else if (item.symptom.recommendations.isNotEmpty()) {
            navigationService.showRecommendationDetail(deviceName, item.symptom.recommendations[0])
        }
    }

    /**
     * deviceType receives the device name from onItemClick. Every tap is logged with the row name,
     * and only a row named "Other", in any letter case, is opened with a device query built from
     * the device type and the row name.
     */
    private fun trackAndNavigate(name: String, resolutionUrl: String, deviceType: String, action: AnalyticsAction){
        val params = mapOf(
            "aa.device.recommendation.title" to name,
            "aa.device.name" to deviceName
        )
        analyticsService.trackActionWithData(action, AnalyticsPage.TROUBLESHOOT_DEVICES_DETAILS.pageName, params)
        if(name.equals("Other", ignoreCase = true)){
            val params = mapOf(
                "recoDeviceType" to deviceType,
                "lastPage" to name
            )
            navigationService.showResolutionUrl(resolutionUrl, deviceInformationService.buildDeviceQuery(params))
        } else {
            navigationService.showResolutionUrl(resolutionUrl)
        }
    }

    /**
     * Headers, dividers and any other row type are ignored here.
     */
    fun onItemClick(item: SymptomItem) {
        if (item is TroubleshootResolutionItem) {
            trackAndNavigate(item.name, item.resolutionUrl, deviceName, item.trackingKey)
        } else if (item is RecommendationItem) {
            handleSymptomClick(item)
        }
    }

    /**
     * Exposes the same subject that getData emits on, so observers see every rebuilt list and get
     * the latest one when they subscribe.
     */
    override val viewStateSubject get() = viewState
}
