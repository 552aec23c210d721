/*
 * Drives the state of a Wi-Fi pager screen by merging several reactive service streams into one
 * BaseWifiPagerViewState held in a BehaviorSubject. The constructor injects the services and
 * subscribes to connectivity, tab data, session/location/language changes and location-permission
 * changes; each handler copies the current state with only its own fields changed. Region checks
 * on linkProviderService pick content keys, strings and support actions. Subclasses supply
 * loadContent and may override refresh.
 */
package com.valmetro.mywifi.screens.wifi.base

import android.annotation.SuppressLint
import app.account.BaseViewModel
import app.boost.AppPreferences
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.wifi.pager.WifiTab
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.service.wifi.RemoteBoostNetworkType
import com.valmetro.mywifi.service.wifi.WifiNetworkStore
import com.valmetro.mywifi.service.wifi.WifiTabsData
import com.valmetro.mywifi.service.wifi.WifiTabsErrorType
import com.valmetro.mywifi.service.wifi.WifiTabsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Abstract base whose lateinit services are filled by MyWifiApp.appComponent in init, so no
 * service may be read before that call.
 */
abstract class BaseWifiPagerViewModel(
    private val tab: WifiTab? = null,
) : BaseViewModel<BaseWifiPagerViewState>() {

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var wifiTabsService: WifiTabsService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var wifiStateService: WifiNetworkStore

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var settingsService: ModemStatusService

    @Inject
    lateinit var permissionService: PermissionService

    @Inject
    lateinit var wifiConnectivityService: WiFiConnectivityMonitor

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    /**
     * Seeded with a default state, so viewStateSubject.value is never empty when refresh or
     * onBoostClick reads it.
     */
    private val stateSubject = BehaviorSubject.createDefault(BaseWifiPagerViewState())
    var tabs = emptyList<WifiTab>()
        private set

    init {
        // Must run before the subscriptions below, which dereference the injected lateinit
        // services at once and would throw if they were still unset.
        MyWifiApp.appComponent.inject(this)

        addDisposables(
            networkConnectivityService.observeConnectivity()
                .distinctUntilChanged()
                .subscribe { state ->
                    connectivityChange(state)
                },
            wifiTabsService.tabsSubject
                .subscribe { state ->
                    refresh(state)
                },
            Observables.combineLatest(
                authPreferencesService.authTokenSubject,
                userPreferencesService.userLocationObservable,
                languageChangeService.languageObservable
            ).distinctUntilChanged()
                .subscribe {
                    // combineLatest emits only after all three sources have produced a value, then
                    // again on any change to the session token, user location or language, so
                    // region content and strings are rebuilt on each.
                    onUserLocationChange()
                },
            Observables.combineLatest(
                locationService.permissionSubject,
                locationService.locationEnabledSubject
            ) { granted, gpsEnabled -> Pair(granted, gpsEnabled) }.distinctUntilChanged()
                .subscribe { onLocationPermissionChange(it) },

        )

        // Logged-out users get the region cards at startup; onUserLocationChange also calls this
        // later whether or not the user is logged in.
        if (!isLoggedIn()) getUnauthenticatedInfo()
    }

    /**
     * Runs on the IO dispatcher in GlobalScope: the two vault lookups happen one after the other
     * off the main thread, and both results land in a single state update. The BC suffix is used
     * when isBcRegion is true, QC otherwise.
     */
    private fun getUnauthenticatedInfo() = GlobalScope.launch(Dispatchers.IO) {
        val unauthenticatedInfo = vaultService.getMessagingContent(if (linkProviderService.isBcRegion()) "WIFI_UNAUTHENTICATED_CARD_BC" else "WIFI_UNAUTHENTICATED_CARD_QC")
        val optimizeWifiInfo = vaultService.getMessagingContent(if (linkProviderService.isBcRegion()) "OPTIMIZE_YOUR_WI_FI_CARD_BC" else "OPTIMIZE_YOUR_WI_FI_CARD_QC")

        // The lambda gets the current state as receiver, so copy keeps every field this method
        // does not name.
        viewStateSubject.onNext {
            copy(
                unauthenticatedInfo = unauthenticatedInfo,
                optimizeWiFiInfo = optimizeWifiInfo
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun onLocationPermissionChange(it: Pair<Boolean, Boolean>) {
        // first is the permission-granted flag and second is GPS enabled, as paired in the
        // combineLatest in init.
        if (it.first) {
            onLocationPermissionGranted(it.second)
        } else {
            // Only a failed request has an effect here; a successful result leaves the state
            // unchanged.
            permissionService.request(PermissionService.PermissionType.LOCATION).subscribe { result ->
                if (!result.success) {
                    if (result.deniedPermanent) {
                        // The flag is only ever set to true here, never cleared.
                        userPreferencesService.deniedPermanent = result.deniedPermanent
                    }
                    navigationService.showCommonScreen()
                }
            }
        }
    }

    private fun onLocationPermissionGranted(isGpsEnabled: Boolean) {
        // The overlay needs both GPS off and isPostOreoMr1 true; for example granted with GPS off
        // but isPostOreoMr1 false takes the else branch and refreshes as if GPS were on.
        if (!isGpsEnabled && permissionService.isPostOreoMr1()) {
            viewStateSubject.onNext {
                copy(
                    locationDeniedOverlayVisible = true
                )
            }
        } else {
            wifiConnectivityService.refreshConnectivityState()
            boostStatusService.getEverythingJob()
            viewStateSubject.onNext {
                copy(locationDeniedOverlayVisible = false)
            }
        }
    }

    /**
     * Content keys in getUnauthenticatedInfo follow isBcRegion, while the flag and the four
     * unsupported-modem strings below follow isTqRegion, each picking the _tq resource when true.
     */
    private fun onUserLocationChange() {
        getUnauthenticatedInfo()
        viewStateSubject.onNext {
            copy(
                isQuebecCustomer = linkProviderService.isTqRegion(),
                unsupportedTitle = if (linkProviderService.isTqRegion())
                    stringService.getString(R.string.unsupported_modem_title_tq)
                else
                    stringService.getString(R.string.unsupported_modem_title),
                unsupportedBody1 = if (linkProviderService.isTqRegion())
                    stringService.getString(R.string.unsupported_modem_body_1_tq)
                else
                    stringService.getString(R.string.unsupported_modem_body_1),
                unsupportedBody2 = if (linkProviderService.isTqRegion())
                    stringService.getString(R.string.unsupported_modem_body_2_tq)
                else
                    stringService.getString(R.string.unsupported_modem_body_2),
                unsupportedBody3 = if (linkProviderService.isTqRegion())
                    stringService.getString(R.string.unsupported_modem_body_3_tq)
                else
                    stringService.getString(R.string.unsupported_modem_body_3),
            )
        }
    }

    /**
     * Any state other than ONLINE, including intermediate ones, counts as no internet;
     * distinctUntilChanged upstream limits this to real changes.
     */
    private fun connectivityChange(state: NetworkConnectivityState) {
        viewStateSubject.onNext {
            copy(
                isInternetAvailable = state == NetworkConnectivityState.ONLINE
            )
        }
    }

    fun isBcRegion(): Boolean = linkProviderService.isBcRegion()

    fun isLoggedIn(): Boolean = authPreferencesService.hasValidSession()

    fun goBack() {
        navigationService.goBack()
    }

    fun onBoostClick() {
        // Missing card content or a null key gives an empty key, which skips tracking, but
        // navigation to Boost still happens.
        val trackingKey = viewStateSubject.value.optimizeWiFiInfo?.primaryActionTrackingKey ?: ""
        if (trackingKey.isNotEmpty()) {
            analyticsService.trackNamedAction(trackingKey, AnalyticsPage.WIFI_BOOST)
        }
        navigationService.navigateToBoost(true)
    }

    fun onRestartModemClick() {
        analyticsService.trackAction(AnalyticsAction.MANUALLY_RESTART_MODEM_CLICK_EVENT, AnalyticsPage.OVERVIEW)
        navigationService.openLink(linkProviderService.restartModemLink())
    }

    open fun refresh(data: WifiTabsData) {
        // Worked case: loading false, overlay NONE, error UNSUPPORTED_MODEM gives pager false,
        // progress false, unsupported view true and elevationVisible true.
        val pagerVisible = !data.loading && data.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE && data.loadingError == null

        // Progress ignores loadingError, so it shows while loading even if a previous error is
        // still set.
        val progressVisible = data.loading && data.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE

        // These four error views are hidden whenever a remote network overlay is active, so the
        // overlay takes precedence over them.
        val unsupportedViewVisible = data.loadingError == WifiTabsErrorType.UNSUPPORTED_MODEM &&
            data.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE

        val accessPointFailsViewVisible = data.loadingError == WifiTabsErrorType.FIND_ACCESS_POINT_FAILS &&
            data.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE

        val showHdmCujoFailureCard = data.loadingError == WifiTabsErrorType.HDM_CUJO_FAILURE &&
            data.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE

        val ssidFailsViewVisible = data.loadingError == WifiTabsErrorType.UNAVAILABLE_SSID &&
            data.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE

        // Equality against the tabs currently in state, so the adapter is flagged for refresh only
        // when the list content differs.
        val refreshListAdapter = data.tabs != viewStateSubject.value.tabs

        // Unlike the errors above, these two views do not check the overlay type; instead they
        // force it to NONE below.
        val almostThereViewVisible = data.loadingError == WifiTabsErrorType.ALMOST_THERE
        val notOnYourHomeNetworkViewVisible = data.loadingError == WifiTabsErrorType.NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD

        // The remote network overlay is suppressed while either of these views is shown
        val remoteNetworkOverlayType =
            if (almostThereViewVisible || notOnYourHomeNetworkViewVisible)
                RemoteBoostNetworkType.NONE
            else
                data.remoteNetworkOverlayType

        viewStateSubject.onNext {

            // When tabs is empty the service's tabs are shown; otherwise tabs is used regardless
            // of data.tabs.
            val tabsToShow = if(tabs.isEmpty()) data.tabs else tabs

            copy(
                pagerVisible = pagerVisible,
                progressVisible = progressVisible,
                accessPointFailsViewVisible = accessPointFailsViewVisible,
                ssidFailsViewVisible = ssidFailsViewVisible,
                refreshListAdapter = refreshListAdapter,
                elevationVisible = !pagerVisible,
                remoteNetworkOverlayType = remoteNetworkOverlayType,
                locationDeniedOverlayVisible = locationDeniedOverlayVisible,
                tabs = tabsToShow,
                almostThereViewVisible = almostThereViewVisible,
                notOnYourHomeNetworkViewVisible = notOnYourHomeNetworkViewVisible,
                unsupportedViewVisible = unsupportedViewVisible,
                showHdmCujoFailureCard = showHdmCujoFailureCard,
            )
        }
    }

    fun navigateToDeviceInformation() {
        // Opens the callback link together with the query built from device information.
        navigationService.showExternalLink(linkProviderService.requestCallbackLink(), deviceInformationService.buildDeviceQuery())
    }

    fun refreshLocation() {
        locationService.checkPermission()
    }

    override val viewStateSubject: BehaviorSubject<BaseWifiPagerViewState>
        get() = stateSubject

    /**
     * Not called from this class; subclasses implement and trigger it.
     */
    abstract fun loadContent()

    fun callSupport() {
        shareService.openDialer(linkProviderService.supportPhoneNumber())
    }

    fun onHdmCujoFailureClick() {
        // BC customers are sent to the callback request page, all others to the phone dialer, each
        // after tracking its own action on the overview page.
        if(linkProviderService.isBcRegion()){
            analyticsService.trackAction(AnalyticsAction.HDM_CUJO_FAILURE_REQUEST_CALLBACK_CLICK_EVENT, AnalyticsPage.OVERVIEW)

            navigateToDeviceInformation()
        } else{
            analyticsService.trackAction(AnalyticsAction.HDM_CUJO_FAILURE_CALL_SUPPORT_CLICK_EVENT, AnalyticsPage.OVERVIEW)

            callSupport()
        }
    }
}
