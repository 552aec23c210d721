/*
 * Backs a Wi-Fi pause screen by merging the device list, device groups and current language into
 * one PauseWifiViewState held in a BehaviorSubject. Each change goes through updateState as a copy
 * of the current state. The first usable device list is built, filtered and sorted by
 * preloadDeviceList. Later emissions go through refreshDeviceList, which updates the existing rows
 * in place. Pause, resume and unpause-all requests run in GlobalScope coroutines on
 * Dispatchers.Default and report outcomes through the dialogs subject. A polling loop that
 * startRefreshingData starts and stopRefreshingData cancels keeps the service data fresh while no
 * row is PROCESSING.
 */
package com.valmetro.mywifi.screens.pause

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AgentState
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.IntPair
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.PauseDeviceLimit
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.service.TranslationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.utils.PasswordLengthLimits
import com.valmetro.mywifi.utils.ext.sortedAlphabeticallyBy
import com.valmetro.mywifi.utils.ext.textComparator
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.Triple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.boost.AppPreferences

/**
 * Every lateinit service below is filled by MyWifiApp.appComponent.inject in init, so none may be
 * read before that call runs.
 */
class PauseWifiViewModel : BaseViewModel<PauseWifiViewState>() {

    @Inject
    lateinit var bffDeviceStatusService: BffDeviceStatusService

    @Inject
    lateinit var deviceListService: DeviceListService

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    /**
     * Chooses between the preload path and the refresh path for each combined emission. It is set
     * only by a finished, non-empty preload and cleared only by resetPreloadFlag.
     */
    private var hasPreloadedDevices = false
    /**
     * Holds the one polling coroutine, so a restart or a stop can cancel the previous loop.
     */
    private var refreshJob: Job? = null

    /**
     * Starts from a default state, so the later viewStateSubject.value!! reads always find a
     * value.
     */
    override val viewStateSubject: BehaviorSubject<PauseWifiViewState> = BehaviorSubject.createDefault(PauseWifiViewState())

    init {
        // Injection must come before the next line, because reading an uninitialised lateinit
        // analyticsService throws UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.PAUSE_WIFI)

        // combineLatest emits nothing until all three sources have emitted once, then emits again
        // on any change. Including the language string makes a language switch re-run
        // translationService.translate on every device name.
        this.addDisposables(
            Observable.combineLatest(deviceListService.deviceListSubject, deviceGroupsService.groupsStateSubject,
                languageChangeService.languageObservable,
                { t1: FullDeviceListData, t2: DeviceGroupState, t3: String -> Triple(t1, t2, t3) })
                .distinctUntilChanged()
                .subscribe(this::onPauseDeviceListChanged),
            bffDeviceStatusService.getPauseDeviceListSubject()
                .distinctUntilChanged()
                .subscribe { data ->
                    updateState(viewStateSubject) {
                        // Only pauseDevices is replaced, and the device rows shown in the list are
                        // left untouched.
                        it.copy(pauseDevices = data.pausedDevices)
                    }
                },
            bffNetworkStatusService.networkStatusSubject
                .distinctUntilChanged()
                .subscribe(this::onNetworkStatusChange)
        )

        // The warning card and the create-profile card start hidden once dismissWarning(true) or
        // dismissCreateProfile has stored its flag in AppPreferences.
        updateState(viewStateSubject) {
            it.copy(
                warningVisible = !userPreferencesService.pauseWifiWarningDismissed,
                createProfileCardEnabled = !userPreferencesService.createProfilesCardDismissed,
                isCujo = isCujoMode()
            )
        }
    }

    fun isCujoMode() = bffDeviceStatusService.isCujoEnabled()

    fun isRequestCallbackEnabled() = linkProviderService.isRequestCallbackEnabled()

    fun isSupportLinkEnabled() = linkProviderService.isSupportLinkEnabled()

    /**
     * Recomputed on every read, so it follows isCujoMode without being cached.
     */
    val displayMode: Int
        get() {
            return PasswordLengthLimits.INSTANCE.passwordLengthLimit(isCujoMode())
        }

    private fun onNetworkStatusChange(data: NetworkStatusData) {
        updateState(viewStateSubject) {
            it.copy(
                showCujoUnavailableCard = data.cloudCheckState== AgentState.ONLINE && data.cujoState != AgentState.UNAVAILABLE && !data.isCujoParamsEnabled,
                showCujoUnPauseAllCard = data.errorCujo
            )
        }
    }

