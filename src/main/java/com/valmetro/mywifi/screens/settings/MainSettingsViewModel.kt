/*
 * Drives the settings screen: it injects its services, records a settings page view, and
 * subscribes to three streams whose values are folded into MainSettingsViewState through
 * updateState. The connectivity state and booster status decide which modem, hub and booster
 * sections are visible. The location permission and location-enabled flags decide between showing
 * the denied overlay and requesting permission. The network status sets supportedModem. User
 * actions either navigate, push events into the dialogs stream, or launch IO coroutines for
 * pairing, modem restart and network reboot, recording failures in Crashlytics and usually
 * answering them with NoInternetEvent.
 */
package com.valmetro.mywifi.screens.settings

import android.annotation.SuppressLint
import logging.Logger
import app.account.BaseViewModel
import app.account.DismissEvent
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.ResponseObject
import com.valmetro.mywifi.model.boost.tools.PasswordResponse
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemDeviceItem
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemRecommendationItem
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkRebootService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.service.boost.BoostRebootService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject

class MainSettingsViewModel : BaseViewModel<MainSettingsViewState>() {

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var wifiConnectivityService: WiFiConnectivityMonitor

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var boostRebootService: com.valmetro.mywifi.service.boost.BoostRebootService

    @Inject
    lateinit var boostStatusService: com.valmetro.mywifi.service.boost.BoostStatusService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var modemService: ModemService

    @Inject
    lateinit var networkRebootService: NetworkRebootService

    @Inject
    lateinit var permissionService: PermissionService

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    /**
     * Created with a default state, so the first value a subscriber receives is a fresh
     * MainSettingsViewState before any stream has emitted.
     */
    override val viewStateSubject: BehaviorSubject<MainSettingsViewState> =
            BehaviorSubject.createDefault(MainSettingsViewState())

    init {
        // Injection has to run before anything else in init, because every service below is a
        // lateinit field and reading one earlier would throw UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.SETTINGS)

        // Each combineLatest emits only after both of its sources have produced a value, and then
        // on every later change of either source; distinctUntilChanged uses Pair equality to drop
        // repeated combinations.
        addDisposables(
                Observable.combineLatest(
                        wifiConnectivityService.getConnectivityStateSubject(),
                        boostStatusService.statusDataSubject,
                        ConnectivityBoostCombiner<WiFiConnectivityState, BoostStatusData, Pair<WiFiConnectivityState, BoostStatusData>>())
                        .distinctUntilChanged()
                        .subscribe { boostAndConnectivityChanged(it) },
                Observable.combineLatest(
                        locationService.permissionSubject,
                        locationService.locationEnabledSubject,
                        PermissionLocationCombiner<Boolean, Boolean, Pair<Boolean, Boolean>>())
                        .distinctUntilChanged()
                        .subscribe { onLocationPermissionChange(it) },
                bffNetworkStatusService.networkStatusSubject
                        .distinctUntilChanged()
                        .subscribe { onNetworkStatusAvailable(it) }
        )
    }

    /**
     * The pair holds the permission flag first and the location-enabled flag second, in the order
     * PermissionLocationCombiner builds it.
     */
    @SuppressLint("CheckResult")
    private fun onLocationPermissionChange(isGranted: Pair<Boolean, Boolean>) {
        if (isGranted.first) {
            onLocationPermissionGranted(isGranted.second)
        } else {
            // The Disposable returned by this subscription is not added to the disposables, which
            // is what the CheckResult suppression covers.
            permissionService.request(PermissionService.PermissionType.LOCATION)
                    .subscribe { event ->
                        if (!event.success) {

                            // Only a permanent denial is written, so this path can set the
                            // preference to true but never clears it.
                            if (event.deniedPermanent) {
                                userPreferencesService.deniedPermanent = event.deniedPermanent
                            }
                            // Any failed request, whether the denial is permanent or not, routes
                            // to the common screen.
                            navigationService.showCommonScreen()
                        }
                    }
        }
    }

    private fun onLocationPermissionGranted(isLocationEnabled: Boolean) {
        // The overlay appears only when location is off and isPostOreoMr1 is true; a granted
        // permission with location off on an older device hides the overlay and refreshes instead.
        if (!isLocationEnabled && permissionService.isPostOreoMr1()) {
            updateState(viewStateSubject) { copy(locationDeniedOverlayVisible = true) }
        } else {
            updateState(viewStateSubject) { copy(locationDeniedOverlayVisible = false) }
            stopStatusPolling()
        }
    }

    private fun onNetworkStatusAvailable(networkStatus: NetworkStatusData) {
        updateState(viewStateSubject) {
            copy(supportedModem = networkStatus.modemType.isSupported())
        }
    }

    private fun trackAction(actionID: AnalyticsAction) {
        analyticsService.trackAction(actionID, AnalyticsPage.SETTINGS)
    }

    /**
     * Asks for fresh connectivity and booster status; the new values come back through the
     * combined subscription in init and reach boostAndConnectivityChanged.
     */
    private fun stopStatusPolling() {
        wifiConnectivityService.refreshConnectivityState()
        boostStatusService.getEverythingJob()
    }

    private fun boostAndConnectivityChanged(connectivityAndBoost: Pair<WiFiConnectivityState, BoostStatusData>) {
        updateState(viewStateSubject) {
            // modemSettingsVisible depends only on the modem type, not on the pair. For example,
            // HOME with a MODEM master and no nodes shows the hub section but hides the booster
            // section, and any non-HOME state hides both.
            copy(modemSettingsVisible = modemService.bffModemType == BffModemType.T3200
                    , hubSettingsVisible = connectivityAndBoost.first == WiFiConnectivityState.HOME &&
                    connectivityAndBoost.second.masterBoosterType == MasterBoosterType.MODEM
                    , boostSettingsVisible = connectivityAndBoost.first == WiFiConnectivityState.HOME &&
                    connectivityAndBoost.second.hasNodes()
                    , masterBoosterType = connectivityAndBoost.second.masterBoosterType)
        }
    }

