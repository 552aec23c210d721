/*
 * Builds the modem detail screen by combining seven service streams into one tuple and rebuilding
 * the header, recommendation, device and network sections each time any of them emits. It also
 * handles user actions: opening the speed test or a recommendation, showing restart and WPS
 * prompts, pairing WPS, and restarting each modem type. The restart paths launch IO coroutines
 * and, on success, start a single polling job that refreshes network status and emits dialog
 * events depending on the header halo and connectivity. View state lives in one BehaviorSubject,
 * and the three item lists are fields that are cleared and refilled on every refresh.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.boost.tools.PasswordResponse
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.screens.settings.NoInternetEvent
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkData
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkRebootService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.RecommendationListData
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.boost.BoostRebootService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.Septuple
import com.valmetro.mywifi.utils.ext.findSection
import com.valmetro.mywifi.utils.ext.lacksSection
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.boost.BoostPreferences
import retrofit2.HttpException

/**
 * Injection in init must run before the combined subscription is built, because every stream it
 * reads comes from the injected services.
 */
class NetworkModemDetailsViewModel : BaseViewModel<NetworkModemDetailsViewState>() {

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var dateTimeProviderService: DateTimeFormatHelper

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var networkRebootService: NetworkRebootService

    @Inject
    lateinit var boostRebootService: BoostRebootService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var recommendationService: RecommendationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var networkDataService: NetworkDataService

    @Inject
    lateinit var wifiConnectivityService: WiFiConnectivityMonitor

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService

    @Inject
    lateinit var connectivityService: NetworkConnectivityService

    /**
     * Holds the one polling loop; it is cancelled before each new launch and by showRestartError.
     */
    private var aliveStatusJob: Job? = null

    /**
     * Starts with a default state so viewStateSubject.value is non-null when the polling loop
     * reads it with !!.
     */
    private val stateSubject: BehaviorSubject<NetworkModemDetailsViewState> =
        BehaviorSubject.createDefault(NetworkModemDetailsViewState())

    /**
     * These three lists are fields reused across refreshes, so refreshData clears each one before
     * refilling it.
     */
    private val recommendationItems = ArrayList<ModemDetailSubSectionItem>()
    private val deviceItems = ArrayList<ModemDetailSubSectionItem>()
    private val networkItems = ArrayList<ModemDetailSubSectionItem>()

    init {
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.MODEM_DETAILS)

        // combineLatest emits only after all seven sources have emitted at least once, so the
        // screen stays in its default state until then. distinctUntilChanged drops a tuple equal
        // to the previous one.
        val subscription =
            Observables.combineLatest(
                bffNetworkStatusService.networkStatusSubject,
                recommendationService.recommendationsSubject,
                languageChangeService.languageObservable,
                networkDataService.networkData,
                wifiConnectivityService.getConnectivityStateSubject(),
                boostStatusService.statusDataSubject,
                ccEnabledDevicesStatusService.statusDataSubject) { t1, t2, t3, t4, t5, t6, t7 -> Septuple(t1, t2, t3, t4, t5, t6, t7) }
            .distinctUntilChanged()
            .subscribe { refreshData(it) }

