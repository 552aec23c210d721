/*
 * Sits between the main activity and the app's services. startUpdates subscribes to service
 * streams and folds each emission into stateSubject by copying the current MainViewState, while
 * the handler methods forward clicks and system callbacks to NavigationService and other services.
 * Navigation requests come back through navigate, which may hold pushes while the loader picks a
 * start screen, and leave as NavigationRequest values on navigationSubject. Dialogs go out on
 * dialogSubject, and most answers emit DismissEvent before acting. startUpdates needs a matching
 * stopUpdates, onStart runs on every start, and release ends the subscriptions for good.
 */
package com.valmetro.mywifi.screens.main

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import app.account.DismissEvent
import app.account.ScreenEvent
import app.analytics.AnalyticsTracker
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import app.boost.UserSession
import com.valmetro.mywifi.BuildConfig
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.UserProfile
import com.valmetro.mywifi.service.BatchRequest
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.ChangeRootControllerRequest
import com.valmetro.mywifi.service.ControllerNavigation
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.DataUsageService
import com.valmetro.mywifi.service.DeepLinkHandler
import com.valmetro.mywifi.service.EmptyState
import com.valmetro.mywifi.service.ErrorState
import com.valmetro.mywifi.service.FinishNavigation
import com.valmetro.mywifi.service.LoadingState
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationBatch
import com.valmetro.mywifi.service.NavigationRequest
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkSecurityService
import com.valmetro.mywifi.screens.loader.LoaderController
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordController
import com.valmetro.mywifi.service.NewBoostNetworkService
import com.valmetro.mywifi.service.NoOpNavigation
import com.valmetro.mywifi.service.NotificationService
import com.valmetro.mywifi.service.PauseWifiService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.PopNavigation
import com.valmetro.mywifi.service.PopToFirstFoundNavigation
import com.valmetro.mywifi.service.PopToFirstFoundRequest
import com.valmetro.mywifi.service.PushControllerRequest
import com.valmetro.mywifi.service.PushNavigation
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.ServiceBase
import com.valmetro.mywifi.service.SupportAndFeedbackService
import com.valmetro.mywifi.service.TopControllerService
import com.valmetro.mywifi.service.TransitionType
import com.valmetro.mywifi.service.TranslationService
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.BoostSyncFlowService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.messaging.BffPushService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.RegionChangeService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.RxErrorReporter
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.platform.TimeFormatChangeService
import com.valmetro.mywifi.service.platform.WifiService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.ContentfulApiProvider
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.ext.Quintuple
import io.reactivex.rxjava3.kotlin.Observables
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The activity's view model: turns the NavigationService requests into router navigation, and the
 * session, notification and network streams into the drawer, tab and toolbar state.
 */
class MainViewModel : ViewModel() {