    /**
     * Groups are refreshed on every emission, whichever device path runs.
     */
    private fun onPauseDeviceListChanged(data: Triple<FullDeviceListData, DeviceGroupState, String>) {
        if (!hasPreloadedDevices) {
            preloadDeviceList(data.first, data.second)
        } else {
            refreshDeviceList(data.first, data.second)
        }
        refreshDeviceGroup(data.second)
    }

    /**
     * Keeps only devices that are not expired and allow pausing. In Cujo mode it also drops
     * devices that already belong to a group, so they are shown only through their profile.
     */
    private fun preloadDeviceList(data: FullDeviceListData, pauseDeviceGroupState: DeviceGroupState) {
        val rawDeviceList = data.devices.map {
            PauseDeviceListItem(
                id = it.id,
                mac = it.mac,
                name = translationService.translate(it.name),
                state = it.pauseState,
                canPause = it.pauseAllowed,
                isExpired = it.isExpired
            )
        }.filterNot {
            it.isExpired
        }.filterNot {
            it.canPause.not()
        }.filter {
            !(isCujoMode() && pauseDeviceGroupState.containsDevice(it.id))
        }

        // Paused devices first, then by name
        val devices = rawDeviceList.sortedWith(compareBy<PauseDeviceListItem> { it.state != PauseDeviceState.PAUSED }.then(textComparator { it.name }))

        // If loading is still running or every device was filtered out, the flag stays false and
        // the next emission preloads again rather than freezing an empty list in refresh mode.
        if (!data.loading && devices.isNotEmpty()) {

            val page = if (devices.isNotEmpty()) AnalyticsPage.PAUSE_WIFI else AnalyticsPage.PAUSE_WIFI_EMPTY
            analyticsService.trackPage(page)
            hasPreloadedDevices = true
        }

        // The state is written even while loading, so the spinner and error flags follow the
        // service on every emission.
        updateState(viewStateSubject) {
            it.copy(devices = devices,
                loadingDeviceList = data.loading,
                loadingError = data.loadingFailed)
        }
    }


    private fun refreshDeviceGroup(data: DeviceGroupState) {
        // Each group row shows the first schedule whose scheduleIsOn is true. For schedules [off
        // "A", on "B", on "C"], isScheduleOn is true and scheduleName is "B". A null name or id
        // becomes "".
        val profilesList = data.groups.map { group ->
            val schedule = group.schedules.firstOrNull { it.scheduleIsOn }
            return@map PauseDeviceProfileListItem(
                deviceGroupName = group.name ?: "",
                deviceGroupId = group.groupId ?: "",
                state = group.resolvePauseState(),
                canPause = true,
                isScheduleOn = schedule != null,
                scheduleName = schedule?.name ?: ""
            )
        }.sortedAlphabeticallyBy { it.deviceGroupName }

        // A loading error empties the profiles and hides the create-profile card for this state
        // only, without touching the stored preference.
        if (data.errorLoading) {
            updateState(viewStateSubject) {
                it.copy(profiles = ArrayList<PauseDeviceProfileListItem>(),
                    createProfileCardEnabled = false,
                    loadingGroupDeviceList = data.loading)
            }
        } else {
            updateState(viewStateSubject) {
                it.copy(profiles = profilesList,
                    loadingGroupDeviceList = data.loading)
            }
        }
    }

