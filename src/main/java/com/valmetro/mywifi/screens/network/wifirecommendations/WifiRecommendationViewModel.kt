/*
 * Builds the Wi-Fi recommendation list by combining the device list, the recommendation list,
 * network status and CC-enabled device status, and rebuilds it whenever any of them or the
 * language changes. Each combined emission runs onDataChange. It first adds access-point
 * recommendations carrying the modem name, then station recommendations for non-expired devices,
 * with a header item before each section. It then publishes the result with loading cleared.
 * Selecting a row logs an analytics action and opens device info.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledData
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.RecommendationListData
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.Quadruple
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class WifiRecommendationViewModel : BaseViewModel<WifiRecommendationViewState>() {

    /**
     * Starts with a default state so subscribers get a value before any data has been combined.
     */
    override val viewStateSubject =
        BehaviorSubject.createDefault<WifiRecommendationViewState>(WifiRecommendationViewState())
    @Inject
    lateinit var deviceListService: DeviceListService
    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var languageChangeService: LanguageChangeService
    @Inject
    lateinit var recommendationService: RecommendationService
    @Inject
    lateinit var stringService: ResourceStrings
    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService


    init {
        // Injection must come first, because the lateinit services are read on the next lines and
        // would throw if still unset.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.WIFI_RECOMMENDATION)
        // combineLatest emits only after all five sources have emitted at least once, then again
        // on any new value from any of them; distinctUntilChanged keeps an equal repeated value
        // from rebuilding the list.
        addDisposables(
            Observable.combineLatest(
                deviceListService.deviceListSubject.distinctUntilChanged(),
                recommendationService.recommendationsSubject.distinctUntilChanged(),
                bffNetworkStatusService.networkStatusSubject.distinctUntilChanged(),
                ccEnabledDevicesStatusService.statusDataSubject.distinctUntilChanged(),
                languageChangeService.languageObservable.distinctUntilChanged(),
                Combiner()
            )
                .subscribe { data -> onDataChange(data) }
        )
    }

    /**
     * Rebuilds the whole list from scratch on every emission; first holds the devices, second the
     * recommendations, third the network status and fourth the CC-enabled device status.
     */
    private fun onDataChange(quadruple: Quadruple<FullDeviceListData, RecommendationListData, NetworkStatusData, CCEnabledDevicesStatusData>) {
        val wifiRecommendationItems: MutableList<WifiRecommendationItem> = ArrayList()
        val modemType = quadruple.third.modemType

        // T3200, RG_FIBRE and NAH each fill the modem placeholder with their own type string; any
        // other type falls back to the blank resource, and the result decides whether the
        // access-point section can appear below.
        val modemName = when (modemType) {
            BffModemType.T3200 -> {
                stringService.getFormattedString(
                    R.string.modem_place_holder,
                    stringService.getResourceString(R.string.modem_type)
                )
            }

            BffModemType.RG_FIBRE -> {
                stringService.getFormattedString(
                    R.string.modem_place_holder,
                    stringService.getResourceString(R.string.hub_modem_type)
                )
            }

            BffModemType.NAH -> {
                stringService.getFormattedString(
                    R.string.modem_place_holder,
                    stringService.getResourceString(R.string.nah)
                )
            }

            else -> {
                stringService.getResourceString(R.string.blank)
            }
        }

        // Requires both access-point recommendations and a non-empty modem name; otherwise the
        // list can hold only station items.
        if (quadruple.second.recommendations.apRecommendations.isNotEmpty() && modemName.isNotEmpty()) {
            val deviceData: DevicesWithCCEnabledData? =
                quadruple.fourth.otherDevices.firstOrNull()
            val accessPointRecommendations = recommendationService.getMessagingContentForAccessPoint(
                0,
                deviceData?.deviceId ?: ""
            )
            // The Network header is added only when content came back, so an empty or null result
            // leaves no header without rows.
            if (!accessPointRecommendations.isNullOrEmpty()) {
                wifiRecommendationItems.add(
                    EmptyDeviceItem(
                        stringService.getResourceString(R.string.network)
                    )
                )
            }
            // RG_FIBRE and any unlisted modem type share the hub icon.
            val iconId: Int = when (modemType) {
                BffModemType.T3200 -> R.drawable.ic_modem_no_indicator
                BffModemType.NAH -> R.drawable.ic_nah_no_indicator
                else -> R.drawable.ic_hub_no_indicator
            }
            // Each content entry becomes one row with the modem's icon and display name, plus the
            // MAC address and modem name from network status.
            accessPointRecommendations?.forEach { messageContent ->
                wifiRecommendationItems.add(
                    ResourceRecommendation(
                        iconId,
                        messageContent.title,
                        modemName,
                        messageContent.key,
                        messageContent.primaryActionTrackingKey,
                        quadruple.third.macAddress,
                        quadruple.third.modemName
                    )
                )
            }
        }
        val displayableStationList = quadruple.first.devices
        // Station rows are gathered only if the recommendation list reports station
        // recommendations; content is then looked up per device by its MAC.
        if (quadruple.second.recommendations.stationRecommendations.isNotEmpty()) {
            val stationRecommendations: MutableList<UrlRecommendation> = ArrayList()
            // Expired stations are skipped, and a null content result for a station adds nothing.
            displayableStationList.forEach { station ->
                if (!station.isExpired) {
                    recommendationService.getMessagingContentForStation(
                        station.mac,
                        0
                    )
                        ?.let { messageContents ->
                            messageContents.forEach { messageContent ->
                                stationRecommendations.add(
                                    UrlRecommendation(
                                        station.iconUrl,
                                        messageContent.title,
                                        station.name,
                                        messageContent.key,
                                        messageContent.primaryActionTrackingKey,
                                        station.mac
                                    )
                                )
                            }
                        }
                }
            }
            // The second argument is true only when the access-point section already added rows.
            // For example, a Network header plus two items gives true, and no access-point rows
            // gives false.
            if (stationRecommendations.isNotEmpty()) {
                wifiRecommendationItems.add(
                    EmptyDeviceItem(
                        stringService.getResourceString(R.string.devices),
                        wifiRecommendationItems.isNotEmpty()
                    )
                )
                wifiRecommendationItems.addAll(stationRecommendations)
            }
        }
        // Replaces the list wholesale and clears loading in a copy of the current state.
        viewStateSubject.onNext { copy(wifiRecommendation = wifiRecommendationItems, loading = false) }
    }

    /**
     * Analytics are sent only when iconName is non-null, using it as the action name with the
     * device name, MAC and title as data. Navigation to device info happens in every case and uses
     * the recommendation string as its title.
     */
    fun onRecommendationSelected(deviceId: String?, iconName:String?, deviceName: String, mac: String, recommendationTitle: String) {
        val data = mapOf(
            "aa.device.name" to deviceName,
            "aa.device.mac" to mac,
            "aa.device.recommendation.title" to recommendationTitle
        )
        iconName?.let { analyticsService.trackNamedActionWithData(it, AnalyticsPage.WIFI_RECOMMENDATION, data) }
        navigationService.showDeviceInfo(deviceId, R.string.recommendation, deviceName)
    }

    // The language value is not kept; a language change only triggers a rebuild of the list.
    internal class Combiner : Function5<
            FullDeviceListData,
            RecommendationListData,
            NetworkStatusData,
            CCEnabledDevicesStatusData,
            String,
            Quadruple<FullDeviceListData, RecommendationListData, NetworkStatusData, CCEnabledDevicesStatusData>> {
        /**
         * Argument order matches the source order in combineLatest, so t1 to t4 become first to
         * fourth of the Quadruple that onDataChange reads.
         */
        override fun apply(
            t1: FullDeviceListData,
            t2: RecommendationListData,
            t3: NetworkStatusData,
            t4: CCEnabledDevicesStatusData,
            t5: String
        ): Quadruple<FullDeviceListData, RecommendationListData, NetworkStatusData, CCEnabledDevicesStatusData> {
            return Quadruple(t1, t2, t3, t4)
        }
    }
}