    /**
     * Every field below is set by the appComponent.inject call in init; touching one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var networkConnectivityService: NetworkConnectivityService
    @Inject lateinit var networkSecurityService: NetworkSecurityService
    @Inject lateinit var newBoostNetworkService: NewBoostNetworkService
    @Inject lateinit var notificationService: NotificationService
    @Inject lateinit var pauseWifiService: PauseWifiService
    @Inject lateinit var permissionService: PermissionService
    @Inject lateinit var recommendationService: RecommendationService
    @Inject lateinit var regionChangeService: RegionChangeService
    @Inject lateinit var shareService: ShareService
    @Inject lateinit var stringService: ResourceStrings
    @Inject lateinit var supportAndFeedbackService: SupportAndFeedbackService
    @Inject lateinit var valmetroOnlineSecurityService: ValmetroOnlineSecurityService
    @Inject lateinit var timeFormatChangeService: TimeFormatChangeService
    @Inject lateinit var topControllerService: TopControllerService
    @Inject lateinit var translationService: TranslationService
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var performanceTracer: PerformanceTracer
    @Inject lateinit var vaultService: VaultService
    @Inject lateinit var wifiService: WifiService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var baseSetupFlowService: BaseSetupFlowService
    @Inject lateinit var bffNetworkStatusService: BffNetworkStatusService
    @Inject lateinit var bffApiProvider: BffApiProvider
    @Inject lateinit var bffPushService: BffPushService
    @Inject lateinit var boostDataSyncService: BoostDataSyncService
    @Inject lateinit var boostFlowService: BoostFlowService
    @Inject lateinit var boostFlowServiceQC: BoostFlowServiceQC
    @Inject lateinit var boostPreferences: BoostPreferences
    @Inject lateinit var boostStatusService: BoostStatusService
    @Inject lateinit var boostSyncFlowService: BoostSyncFlowService
    @Inject lateinit var groupingPreferences: GroupingPreferences
    @Inject lateinit var contentfulApiProvider: ContentfulApiProvider
    @Inject lateinit var customerSummariesService: CustomerSummariesService
    @Inject lateinit var dataUsageService: DataUsageService
    @Inject lateinit var dateTimeFormatHelper: DateTimeFormatHelper
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var deviceInformationService: DeviceInformationService
    @Inject lateinit var rxErrorReporter: RxErrorReporter
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService
    @Inject lateinit var languageChangeService: LanguageChangeService
    @Inject lateinit var linkProviderService: LinkProviderService
    @Inject lateinit var locationService: LocationService
    @Inject lateinit var modemService: ModemService
    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var wifiConnectivityMonitor: WiFiConnectivityMonitor

    /**
     * The activity's whole screen state. As a BehaviorSubject it hands its latest value to each
     * new subscriber, and each update copies that value with only the changed fields.
     */
    private val stateSubject = BehaviorSubject.createDefault(MainViewState())
    /**
     * A PublishSubject keeps nothing, so a navigation emitted while nobody is subscribed is lost.
     */
    private val navigationSubject = PublishSubject.create<NavigationRequest>()
    /**
     * Starts at DismissEvent and replays its latest event to a new subscriber, so an open dialog
     * reappears after resubscribing until a DismissEvent replaces it.
     */
    private val dialogSubject = BehaviorSubject.createDefault<ScreenEvent>(DismissEvent)
    /**
     * Holds the startUpdates subscriptions. clear empties it for reuse, while dispose in release
     * ends it, after which anything added is disposed at once.
     */
    private val updates = CompositeDisposable()
    /**
     * Set on the first onStart only, so the root-screen choice and the once-a-run syncs are not
     * repeated on later starts.
     */
    private var started = false
    private var retainable = true

    init {
        MyWifiApp.appComponent.inject(this)
    }

    /**
     * The subjects are handed out as plain Observables, so only this class can emit into them.
     */
    fun viewState(): Observable<MainViewState> = stateSubject
    fun navigationRequests(): Observable<NavigationRequest> = navigationSubject
    /**
     * There are two separate permission streams. Answers to the first go back through
     * onPermissionResult and answers to the second through onPermissionChecked, each reaching the
     * matching side of PermissionService.
     */
    fun permissionRequests(): Observable<PermissionService.PermissionType> = permissionService.getPrimaryEvents()
    fun permissionLookups(): Observable<PermissionService.PermissionType> = permissionService.getSecondaryEvents()
    fun locationRequests(): Observable<LocationService.LocationRequestType> = locationService.requestTypeSubject
    fun dialogs(): Observable<ScreenEvent> = dialogSubject

    /**
     * Each call adds a fresh set of subscriptions, so it must be balanced by stopUpdates or
     * clearSubscriptions before the next call. The combined network stream reads the session, the
     * hub flag and the booster count only when the Wi-Fi state or the network status emits. A
     * change to those three alone therefore waits for the next emission.
     */
    fun startUpdates() {
        updates.addAll(
            navigationService.getNavRequestSubject().subscribe { navigate(it) },
            navigationService.getBottomTabSubject().subscribe { tab -> stateSubject.onNext { copy(selectedTab = tab) } },
            notificationService.unreadCountSubject.subscribe { count -> stateSubject.onNext { copy(notifications = count) } },
            userSession.userNameSubject.subscribe { name -> stateSubject.onNext { copy(userName = name) } },
            userSession.userEmailSubject.subscribe { email -> stateSubject.onNext { copy(userEmail = email) } },
            userSession.authTokenSubject.subscribe {
                // A token change recomputes both flags from hasValidSession instead of reading the
                // emitted token.
                stateSubject.onNext { copy(isAuthTokenAvailable = isLoggedIn(), isDevicesTabEnabled = isLoggedIn()) }
            },
            customerSummariesService.getProfileSubject().subscribe { profile -> applyProfiles(profile.userList) },
            deepLinkHandler.deepLinkSubject.subscribe { commands ->
                commands.toList().forEach { navigationService.showBaseController(deepLinkHandler.createController(it.screenKey)) }
                // Every command of the batch is opened first, and then the whole batch is removed
                // from the handler.
                deepLinkHandler.removeDeepLinkCommands(commands.toList())
            },
            pauseWifiService.wifiState.subscribe { state -> stateSubject.onNext { copy(wifiState = state) } },
            Observables.combineLatest(wifiConnectivityMonitor.getConnectivityStateSubject(), bffNetworkStatusService.networkStatusSubject) { wifi, status ->
                Quintuple(wifi, status, isLoggedIn(), boostPreferences.masterIsHub, boostPreferences.boostsInstalledNumber)
            }.subscribe { onNetworkAndConnectivity(it) },
            newBoostNetworkService.dialogSubject.subscribe { dialog ->
                stateSubject.onNext { copy(newBoostNetworkDialogVisible = dialog.show) }
                // Only a shown dialog is sent to dialogSubject; a hide updates the flag alone and
                // leaves dialogSubject as it was.
                if (dialog.show) {
                    // Continue tells the service and then opens the admin password screen with
                    // booster data sync on; cancel passes the dialog's group id to the service.
                    dialogSubject.onNext(NewBoostNetworkDialog(
                        isVisible = true,
                        continueClick = {
                            newBoostNetworkService.onContinueClick()
                            // The new booster network is joined once its admin password is given.
                            navigationService.showBoostController(AdminPasswordController.newInstance(boostDataSync = true))
                        },
                        cancelClick = { newBoostNetworkService.onCancelClick(dialog.groupId) }))
                }
            }
        )
    }

