/*
 * Builds the view state for the device speed screen from constructor values plus three shared
 * service streams. Injection in init must come first, because analytics tracking and the stream
 * subscription both use the injected lateinit services. Whenever the device list, language or
 * recommendations emit, updateViewState looks up the device icon and first recommendation and
 * pushes a new state into the BehaviorSubject.
 */
package com.valmetro.mywifi.screens.network.deviceSpeed

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.FullDevice
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.RecommendationListData
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class DeviceSpeedDetailViewModel(private val name: String, private val deviceSpeedValue: String,
                                 private val mac: String, private val modemSpeedInKbps: String,
                                 private val isSpeedLow: Boolean): BaseViewModel<DeviceSpeedDetailViewState>() {

    /**
     * These services are filled by the app component in init; reading any of them earlier throws
     * because they are lateinit.
     */
    @Inject
    lateinit var deviceListService: DeviceListService
    @Inject
    lateinit var bffApiProvider: BffApiProvider
    @Inject
    lateinit var recommendationService: RecommendationService
    @Inject
    lateinit var languageChangeService: LanguageChangeService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var speedTestService: SpeedTestService

    /**
     * Starting with a default state lets a subscriber receive a value immediately, before any
     * service stream has emitted.
     */
    override val viewStateSubject = BehaviorSubject.createDefault(DeviceSpeedDetailViewState())

    init {
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.SPEED_COMPARE)
        // combineLatest emits nothing until all three sources have emitted once, then re-emits on
        // every later emission from any of them.
        val viewStateObserver = Observable.combineLatest(deviceListService.deviceListSubject,
            languageChangeService.languageObservable,
            recommendationService.recommendationsSubject,
            TripleCombineFunction()).subscribe(Consumer { updateViewState(it) })

        // The subscription is handed to the base class's disposable collection.
        addDisposables(viewStateObserver)
    }

    fun isDeviceListEnabled(): Boolean {
        return bffApiProvider.isCujoOnlineKnown()
    }


    private fun updateViewState(data: Triple<FullDeviceListData, String, RecommendationListData>) {
        var deviceIcon = ""
        if (isDeviceListEnabled()) {
            val deviceList = data.first
            // The MAC match is an exact, case-sensitive string comparison and takes the first hit;
            // with no hit the icon stays "".
            val foundDevice: FullDevice? = deviceList.devices.firstOrNull { it.mac.equals(mac) }
            foundDevice?.let {
                deviceIcon = foundDevice.iconUrl
            }
        }

        var recommendationTitle = ""
        var recommendationMessage = ""
        // When the speed is not low, the recommendation fields stay empty, which hides the info
        // view.
        if(isSpeedLow) {
            // Only the first returned entry is used, and a null title or body becomes "".
            recommendationService.getMessagingContentForStation(
                mac,
                3).let {
                if(it != null && it.isNotEmpty()) {
                    recommendationTitle = it[0].title ?: ""
                    recommendationMessage = it[0].body ?: ""

                }
            }
        }

        // The device icon is always green and the modem icon always grey here, replacing the
        // yellow default the state starts with.
        viewStateSubject.onNext {
            copy(deviceName = name,
                deviceIcon = deviceIcon,
                deviceSpeedIcon = R.drawable.ic_arrow_green_down,
                deviceSpeed = deviceSpeedValue,
                modemSpeedIcon = R.drawable.ic_arrow_grey_down,
                modemSpeed = modemSpeedInKbps,
                recommendationTitle = recommendationTitle,
                recommendationMessage = recommendationMessage,
                isSpeedLow = this.isSpeedLow)
        }
    }

    /**
     * Packs the three latest values into a Triple unchanged; the language string is never read
     * afterwards, so its emissions only trigger a recompute.
     */
    class TripleCombineFunction : Function3<FullDeviceListData, String, RecommendationListData, Triple<FullDeviceListData, String, RecommendationListData>> {
        override fun apply(
            t1: FullDeviceListData,
            t2: String,
            t3: RecommendationListData
        ): Triple<FullDeviceListData, String, RecommendationListData> {
            return Triple<FullDeviceListData, String, RecommendationListData>(t1, t2, t3)

        }
    }



}