    fun navigateBack() {
        // Back navigation leads to the push notification settings screen.
        navigationService.showPushNotificationSettings()
    }

    fun isSignedIn(): Boolean {
        return authPreferencesService.hasValidSession()
    }

    fun openGeneralSettings() {
        // These open methods only emit events on dialogs; the observing view decides how each
        // event is presented.
        dialogs.onNext(ShowGeneralSettingsEvent())
    }

    fun openDeviceSettings() {
        dialogs.onNext(ShowNetworkRestartEvent())
    }

    fun openModemDetail() {
        dialogs.onNext(ModemRecommendationItem())
    }

    fun openModemDiagnostics() {
        dialogs.onNext(ModemDeviceItem())
    }

    fun openHelp() {
        // Routes to the admin password change screen.
        navigationService.showChangeAdminPassword()
    }

    fun refreshLocation() {
        locationService.pulseLocationRequest()
    }

    fun openPrivacyPolicy() {
        // The page view is tracked after the navigation call, under its own analytics page rather
        // than SETTINGS.
        navigationService.showWebPageWithTitle(linkProviderService.privacyUrl(), R.string.privacy)
        analyticsService.trackPage(AnalyticsPage.SETTINGS_GENERAL_PRIVACY)
    }

    fun openTermsAndConditions() {
        navigationService.showWebPageWithTitle(linkProviderService.termsUrl(), R.string.terms_and_conditions)
        analyticsService.trackPage(AnalyticsPage.SETTINGS_GENERAL_TERMS)
    }

    /**
     * Builds a Pair and casts it unchecked to R; the call site in init sets R to the matching Pair
     * type, so the cast matches what is built.
     */
    class PermissionLocationCombiner<T1, T2, R> : BiFunction<T1, T2, R> {

        override fun apply(location: T1, gps: T2): R {
            return Pair(location, gps) as R
        }
    }

    /**
     * Same unchecked Pair construction as PermissionLocationCombiner, used for the connectivity
     * and booster stream.
     */
    class ConnectivityBoostCombiner<T1, T2, R> : BiFunction<T1, T2, R> {

        override fun apply(connectivityState: T1, booster: T2): R {
            return Pair(connectivityState, booster) as R
        }
    }

    fun confirmDigitalBoxPairing() {
        trackAction(AnalyticsAction.DIGITAL_BOX_PAIRING_CLICK_EVENT)
        // GlobalScope is not tied to this view model, so the request keeps running on the IO
        // dispatcher after the screen is gone.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val responseObject = networkRebootService.pairDigitalBox()
                // A null response is neither logged nor reported.
                if (responseObject != null) {
                    Logger.info("DigitalBox pairing request sent successfully")
                }
            } catch (e: NetworkException) {
                Logger.error(e.cause)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun confirmModemRestart() {
        // The T3200 restart action is always tracked here, whatever modem is actually present.
        trackAction(analyticsActionFor(SelectedModemType.T3200))
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response : ResponseObject? = networkRebootService.restartModem()
                if (response != null) {
                    Logger.info("Response from server")
                }
            }
            catch (e: NetworkException) {
                // The cause is kept so the HTTP status can be read when the failure came from
                // Retrofit.
                val cause = e.cause
                FirebaseCrashlytics.getInstance().recordException(e)
                // A 504 response shows no error dialog
                if (cause !is HttpException || cause.code() != 504) {
                    dialogs.onNext(NoInternetEvent())
                }
            }
        }
    }

    fun confirmedNetworkRestart(selectedModemType: SelectedModemType) {
        trackAction(analyticsActionFor(selectedModemType))
        // Without a stored admin password the reboot is not attempted and the user is sent to the
        // password editor instead.
        if (boostPreferencesService.adminPassword.isEmpty()) {
            navigationService.showWifiPasswordEditor()
        } else {
            // networkRestarting is set before the coroutine starts, and the finally block clears
            // it on success, on a handled result, and on any exception.
            updateState(viewStateSubject) { copy(networkRestarting = true) }
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response : PasswordResponse = boostRebootService.rebootNetwork()
                    // Results other than FAILED and CHECK_PASSWORD_FAILED produce no UI event,
                    // leaving the reset in finally as the only visible change.
                    when (response.result) {
                        PasswordResponse.PasswordResponseType.FAILED -> {
                            dialogs.onNext(NoInternetEvent())
                        }
                        PasswordResponse.PasswordResponseType.CHECK_PASSWORD_FAILED -> {
                            navigationService.showWifiPasswordEditor()
                        }
                        else -> {}
                    }
                } catch (e: NetworkException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    dialogs.onNext(NoInternetEvent())
                } finally {
                    updateState(viewStateSubject) { copy(networkRestarting = false) }
                }
            }
        }
    }

    fun dismiss() {
        dialogs.onNext(DismissEvent)
    }

    /**
     * Each modem type other than T3200 and RG_FIBRE maps to the booster restart action.
     */
    private fun analyticsActionFor(selectedModemType: SelectedModemType) =
            when (selectedModemType) {
                SelectedModemType.T3200 -> AnalyticsAction.RESTART_T3200_CLICK_EVENT
                SelectedModemType.RG_FIBRE -> AnalyticsAction.RESTART_WIFI_HUB_CLICK_EVENT
                else -> AnalyticsAction.RESTART_WIFI_BOOSTER_CLICK_EVENT
            }

}