    /**
     * Boosters (v1) that lead the home network, rather than a hub, pause the whole home Wi-Fi from the toolbar; their
     * local API answers only on the home Wi-Fi, where the button is enabled and its state read.
     */
    private fun onNetworkAndConnectivity(data: Quintuple<WiFiConnectivityState, NetworkStatusData, Boolean, Boolean, Int>) {
        // The Quintuple comes from startUpdates: first is the Wi-Fi state, fourth is masterIsHub,
        // and fifth is the installed booster count.
        val atHome = data.first == WiFiConnectivityState.HOME
        // Two boosters with no hub give true; zero boosters, or a hub as master, give false.
        val showPauseWifiGlobal = data.fifth > 0 && !data.fourth
        // The third value is true for counts below five: 4 gives true and 5 gives false.
        stateSubject.onNext(NetworkAndConnectivityUpdate(atHome, data, data.fifth < 5, showPauseWifiGlobal))
        // The pause state is refreshed only when the button shows and the phone is on the home
        // Wi-Fi.
        if (showPauseWifiGlobal && atHome) pauseWifiService.refreshWifiStatus()
    }

    fun stopUpdates() {
        // clear rather than dispose, so a later startUpdates can add to the same container.
        updates.clear()
    }

    /**
     * The first start picks the root screen; later starts keep the router's back stack. Every
     * start checks for an outage.
     */
    fun onStart() {
        // Runs before the started check, so every start asks for the outage status again.
        checkForOutage()
        if (!started) {
            started = true
            // Counted once per view model, not once per start.
            notificationService.incrementSessionCount()
            // The Vault content (support, welcome kit, other apps, set-up templates, French texts) is synced once a run.
            translationService.populateFrenchTranslation()
            vaultService.requestSync()
            // Asked for only here on the first start and again in reloadContent.
            navigationService.showNextScreen()
        }
    }

    /**
     * Nothing is held past stopUpdates.
     */
    fun onStop() {
    }

    fun onResume() {
        // Each resume rechecks the location permission, so a change made while away is picked up
        // on return.
        locationService.checkPermission()
    }

    /** Screens opened right after a clear, while the loader picks the start screen: they open on top of it. */
    private var openAfterLoader: MutableList<ServiceBase>? = null

    /**
     * ErrorState goes back, LoadingState picks the root screen again (clearing the back stack) and
     * EmptyState opens the notification inbox.
     */
    private fun navigate(request: ServiceBase) {
        // Read before it may be reset below; this snapshot is what gets replayed.
        val held = openAfterLoader
        // While holding, only a bare PushControllerRequest is kept back; a BatchRequest or a root
        // change still goes out at once.
        if (held != null && request is PushControllerRequest) {
            held.add(request)
            return
        }
        // Emitted before the state changes below, so a new root is in place before the held pushes
        // are replayed on top of it.
        navigationSubject.onNext(toNavigation(request))
        when (request) {
            is LoadingState -> {
                // LoadingState maps to NoOpNavigation, so its whole effect is this: start holding
                // pushes, then ask for the next screen.
                openAfterLoader = mutableListOf()
                navigationService.showNextScreen()
            }
            is ChangeRootControllerRequest -> if (request.controller !is LoaderController) {
                openAfterLoader = null
                held?.forEach(::navigate)
            }
            is EmptyState -> navigationService.showNotificationList()
        }
    }

