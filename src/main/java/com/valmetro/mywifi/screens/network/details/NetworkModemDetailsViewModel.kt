/*
 * Builds the modem details screen. Six service streams are combined into one tuple, and each new
 * tuple rebuilds a header plus recommendation, device and network sections. The result is pushed
 * to the view state with loading turned off. The section lists live in fields and are cleared and
 * refilled on every refresh, so the screen shows only the latest values. User actions go through
 * separate methods that track analytics, send navigation events, or launch modem, WPS and boost
 * requests on the IO dispatcher, and network failures from those requests are recorded in
 * Crashlytics.
 */
package com.valmetro.mywifi.screens.network.details

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.tools.PasswordResponse
import app.account.BaseViewModel
import com.valmetro.mywifi.screens.NavigationEvent
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.screens.settings.ErrorScreenEvent
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.ModemStatus
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkDataState
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkRebootService
import com.valmetro.mywifi.service.RecommendationData
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.service.boost.BoostRebootService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.ConfigService
import com.valmetro.mywifi.service.platform.DateTimeProviderService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.platform.WifiConnectivityService
import app.boost.BoostPreferences as BoostPreferencesService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.Sexatuple
import com.valmetro.mywifi.utils.ext.findSection
import com.valmetro.mywifi.utils.ext.hasSection
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.Observable
import io.reactivex.functions.Function6
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * Services arrive by field injection in init, so none of the lateinit fields below may be read
 * before the inject call runs.
 */
class NetworkModemDetailsViewModel : BaseViewModel<NetworkModemViewState>() {

    // region Injected Services
    @Inject lateinit var bffNetworkStatusService: BffNetworkStatusService
    @Inject lateinit var boostStatusService: BoostStatusService
    @Inject lateinit var wifiConnectivityService: WifiConnectivityService
    @Inject lateinit var recommendationService: RecommendationService
    @Inject lateinit var dateTimeProviderService: DateTimeProviderService
    @Inject lateinit var stringService: ConfigService
    @Inject lateinit var languageChangeService: LanguageChangeService
    @Inject lateinit var networkDataService: NetworkDataService
    @Inject lateinit var vaultService: VaultService
    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var networkRebootService: NetworkRebootService
    @Inject lateinit var boostRebootService: BoostRebootService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var boostPreferencesService: BoostPreferencesService
    //endregion

    //region subjects
    override val viewStateSubject: BehaviorSubject<NetworkModemViewState> =
        BehaviorSubject.createDefault(NetworkModemViewState())
    /**
     * Exposes the same subject under the base class's state name, so refreshData and the action
     * methods update exactly the state the view observes.
     */
    override val stateSubject: BehaviorSubject<NetworkModemViewState>
        get() = viewStateSubject
    //endregion

    //region lists
    private val sectionList = ArrayList<ModemDetailItem>()
    /**
     * Item lists for the recommendation, device and network sections; they are kept as fields and
     * cleared at the start of each matching build step rather than reallocated.
     */
    private val recommendationItems = ArrayList<ModemSectionItem>()
    private val deviceItems = ArrayList<ModemSectionItem>()
    private val networkItems = ArrayList<ModemSectionItem>()
    //endregion

    init {
        // Injection must come first, because every service used below would throw if read before
        // it is set.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackScreen(AnalyticsPage.MODEM_DETAILS)
        // combineLatest emits only after all six sources have emitted at least once, then again on
        // each later emission from any of them; a language change alone therefore rebuilds the
        // screen with newly resolved strings.
        val disposable = Observable.combineLatest(
            bffNetworkStatusService.observeNetworkStatus(),
            recommendationService.observeRecommendations(),
            languageChangeService.languageObservable,
            networkDataService.observeNetworkData(),
            wifiConnectivityService.observeConnectivity(),
            boostStatusService.observeBoostStatus(),
            SexatupleCombiner()
        ).distinctUntilChanged().subscribe { refreshData(it) }
        // Registering the subscription with the base class ties its lifetime to the view model's
        // disposables.
        addDisposables(disposable)
    }

