/*
 * Keeps the device list screen's rows in viewStateSubject and reacts to user actions on them. A
 * combined stream of device list, recommendations, groups and network status calls updateDevices,
 * which stores allDevices (every unexpired device) and filteredDevices (the rows shown).
 * filterAndSortDevices later rebuilds filteredDevices from allDevices and writes the chosen sort
 * and filters back into deviceListService.deviceListSubject, so the next rebuild keeps them. Pause
 * and unpause calls run as GlobalScope coroutines on Dispatchers.IO and report outcomes through
 * dialogs. A row marked PROCESSING ignores further taps and stops the polling loop from
 * startRefreshingData reloading the device list. That loop runs until stopRefreshingData or the
 * next start cancels it.
 */
package com.valmetro.mywifi.screens.devices.list

import android.widget.Toast
import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.screens.pause.DeviceStateEvent
import com.valmetro.mywifi.screens.pause.IndexSwapEvent
import com.valmetro.mywifi.screens.pause.PauseResumeEvent
import com.valmetro.mywifi.screens.pause.UnpauseResult
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.PauseDeviceLimit
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.service.RecommendationListDataV3
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.TranslationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.Quadruple
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.boost.UserSession
import app.boost.BoostPreferences
import app.boost.AppPreferences

/**
 * Drives the device list screen. It merges device, recommendation, group and network status
 * streams into rows tagged by type (0 recent heading, 1 device, 2 idle heading, 3 no recent
 * devices, 4 pause warning), and it handles pause, unpause and sorting actions.
 */
class DeviceListViewModel : BaseViewModel<DeviceListViewState>() {

    /**
     * Every lateinit service below is filled by MyWifiApp.appComponent.inject(this) at the start
     * of init; reading one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSettingsService: BoostPreferences

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var deviceListService: DeviceListService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var dateTimeProviderService: DateTimeFormatHelper

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var recommendationService: RecommendationService

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var bffDeviceStatusService: BffDeviceStatusService

    @Inject
    lateinit var modemService: ModemStatusService

    /**
     * Handle of the polling loop from startRefreshingData; null until the first start, and
     * replaced on each later start after the old loop is cancelled.
     */
    private var refreshJob: Job? = null

    /**
     * Initialised before the init block runs, because Kotlin runs property initialisers and init
     * blocks in declaration order, so the subscriptions set up in init can already push states
     * into it.
     */
    override val viewStateSubject: BehaviorSubject<DeviceListViewState> =
        BehaviorSubject.createDefault(DeviceListViewState())

    init {
        // Has to come first, because every following line in init reads an injected service.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICES)
        // combineLatest emits nothing until all four sources have emitted once, then emits a fresh
        // Quadruple whenever any source changes; distinctUntilChanged drops a snapshot equal to
        // the previous one, so updateDevices does not rerun for an unchanged snapshot. The second
        // subscription reloads the unauthenticated card each time the auth token, user location or
        // language changes, ignoring the values themselves.
        addDisposables(
            Observable.combineLatest(
                deviceListService.deviceListSubject,
                recommendationService.recommendationsSubject,
                deviceGroupsService.groupsStateSubject,
                bffNetworkStatusService.getNetworkStatus()) { devices, recommendations, groups, networkStatus ->

                Quadruple(devices, recommendations, groups, networkStatus)
            }.distinctUntilChanged()
                .subscribe {
                    updateDevices(it)
                },
            Observable.combineLatest(
                authPreferencesService.authTokenSubject,
                userPreferencesService.userLocationObservable,
                languageChangeService.languageObservable

            ) { auth, userPreference, language -> Triple(auth, userPreference, language) }
                .distinctUntilChanged()
                .subscribe { getUnauthenticatedInfo() }
        )

        recommendationService.resetRecommendations()
    }