    /**
     * ServiceBase requests become NavigationRequest values. A root change that asks for the back
     * stack becomes a fade push, so back returns to the screen below. Batches convert each member
     * recursively, and types without a branch, LoadingState and EmptyState among them, become
     * NoOpNavigation.
     */
    private fun toNavigation(request: ServiceBase): NavigationRequest = when (request) {
        is PushControllerRequest -> PushNavigation(request.controller, request.transition, request.launchMode)
        is ChangeRootControllerRequest ->
            if (request.addToBackStack) PushNavigation(request.controller, TransitionType.Fade)
            else ControllerNavigation(request.controller, request.skipFadeInTransition, request.flipTransition)
        is BatchRequest -> NavigationBatch(request.requests.map { toNavigation(it) })
        is PopToFirstFoundRequest -> PopToFirstFoundNavigation(request.classes)
        is ErrorState -> PopNavigation
        else -> NoOpNavigation
    }

    /**
     * Resets the service's request, so a later subscription does not replay a handled one.
     */
    fun onNavigationHandled() {
        navigationService.resetNavigation()
    }

    private fun applyProfiles(profiles: List<UserProfile>) {
        // The selected index is the first profile marked actualProfile, or -1 when none is or the
        // list is empty.
        stateSubject.onNext {
            copy(
                customerAccountsList = profiles,
                isAuthTokenAvailable = isLoggedIn(),
                isDevicesTabEnabled = isLoggedIn(),
                firstName = customerSummariesService.getActiveFirstName(),
                lastName = customerSummariesService.getActiveLastName(),
                selectedProfile = profiles.indexOfFirst { it.actualProfile }
            )
        }
    }

    fun isLoggedIn(): Boolean = userSession.hasValidSession()

    /**
     * An account holder with several billing accounts picks between them in the drawer.
     */
    fun isBusinessMode(): Boolean = stateSubject.value!!.customerAccountsList.size > 1

    /**
     * Returns -1 when no profile is marked actualProfile.
     */
    fun selectedAccountIndex(): Int = stateSubject.value!!.customerAccountsList.indexOfFirst { it.actualProfile }

    /**
     * Any other stored value, including none, counts as not BC.
     */
    fun isBcRegion(): Boolean = appPreferences.userLocation == "bc"

    /**
     * Without a session only the Overview and Support tabs open; the others first ask to log in,
     * and the login then leads to the tab.
     */
    fun onTabSelected(tab: BottomTab) {
        // While logged out, Overview and Support still open directly; any other tab sends a
        // FlowEvent carrying the tab's enum name.
        if (isLoggedIn() || tab == BottomTab.Overview || tab == BottomTab.Support) {
            navigationService.showTab(tab)
        } else {
            dialogSubject.onNext(FlowEvent(tab.name))
        }
    }

    fun onProfileSelected(banId: String, productId: String, province: String) {
        navigationService.showBillingProduct(banId, productId, province)
    }

    fun onNumberPicked(index: Int) {
        // The picker is dismissed first, so it closes even when the index has no account or the
        // account has no product, in which case nothing else happens.
        dialogSubject.onNext(DismissEvent)
        stateSubject.value!!.customerAccountsList.getOrNull(index)?.let { profile ->
            val product = profile.products.firstOrNull() ?: return
            // The account's first product is the one opened.
            onProfileSelected(profile.accountNumber, product.instanceId, product.province)
        }
    }

    fun onProfileNameClicked() {
        // Logged out opens login, and several accounts open the picker sized to them; a single
        // signed-in account does nothing.
        when {
            !isLoggedIn() -> navigationService.showLogin()
            isBusinessMode() -> dialogSubject.onNext(NumberPickerDialogType(stateSubject.value!!.customerAccountsList.size))
        }
    }

    fun onViewProfileClicked() = onProfileNameClicked()

    fun onChangeRegionClicked() {
        dialogSubject.onNext(ListDialogType)
    }

    /**
     * Item 0 is Quebec, item 1 British Columbia and Alberta.
     */
    fun onListItemSelected(item: Int) {
        dialogSubject.onNext(DismissEvent)
        // Every item other than 0 maps to "bc", so 1 and any larger index alike give bc.
        val location = if (item == 0) "qc" else "bc"
        // The location is stored before changeRegion runs, so isBcRegion already reports the new
        // value.
        appPreferences.userLocation = location
        regionChangeService.changeRegion(location)
    }

