/*
 * Drives the speed test screen's state, which is held in one BehaviorSubject and fed by two
 * combineLatest streams set up after injection. The first stream joins modem status, phone
 * connectivity, network data, speed test results, the device list and a JSON string of booster
 * info. onModemStateChanged turns each of these combinations into plan and last speeds, icons and
 * a grouped device list built by convertToYourDevicesParent. The second stream joins
 * recommendations, devices and CC-enabled device status to set showRecommendation. Click handlers
 * log analytics and navigate, but goToRunSpeedTestScreen first checks recent test times and may
 * raise an error dialog instead.
 */
package com.valmetro.mywifi.screens.network.speedTest

import app.account.BaseViewModel
import app.account.DismissEvent
import app.boost.BoostInfo
import app.boost.BoostPreferences
import com.google.gson.Gson
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.SpeedDeviceParent
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDevice
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkData
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.RecommendationListDataV3
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.SpeedTestData
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.formatUnitValue
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.utils.ext.sortedAlphabeticallyBy
import com.valmetro.mywifi.utils.ext.toDateTime

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Duration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeedTestViewModel : BaseViewModel<SpeedTestViewState>() {
    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var databaseService: DatabaseService

    @Inject
    lateinit var modemService: ModemService

    @Inject
    lateinit var customerSummariesService: CustomerSummariesService

    @Inject
    lateinit var networkDataService: NetworkDataService

    @Inject
    lateinit var speedTestService: SpeedTestService

    @Inject
    lateinit var deviceListService: DeviceListService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var recommendationService: RecommendationService

    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService

    /**
     * Created with a default state, so value holds a state from construction onward;
     * onDeviceSpeedDetailClick relies on this with !!. It is declared above init so it already
     * exists if a source emits as soon as it is subscribed there.
     */
    private val stateSubject = BehaviorSubject.createDefault(SpeedTestViewState())

    init {
        // Injection must run first, because every @Inject field is lateinit and reading one before
        // it is set throws.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.SPEED_TEST)

        // combineLatest emits only after every source has produced a value, then again on each
        // change of any source. distinctUntilChanged drops a combination equal to the previous
        // one. deviceListSubject feeds both streams.
        addDisposables(
            Observable.combineLatest(
                bffNetworkStatusService.observeNetworkStatus(),
                networkConnectivityService.observeConnectivityState(),
                networkDataService.networkData,
                speedTestService.speedTestData,
                deviceListService.deviceListSubject,
                boostPreferencesService.boostsInfoSubject,
                SextupleCombiner()
            ).distinctUntilChanged().subscribe { data ->
                onModemStateChanged(data.first, data.second, data.third, data.fourth, data.fifth, data.sixth)
            },

            Observable.combineLatest(
                recommendationService.recommendationsSubject,
                deviceListService.deviceListSubject,
                ccEnabledDevicesStatusService.statusDataSubject,
                TripleCombiner()
            ).distinctUntilChanged().subscribe(::onRecommendationChange)
        )

    }

    private fun onModemStateChanged(
        networkStatusData: NetworkStatusData,
        wiFiConnectivityState: NetworkConnectivityState,
        networkData : NetworkData,
        speedTestData: SpeedTestData,
        deviceData: FullDeviceListData,
        boosterInfo: String
    ) {
        // When the modem type is UNAVAILABLE, the reported state is replaced by UNKNOWN for the
        // label and halo; modemOnline further down still reads the state from networkStatusData.
        val modemState = if (networkStatusData.modemType == BffModemType.UNAVAILABLE) BffModemState.UNKNOWN else networkStatusData.modemState

        // The type used for the label, halo, arrows and device icons comes from modemService,
        // while modemIcon uses the type carried in networkStatusData.
        val modemType = modemService.bffModemType
        // The plan code from the network status service is used when non-empty; otherwise the
        // active plan from customer summaries is used. A null plan yields zero plan speeds and
        // planAvailable false.
        val internetPlan = vaultService.getInternetPlanDetailForFalcon(if (bffNetworkStatusService.getInternetPlanCode().isNotEmpty())
            bffNetworkStatusService.getInternetPlanCode() else customerSummariesService.findActivePlan(), customerSummariesService.isActualFalcon())
        // boosterInfo is parsed as a JSON array of BoostInfo; an empty string gives no boosters,
        // so no parent in the device list can match one.
        val boosters :List<BoostInfo> = if (boosterInfo.isNotEmpty()) {
            val boosterData = Gson().fromJson(
                boosterInfo,
                Array<BoostInfo>::class.java
            )
            boosterData.toList()
        } else emptyList()

        // && binds tighter than ||, so the section shows for a T3200 with no boosts installed or
        // an RG_FIBRE with at most one, and then only if the speed test data marks it visible. For
        // example, RG_FIBRE with 1 boost gives true, while T3200 with 1 gives false.
        val showYourDevices = (modemType == BffModemType.T3200 && boostPreferencesService.boostsInstalledNumber == 0 ||
                modemType == BffModemType.RG_FIBRE && boostPreferencesService.boostsInstalledNumber <= 1) && speedTestData.isDeviceSectionVisible
        // all returns true on an empty list, so with no parents both flags are true and the device
        // list is cleared.
        val allDeviceAccessError = speedTestData.devices.all { it.allDeviceError }
        val noDeviceFound = speedTestData.devices.all { it.devices.isEmpty() }

        val isAllEmptyOrError =  allDeviceAccessError || noDeviceFound

        // Fields not named in copy, such as tabPosition and showRecommendation, keep the values of
        // the receiver state.
        viewStateSubject.onNext {
            copy(
                modemName = modemService.getModemLabel(modemType, modemState),
                bffModemType = modemType,
                lastDownloadSpeed = speedTestData.lastDownloadSpeed,
                lastUploadSpeed = speedTestData.lastUploadSpeed,
                planDownloadSpeed = (internetPlan?.downloadSpeed ?: 0).formatUnitValue(),
                planUploadSpeed = (internetPlan?.uploadSpeed ?: 0).formatUnitValue(),
                modemSpeedAvailable = speedTestData.modemSpeedAvailable,
                // A missing speed counts as available; only a zero speed does not
                planAvailable = internetPlan != null && internetPlan.downloadSpeed != 0 && internetPlan.uploadSpeed != 0,
                networkOnline = wiFiConnectivityState == NetworkConnectivityState.ONLINE,
                modemOnline = networkStatusData.modemState == BffModemState.ONLINE,
                modemIcon = when (networkStatusData.modemType) {
                    BffModemType.NAH -> R.drawable.ic_nah_no_indicator
                    BffModemType.RG_FIBRE -> R.drawable.ic_hub_no_indicator
                    else -> R.drawable.ic_modem_no_indicator
                },
                modemHalo = modemService.getHaloDrawable(modemState, modemType, networkStatusData.ccUpButCujoDown, networkData.networkPerformanceState),
                downloadArrowIcon = NetworkPerformance.getTrendArrowRes(speedTestData.lastDownloadSpeed, internetPlan?.downloadSpeed ?: 0, speedTestData.modemSpeedAvailable, modemType),
                uploadArrowIcon = NetworkPerformance.getTrendArrowRes(speedTestData.lastUploadSpeed, internetPlan?.uploadSpeed ?: 0, speedTestData.modemSpeedAvailable, modemType, true),
                yourDevices = if (isAllEmptyOrError) emptyList() else convertToYourDevicesParent(speedTestData.slowDeviceSpeedThresholdInKbps, speedTestData.devices, deviceData.devices, boosters, modemType),
                showYourDevices = showYourDevices,
                showNoDevicesMsg = isAllEmptyOrError && speedTestData.showError
            )
        }
    }

    /**
     * Sets showRecommendation when either the devices or the access point have any message. The
     * access point query passes 0 and the first other device's id, or an empty id when there is
     * none; a null result counts as zero.
     */
    private fun onRecommendationChange(triple: Triple<RecommendationListDataV3, FullDeviceListData, CCEnabledDevicesStatusData>) {
        val devicesRecommendationCount = recommendationService.countMessagesForDevices(triple.second.devices)
        val modemRecommendationCount = recommendationService.getMessagingContentForAccessPoint(
            0,
            triple.third.otherDevices.firstOrNull()?.deviceId ?: ""
        )?.size ?: 0
        viewStateSubject.onNext {
            copy(showRecommendation = (devicesRecommendationCount != 0 || modemRecommendationCount != 0))
        }
    }

    /**
     * Groups per-parent device speeds for display: booster entries, matched by serialNumber, keep
     * the order of parents, and the modem entry is appended at the end. Example: parents [X, Y]
     * with booster info only for Y give [Y, modem X]. A parent whose children all lack a matching
     * device still appears, with an empty list.
     */
    private fun convertToYourDevicesParent(
        noteworthySpeed: Int,
        parents: List<SpeedDeviceParent>,
        devices: List<FullDevice>,
        customerDetailsBooster: List<BoostInfo>,
        modemType: BffModemType
    ): List<YourDevicesParent> {
        val deviceAlias = mutableListOf<YourDevicesParent>()
        var homeGateway: YourDevicesParent? = null
        for (parent in parents) {
            val yourDevicesChildList = mutableListOf<YourDevicesChild>()
            // Each child's isSpeedLow comes from comparing its speed, converted to Int, with
            // noteworthySpeed through NetworkPerformance.isLessThan.
            for (child in parent.devices) {
                // Children are matched by station MAC against the device MAC; a child with no
                // matching device is left out.
                devices.find { it.mac == child.stationMac }?.also { device ->
                    yourDevicesChildList.add(
                        YourDevicesChild(
                            name = device.name,
                            stationMac = child.stationMac,
                            speedInKbps = child.speedInKbps,
                            isSpeedLow = NetworkPerformance.isLessThan(
                                child.speedInKbps.toInt(),
                                noteworthySpeed
                            )
                        )
                    )
                }
            }

            // Booster entries take name and serial number from the BoostInfo, always use the
            // booster LED icon and list their children sorted by name.
            customerDetailsBooster.find { it.serialNumber == parent.serialNumber }?.also { boosterInfo ->
               deviceAlias.add(
                    YourDevicesParent(
                        isExpanded = true,
                        icon = R.drawable.boost_led_off,
                        name = boosterInfo.name,
                        serialNumber = boosterInfo.serialNumber,
                        devices = yourDevicesChildList.sortedAlphabeticallyBy { it.name }
                    )
                )
            } ?: run {
                // A parent without a matching booster is the modem; it is added last
                val deviceIcon = when (modemType) {
                    BffModemType.NAH -> R.drawable.ic_nah_no_indicator
                    BffModemType.RG_FIBRE -> R.drawable.ic_hub_no_indicator
                    else ->  R.drawable.ic_modem_no_indicator

                }
                // Reassigned for every parent without a booster match, so a later such parent
                // replaces an earlier one and only one modem entry is returned.
                homeGateway = YourDevicesParent(
                    isExpanded = true,
                    icon = deviceIcon,
                    name = stringService.getString(R.string.modem),
                    serialNumber = parent.serialNumber,
                    devices = yourDevicesChildList.sortedAlphabeticallyBy { it.name }
                )
            }
        }
        // Appending after the loop puts the modem below all boosters, wherever it sits in parents.
        homeGateway?.let { deviceAlias.add(it) }
        return deviceAlias
    }

    /**
     * Both this and the plan details handler record analytics before navigating.
     */
    fun onViewModemSpeedDetailsClick() {
        analyticsService.trackAction(AnalyticsAction.VIEW_MODEM_SPEED_DETAILS_CLICK_EVENT, AnalyticsPage.SPEED_TEST)
        navigationService.goToModemSpeedDetails()
    }

    fun onViewPlanSpeedDetailsClick() {
        analyticsService.trackAction(AnalyticsAction.VIEW_PLAN_SPEED_DETAILS_CLICK_EVENT, AnalyticsPage.SPEED_TEST)
        navigationService.goToPlanSpeedDetails()
    }

    /**
     * Runs on the main dispatcher in GlobalScope and returns the Job. A null time from either
     * source skips its check. Example: a stored sample 90 s old shows the TIME error dialog; when
     * both times are older than 120 s or absent, the click event is tracked and navigation
     * follows.
     */
    fun goToRunSpeedTestScreen() = GlobalScope.launch(Dispatchers.Main) {
        val now = DateTime()
        val lastSpeedTestTime = databaseService.getLastSpeedTest()?.lastSampleTimeStamp.orEmpty().toDateTime()
        val speedTestDuration = Duration(lastSpeedTestTime, now)
        val lastTime = bffNetworkStatusService.getLastTimeStamp().toDateTime()
        val lastDuration = Duration(lastTime, now)
        // A new run is refused within 120 seconds of either recorded time
        if ((lastSpeedTestTime != null && speedTestDuration.standardSeconds <= 120L) || (lastTime != null && lastDuration.standardSeconds <= 120L)) {
            dialogs.onNext(RunSpeedTestErrorDialog(RunSpeedTestErrorDialog.RunSpeedTestErrorType.TIME))
        } else {
            // Analytics is recorded only when the run is allowed, not when the error dialog is
            // shown.
            analyticsService.trackAction(AnalyticsAction.RUN_SPEED_TEST_CLICK_EVENT, AnalyticsPage.SPEED_TEST)
            navigationService.goToRunSpeedTest()
        }
    }

    /**
     * planDownloadSpeed here is the formatted last measured download speed from the view state,
     * not the plan value. It is passed on only when planAvailable is true; otherwise the double
     * dash string is passed.
     */
    fun onDeviceSpeedDetailClick(parent: YourDevicesParent, child: YourDevicesChild) {
        val (planDownloadSpeed, _) = NetworkPerformance.formatSpeeds(
            viewStateSubject.value!!.lastDownloadSpeed,
            viewStateSubject.value!!.lastUploadSpeed,
            viewStateSubject.value!!.bffModemType
        )
        val modemPerformance = if(viewStateSubject.value!!.planAvailable) planDownloadSpeed else stringService.getString(R.string.double_dash)
        navigationService.goToDeviceSpeedDetails(child.name, child.speedInKbps.toInt().formatUnitValue(),
            child.stationMac, modemPerformance, child.isSpeedLow)
        // Unlike the other handlers, analytics is tracked after navigation.
        analyticsService.trackAction(AnalyticsAction.DEVICE_SPEED_TEST_DETAIL_CLICK_EVENT, AnalyticsPage.SPEED_TEST)
    }

    fun onWifiRecommendationClick() {
        analyticsService.trackAction(AnalyticsAction.WIFI_RECOMMENDATION_CLICK_EVENT, AnalyticsPage.SPEED_TEST)
        navigationService.goToWifiRecommendations()
    }

    /**
     * Stores the selected tab in the state and changes no other field.
     */
    fun updateTab(position: Int) {
        viewStateSubject.onNext {
            copy(tabPosition = position)
        }

    }

    /**
     * Exposes the single stateSubject to BaseViewModel; every onNext update in this class goes
     * through this getter.
     */
    override val viewStateSubject: BehaviorSubject<SpeedTestViewState> get() {
        return stateSubject
    }

    /**
     * Emits DismissEvent on dialogs, the same stream that carries the run speed test error dialog.
     */
    fun onClose() {
        dialogs.onNext(DismissEvent)
    }
}