    /**
     * Read from the service on each access, not cached, so the CUJO and non-CUJO branches below
     * follow the current network.
     */
    val isCujoNetwork: Boolean
        get() = bffNetworkStatusService.isCujoSupported()

    val isBcLinkProvider: Boolean
        get() = linkProviderService.isBcLinkProvider()

    fun isDeviceBoostActive(): Boolean {
        // boostedData starts at false, so the !! never throws.
        return modemService.boostedData.value!!
    }

    /**
     * Checked on each access; it gates the scheduleActive flag, the pause warning, the boost
     * prompt and the unpause-all menu.
     */
    val isAuthenticated: Boolean
        get() = authPreferencesService.hasValidSession()

    /**
     * Expired devices are dropped here. Because of that, isExpired is always false on the
     * items built below.
     */
    private fun buildDeviceItems(
        deviceListData: FullDeviceListData,
        groupState: DeviceGroupState,
    ): List<DeviceListItem> =
        deviceListData.devices
            .filter { !it.isExpired }
            .map { aDevice ->
                DeviceListItem(mac = aDevice.mac,
                    name = aDevice.name,
                    deviceManufacturer = translationService.translate(aDevice.deviceManufacturer),
                    boosterName = aDevice.boosterName,
                    iconUrl = aDevice.iconUrl,
                    connectionInterface = aDevice.connectionInterface,
                    connectedDeviceType = aDevice.connectedDeviceType,
                    cujo = aDevice.cujo,
                    isExpired = aDevice.isExpired,
                    lastSeen = aDevice.lastSeen,
                    profileName = deviceGroupsService.findGroupNameForDevice(aDevice.id, aDevice.mac, groupState),
                    scheduleActive = deviceGroupsService.isScheduleActiveForDevice(aDevice.id,groupState)
                            && aDevice.pauseAllowed
                            && isAuthenticated,
                    id = aDevice.id,
                    canPause = aDevice.pauseAllowed,
                    showRecommendation = recommendationService.hasRecommendationForStation(aDevice.mac, aDevice.connectedDeviceType,
                        aDevice.isActive, aDevice.connectionInterface),
                    state = aDevice.pauseState
                )
            }

