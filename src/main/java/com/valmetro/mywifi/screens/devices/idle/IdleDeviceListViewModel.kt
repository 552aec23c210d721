/*
 * Builds the idle-devices screen state. It merges five service streams, keeps the devices that are
 * not expired and whose lastSeen passes the ten-day check, puts a header row first, and publishes
 * the list through stateSubject. Pause taps go through a chain of guards and then to a CUJO or a
 * non-CUJO toggle, picked by isCujoEnabled. A failed toggle puts the row back and emits a
 * DeviceStateEvent dialog. The chosen sort order is stored back in deviceListService, so later
 * rebuilds keep it. A polling loop refreshes the device list and skips any tick while a row is
 * PROCESSING.
 */
package com.valmetro.mywifi.screens.devices.idle

import android.widget.Toast
import app.account.BaseViewModel
import app.account.DismissEvent
import app.boost.AppPreferences
import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.screens.devices.list.DeviceListItem
import com.valmetro.mywifi.screens.pause.DeviceStateEvent
import com.valmetro.mywifi.screens.pause.PauseResumeEvent
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.GroupDeviceDialog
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
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.ext.Quintuple
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IdleDeviceListViewModel : BaseViewModel<IdleDeviceListViewState>() {

    @javax.inject.Inject
    lateinit var navigationService: NavigationService
    @javax.inject.Inject
    lateinit var analyticsService: AnalyticsService
    @javax.inject.Inject
    lateinit var deviceListService: DeviceListService
    @javax.inject.Inject
    lateinit var authPreferencesService: UserSession
    @javax.inject.Inject
    lateinit var dateTimeProviderService: DateTimeFormatHelper
    @javax.inject.Inject
    lateinit var bffApiProvider: BffApiProvider
    @javax.inject.Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService
    @javax.inject.Inject
    lateinit var translationService: TranslationService
    @javax.inject.Inject
    lateinit var recommendationService: RecommendationService
    @javax.inject.Inject
    lateinit var featureFlagService: AppPreferences
    @javax.inject.Inject
    lateinit var languageChangeService: LanguageChangeService
    @javax.inject.Inject
    lateinit var deviceGroupsService: DeviceGroupsService
    @javax.inject.Inject
    lateinit var stringService: ResourceStrings
    @javax.inject.Inject
    lateinit var bffDeviceStatusService: BffDeviceStatusService
    @javax.inject.Inject
    lateinit var deviceInformationService: DeviceInformationService

    /**
     * createDefault gives the subject a value from the moment it is built, and the `!!` reads of
     * stateSubject.value in the methods below depend on that.
     */
    private val stateSubject = BehaviorSubject.createDefault(IdleDeviceListViewState())
    override val viewStateSubject: BehaviorSubject<IdleDeviceListViewState> = stateSubject
    /**
     * Holds the polling loop so that startRefreshingData can cancel the previous loop instead of
     * running two at once.
     */
    private var refreshJob: Job? = null

    init {
        // Must run first: trackPage and the subscription below read injected lateinit fields, and
        // touching one before injection throws UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.IDLE_DEVICES)

        // combineLatest emits nothing until each of the five sources has emitted at least once.
        // After that, a new value from any source triggers a rebuild, and distinctUntilChanged
        // drops a Quintuple equal to the previous one. The language stream is included so that the
        // header strings are resolved again after a language change.
        addDisposables(
            Observable.combineLatest(
                deviceListService.deviceListSubject,
                recommendationService.recommendationsSubject,
                deviceGroupsService.groupsStateSubject,
                bffNetworkStatusService.networkStatusSubject,
                languageChangeService.languageObservable,
                ::Quintuple
            )
                .distinctUntilChanged()
                .subscribe { updateDevices(it) }
        )
    }

    /**
     * CUJO path, launched on the IO dispatcher. Unlike togglePauseDevice, it does not mark the row
     * PROCESSING and does no limit check. Only NetworkException is caught; it is logged to
     * Crashlytics and reported with the device's state from the time of the tap.
     */
    private fun togglePauseCujoDevice(device: DeviceListItem) = GlobalScope.launch(Dispatchers.IO) {


        try {
            bffDeviceStatusService.togglePauseCujoDevice(
                pausedState = device.state,
                deviceId = device.id,
                mac = device.mac
            )
        } catch (e: NetworkException) {
            // Wraps the message and cause in a new Exception so that the report is labelled as a
            // CUJO toggle failure.
            FirebaseCrashlytics.getInstance().recordException(Exception("CUJO pause/unpause : ${e.message}", e.cause))
            dialogs.onNext(
                DeviceStateEvent(
                    device.name,
                    device.state
                )
            )
        }
    }

    /**
     * Non-CUJO path. The pause-limit check runs only when pausing (the row is RESUMED). If either
     * limit is exceeded, a limit dialog is shown and the function returns before the row or the
     * backend is touched.
     */
    private fun togglePauseDevice(device: DeviceListItem) = GlobalScope.launch(Dispatchers.IO) {
        if (device.state == PauseDeviceState.RESUMED) {
            when (deviceListService.getPauseDeviceLimit()) {
                PauseDeviceLimit.PAUSE_HUB_LIMIT_EXCEEDED -> {
                    dialogs.onNext(GroupDeviceDialog(GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB))
                    return@launch
                }
                PauseDeviceLimit.PAUSE_T3200_LIMIT_EXCEEDED -> {
                    dialogs.onNext(GroupDeviceDialog(GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_T3200))
                    return@launch
                }
                else -> { /* do nothing */ }
            }
        }

        try {
            // Optimistically marks the tapped row (matched by mac) PROCESSING.
            // onPauseToggleClicked then ignores further taps on it, and the refresh loop skips its
            // ticks. On success nothing here clears PROCESSING; the row only changes when
            // updateDevices rebuilds it from device.pauseState.
            stateSubject.onNext {
                copy(
                    devices = stateSubject.value!!.devices.map {
                        if (it.mac == device.mac)
                            it.copy(state = PauseDeviceState.PROCESSING)
                        else
                            it
                    }
                )
            }

            // The request inverts the state seen at tap time: PAUSED sends RESUME, and any other
            // state (here RESUMED) sends PAUSE.
            val desiredState = if (device.state == PauseDeviceState.PAUSED) {
                PauseDevicesWifiRequest.DesiredState.RESUME
            } else {
                PauseDevicesWifiRequest.DesiredState.PAUSE
            }

            // Sends a one-element device list keyed by mac.
            bffDeviceStatusService.togglePauseDevice(
                mutableListOf(
                    PauseDevicesWifiRequest.Device(
                        device.mac,
                        desiredState
                    )
                ),
                false
            )
        } catch (e: NetworkException) {
            // Rollback restores the row to the state captured in `device`. For example, PAUSED →
            // PROCESSING → PAUSED, and the dialog then names that original state.
            stateSubject.onNext {
                copy(
                    devices = devices.map {
                        if (it.mac == device.mac)
                            it.copy(state = device.state)
                        else
                            it
                    }
                )
            }
            dialogs.onNext(
                DeviceStateEvent(
                    device.name,
                    device.state
                )
            )
        }
    }

    private fun updateDevices(
        quintuple: Quintuple<FullDeviceListData, RecommendationListDataV3, DeviceGroupState, NetworkStatusData, String>
    ) {
        // Keeps a device only if it is not expired and isOlderThanTenDays(lastSeen) is true. Each
        // kept device becomes a DeviceListItem with a translated name, its group name, and a
        // recommendation flag. scheduleActive is true only when the group schedule is active and
        // the session is valid.
        val idleDevices = quintuple.first.devices
            .filter { !it.isExpired && dateTimeProviderService.isOlderThanTenDays(it.lastSeen) }
            .map { device ->
                DeviceListItem(
                    id = device.id,
                    mac = device.mac,
                    name = translationService.translate(device.name),
                    deviceManufacturer = device.deviceManufacturer,
                    ipAddress = device.ipAddress,
                    connectionInterface = device.connectionInterface,
                    connectedDeviceType = device.connectedDeviceType,
                    boosterName = device.boosterName,
                    isExpired = device.isExpired,
                    lastSeen = device.lastSeen,
                    profileName = deviceGroupsService.findGroupNameForDevice(device.id, device.mac, quintuple.third),
                    scheduleActive = deviceGroupsService.isScheduleActiveForDevice(device.id, quintuple.third) && isAuthenticated(),
                    iconUrl = device.iconUrl,
                    cujo = device.cujo,
                    showRecommendation = recommendationService.hasRecommendationForStation(
                        stationMac = device.mac,
                        connectedDeviceType = device.connectedDeviceType,
                        isActive = device.isActive,
                        connectionInterface = device.connectionInterface
                    ),
                    state = device.pauseState,
                    canPause = device.pauseAllowed
                )
            }
        val groupedItems = mutableListOf<DeviceListItem>()
        // The header is added only when at least one idle device exists, so an empty result
        // publishes an empty devices list.
        if (idleDevices.isNotEmpty()) {
            // header row (type 0) carrying the current sort label
            groupedItems.add(
                DeviceListItem(
                    name = stringService.getResourceString(R.string.idle),
                    type = 0,
                    sortType = if (deviceListService.deviceListSubject.value!!.sortIdleDevices == 1)
                        stringService.getResourceString(R.string.sort_alphabetical)
                    else stringService.getResourceString(R.string.sort_last_active)
                )
            )
            // A sortIdleDevices value of 1 sorts by name, ignoring case ("apple" before "Bob").
            // Any other value sorts by lastSeen, newest first. The header label above is chosen by
            // the same test, so the label and the order always agree.
            if (deviceListService.deviceListSubject.value!!.sortIdleDevices == 1)
                groupedItems.addAll(idleDevices.sortedBy { it.name.uppercase() })
            else
                groupedItems.addAll(idleDevices.sortedByDescending { it.lastSeen })
        }

        // loading is taken from the device list data, so the screen shows the service's loading
        // state even when the list is empty.
        stateSubject.onNext {
            copy(
                loading = quintuple.first.loading,
                devices = groupedItems
            )
        }
    }

    /**
     * Re-sorts the rows already on screen without fetching. It picks device rows by type == 1 and
     * rebuilds the header with the matching label. If there are no device rows, nothing happens,
     * and the preference is not saved either.
     */
    fun sortDevices(sortingOrder: Int) {
        // keep only device rows (type 1), dropping the header
        val idleDevices = stateSubject.value!!.devices.filter { it.type == 1 }

        if (idleDevices.isNotEmpty()) {
            val groupedItems = mutableListOf<DeviceListItem>()
            groupedItems.add(
                DeviceListItem(
                    name = stringService.getResourceString(R.string.idle),
                    type = 0,
                    sortType = if (sortingOrder == 1)
                        stringService.getResourceString(R.string.sort_alphabetical)
                    else stringService.getResourceString(R.string.sort_last_active)
                )
            )

            when (sortingOrder) {
                0 -> {
                    // Order 0 is last active, newest first; the analytics event records which sort
                    // the user picked.
                    groupedItems.addAll(idleDevices.sortedByDescending { it.lastSeen })
                    analyticsService.trackAction(
                        AnalyticsAction.SORT_DEVICE_LAST_ACTIVE_CLICK_EVENT,
                        AnalyticsPage.IDLE_DEVICES
                    )
                }
                1 -> {
                    // Order 1 is case-insensitive alphabetical, the same rule updateDevices
                    // applies.
                    groupedItems.addAll(idleDevices.sortedBy { it.name.uppercase() })
                    analyticsService.trackAction(
                        AnalyticsAction.SORT_DEVICE_ALPHABETICALLY_CLICK_EVENT,
                        AnalyticsPage.IDLE_DEVICES
                    )
                }
            }

            // Stores the order in the device list data, which is where updateDevices reads it on
            // every later rebuild.
            deviceListService.deviceListSubject.onNext {
                copy(sortIdleDevices = sortingOrder)
            }
            stateSubject.onNext {
                copy(devices = groupedItems)
            }
        }
    }

    /**
     * Each tick waits for a full device-list refresh, unless some row is PROCESSING, and then
     * sleeps longTimeoutMillis. The loop has no exit condition; it ends only when its Job is
     * cancelled, and delay is where that cancellation takes effect.
     */
    fun startRefreshingData() {
        refreshJob?.cancel()
        refreshJob =
            GlobalScope.launch(Dispatchers.IO) {
                while (true) {
                    val devices = stateSubject.value?.devices
                    // The `== true` also skips the refresh when the state value is null.
                    if (devices?.none { it.state == PauseDeviceState.PROCESSING } == true) {
                        deviceListService.getRefreshDeviceListJob().join()

                    }
                    delay(longTimeoutMillis)
                }
            }
    }

    /**
     * Cancelling stops the loop at its next suspension point; the field keeps the cancelled Job.
     */
    fun stopRefreshingData() {
        refreshJob?.cancel()
    }

    /**
     * The guards run in a fixed order. A row already PROCESSING is ignored. A row that cannot be
     * paused gets a toast. Analytics then records the intent, and only after that comes the
     * own-device check. So a tap on this phone's own entry is still tracked, but it shows
     * PauseResumeEvent instead of toggling.
     */
    fun onPauseToggleClicked(device: DeviceListItem) {
        if (device.state == PauseDeviceState.PROCESSING)
            return
        if (!device.canPause) {
            Toast.makeText(
                stringService.getAppContext(),
                stringService.getResourceString(R.string.device_can_not_be_paused),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        when (device.state) {
            PauseDeviceState.RESUMED -> {
                if (isCujoEnabled()) {
                    analyticsService.trackAction(
                        AnalyticsAction.PAUSE_CUJO_DEVICE_CLICK_EVENT,
                        AnalyticsPage.IDLE_DEVICES
                    )
                } else {
                    analyticsService.trackAction(
                        AnalyticsAction.PAUSE_CC_DEVICE_CLICK_EVENT,
                        AnalyticsPage.IDLE_DEVICES
                    )
                }
            }
            PauseDeviceState.PAUSED -> {
                if (isCujoEnabled()) {
                    analyticsService.trackAction(
                        AnalyticsAction.UNPAUSE_CUJO_DEVICE_CLICK_EVENT,
                        AnalyticsPage.IDLE_DEVICES
                    )
                } else {
                    analyticsService.trackAction(
                        AnalyticsAction.UNPAUSE_CC_DEVICE_CLICK_EVENT,
                        AnalyticsPage.IDLE_DEVICES
                    )
                }
            }
            else -> {}
        }
        // Compares MAC addresses ignoring case, so "AA:BB" matches "aa:bb". This blocks pausing
        // the device running the app.
        if (deviceInformationService.getDeviceMacAddresses().any {
                it.equals(
                    device.mac,
                    ignoreCase = true
                )
            }) {
            dialogs.onNext(PauseResumeEvent())
            return
        }
        // The same flag that picked the analytics event picks the backend path.
        if (isCujoEnabled()) {
            togglePauseCujoDevice(device)
        } else {
            togglePauseDevice(device)
        }
    }

    /**
     * Records which backend's "unable to pause" dialog was dismissed, again chosen by
     * isCujoEnabled.
     */
    fun onUnablePauseDialogClicked() {
        if (isCujoEnabled()) {
            analyticsService.trackAction(
                AnalyticsAction.CUJO_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT,
                AnalyticsPage.IDLE_DEVICES
            )
        } else {
            analyticsService.trackAction(
                AnalyticsAction.CC_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT,
                AnalyticsPage.IDLE_DEVICES
            )
        }
    }

    fun openDeviceDetails(mac: String) {
        navigationService.showDeviceByMac(mac)
    }

    fun onBackClicked() {
        dialogs.onNext(DismissEvent)
    }

    fun isCujoEnabled() : Boolean {
        // Read on every call rather than cached, so each decision uses the provider's current
        // value.
        return bffApiProvider.isCujoOnlineKnown()
    }

    fun isAuthenticated() : Boolean {
        // Used by updateDevices to hide scheduleActive when there is no valid session.
        return authPreferencesService.hasValidSession()
    }
}