        addDisposables(subscription)
    }

    override val viewStateSubject: BehaviorSubject<NetworkModemDetailsViewState>
        get() = stateSubject

    /**
     * Unsupported modem types always get the transparent halo. Otherwise red wins over yellow and
     * yellow over green. For example, ONLINE with RED speed gives red, and OFFLINE with YELLOW
     * speed also gives red. UNKNOWN state with neither colour flag stays transparent.
     */
    private fun getHaloDrawable(modemState: BffModemState, modemDrawable: BffModemType, ccUpButCujoDown: Boolean, speed: NetworkPerformanceState): Int {
        var haloDrawable = R.drawable.ic_halo_transparent

        if(modemDrawable.isSupported()) {
            if(modemState == BffModemState.OFFLINE || speed == NetworkPerformanceState.RED ) {
                haloDrawable = R.drawable.ic_halo_red
            } else if (ccUpButCujoDown || speed == NetworkPerformanceState.YELLOW) {
                haloDrawable = R.drawable.ic_halo_yellow
            } else if (modemState == BffModemState.ONLINE){
                haloDrawable = R.drawable.ic_halo_green
            }
        }

        return haloDrawable
    }

    /**
     * Reads the current value of the connectivity subject, so a missing value counts as not
     * online; it does not check the modem status from the BFF.
     */
    private fun isModemOnline(): Boolean {
        return connectivityService.networkStateSubject.value == NetworkConnectivityState.ONLINE
    }

    /**
     * Rebuilds the whole section list from scratch. The order it adds sections (header,
     * recommendations, device, network) is relied on by the polling loop, which reads index 0 as
     * the header.
     */
    private fun refreshData(data: Septuple<NetworkStatusData, RecommendationListData, String, NetworkData, WiFiConnectivityState, BoostStatusData, CCEnabledDevicesStatusData>) {
        var subsections = ArrayList<ModemDetailSubSection>()

        recommendationItems.clear()

        var currentData = data.first
        // Only the first of the other devices is used, and a missing device or device id becomes
        // an empty id.
        val accessPoint = data.seventh.otherDevices.firstOrNull()
        var accessPointId = ""
        if (accessPoint != null) {
            accessPointId = accessPoint.deviceId ?: ""
        }
        // This runs right after clear(), so the first argument is always 0. A null result adds no
        // recommendations.
        recommendationService.getMessagingContentForAccessPoint(recommendationItems.size, accessPointId)?.let {
            for (recommendation in it) {
                recommendationItems.add(ModemDetailSubSectionItem(
                    recommendation = recommendation, sectionType = ModemSectionType.RECOMMENDATION_DETAIL,
                    deviceName = currentData.modemName, mac = currentData.macAddress))
            }
        }

        // subsections is a new empty list on every call, so this check passes and the header is
        // always the first section added.
        if (subsections.lacksSection(ModemSectionType.HEADER)) {
            var title = when(currentData.modemType){
                BffModemType.T3200 -> stringService.getResourceString(R.string.modem_type)
                BffModemType.NAH -> stringService.getResourceString(R.string.nah)
                BffModemType.RG_FIBRE -> stringService.getResourceString(R.string.hub_modem_type)
                else -> stringService.getResourceString(R.string.blank)
            }
            var modemType: BffModemType = currentData.modemType
            var sectionIconRes =
                if (currentData.modemType == BffModemType.NAH) R.drawable.ic_nah_no_indicator
                else if (currentData.modemType == BffModemType.RG_FIBRE) R.drawable.ic_hub_no_indicator
                else R.drawable.ic_modem_no_indicator

            var haloDrawable = getHaloDrawable(currentData.modemState, currentData.modemType, currentData.ccUpButCujoDown, data.fourth.networkPerformanceState)
            // && binds tighter than ||, so this reads T3200 || NAH || (HOME && master booster is
            // the modem). For example, an RG_FIBRE modem on home Wi-Fi with a MODEM master booster
            // shows restart, while the same modem off home Wi-Fi does not.
            var restart = currentData.modemType == BffModemType.T3200 || currentData.modemType == BffModemType.NAH ||
                    data.fifth == WiFiConnectivityState.HOME && data.sixth.masterBoosterType == MasterBoosterType.MODEM
            // NAH modems hide both WPS and the speed test; every other type shows them.
            var wps = currentData.modemType != BffModemType.NAH
            var speedTest = currentData.modemType != BffModemType.NAH

            val modemSection = ModemDetailSubSection(title = title, bffModemType = modemType, icon = sectionIconRes, halo = haloDrawable,
                sectionType = ModemSectionType.HEADER,
                restartVisible = restart, wpsVisible = wps, speedTestVisible = speedTest)
            subsections.add(modemSection)
        }

        deviceItems.clear()
        var title = ""
        // The status row is skipped for UNKNOWN. For states other than ONLINE or OFFLINE, it is
        // added with an empty value.
        if (currentData.modemState != BffModemState.UNKNOWN) {

            when(currentData.modemState){
                BffModemState.ONLINE ->{
                    title = stringService.getResourceString(R.string.online)
                }
                BffModemState.OFFLINE -> {
                    title = stringService.getResourceString(R.string.offline)
                }
                else -> {}
            }
            deviceItems.add(ModemDetailSubSectionItem(
                title = stringService.getResourceString(R.string.status), value = title, sectionType = ModemSectionType.DEVICE))
        }

        // Uptime is shown only when the modem is ONLINE, and it is formatted by the date-time
        // helper.
        if (currentData.modemState == BffModemState.ONLINE) {
            deviceItems.add(
                ModemDetailSubSectionItem(title = stringService.getResourceString(R.string.field_uptime), value = dateTimeProviderService.formatUptime(currentData.modemUptime),
                sectionType = ModemSectionType.DEVICE))
        }

        // Firmware, model and serial rows are each added only when their string is non-empty, in
        // that order.
        if (currentData.modemFirmware.isNotEmpty()) {
            deviceItems.add(
                ModemDetailSubSectionItem(title = stringService.getResourceString(R.string.field_firmware), value = currentData.modemFirmware,
                                          sectionType = ModemSectionType.DEVICE))
        }

        if (currentData.modemName.isNotEmpty()) {
            deviceItems.add(ModemDetailSubSectionItem(title = stringService.getResourceString(R.string.field_model), value = currentData.modemName, sectionType = ModemSectionType.DEVICE))
        }

        if (currentData.modemSerial.isNotEmpty()) {
            deviceItems.add(ModemDetailSubSectionItem(title = stringService.getResourceString(R.string.field_serial_number), value = currentData.modemSerial,
                                                      sectionType = ModemSectionType.DEVICE))
        }

        // The network section currently holds only the IP address, so it disappears when the IP is
        // empty.
        networkItems.clear()
        if(currentData.modemIpAddress.isNotEmpty()) {
            networkItems.add(ModemDetailSubSectionItem(title = stringService.getResourceString(R.string.ip_address), value = currentData.modemIpAddress,
                                                       sectionType = ModemSectionType.NETWORK))
        }

        // Add the subsections if they are not empty
        if (recommendationItems.isNotEmpty() && subsections.lacksSection(ModemSectionType.RECOMMENDATION)){
            // Recommendations are always expanded when present.
            var recommendationSection = ModemDetailSubSection(title = stringService.getResourceString(R.string.recommendations), detailSubSectionItemList = recommendationItems, isDefaultExpanded = true, sectionType = ModemSectionType.RECOMMENDATION)
            subsections.add(recommendationSection)
        }
        // Titles are set again after creation so any section found picks up the string for the
        // current language; the language stream is one of the combined sources.
        subsections.findSection(ModemSectionType.RECOMMENDATION)?.title = stringService.getResourceString(R.string.recommendations)

        if (deviceItems.isNotEmpty() && subsections.lacksSection(ModemSectionType.DEVICE)){
            // Device expands only when there are no recommendations. For example, with 2
            // recommendations and 3 device rows, only recommendations start open.
            var deviceSection = ModemDetailSubSection(title = stringService.getResourceString(R.string.device), detailSubSectionItemList = deviceItems, isDefaultExpanded = recommendationItems.isEmpty(), sectionType = ModemSectionType.DEVICE)
            subsections.add(deviceSection)
        }
        subsections.findSection(ModemSectionType.DEVICE)?.title = stringService.getResourceString(R.string.device)

        if (networkItems.isNotEmpty() && subsections.lacksSection(ModemSectionType.NETWORK)){
            // Network expands only when the device list is empty. The device list can be empty for
            // an UNKNOWN modem with no firmware, name or serial.
            var networkSection = ModemDetailSubSection(title = stringService.getResourceString(R.string.network), detailSubSectionItemList = networkItems, isDefaultExpanded = deviceItems.isEmpty(), sectionType = ModemSectionType.NETWORK)
            subsections.add(networkSection)
        }
        subsections.findSection(ModemSectionType.NETWORK)?.title = stringService.getResourceString(R.string.network)

        // Notify the view of the change
        viewStateSubject.updateState {
            // Replaces the section list and clears loading in one state copy.
            copy(detailItems = subsections, loading = false)
        }
    }

    /**
     * Always emits ModemHeaderItem first and stops polling, then emits NoInternetEvent for
     * connection failures or ModemSectionItem when the modem was not online before the request.
     */
    private fun showRestartError(isConnectError: Boolean = false) {
        dialogs.onNext(ModemHeaderItem())
        aliveStatusJob?.cancel()
        if (isConnectError) {
            dialogs.onNext(NoInternetEvent())
        } else {
            dialogs.onNext(ModemSectionItem())
        }
    }

    // Polls every 30 seconds after a restart until the modem is back online or five minutes have passed
    private fun startAliveStatusCheck() {
        // Emits ModemRecommendationDetailItem when polling starts. time counts elapsed seconds in
        // steps of 30.
        dialogs.onNext(ModemRecommendationDetailItem())
        aliveStatusJob?.cancel()
        var time = 0L
        aliveStatusJob = GlobalScope.launch(Dispatchers.IO) {

            while (true) {

                try {
                    delay(TimeUnit.SECONDS.toMillis(30))
                    time+=30L

                    // The halo at index 0 is the header's, recomputed by refreshData from the
                    // status that the previous iteration's refreshJob requested.
                    val subsections = viewStateSubject.value!!.detailItems
                    // Success is checked only from 150 seconds on, which is the fifth iteration.
                    // Cancelling here takes effect at the next delay, so the rest of this
                    // iteration, including refreshJob, still runs.
                    if(time >= 150 && subsections.isNotEmpty()) {
                        if (subsections[0].halo == R.drawable.ic_halo_green && isModemOnline()) {
                            dialogs.onNext(ModemHeaderItem())
                            aliveStatusJob?.cancel()
                        }
                    }

                    // At 300 seconds (the tenth iteration) polling stops. NoInternetEvent follows
                    // only if the section list is non-empty and the header is not green with
                    // connectivity online.
                    if(time >= 300) {
                        aliveStatusJob?.cancel()
                        dialogs.onNext(ModemHeaderItem())

                        var subsections = viewStateSubject.value!!.detailItems
                        if(subsections.isNotEmpty() && !(isModemOnline() && subsections[0].halo == R.drawable.ic_halo_green)) {
                            dialogs.onNext(NoInternetEvent())
                        }

                    }

                    // Requests a new network status, which flows back through the combined
                    // subscription into refreshData before the next check.
                    bffNetworkStatusService.refreshJob()
                } catch (exception: NetworkException) {
                    Logger.log("Exception was caught while running restart booster")
                }
            }
        }
    }

    /**
     * Records the tap on the modem detail page, then navigates.
     */
    fun openSpeedTest() {
        analyticsService.trackAction(AnalyticsAction.LAST_SPEED_TEST_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
        navigationService.showSpeedTest()
    }
    /**
     * Analytics are sent only when an action name is given. Navigation to device info happens
     * either way, with a possibly null deviceId.
     */
    fun openRecommendation(deviceId: String?, action: String?, deviceName: String, mac: String, recommendationTitle: String) {
        var data = mapOf<String, String>(
            "aa.device.name" to deviceName,
            "aa.device.mac" to mac,
            "aa.device.recommendation.title" to recommendationTitle
        )
        if(action != null) {
            analyticsService.trackNamedActionWithData(action, AnalyticsPage.MODEM_DETAILS, data)
        }
        navigationService.showDeviceInfo(deviceId, R.string.recommendation, deviceName)
    }

    /**
     * Maps the modem type to a prompt event: T3200 and NAH each have their own, and every other
     * type shares ModemRecommendationItem.
     */
    fun showRestartPrompt(modemType: BffModemType) {
        val alertType = when (modemType) {
            BffModemType.T3200 -> {
                ModemDeviceItem()
            }
            BffModemType.NAH -> {
                ModemNetworkItem()
            }
            else -> {
                ModemRecommendationItem()
            }
        }
        dialogs.onNext(alertType)
    }

    /**
     * Emits the WPS prompt event; pairWps sends the request.
     */
    fun showWpsPairingPrompt() {
        dialogs.onNext(ModemSettingsItem())
    }

    /**
     * Polling starts before the request is sent, so a NetworkException from restartModem calls
     * showRestartError(true), which cancels that polling.
     */
    fun restartT3200() {
        if (isModemOnline()) {
            analyticsService.trackAction(AnalyticsAction.RESTART_T3200_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
            startAliveStatusCheck()
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    var response = networkRebootService.restartModem()
                    if (response != null) {
                        Logger.log("Response from server")
                    }
                } catch (exception: NetworkException) {
                    var cause = exception.cause
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    if (cause is HttpException) {
                        cause.code()
                    }
                    showRestartError(true)
                }
            }
        } else {
            showRestartError()
        }
    }

    /**
     * A null response and a NetworkException both emit ModemStatusItem; only a non-null response
     * counts as sent.
     */
    fun pairWps() {
        analyticsService.trackAction(AnalyticsAction.WPS_PAIRING_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                var response = networkRebootService.pairWps()
                if (response != null) {
                    Logger.log("Wps pairing request sent successfully")
                } else {
                    dialogs.onNext(ModemStatusItem())
                }
            } catch (exception: NetworkException) {
                Logger.logError(exception.cause)
                FirebaseCrashlytics.getInstance().recordException(exception)
                dialogs.onNext(ModemStatusItem())
            }
        }
    }

    /**
     * Unlike restartT3200, polling starts only after the access point lookup returns a serial
     * number.
     */
    fun restartNah() {
        if (isModemOnline()) {
            analyticsService.trackAction(AnalyticsAction.RESTART_NAH_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val userAccount: AccessPointData? = bffApiProvider.getAccessPoint()
                    // A null account or empty serial ends the coroutine silently: no restart, no
                    // polling and no dialog.
                    if (userAccount?.serialNumber.isNullOrEmpty()) {
                        return@launch
                    }
                    // The serial was checked just above, so the empty-string fallback on the next
                    // line is not reached in this path.
                    startAliveStatusCheck()
                    var response = ccEnabledDevicesStatusService.restartBooster(userAccount?.serialNumber ?: "")
                    if (!response.data.success) {
                        Logger.log("Response from server")
                    }
                } catch (exception: NetworkException) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    showRestartError(true)
                }
            }
        } else {
            showRestartError()
        }
    }

    /**
     * When the modem is not online, no analytics are tracked and no request is sent.
     */
    fun restartWifiHub() {
        if (isModemOnline()) {
            analyticsService.trackAction(AnalyticsAction.RESTART_WIFI_HUB_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
            // With no stored admin password, the user is sent to the password editor instead of
            // rebooting, and networkRestarting stays false.
            if (boostPreferencesService.adminPassword.isEmpty()) {
                navigationService.showWifiPasswordEditor()
                return
            }
            // networkRestarting is set before the coroutine launches and is reset in finally, so
            // it clears after success, a failed result or a NetworkException.
            viewStateSubject.updateState { copy(networkRestarting = true) }
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // CHECK_PASSWORD_FAILED reopens the password editor and FAILED emits
                    // NoInternetEvent. Any other result is treated as success and starts polling.
                    when (boostRebootService.rebootNetwork().result) {

                        PasswordResponse.PasswordResponseType.CHECK_PASSWORD_FAILED -> {
                            navigationService.showWifiPasswordEditor()
                        }
                        PasswordResponse.PasswordResponseType.FAILED -> {
                            dialogs.onNext(NoInternetEvent())
                        }
                        else -> {
                            startAliveStatusCheck()
                        }

                    }
                } catch (exception: NetworkException) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    showRestartError(true)
                } finally {
                    viewStateSubject.updateState { copy(networkRestarting = false) }
                }
            }
        } else {
            showRestartError()
        }
    }

    /**
     * Emits DismissEvent on the same dialogs stream that every prompt and error in this class
     * uses.
     */
    fun dismissDialog() {
        dialogs.onNext(DismissEvent)
    }
}