    /**
     * Keeps the rows already shown in their current order and refreshes them from the new data.
     * Only Cujo mode can replace the list with a freshly sorted one.
     */
    private fun refreshDeviceList(data: FullDeviceListData, pauseDeviceGroupState: DeviceGroupState) {

        val currentList = viewStateSubject.value!!.devices
        val oldDevices: ArrayList<PauseDeviceListItem>  = arrayListOf()
        // Each current row is matched by MAC against the first fresh device that is not expired
        // and allows pausing. A match copies in the translated name, state and canPause but keeps
        // id and isExpired. With no match, the old row is kept unchanged.
        currentList.forEach{ device ->
             data.devices.firstOrNull {
                 it.isExpired.not() && it.pauseAllowed && it.mac == device.mac

             }?.let {
                 val newItem = device.copy(
                     name = translationService.translate(it.name),
                     state = it.pauseState,
                     canPause = it.pauseAllowed
                 )
                 oldDevices.add(newItem)
             } ?: run {
                 oldDevices.add(device)
             }
        }
        // In Cujo mode the list is rebuilt with the same filters as preloadDeviceList, so group
        // membership changes can add or remove rows.
        if(isCujoMode()){
            val rawDeviceList = data.devices.map {
                PauseDeviceListItem(
                    id = it.id,
                    mac = it.mac,
                    name = translationService.translate(it.name),
                    state = it.pauseState,
                    canPause = it.pauseAllowed,
                    isExpired = it.isExpired
                )
            }.filterNot {
                it.isExpired
            }.filterNot {
                pauseDeviceGroupState.containsDevice(it.id)
            }.filterNot {
                it.canPause.not()
            }

            val newDevices = rawDeviceList.sortedWith(compareBy<PauseDeviceListItem> { it.state != PauseDeviceState.PAUSED }.then(textComparator { it.name }))
            var isListChange = false
            // The list counts as changed if the sizes differ or some new id is missing from the
            // old rows. Old [a,b] and new [a,c] gives a change, so the re-sorted list is used. Old
            // [a,b] and new [b,a] gives no change, so the old order stays with refreshed states.
            if(newDevices.size!=oldDevices.size){
                isListChange = true
            }else{
                newDevices.forEach{ newDevice ->
                    val current = oldDevices.none {
                        return@none it.id == newDevice.id
                    }
                    if(current){
                        isListChange = true
                    }
                }
            }



            updateState(viewStateSubject) {
                it.copy(devices = if(isListChange) newDevices else oldDevices,
                    loadingDeviceList = data.loading,
                    loadingError = data.loadingFailed)
            }


        }else{
            // Outside Cujo mode, newly appeared devices are never added here. Only a new preload,
            // after resetPreloadFlag, brings them in.
            updateState(viewStateSubject) {
                it.copy(devices = oldDevices,
                    loadingDeviceList = data.loading,
                    loadingError = data.loadingFailed)
            }

        }

    }