    fun onListDialogDismissed() = onDialogDismissed()

    fun onDialogDismissed() {
        dialogSubject.onNext(DismissEvent)
    }

    fun onMyAccountClicked() {
        navigationService.showWebPage(linkProviderService.buildLink("my-account"), true)
    }

    fun onLogoutClicked() {
        navigationService.showEmptyScreen()
    }

    fun onNotificationsClicked() {
        navigationService.showNotificationList()
    }

    fun onSendFeedbackClicked() {
        navigationService.showWebPageWithHeaders(linkProviderService.getFeedbackLink())
    }

    fun onSettingsClicked() {
        navigationService.showMainSettings()
    }

    fun onSetupDeviceClicked() {
        // This entry point always offers all three options.
        dialogSubject.onNext(SetupDeviceDialogType(showTwh = true, showBoosterOption = true, showNah = true))
    }

    /** Starts the set-up flow of the option picked in the set-up dialog, by its view id. */
    fun onSetupDeviceSelected(viewId: Int) {
        dialogSubject.onNext(DismissEvent)
        // Each remaining id names the template key whose parent starts the set-up; the else branch
        // sends every unknown id to NAH_SETUP_ENTRY.
        val step = when (viewId) {
            // The flow services start the booster sync loop and show the booster set-up.
            R.id.container_booster_option -> return if (linkProviderService.isDefaultBoostFlow()) boostFlowService.onResume() else boostFlowServiceQC.onResume()
            R.id.container_booster_v2 -> "BOOSTV2_SETUP_ENTRY"
            R.id.container_optik_option -> "WDB_SETUP_ENTRY"
            // The PVR entry depends on the modem: RG_FIBRE gets the hub entry, and every other
            // type the other PVR entry.
            R.id.container_optik_tv_pvr_4k -> if (modemService.bffModemType == BffModemType.RG_FIBRE) "PVR_HUB_SETUP_ENTRY" else "PVR_T3200_SETUP_ENTRY"
            R.id.container_twh -> "TWH_SETUP_ENTRY"
            else -> "NAH_SETUP_ENTRY"
        }
        // Without a parent template for the key, nothing starts and nothing is shown.
        vaultService.getParentTemplate(step)?.let { baseSetupFlowService.startStep(step, it) }
    }

    fun onSupportClicked() {
        navigationService.showTab(BottomTab.Support)
    }

    fun onValmetroAppsClicked() {
        navigationService.showValmetroApps()
    }

    /** Profiles (device groups) and their schedules are listed on the Pause Wi-Fi screen, where each group opens. */
    fun onProfilesClicked() = navigationService.showPauseWifi()

    fun onSchedulesClicked() = navigationService.showPauseWifi()

    /**
     * The toolbar's Pause/Resume Wi-Fi button, shown only where the whole home Wi-Fi can be paused.
     */
    fun onToolbarActionClicked() {
        pauseWifiService.toggleWifi()
    }

    fun onDrawerStateChanged() {
        notificationService.refreshJob
    }

    fun onLoginClicked(type: String) {
        // The dialog is closed first, and then its type is passed on as the screen to open after
        // sign-in.
        dialogSubject.onNext(DismissEvent)
        navigationService.showLogin(nextScreen = type)
    }

    fun onLoginCancelled(type: String) {
        onDialogDismissed()
    }

    fun onQuitClicked() {
        // FinishNavigation goes straight to navigationSubject, bypassing navigate.
        navigationSubject.onNext(FinishNavigation)
    }

    fun onResumeDialogShown() {
        // The flag is cleared once the dialog is shown, so a later render does not show it again.
        stateSubject.onNext { copy(showResumeDialog = false) }
    }

    /**
     * Asks Contentful for the current app version and offers the update when it is enabled; the
     * update is forced once its force date has passed.
     */
    fun checkForAppUpdate() {
        GlobalScope.launch(Dispatchers.IO) {
            // Any failure or a null answer ends the check silently.
            val version = runCatching { contentfulApiProvider.getAppVersion() }.getOrNull() ?: return@launch
            // Needs the enable flag and a strictly newer version; an equal version offers nothing.
            if (version.enable && isNewer(version.version, BuildConfig.VERSION_NAME)) {
                withContext(Dispatchers.Main) {
                    // The dialog is cancelable when no force date is set or the date has not
                    // passed yet; once it has passed, the dialog cannot be dismissed.
                    dialogSubject.onNext(ConfirmDialogEvent(version.title, version.message, version.actionNegative,
                        version.actionPositive, isCancelable = version.forceDate.isEmpty() || !dateTimeFormatHelper.isForceDatePassed(version)))
                }
            }
        }
    }