    /**
     * Chooses the header halo by checking cases in priority order, so red beats yellow and yellow
     * beats green: an ONLINE modem with YELLOW performance gets the yellow halo, and an OFFLINE
     * modem with a warning still gets red.
     */
    private fun resolveHaloIcon(
        state: BffModemState,
        type: BffModemType,
        hasWarning: Boolean,
        performance: NetworkPerformanceState
    ): Int = when {
        // Types that do not show a halo get the transparent icon whatever their state or
        // performance.
        !type.showsHalo() -> R.drawable.ic_halo_transparent
        state == BffModemState.OFFLINE || performance == NetworkPerformanceState.RED ->
            R.drawable.ic_halo_red
        hasWarning || performance == NetworkPerformanceState.YELLOW ->
            R.drawable.ic_halo_yellow
        // Green needs an ONLINE state with no warning and performance neither RED nor YELLOW; any
        // other case, such as UNKNOWN with no warning, falls to transparent.
        state == BffModemState.ONLINE -> R.drawable.ic_halo_green
        else -> R.drawable.ic_halo_transparent
    }

    /**
     * Rebuilds every section from one combined tuple; the tuple's recommendation data and language
     * string are not read directly, since recommendations are fetched from the service and strings
     * are resolved through stringService on each pass.
     */
    private fun refreshData(
        s: Sexatuple<ModemStatus, RecommendationData, String, NetworkDataState, WiFiConnectivityState, BoostStatusData>
    ) {
        sectionList.clear()
        recommendationItems.clear()
        // Recommendations are requested with the list's size, which is zero right after the clear
        // above, and each result becomes a RECOMMENDATION_DETAIL item; a null result leaves the
        // list empty.
        recommendationService.getRecommendations(recommendationItems.size)
            ?.forEach { recommendationItems.add(ModemSectionItem(model = it, itemType = ModemSectionType.RECOMMENDATION_DETAIL)) }

        val (modemStatus, _, _, netData, connectivity, boostData) = s

        // The header is added before any other section, so it is always first in the list.
        if (!sectionList.hasSection(ModemSectionType.HEADER)) {
            // Types other than T3200, RG_FIBRE and NAH get the blank string as their title.
            val headerTitle = when (modemStatus.modemType) {
                BffModemType.T3200 -> stringService.getString(R.string.modem_type)
                BffModemType.RG_FIBRE -> stringService.getString(R.string.hub_modem_type)
                BffModemType.NAH -> stringService.getString(R.string.nah)
                else -> stringService.getString(R.string.blank)
            }
            // T3200 and any unlisted type share the generic modem icon.
            val icon = when (modemStatus.modemType) {
                BffModemType.NAH -> R.drawable.ic_nah_no_indicator
                BffModemType.RG_FIBRE -> R.drawable.ic_hub_no_indicator
                else -> R.drawable.ic_modem_no_indicator
            }
            val halo = resolveHaloIcon(modemStatus.state, modemStatus.modemType, modemStatus.hasWarning, netData.performance)
            // A T3200 header is always visible; any other type needs both home Wi-Fi connectivity
            // and a master booster of type MODEM.
            val visible = modemStatus.modemType == BffModemType.T3200 ||
                (connectivity == WiFiConnectivityState.HOME && boostData.masterBoosterType == MasterBoosterType.MODEM)
            sectionList.add(ModemDetailItem(headerTitle, modemStatus.modemType, modemStatusIcon = icon, haloIcon = halo, sectionType = ModemSectionType.HEADER, isVisible = visible))
        }

        deviceItems.clear()
        // UNKNOWN skips the status row entirely, while a known state other than ONLINE or OFFLINE
        // gets a row with empty text.
        if (modemStatus.state != BffModemState.UNKNOWN) {
            val statusText = when (modemStatus.state) {
                BffModemState.OFFLINE -> stringService.getString(R.string.offline)
                BffModemState.ONLINE -> stringService.getString(R.string.online)
                else -> ""
            }
            deviceItems.add(ModemSectionItem(stringService.getString(R.string.status), statusText, itemType = ModemSectionType.DEVICE))
        }
        // Uptime is added for the ONLINE state alone.
        if (modemStatus.state == BffModemState.ONLINE) {
            deviceItems.add(ModemSectionItem(stringService.getString(R.string.field_uptime), dateTimeProviderService.formatUptime(modemStatus.uptime), itemType = ModemSectionType.DEVICE))
        }
        // Firmware, model and serial rows are each added only for a non-empty value, so an UNKNOWN
        // modem with all three empty yields no device section.
        if (modemStatus.firmwareVersion.isNotEmpty()) deviceItems.add(ModemSectionItem(stringService.getString(R.string.field_firmware), modemStatus.firmwareVersion, itemType = ModemSectionType.DEVICE))
        if (modemStatus.model.isNotEmpty()) deviceItems.add(ModemSectionItem(stringService.getString(R.string.field_model), modemStatus.model, itemType = ModemSectionType.DEVICE))
        if (modemStatus.serialNumber.isNotEmpty()) deviceItems.add(ModemSectionItem(stringService.getString(R.string.field_serial_number), modemStatus.serialNumber, itemType = ModemSectionType.DEVICE))

        networkItems.clear()
        // The network section holds only the IP address row and is left out when the address is
        // empty.
        if (modemStatus.ipAddress.isNotEmpty()) networkItems.add(ModemSectionItem(stringService.getString(R.string.ip_address), modemStatus.ipAddress, itemType = ModemSectionType.NETWORK))

        // Sections are appended in recommendation, device, network order, and each one is added
        // only when it has items.
        if (recommendationItems.isNotEmpty() && !sectionList.hasSection(ModemSectionType.RECOMMENDATION))
            sectionList.add(ModemDetailItem(stringService.getString(R.string.recommendations), isDivider = true, items = recommendationItems, sectionType = ModemSectionType.RECOMMENDATION))
        // Titles are set again after the add step so that each present section carries the string
        // for the current language.
        sectionList.findSection(ModemSectionType.RECOMMENDATION)?.title = stringService.getString(R.string.recommendations)
        if (deviceItems.isNotEmpty() && !sectionList.hasSection(ModemSectionType.DEVICE))
            // The device section draws the divider only when no recommendation section precedes
            // it.
            sectionList.add(ModemDetailItem(stringService.getString(R.string.device), isDivider = recommendationItems.isEmpty(), items = deviceItems, sectionType = ModemSectionType.DEVICE))
        sectionList.findSection(ModemSectionType.DEVICE)?.title = stringService.getString(R.string.device)
        if (networkItems.isNotEmpty() && !sectionList.hasSection(ModemSectionType.NETWORK))
            // The network divider depends on device rows alone: with recommendations, no device
            // rows and an IP address, both the recommendation and network sections carry a
            // divider.
            sectionList.add(ModemDetailItem(stringService.getString(R.string.network), isDivider = deviceItems.isEmpty(), items = networkItems, sectionType = ModemSectionType.NETWORK))
        sectionList.findSection(ModemSectionType.NETWORK)?.title = stringService.getString(R.string.network)

        // Publishing the rebuilt list also clears the loading flag, so the first combined emission
        // ends the loading state.
        stateSubject.onNext { copy(sections = sectionList, isLoading = false) }
    }