    /**
     * The device query from deviceInformationService is passed along with the callback link.
     */
    private fun requestCallback() {
        analyticsService.trackAction(AnalyticsAction.REQUEST_CALLBACK_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
        navigationService.openRequestCallback(linkProviderService.requestCallbackLink, deviceInformationService.buildDeviceQuery())
    }

    /**
     * Works on the row object the caller passed in, not on a fresh lookup in the state, and it
     * sets no local PROCESSING state.
     */
    private fun togglePauseCujoDevice(device: PauseDeviceListItem) = GlobalScope.launch(Dispatchers.Default) {
        //If the device state is processing, check has already been triggered - do nothing
        if (device.state == PauseDeviceState.PROCESSING) return@launch

        // The current state decides the analytics event: RESUMED means the click is a pause and
        // PAUSED means an unpause. Any other state is not tracked.
        when (device.state) {
            PauseDeviceState.RESUMED -> analyticsService.trackAction(AnalyticsAction.PAUSE_CUJO_DEVICE_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
            PauseDeviceState.PAUSED -> analyticsService.trackAction(AnalyticsAction.UNPAUSE_CUJO_DEVICE_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
            else -> {}
        }

        //Check if this is the device that the user is currently connecting
        val deviceMacAddress = deviceInformationService.getDeviceMacAddresses()
        // The phone's own MAC addresses are compared case-insensitively. A match shows
        // PauseResumeEvent and sends no request.
        val firstCheck = deviceMacAddress.any { it.equals(device.mac, ignoreCase = true) }
        if (firstCheck) {
            dialogs.onNext(PauseResumeEvent())
            return@launch
        }
        try {

            bffDeviceStatusService.togglePauseCujoDevice(device.state, device.id, device.mac)

        } catch (e: NetworkException) {
            // Only NetworkException is caught. It is recorded with a "CUJO pause/unpause" prefix,
            // and the dialog shows the device name and its state before the click.
            FirebaseCrashlytics.getInstance().recordException(Exception("CUJO pause/unpause : " + e.message, e.cause))
            dialogs.onNext(DeviceStateEvent(device.name, device.state))

        }
    }

    /**
     * The MAC must belong to a row in the current state. The row is re-read here, so its state
     * reflects any PROCESSING mark.
     */
    private fun togglePauseDevice(mac: String) = GlobalScope.launch(Dispatchers.Default) {
        //If the device state is processing, check has already been triggered - do nothing
        val device = viewStateSubject.value!!.devices.first() { it.mac == mac }
        if (device.state == PauseDeviceState.PROCESSING) return@launch

        when (device.state) {
            PauseDeviceState.RESUMED -> analyticsService.trackAction(AnalyticsAction.PAUSE_CC_DEVICE_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
            PauseDeviceState.PAUSED -> analyticsService.trackAction(AnalyticsAction.UNPAUSE_CC_DEVICE_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
            else -> {}
        }

        //Check if this is the device that the user is currently connecting
        val deviceMacAddresses = deviceInformationService.getDeviceMacAddresses()
        val firstCheck = deviceMacAddresses.any { it.equals(mac, ignoreCase = true) }
        if (firstCheck) {
            dialogs.onNext(PauseResumeEvent())
            return@launch
        }

        // The pause limit is checked only when pausing, meaning the row is RESUMED. Either
        // exceeded-limit result shows its own dialog and stops before any request.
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
                else -> {}
            }
        }

        try {
            // Marking the row PROCESSING before the request blocks a second toggle of that row and
            // suspends polling until a later list emission replaces the state.
            updateState(viewStateSubject) {
                it.copy(devices = viewStateSubject.value!!.devices.map { device ->
                    if (device.mac == mac) {
                        device.copy(state = PauseDeviceState.PROCESSING)
                    } else {
                        device
                    }
                })
            }
            // The desired state is the opposite of the state captured before PROCESSING: PAUSED
            // becomes RESUME, and any other state becomes PAUSE.
            val intent = if (device.state == PauseDeviceState.PAUSED) {
                PauseDevicesWifiRequest.DesiredState.RESUME
            } else {
                PauseDevicesWifiRequest.DesiredState.PAUSE
            }

            val deviceIntent = arrayListOf(
                PauseDevicesWifiRequest.Device(
                    mac = mac,
                    desiredState = intent
                )
            )

            bffDeviceStatusService.togglePauseDevice(deviceIntent, false)
        } catch (e: NetworkException) {
            // On failure the row goes back to the state it had before the request.
            updateState(viewStateSubject) {
                it.copy(devices = viewStateSubject.value!!.devices.map { item ->
                    if (item.mac == mac && item.state == PauseDeviceState.PROCESSING) {
                        item.copy(state = device.state)
                    } else {
                        item
                    }
                })
            }
            // The dialog reports the state the device had before the failed request.
            dialogs.onNext(DeviceStateEvent(device.name, device.state))
        }
    }

    fun startRefreshingData() {
        // Cancelling first ensures that repeated calls leave only one loop running.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Default) {
            while (true) {
                // Only refresh if no devices are processing
                if (viewStateSubject.value!!.devices.count { it.state == PauseDeviceState.PROCESSING } == 0) {
                    // The group refresh is awaited before the device list refresh. Cancelling
                    // refreshJob takes effect at these joins or at the delay.
                    listOf(deviceGroupsService.getRefreshJob(), deviceListService.getRefreshDeviceListJob()).forEach {
                        it.join()
                    }
                }

                delay(longTimeoutMillis)
            }
        }
    }

    fun stopRefreshingData() {
        refreshJob?.cancel()
    }

    /**
     * Cujo mode hands over the whole row. The other mode passes only the MAC and re-reads the row
     * from the state.
     */
    fun toggleDevicePause(device: PauseDeviceListItem) {
        if (isCujoMode()) {
            togglePauseCujoDevice(device)
        } else {
            togglePauseDevice(device.mac)
        }
    }

    /**
     * Records which mode's "unable to pause" dialog the user clicked.
     */
    fun trackUnableDialogClick(){
        if (isCujoMode()) {
            analyticsService.trackAction(AnalyticsAction.CUJO_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
        } else {
            analyticsService.trackAction(AnalyticsAction.CC_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
        }
    }

    /**
     * loadingDeviceList is set on the calling thread before the coroutine starts, so the spinner
     * appears at once. It is cleared on success or on NetworkException, and UnpauseResult is sent
     * only on success.
     */
    fun unpauseAllCCUnavailable() {
        updateState(viewStateSubject) {
            it.copy(loadingDeviceList = true)
        }
        analyticsService.trackAction(AnalyticsAction.NETWORK_CC_UNAVAILABLE_UNPAUSE_ALL_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
        GlobalScope.launch(Dispatchers.Default){
            try {
                bffDeviceStatusService.unpauseAllDevice()
                updateState(viewStateSubject) {
                    it.copy(loadingDeviceList = false)
                }
                dialogs.onNext(UnpauseResult())
            } catch (ex: NetworkException) {
                Logger.e("Exception while unPause all devices")
                FirebaseCrashlytics.getInstance().recordException(ex)
                updateState(viewStateSubject) {
                    it.copy(loadingDeviceList = false)
                }
            }
        }
    }

    /**
     * Returns the launched Job. Any Exception clears unPauseAllInProgress and is recorded, and
     * only success shows the success string pair.
     */
    fun unpauseAllCujoUnavailable() = GlobalScope.launch(Dispatchers.Default){
        analyticsService.trackAction(AnalyticsAction.NETWORK_CUJO_UNAVAILABLE_UNPAUSE_ALL_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
        try {
            updateState(viewStateSubject) {
                it.copy(unPauseAllInProgress = true)
            }
            bffNetworkStatusService.restartCujoAgent()

            updateState(viewStateSubject) {
                it.copy(unPauseAllInProgress = false)
            }

            dialogs.onNext(IntPair(
                R.string.success,
                R.string.cujo_unpase_all_success_description))
        }catch (ex: Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
            Logger.w("Error restarting the cujo agent")
            updateState(viewStateSubject) {
                it.copy(unPauseAllInProgress = false)
            }
        }
    }

    /**
     * Makes the same unpause-all request and uses the same loading handling as
     * unpauseAllCCUnavailable, but tracks its own analytics action.
     */
    fun unpauseAllViaHDM(){
        updateState(viewStateSubject) {
            it.copy(loadingDeviceList = true)
        }
        analyticsService.trackAction(AnalyticsAction.NETWORK_CC_HDM_UNPAUSE_ALL_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
        GlobalScope.launch(Dispatchers.Default){
            try {
                bffDeviceStatusService.unpauseAllDevice()
                updateState(viewStateSubject) {
                    it.copy(loadingDeviceList = false)
                }
                dialogs.onNext(UnpauseResult())
            } catch (ex: NetworkException) {
                Logger.e("Exception while unPause all devices")
                FirebaseCrashlytics.getInstance().recordException(ex)
                updateState(viewStateSubject) {
                    it.copy(loadingDeviceList = false)
                }
            }
        }
    }

    /**
     * Cancels the device list service's jobs along with the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        deviceListService.cancelJobs()
    }

    /**
     * Opens the request-callback flow when it is enabled, and otherwise opens the support link
     * through shareService.
     */
    fun onSupportClicked() {
        if(linkProviderService.isRequestCallbackEnabled()) {
            requestCallback()
        } else {
            analyticsService.trackAction(AnalyticsAction.CALL_SUPPORT_CLICK_EVENT, AnalyticsPage.PAUSE_WIFI)
            shareService.open(linkProviderService.supportLink)
        }
    }

    fun openNavigationScreen() {
        navigationService.showAssignDevices()
    }

    fun onDeviceGroupClicked(deviceGroupId: String, deviceGroupName: String) {
        navigationService.showDeviceGroup(deviceGroupId, deviceGroupName)
    }

    /**
     * The process is picked by mode. A null dialog means nothing is shown.
     */
    fun deviceGroupPauseClicked(deviceGroupId: String) = GlobalScope.launch(Dispatchers.Default) {
        deviceGroupsService.trackPauseClick(deviceGroupId, AnalyticsPage.PAUSE_WIFI, isCujoMode())
        val dialog = when (isCujoMode()) {
            false -> deviceGroupsService.deviceGroupPauseProcess(deviceGroupId)
            true -> {
                deviceGroupsService.cujoDeviceGroupPauseProcess(deviceGroupId)
            }
        }
        if (dialog != null) {
            dialogs.onNext(dialog)
        }
    }

    fun onDeviceSelected(mac: String) {
        navigationService.showDeviceDetails(mac)
    }

    fun dismissDialog() {
        dialogs.onNext(DismissEvent)
    }

    /**
     * Stores the dismissal first, so the card stays hidden for later instances, whose init reads
     * this flag.
     */
    fun dismissCreateProfile() {
        userPreferencesService.createProfilesCardDismissed = true
        updateState(viewStateSubject) {
            it.copy(createProfileCardEnabled = false)
        }
    }

    /**
     * The preference is written only when isUserCheck is true. Otherwise the warning is hidden in
     * this state alone and shows again in a new instance.
     */
    fun dismissWarning(isUserCheck: Boolean) {
        if(isUserCheck){
            userPreferencesService.pauseWifiWarningDismissed = true
        }
        updateState(viewStateSubject) {
            it.copy(warningVisible = false)
        }
    }

    /**
     * Makes the next combined emission take the preload path, rebuilding the list with fresh
     * filtering and paused-first sorting.
     */
    fun resetPreloadFlag() {
        hasPreloadedDevices = false
    }
}