    /**
     * The service health that the BFF reports: anything but OK shows the outage message.
     */
    fun checkForOutage() {
        GlobalScope.launch(Dispatchers.IO) {
            // A failed call leaves hasOutage as it was.
            val outage = runCatching { bffApiProvider.getOutageStatus() }.getOrNull() ?: return@launch
            // Only the exact string OK counts as healthy, so "ok" in lower case also shows the
            // outage.
            withContext(Dispatchers.Main) { stateSubject.onNext { copy(hasOutage = outage.status != "OK") } }
        }
    }

    /**
     * Compares dot-separated numeric parts left to right, padding the shorter list with zeros.
     * "2.10.1" against "2.9" differs at the second part, where 10 - 9 > 0, so it is newer. "1.2"
     * against "1.2.0" is equal and gives false.
     */
    private fun isNewer(version: String, current: String): Boolean {
        // A part that is not a whole number counts as 0, so "1.3-beta" compares as 1.0.
        val parts = version.split('.').map { it.toIntOrNull() ?: 0 }
        val currentParts = current.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts.size, currentParts.size)) {
            val difference = parts.getOrElse(i) { 0 } - currentParts.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }

    fun onUpdateDeclined() {
        onDialogDismissed()
    }

    fun openStore(packageName: String) {
        shareService.open(shareService.storeLink(packageName))
    }

    fun onPermissionResult(type: PermissionService.PermissionType, granted: Boolean, deniedPermanent: Boolean) {
        permissionService.deliverPrimary(type, granted, deniedPermanent)
    }

    fun onPermissionChecked(type: PermissionService.PermissionType, granted: Boolean, deniedPermanent: Boolean) {
        permissionService.deliverSecondary(type, granted, deniedPermanent)
    }

    fun onPushNotificationOpened(intent: Intent) {
        deepLinkHandler.handleIntent(intent)
    }

    fun trackPushNotification(intent: Intent) {
        analyticsService.trackPageName(intent.getStringExtra("deepLink").orEmpty())
    }

    fun trackScreen(screenName: String) {
        topControllerService.setTopController(screenName)
    }

    fun onScanResultsAvailable() {
        wifiService.processScanResults()
    }

    fun onWifiStateChanged() {
        // A Wi-Fi state change reruns the same scan-result processing as new scan results.
        wifiService.processScanResults()
    }

    fun onLocationProvidersChanged() {
        locationService.checkEnableState()
    }

    /**
     * A lost network, or one without internet, shows the connection error overlay; a change with
     * no capabilities (broadcast or resume) keeps the last known state.
     */
    fun onNetworkChanged(capabilities: NetworkCapabilities?, lost: Boolean = false) {
        // No capabilities and not lost returns early. lost=true with null capabilities reads as
        // offline, and so do capabilities that lack NET_CAPABILITY_INTERNET.
        if (capabilities == null && !lost) return
        val online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        // Both fields always move together, hasConnectionError being the inverse of isOnline.
        stateSubject.onNext { copy(isOnline = online, hasConnectionError = !online) }
    }

    fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        networkConnectivityService.registerNetworkCallback(callback)
    }

    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        networkConnectivityService.unregisterNetworkCallback(callback)
    }

    fun onLocaleChanged() {
        // Only the flag is reset; dialogSubject keeps its last event.
        stateSubject.onNext { copy(newBoostNetworkDialogVisible = false) }
    }

    fun setLanguage(language: String) {
        languageChangeService.changeLanguage(language)
    }

    fun reloadContent() {
        // The same sync and next-screen pair as the first onStart, but run on every call.
        vaultService.requestSync()
        navigationService.showNextScreen()
    }

    fun setUse24HourFormat(is24HourFormat: Boolean) {
        timeFormatChangeService.timeFormatChange(is24HourFormat)
    }

    fun setRetainable(retainable: Boolean) {
        this.retainable = retainable
    }

    fun clearSubscriptions() {
        // Same effect as stopUpdates: the container stays usable.
        updates.clear()
    }

    fun release() {
        // After this, subscriptions added by startUpdates are disposed at once, so it belongs only
        // at the end of the view model's use.
        updates.dispose()
    }
}