    /**
     * Runs the vault lookup on Dispatchers.IO and stores the result in unauthenticatedInfo; the BC
     * card key is used only when the link provider is BC, and the QC key for every other provider.
     */
    private fun getUnauthenticatedInfo(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            val unauthenticatedInfo = vaultService.getMessagingContent(
                if (linkProviderService.isBcLinkProvider())
                    "DEVICES_UNAUTHENTICATED_CARD_BC"
                else
                    "DEVICES_UNAUTHENTICATED_CARD_QC"
            )
            viewStateSubject.onNext {
                copy(unauthenticatedInfo = unauthenticatedInfo)
            }
        }
    }

    fun onIdleDeviceClicked() {
        analyticsService.trackAction(
            AnalyticsAction.IDLE_DEVICE_CLICK_EVENT, AnalyticsPage.DEVICES
        )
        navigationService.showIdleDeviceScreen()
    }

    fun onLearnHowToConnectClicked() {
        analyticsService.trackAction(AnalyticsAction.LEARN_HOW_TO_CONNECT_TO_WIFI, AnalyticsPage.DEVICES)
        navigationService.showDeviceInfo(linkProviderService.getLinkProvider(), R.string.blank, "")
    }

    fun onPrimaryActionClicked() {
        // orEmpty turns a missing card or missing tracking key into an empty string, so in that
        // case no analytics event is sent but the notification list still opens.
        val primaryActionTrackingKey = viewStateSubject.value?.unauthenticatedInfo?.primaryActionTrackingKey.orEmpty()

        if (primaryActionTrackingKey.isNotEmpty())
            analyticsService.trackNamedAction(primaryActionTrackingKey, AnalyticsPage.DEVICES)

        navigationService.showNotificationList()
    }

    fun onRequestCallbackClicked() {
        analyticsService.trackAction(
            AnalyticsAction.REQUEST_CALLBACK_CLICK_EVENT, AnalyticsPage.DEVICES
        )
        // Passes the first MAC address reported for this phone, or an empty string when that list
        // is empty.
        navigationService.showDeviceInfo(linkProviderService.getCallbackNumber(), R.string.blank, deviceInformationService.getDeviceMacAddresses().firstOrNull().orEmpty())
    }

    /**
     * Starts one polling loop: each cycle reloads recommendations, then reloads the device list
     * and waits for it with join, then sleeps for longTimeoutMillis. The loop never exits by
     * itself; cancellation reaches it at join or delay.
     */
    fun startRefreshingData() {
        // Cancelling first keeps two loops from polling at once when the screen starts again.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.IO) {
            // Skip a refresh while any pause request is still being processed
            while (true) {
                recommendationService.loadRecommendations()
                // The count has to be exactly 0: with one row PROCESSING the count is 1, so only
                // recommendations reload in that cycle and the pending row is not replaced by a
                // fresh device list.
                if (viewStateSubject.value?.filteredDevices?.count { it.state == PauseDeviceState.PROCESSING } == 0) {
                    deviceListService.getRefreshDeviceListJob().join()
                }
                delay(longTimeoutMillis)
            }
        }
    }

    /**
     * GlobalScope is not tied to this view model, so this call is what ends the loop here; with a
     * null job (never started) it does nothing.
     */
    fun stopRefreshingData() {
        refreshJob?.cancel()
    }

    fun onPauseToggleClicked(device: DeviceListItem) {
        // A row already waiting for a pause result ignores further taps, so one tap sends at most
        // one request.
        if (device.state == PauseDeviceState.PROCESSING) {
            return
        }

        // Devices whose cujo flag is false get a short toast and no request, on either network
        // type.
        if (!device.cujo) {
            Toast.makeText(stringService.getAppContext(),stringService.getResourceString(R.string.device_can_not_be_paused), Toast.LENGTH_SHORT).show()
            return
        }

        // Analytics is sent before the own-phone check below, so it is logged even when the pause
        // is then blocked; states other than RESUMED and PAUSED log nothing.
        when (device.state) {
            PauseDeviceState.RESUMED -> {
                analyticsService.trackAction(
                    if (isCujoNetwork) {
                        AnalyticsAction.PAUSE_CUJO_DEVICE_CLICK_EVENT
                    } else {
                        AnalyticsAction.PAUSE_CC_DEVICE_CLICK_EVENT
                    }, AnalyticsPage.DEVICES
                )
            }
            PauseDeviceState.PAUSED -> {
                analyticsService.trackAction(
                    if (isCujoNetwork) {
                        AnalyticsAction.UNPAUSE_CUJO_DEVICE_CLICK_EVENT
                    } else {
                        AnalyticsAction.UNPAUSE_CC_DEVICE_CLICK_EVENT
                    }, AnalyticsPage.DEVICES
                )
            }
            else -> {}
        }

        val deviceMac = deviceInformationService.getDeviceMacAddresses()

        // A case-insensitive MAC match means the tapped row is this phone, so a PauseResumeEvent
        // dialog is shown instead of sending a request.
        if (deviceMac.any { it.equals(device.mac, true) }) {
            dialogs.onNext(PauseResumeEvent())
            return
        }

        // CUJO networks use the per-device CUJO call; other networks use the batch request built
        // in togglePauseDevice.
        if (isCujoNetwork) {
            togglePauseCujoDevice(device)
        } else {
            togglePauseDevice(device)
        }
    }

    /**
     * Hands the current state, id and MAC to the service, which picks the direction. Only
     * NetworkException is caught: it goes to Crashlytics wrapped with a CUJO prefix on the
     * message, and a DeviceStateEvent with the unchanged state is shown. This path does not mark
     * the row PROCESSING.
     */
    private fun togglePauseCujoDevice(device: DeviceListItem): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            try {
                bffDeviceStatusService.togglePauseCujoDevice(device.state, device.id, device.mac)
            } catch (e: NetworkException) {
                FirebaseCrashlytics.getInstance().recordException(Exception("CUJO pause/unpause : " + e.message, e.cause))
                dialogs.onNext(DeviceStateEvent(device.name, device.state))
            }
        }
    }
    private fun togglePauseDevice(device: DeviceListItem): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // The limit check applies only when pausing; a hub or T3200 limit result shows its
            // dialog and returns before the row or the network is touched, while any other limit
            // result carries on.
            if (device.state == PauseDeviceState.RESUMED) {
                when (deviceListService.getPauseDeviceLimit()) {
                    PauseDeviceLimit.PAUSE_HUB_LIMIT_EXCEEDED -> {
                        dialogs.onNext(
                            GroupDeviceDialog(GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB)
                        )
                        return@launch
                    }
                    PauseDeviceLimit.PAUSE_T3200_LIMIT_EXCEEDED -> {
                        dialogs.onNext(
                            GroupDeviceDialog(GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_T3200)
                        )
                        return@launch
                    }
                    else -> {}
                }
            }

            try {
                // Marking the row PROCESSING, matched by MAC, blocks repeat taps and makes the
                // polling loop skip device list refreshes until a rebuild replaces
                // filteredDevices.
                viewStateSubject.onNext {
                    val newList = viewStateSubject.value!!.filteredDevices.map { deviceInList ->
                        if (deviceInList.mac == device.mac) {
                            deviceInList.copy(state = PauseDeviceState.PROCESSING)
                        } else {
                            deviceInList
                        }
                    }

                    copy(filteredDevices = newList)
                }

                // Direction comes from the row's state: PAUSED asks for RESUME, and any other
                // state asks for PAUSE.
                val desiredState = if (device.state == PauseDeviceState.PAUSED) {
                    PauseDevicesWifiRequest.DesiredState.RESUME
                } else {
                    PauseDevicesWifiRequest.DesiredState.PAUSE
                }

                bffDeviceStatusService.togglePauseDevice(listOf(
                    PauseDevicesWifiRequest.Device(device.mac, desiredState)
                ), false  )

            } catch (e: NetworkException) {
                // Shows a DeviceStateEvent with the state from before the tap; the PROCESSING mark
                // set above is not reset here and stays until filteredDevices is rebuilt.
                dialogs.onNext(DeviceStateEvent(device.name, device.state))
            }
        }
    }

    fun onUnableToPauseDialogClicked() {
        // Only logs which dialog variant was tapped, CUJO or non-CUJO; no state changes.
        if (isCujoNetwork) {
            analyticsService.trackAction(
                AnalyticsAction.CUJO_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT, AnalyticsPage.DEVICES
            )
        } else {
            analyticsService.trackAction(
                AnalyticsAction.CC_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT, AnalyticsPage.DEVICES
            )
        }
    }

    fun shouldShowPauseWarning(): Boolean {
        // On CUJO networks this is always false without reading the list; elsewhere it is true
        // only while filteredDevices holds a type 3 row.
        return if (isCujoNetwork) {
            false
        } else {
            // Item type 3 is the "no recent devices" row
            viewStateSubject.value!!.filteredDevices.any { it.type == 3 }
        }
    }

    /**
     * All four must hold: at least one boost installed, boost not active, a valid session and no
     * opt-out. For example, two boosts installed with boost already active gives false.
     */
    fun shouldShowBoostPrompt(): Boolean {
        val boostStatus = isDeviceBoostActive()
        val boostsInstalled: Boolean = appSettingsService.boostsInstalledNumber > 0

        return boostsInstalled && !boostStatus && isAuthenticated && !appSettingsService.doNotShowBoostPrompt

    }

    fun dismiss() {
        analyticsService.trackAction(
            AnalyticsAction.PAUSE_WARNING_DISMISS_CLICK_EVENT, AnalyticsPage.DEVICES
        )

        // Clears the network service's active flag, one of the conditions updateDevices checks
        // before it adds the warning row again.
        bffNetworkStatusService.setActive(false)

        // Item type 4 is the pause warning row
        val newDevices = viewStateSubject.value!!.filteredDevices.filter { it.type != 4 }
        // Removes every type 4 row from the rows shown now, without waiting for the next rebuild.
        viewStateSubject.onNext { copy(filteredDevices = newDevices) }
    }

    fun doNotShowAgain() {
        analyticsService.trackAction(
            AnalyticsAction.PAUSE_WARNING_DO_NOT_SHOW_AGAIN_CLICK_EVENT, AnalyticsPage.DEVICES
        )

        // Persists the opt-out; updateDevices reads shouldShowPauseWarning when deciding on the
        // warning row, so the warning stays off on later rebuilds.
        userPreferencesService.shouldShowPauseWarning = false

        val newDevices = viewStateSubject.value!!.filteredDevices.filter { it.type != 4 }
        viewStateSubject.onNext { copy(filteredDevices = newDevices) }
    }

    /**
     * Routes to the CUJO agent restart on CUJO networks and to the HDM unpause call otherwise.
     */
    fun onUnpauseAllClicked() {
        if (isCujoNetwork) {
            unpauseAllViaCujo()
        } else {
            unpauseAllViaHDM()
        }
    }

    /**
     * unPauseAllInProgress is set before the restart and cleared on both the success and the
     * failure path, so a failing call does not leave the progress state set. Every Exception is
     * caught, recorded to Crashlytics and answered with a failure dialog.
     */
    fun unpauseAllViaCujo(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            analyticsService.trackAction(AnalyticsAction.NETWORK_CUJO_UNAVAILABLE_UNPAUSE_ALL_CLICK_EVENT, AnalyticsPage.DEVICES)

            try {
                viewStateSubject.onNext { copy(unPauseAllInProgress = true) }
                bffNetworkStatusService.restartCujoAgent()
                viewStateSubject.onNext { copy(unPauseAllInProgress = false) }
                dialogs.onNext(UnpauseResult(R.string.got_it, R.string.unpause_all_cujo_success_message))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Logger.error("Error restarting the cujo agent")
                dialogs.onNext(IndexSwapEvent(R.string.oops, R.string.unpause_all_non_cujo_failure_message))
                viewStateSubject.onNext { copy(unPauseAllInProgress = false) }
            }
        }
    }

    /**
     * Same flow as unpauseAllViaCujo, but calls unpauseAllDevice on the device status service and
     * shows the HDM success message.
     */
    fun unpauseAllViaHDM(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            analyticsService.trackAction(AnalyticsAction.NETWORK_CC_HDM_UNPAUSE_ALL_CLICK_EVENT, AnalyticsPage.DEVICES)

            try {
                viewStateSubject.onNext { copy(unPauseAllInProgress = true) }
                bffDeviceStatusService.unpauseAllDevice()
                viewStateSubject.onNext { copy(unPauseAllInProgress = false) }
                dialogs.onNext(UnpauseResult(R.string.got_it, R.string.unpause_all_hdm_success_message))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Logger.log("Exception while unPause all devices")
                dialogs.onNext(IndexSwapEvent(R.string.oops, R.string.unpause_all_non_cujo_failure_message))
                viewStateSubject.onNext { copy(unPauseAllInProgress = false) }
            }
        }
    }

    fun onCallSupportClicked() {
        analyticsService.trackAction(
            AnalyticsAction.CALL_SUPPORT_CLICK_EVENT, AnalyticsPage.DEVICES
        )
        // Hands the support number to the share service rather than dialling it here.
        shareService.share(linkProviderService.getSupportNumber())
    }

    fun onDeviceClicked(mac: String) {
        navigationService.showDeviceByMac(mac)
    }

    fun onNavigateBackClicked() {
        // Asks the view to close by emitting DismissEvent on dialogs.
        dialogs.onNext(DismissEvent)
    }

    /**
     * Rebuilds the shown rows from allDevices, the unfiltered list from the last updateDevices, so
     * filters can be switched off again without a reload. When allDevices holds no type 1 rows the
     * method does nothing at all, not even analytics.
     */
    fun filterAndSortDevices(sortingOrder: Int, isProfileDeviceFilterOn: Boolean, isRecommendationFilterOn: Boolean, trackingType: TrackingType) {
        // Item type 1 is a regular device row
        val offlineDevices = viewStateSubject.value!!.allDevices.filter { it.type == 1 }

        val filteredOfflineDevices = mutableListOf<DeviceListItem>()
        val combinedList = mutableListOf<DeviceListItem>()

        if (offlineDevices.isNotEmpty()) {

            val newOfflineDevices = deviceListService.filterDevices(offlineDevices, isProfileDeviceFilterOn, isRecommendationFilterOn)

            // Only 0 (last active) and 1 (name) are handled; any other value leaves
            // filteredOfflineDevices empty, so only the heading rows remain.
            when (sortingOrder) {
                0 -> {
                    filteredOfflineDevices.addAll(newOfflineDevices.sortedWith(
                        DeviceLastActiveAscendingComparator()
                    ))
                }
                1 -> {
                    filteredOfflineDevices.addAll(newOfflineDevices.sortedWith(
                        DeviceNameAscendingComparator()
                    ))
                }
            }

            // Logs the event that matches trackingType, using the new sort and filter values.
            trackSortAndFilterEvent(trackingType, sortingOrder, isProfileDeviceFilterOn, isRecommendationFilterOn)

            // Filter out old devices
            combinedList.addAll(filteredOfflineDevices.filter { !dateTimeProviderService.isOlderThanTenDays(it.lastSeen) })

            val listWithWarning = mutableListOf<DeviceListItem>()

            // Add the Paused Warning item at the top of the list
            val pausedWarning = viewStateSubject.value!!.filteredDevices.firstOrNull { it.type == 4 }
            // The warning row is copied from the rows shown now rather than recomputed, so a
            // dismissed warning stays gone.
            pausedWarning?.let { listWithWarning.add(it) }

            // showSortingIcon is always true here because this branch runs only with a non-empty
            // offlineDevices. For the label, sortingOrder 1 gives the alphabetical text, and 0 or
            // any other value gives the last-active text.
            val headingItem = DeviceListItem(
                name = stringService.getResourceString(R.string.recent),
                type = 0,
                showSortingIcon = offlineDevices.isNotEmpty(),
                sortType = if (sortingOrder == 1) {
                    stringService.getResourceString(R.string.sort_alphabetical)
                } else {
                    stringService.getResourceString(R.string.sort_last_active)
                }
            )

            listWithWarning.add(headingItem)

            listWithWarning.addAll(combinedList)

            // Unlike updateDevices, which checks lastSeen, this keeps the idle heading only if the
            // current rows already have one; no type 3 empty-state row is added here even when
            // combinedList is empty.
            if (isCujoNetwork) {
                val headingIdleItem = DeviceListItem(
                    name = stringService.getResourceString(R.string.idle),
                    type = 2
                )

                val hasIdleHeading = viewStateSubject.value!!.filteredDevices.any { it.type == 2 }

                if (hasIdleHeading) {
                    listWithWarning.add(headingIdleItem)
                }
            }

            // Stores the choices in the device list stream so the next updateDevices run sorts and
            // filters the same way; this subject is also one of the combined sources subscribed in
            // init.
            deviceListService.deviceListSubject.onNext {
                copy(
                    sortIdleDevices = sortingOrder,
                    isProfileDeviceFilterOn = isProfileDeviceFilterOn,
                    isRecommendationFilterOn = isRecommendationFilterOn
                )
            }

            // Add the filtered devices and the header item
            viewStateSubject.onNext {
                copy(filteredDevices = listWithWarning)
            }
        }

    }

    private fun trackSortAndFilterEvent(action: TrackingType, sortIdleDevices: Int, isProfileDeviceFilterOn: Boolean, isRecommendationFilterOn: Boolean) {
        // Matches on the value of each TrackingType. Sort events are logged only for order 0 or 1,
        // and each filter event logs on or off from that flag's new value.
        when (action.value) {
            TrackingType.SORTING_ORDER.value -> {
                when (sortIdleDevices) {
                    0 -> analyticsService.trackAction(
                        AnalyticsAction.SORT_DEVICE_LAST_ACTIVE_CLICK_EVENT, AnalyticsPage.DEVICES
                    )
                    1 -> analyticsService.trackAction(
                        AnalyticsAction.SORT_DEVICE_ALPHABETICALLY_CLICK_EVENT, AnalyticsPage.DEVICES
                    )
                }
            }

            TrackingType.PROFILE_DEVICES_FILTER.value -> {
                if (isProfileDeviceFilterOn) {
                    analyticsService.trackAction(
                        AnalyticsAction.FILTER_DEVICE_PROFILE_DEVICES_TOGGLE_ON_CLICK_EVENT, AnalyticsPage.DEVICES
                    )
                } else {
                    analyticsService.trackAction(
                        AnalyticsAction.FILTER_DEVICE_PROFILE_DEVICES_TOGGLE_OFF_CLICK_EVENT, AnalyticsPage.DEVICES
                    )
                }
            }

            TrackingType.RECOMMENDATION_ONLY_FILTER.value -> {
                if (isRecommendationFilterOn) {
                    analyticsService.trackAction(
                        AnalyticsAction.FILTER_DEVICE_RECOMMENDATION_ONLY_TOGGLE_ON_CLICK_EVENT, AnalyticsPage.DEVICES
                    )
                } else {
                    analyticsService.trackAction(
                        AnalyticsAction.FILTER_DEVICE_RECOMMENDATION_ONLY_TOGGLE_OFF_CLICK_EVENT, AnalyticsPage.DEVICES
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the screen from one snapshot: first is the device list data, third the group state
     * and fourth the network status; recommendations reach the rows through recommendationService
     * in buildDeviceItems instead.
     */
    private fun updateDevices(data: Quadruple<FullDeviceListData,RecommendationListDataV3,
            DeviceGroupState, NetworkStatusData>) {
        with(bffDeviceStatusService) {
            val devicePausable = isDevicePausable(
                data.fourth,data.first.loading,
                modemService.isOnBoardingInProgress,
                modemService.boostedData.value!!,isAuthenticated
            )
            // When isDevicePausable returns true, only the unpause-all error fields change;
            // filteredDevices and allDevices keep their previous rows.
            if (devicePausable) {
                viewStateSubject.onNext {
                    copy(
                        msgErrorUnPauseView = if (isCujoNetwork) R.string.msg_unpause_all_cujo else R.string.msg_unpause_all_hdm,
                        loadingError = false,
                        showErrorUnPauseAllView = true,
                        showUnPauseAllMenu = false
                    )
                }
            } else {
                val groupDeviceList = buildDeviceItems(deviceListData = data.first,
                    groupState = data.third)
                val newRecentList = mutableListOf<DeviceListItem>()

                // True when the profile filter is off or the recommendation filter is on; profile
                // on with recommendation off gives false. When true, it lets the warning and sort
                // icon appear with no recent rows and suppresses the empty-state row.
                val groupSize = !data.first.isProfileDeviceFilterOn || data.first.isRecommendationFilterOn
                val newRecentDevices = deviceListService.filterDevices(groupDeviceList,
                    data.first.isProfileDeviceFilterOn, data.first.isRecommendationFilterOn)
                // Sort 1 orders by name and 0 by last active; any other value leaves newRecentList
                // empty.
                when (data.first.sortIdleDevices) {
                    1 -> {
                        newRecentList.addAll(
                            newRecentDevices.sortedWith(DeviceNameDescendingComparator())
                        )
                    }
                    0 -> {
                        newRecentList.addAll(
                            newRecentDevices.sortedWith(DeviceLastActiveDescendingComparator())
                        )
                    }
                }

                // Filter out old devices
                val displayDeviceRecentList =  newRecentList.filter {
                    !dateTimeProviderService.isOlderThanTenDays(it.lastSeen) }

                val finalDeviceList = mutableListOf<DeviceListItem>()

                // Add the Paused Warning item at the top of the list
                val isDeviceWarningActivated = userPreferencesService.shouldShowPauseWarning
                        && bffNetworkStatusService.isActive()
                        && isAuthenticated
                        && (displayDeviceRecentList.isNotEmpty() || groupSize)

                // The warning needs all of the stored preference, the network service's active
                // flag, a valid session, and either some recent rows or groupSize true. The item
                // is built either way but added only when that holds.
                val warningDeviceItem = DeviceListItem(type = 4, showPauseWarning = isDeviceWarningActivated)

                if (isDeviceWarningActivated){
                    finalDeviceList.add(warningDeviceItem)
                }

                // Add the Recent header items
                val headingDeviceItem = DeviceListItem(
                    name = stringService.getResourceString(R.string.recent),
                    type = 0,
                    showSortingIcon = groupSize || displayDeviceRecentList.isNotEmpty(),
                    sortType = if (data.first.sortIdleDevices == 1) {
                        stringService.getResourceString(R.string.sort_alphabetical)
                    } else {
                        stringService.getResourceString(R.string.sort_last_active)
                    }
                )

                finalDeviceList.add(headingDeviceItem)

                // With the profile filter on, the recommendation filter off and no recent rows,
                // the type 3 row is added; with groupSize true an empty section shows the heading
                // alone.
                if (displayDeviceRecentList.isNotEmpty()) {
                    finalDeviceList.addAll(displayDeviceRecentList)
                } else if (!groupSize){
                    // Add "No recent devices"
                    finalDeviceList.add(
                        DeviceListItem(
                            name = stringService.getResourceString(R.string.no_recent_devices),
                            type = 3
                        )
                    )
                }

                if (isCujoNetwork) {
                    // Add the Idle header items
                    val headingIdleItem = DeviceListItem(
                        name = stringService.getResourceString(R.string.idle),
                        type = 2
                    )
                    // Checks groupDeviceList, which comes before the filters and the ten-day cut,
                    // so the idle heading shows whenever any unexpired device is older than ten
                    // days; those devices get no rows here.
                    if (groupDeviceList.any { dateTimeProviderService.isOlderThanTenDays(it.lastSeen) }) {
                        finalDeviceList.add(headingIdleItem)
                    }
                }


                // True only off CUJO networks, for an authenticated user, when the boost prompt is
                // not showing and has not been opted out of.
                val showNonCujoUnpauseAll = !(isCujoNetwork || shouldShowBoostPrompt()
                        || appSettingsService.doNotShowBoostPrompt || !isAuthenticated)

                // Add the filtered devices and the header item
                viewStateSubject.onNext {
                    // allDevices keeps every unexpired device with no filter applied;
                    // filterAndSortDevices starts from it.
                    copy(
                        filteredDevices = finalDeviceList,
                        allDevices = groupDeviceList,
                        loadingError = data.first.loadingFailed,
                        loading = data.first.loading,
                        showErrorUnPauseAllView = false,
                        showUnPauseAllMenu = showNonCujoUnpauseAll
                    )
                }
            }
        }
    }
}