    /**
     * Sends the modem restart from a GlobalScope coroutine on the IO dispatcher, so the request is
     * not cancelled along with this view model.
     */
    fun confirmModemRestart() {
        analyticsService.trackEvent(AnalyticsAction.RESTART_T3200_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A non-null response is only logged; the view state is not changed here.
                networkRebootService.restartModem()?.let { Timber.d("Response from server") }
            } catch (e: NetworkException) {
                val cause = e.cause
                FirebaseCrashlytics.getInstance().recordException(e)
                // The error screen is shown for any network failure except an HTTP 504, which is
                // recorded but otherwise ignored; a 500 or a non-HTTP cause still opens the error
                // screen.
                if (cause !is HttpException || cause.code() != 504)
                    navigationEvents.onNext(ErrorScreenEvent())
            }
        }
    }

    fun confirmWpsPairing() {
        analyticsService.trackEvent(AnalyticsAction.WPS_PAIRING_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
        GlobalScope.launch(Dispatchers.IO) {
            // WPS failures are logged and recorded but never navigate, so a failed pairing request
            // shows the user no error.
            try { networkRebootService.pairWps()?.let { Timber.d("Wps pairing request sent successfully") } }
            catch (e: NetworkException) { Timber.e(e.cause); FirebaseCrashlytics.getInstance().recordException(e) }
        }
    }

    /**
     * Restarts the boost network only when a boost network name is stored; with an empty name the
     * user is sent to modem selection for the given type and nothing is restarted.
     */
    fun confirmedNetworkRestart(selectedModemType: SelectedModemType) {
        analyticsService.trackEvent(AnalyticsAction.RESTART_WIFI_HUB_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
        if (boostPreferencesService.getBoostNetworkName().isEmpty()) {
            navigationService.openModemSelection(selectedModemType); return
        }
        // isRestarting is raised before the coroutine starts and lowered in the finally block, so
        // it returns to false after success, a handled result or a NetworkException.
        stateSubject.onNext { copy(isRestarting = true) }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = boostRebootService.restartBoost()
                // A null result does nothing; FAILED shows the error screen, CHECK_PASSWORD_FAILED
                // sends the user back to modem selection, and any other result needs no action.
                response.result?.let {
                    when (it) {
                        PasswordResponse.PasswordResponseType.FAILED -> navigationEvents.onNext(ErrorScreenEvent())
                        PasswordResponse.PasswordResponseType.CHECK_PASSWORD_FAILED -> navigationService.openModemSelection(selectedModemType)
                        else -> Unit
                    }
                }
            } catch (e: NetworkException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // Unlike the modem restart, every NetworkException here opens the error screen,
                // 504 included.
                navigationEvents.onNext(ErrorScreenEvent())
            } finally { stateSubject.onNext { copy(isRestarting = false) } }
        }
    }

    fun onCancel() = navigationEvents.onNext(NavigationEvent.Cancel)

    fun openLastSpeedTest() {
        analyticsService.trackEvent(AnalyticsAction.LAST_SPEED_TEST_CLICK_EVENT, AnalyticsPage.MODEM_DETAIL)
        navigationService.openSpeedTest()
    }

    /**
     * The recommendation is tracked only when it has an id, but the link is opened either way,
     * even with a null url.
     */
    fun openRecommendation(url: String?, recommendationId: String?) {
        recommendationId?.let { analyticsService.trackRecommendation(it, AnalyticsPage.MODEM_DETAILS) }
        navigationService.openWebLink(url, R.string.recommendation)
    }

    fun onModemTypeClicked(bffModemType: BffModemType) {
        // Only T3200 gets the modem restart event; every other type, RG_FIBRE and NAH included,
        // gets the network restart event.
        if (bffModemType == BffModemType.T3200) navigationEvents.onNext(RestartModemEvent())
        else navigationEvents.onNext(RestartNetworkEvent())
    }

    fun onSettingsClicked() = navigationEvents.onNext(WpsPairingEvent())

    /**
     * Packs the six latest stream values into a Sexatuple in argument order, the same order
     * refreshData destructures them in.
     */
    class SexatupleCombiner : Function6
        <ModemStatus, RecommendationData, String, NetworkDataState, WiFiConnectivityState, BoostStatusData,
        Sexatuple<ModemStatus, RecommendationData, String, NetworkDataState, WiFiConnectivityState, BoostStatusData>> {
        override fun apply(
            first: ModemStatus, second: RecommendationData, third: String,
            fourth: NetworkDataState, fifth: WiFiConnectivityState, sixth: BoostStatusData
        ) = Sexatuple(first, second, third, fourth, fifth, sixth)
    }
}
