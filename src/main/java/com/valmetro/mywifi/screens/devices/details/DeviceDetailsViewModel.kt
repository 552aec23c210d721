/*
 * Backs the details screen for one device, chosen by the MAC passed to the constructor, and turns
 * live service data into a list of collapsible sections plus one-off dialog events. On
 * construction it injects its services, then combines the device list, current language, device
 * groups, data usage and network status. Each new value from any of these rebuilds the whole
 * section list in showDeviceDetails and pushes it into stateSubject. That rebuild also stores the
 * matched device in the device field, which the pause, recommendation and troubleshoot handlers
 * read afterwards, so those handlers expect at least one successful rebuild first. Pause, group
 * pause and forget actions run on GlobalScope coroutines and report their outcome through the
 * dialogs stream or by navigating away.
 */
package com.valmetro.mywifi.screens.devices.details

import android.widget.Toast
import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.DeviceData
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.screens.overview.DataUsage
import com.valmetro.mywifi.screens.pause.DeviceStateEvent
import com.valmetro.mywifi.screens.pause.PauseResumeEvent
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.DataUsageService
import com.valmetro.mywifi.service.DeviceGroupData
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDevice
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.PauseDeviceLimit
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.service.RecommendationService
import com.valmetro.mywifi.service.TranslationService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.Quintuple
import com.valmetro.mywifi.utils.ext.indexOfSection
import com.valmetro.mywifi.utils.ext.isNotNullOrEmpty
import com.valmetro.mywifi.utils.ext.lacksSection
import com.valmetro.mywifi.utils.ext.orZero
import com.valmetro.mywifi.utils.ext.onNext
import app.boost.BoostPreferences
import app.boost.UserSession
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The mac given here is the only key used to find the device on every rebuild. Matching in
 * showDeviceDetails and usageOf is exact, while the check in togglePause ignores case.
 */
class DeviceDetailsViewModel(private val mac: String) :
    BaseViewModel<DeviceDetailsViewState>() {

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var bffDeviceStatusService: BffDeviceStatusService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var deviceListService: DeviceListService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var dateTimeProviderService: DateTimeFormatHelper

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var recommendationService: RecommendationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var deviceGroupsService: DeviceGroupsService

    @Inject
    lateinit var dataUsageService: DataUsageService

    @Inject
    lateinit var settingsService: BoostPreferences

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    @Inject
    lateinit var modemService: ModemService

    /**
     * Set on each rebuild that finds a non-expired device with this MAC. Because it is lateinit,
     * reading it before the first match throws. After the device disappears it keeps the last
     * match.
     */
    private lateinit var device: FullDevice

    /**
     * Cleared only after a successful forget, so the device vanishing from the list does not push
     * the not-found state while the screen navigates back. The not-found page is still tracked in
     * analytics in that case.
     */
    var active = true

    /**
     * Starts with a default state so subscribers get a value before the first rebuild.
     * onForgetDeviceClicked and forgotDevice read its current value.
     */
    private val stateSubject = BehaviorSubject.createDefault(DeviceDetailsViewState())

    init {
        // Injection must come first because every lateinit service field, including the ones used
        // on the next lines, is only set by it.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.DEVICES_DETAILS)
        // Requested before the combined stream is built; the usage figures used later arrive
        // through dataUsageSubject.
        dataUsageService.getDataTraffic()
        // combineLatest emits nothing until all five sources have produced a value, then re-emits
        // with the latest of each on any later change. The language string is included so a
        // language switch alone re-translates the name, device type and labels.
        val observer = Observable.combineLatest(
            deviceListService.deviceListSubject,
            languageChangeService.languageObservable,
            deviceGroupsService.getGroupsStateSubject(),
            dataUsageService.dataUsageSubject,
            bffNetworkStatusService.getNetworkStatusSubject(),
            StateCombiner()
        )
        // distinctUntilChanged drops a quintuple that equals the previous one, so identical
        // repeated updates do not rebuild the list. The subscription is handed to addDisposables
        // so it is disposed with the view model.
        addDisposables(observer.distinctUntilChanged()
            .subscribe { showDeviceDetails(it) })
    }

    /**
     * Returns the same subject created above, so base-class helpers and this class update one
     * shared state.
     */
    override val viewStateSubject: BehaviorSubject<DeviceDetailsViewState> get() {
        return stateSubject
    }

    // A device that belongs to a named group follows the group's pause state.
    private fun resolveDeviceState(
        isPauseAllowed: Boolean,
        pauseState: PauseDeviceState?,
        group: DeviceGroupData?
    ): DeviceState {
        // Example: a device with pauseAllowed false in a group named Kids whose group state
        // resolves to PAUSED gives PAUSED, not UNPAUSABLE. An empty or missing group name leaves
        // the device's own values in charge, even when a group object is passed.
        var finalIsPauseAllowed = isPauseAllowed
        var finalPauseState = pauseState
        if (!group?.name.isNullOrEmpty()) {
            finalIsPauseAllowed = true
            finalPauseState = group?.resolvePauseState()
        }
        // Order matters here: UNPAUSABLE wins over any pause state, and PROCESSING is checked
        // before PAUSED. A null or unlisted state falls through to RESUMED.
        return when {
            !finalIsPauseAllowed -> DeviceState.UNPAUSABLE
            finalPauseState == PauseDeviceState.PROCESSING -> DeviceState.PROCESSING
            finalPauseState == PauseDeviceState.PAUSED -> DeviceState.PAUSED
            else -> DeviceState.RESUMED
        }
    }

    private fun usageOf(dataUsages: List<DeviceData>?): Double {
        // Takes the entry whose stationMac equals this screen's mac. A null list or no matching
        // entry goes through orZero.
        return dataUsages?.find { it.stationMac == mac }?.trafficUsageInPercentage.orZero()
    }

    private fun showDeviceDetails(quintuple: Quintuple<FullDeviceListData, String, DeviceGroupState, DataUsage, NetworkStatusData>) {
        val networkStatus = quintuple.fifth
        val trafficUsage = quintuple.fourth
        // Expired entries count as absent, so a device that remains in the list only as expired
        // shows the not-found state.
        val foundDevice =
            quintuple.first.devices.find { it.mac == mac && !it.isExpired }
        // On this path the existing detail items stay in the state, and the device field keeps
        // whatever it held before.
        if (foundDevice == null) {
            analyticsService.trackPage(AnalyticsPage.DEVICE_DETAIL_NOT_FOUND)
            if (active) {
                viewStateSubject.onNext {
                    copy(loading = false, detailsNotFound = true)
                }
            }
            return
        }
        // Assigned before anything else reads it, because isRecommendationEligible below uses the
        // field rather than a parameter.
        device = foundDevice

        // An empty result from formatTimeAgo is replaced by the connected label, so the
        // last-connected row then reads as connected instead of a time.
        val lastSeenTimeAgo =
            kotlin.run { dateTimeProviderService.formatTimeAgo(device.lastSeen) }
                .ifEmpty { stringService.getResourceString(R.string.connected) }

        val deviceDetailsRecommendations =
            arrayListOf<DeviceDetailSubSectionItem>()

        val boostRecommendation = vaultService.getMessagingContent("Boost Recommendation")
        // The vault entry is added only for an eligible device, and it always comes first in the
        // recommendation list.
        if (isRecommendationEligible() && boostRecommendation != null) {
            deviceDetailsRecommendations += DeviceDetailSubSectionItem(
                sectionType = DeviceSectionType.RECOMMENDATION_DETAIL,
                recommendation = boostRecommendation
            )
        }
        // The service receives how many recommendations are already gathered: 1 if the boost entry
        // was added above, otherwise 0.
        val boostMessagingContent =
            recommendationService.getMessagingContentForStation(
                device.mac,
                deviceDetailsRecommendations.size
            )
        // Station items are appended after the boost entry; a null result adds nothing.
        boostMessagingContent?.forEach { messagingContent ->
            deviceDetailsRecommendations += DeviceDetailSubSectionItem(
                sectionType = DeviceSectionType.RECOMMENDATION_DETAIL,
                recommendation = messagingContent
            )
        }

        // Rows for the device section. Each row is added only when its value is present, and an
        // empty list later removes the whole section.
        val deviceSubSections = arrayListOf<DeviceDetailSubSectionItem>()
        if (device.brand.isNotNullOrEmpty()) {
            deviceSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.brand),
                value = device.brand,
                sectionType = DeviceSectionType.DETAIL
            )
        }
        // The manufacturer stands in for the brand only when the brand is empty, so at most one
        // brand row is added.
        if (device.brand.isEmpty() && device.deviceManufacturer.isNotNullOrEmpty()) {
            deviceSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.brand),
                value = device.deviceManufacturer,
                sectionType = DeviceSectionType.DETAIL
            )
        }
        if (device.model.isNotNullOrEmpty()) {
            deviceSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.model),
                value = device.model,
                sectionType = DeviceSectionType.DETAIL
            )
        }
        if (device.operatingSystem.isNotNullOrEmpty()) {
            deviceSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.operating_system),
                value = device.operatingSystem,
                sectionType = DeviceSectionType.DETAIL
            )
        }
        // The device type is passed through translationService before display, in the same way as
        // the device name in the header.
        if (device.deviceType.isNotNullOrEmpty()) {
            deviceSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.device_type),
                value = translationService.translate(device.deviceType),
                sectionType = DeviceSectionType.DETAIL
            )
        }

        // Network rows are added in this order: host, last connected, connection, IP address, MAC
        // address. Each row is skipped when its value is empty.
        val networkSubSections =
            arrayListOf<DeviceDetailSubSectionItem>()
        if (device.hostName.isNotNullOrEmpty()) {
            networkSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.host),
                value = device.hostName,
                sectionType = DeviceSectionType.DETAIL
            )
        }
        if (lastSeenTimeAgo.isNotNullOrEmpty()) {
            networkSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.last_connected),
                value = lastSeenTimeAgo,
                sectionType = DeviceSectionType.DETAIL
            )
        }

        // A device behind a booster shows a formatted connected-to string with the booster name.
        // Every other device shows its localized connection interface.
        val connectionInterfaceDisplayString = when (device.connectedDeviceType) {
            ConnectedDeviceType.CONNECTED_TO_BOOST -> stringService.getFormattedString(
                R.string.device_connected_to,
                device.boosterName
            )
            else -> stringService.localizeConnectionType(device.connectionInterface)
        }

        if (connectionInterfaceDisplayString.isNotNullOrEmpty()) {
            networkSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.connection),
                value = connectionInterfaceDisplayString,
                sectionType = DeviceSectionType.DETAIL
            )
        }
        if (device.ipAddress.isNotNullOrEmpty()) {
            networkSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.ip_address),
                value = device.ipAddress,
                sectionType = DeviceSectionType.DETAIL
            )
        }
        if (device.mac.isNotNullOrEmpty()) {
            networkSubSections += DeviceDetailSubSectionItem(
                title = stringService.getResourceString(R.string.mac_address),
                value = device.mac,
                sectionType = DeviceSectionType.DETAIL
            )
        }

        val deviceDetailSubSections =
            arrayListOf<DeviceDetailSubSection>()
        var deviceGroupType: DeviceGroupData? = null
        // If the MAC is in several groups, the last matching group wins because the loop never
        // stops early. No match leaves the variable null, and the header then gets empty profile
        // and schedule fields.
        for (deviceGroup in quintuple.third.groups) {
            deviceGroup.devices.forEach { groupDevice ->
                if (groupDevice.mac.equals(device.mac)) {
                    deviceGroupType = deviceGroup
                }
            }
        }

        // supportedModem in the header comes from the network's modem type, not from the device
        // itself.
        val connectionDetailsSupported = networkStatus.modemType.isSupported()
        // Despite the variable name, this calls deviceTrafficInfoAllowed, which also requires that
        // no link provider is available. It decides whether usage figures go into the header.
        val isAuthenticated = deviceTrafficInfoAllowed()
        val traffic = trafficUsage.traffic

        // Translated on every rebuild, which is why a language change alone refreshes the title.
        val deviceName = translationService.translate(device.name)
        val showEditButton = authPreferencesService.hasValidSession()
        val deviceGroupNameId = deviceGroupType?.name ?: ""
        val deviceGroupId = deviceGroupType?.groupId ?: ""
        // Only the first schedule that is switched on is used. With none, scheduleId and
        // scheduleName are empty, and onSubSectionClicked then does not open schedule details.
        val scheduleIsOn = deviceGroupType?.schedules?.find { it.scheduleIsOn }
        val scheduleId = scheduleIsOn?.id ?: ""
        val scheduleName = scheduleIsOn?.name ?: ""
        // The onboarding flag is read from the modem service's current value at rebuild time. A
        // later change to it does not trigger a rebuild on its own, because it is not one of the
        // combined sources.
        val onBoardingUser: Boolean = if (isAuthenticated) {
            modemService.isOnBoardingInProgressData.value ?: false
        } else {
            modemService.isOnBoardingInProgressData.value
        }
        // The group found above, if it has a name, overrides the device's own pause fields; see
        // resolveDeviceState.
        val deviceState = resolveDeviceState(
            device.pauseAllowed,
            device.pauseState,
            deviceGroupType
        )

        // The two header variants differ only in the yesterday, current-week and current-cycle
        // usage values, which are set only when traffic info is allowed.
        if (isAuthenticated) {
            deviceDetailSubSections.add(
                DeviceDetailSubSection(
                    title = deviceName,
                    isEditVisible = showEditButton,
                    sectionType = DeviceSectionType.HEADER,
                    profileName = deviceGroupNameId,
                    profileId = deviceGroupId,
                    scheduleId = scheduleId,
                    scheduleName = scheduleName,
                    deviceId = device.id,
                    mac = device.mac,
                    iconUrl = device.iconUrl,
                    yesterdayDataUsage = usageOf(traffic?.yesterday),
                    currentWeekDataUsage = usageOf(traffic?.currentWeek),
                    currentCycleDataUsage = usageOf(traffic?.currentCycle),
                    onBoardingUser = onBoardingUser,
                    supportedModem = connectionDetailsSupported,
                    deviceState = deviceState
                )
            )
        } else {
            deviceDetailSubSections.add(
                DeviceDetailSubSection(
                    title = deviceName,
                    isEditVisible = showEditButton,
                    sectionType = DeviceSectionType.HEADER,
                    profileName = deviceGroupNameId,
                    profileId = deviceGroupId,
                    scheduleId = scheduleId,
                    scheduleName = scheduleName,
                    deviceId = device.id,
                    mac = device.mac,
                    iconUrl = device.iconUrl,
                    onBoardingUser = onBoardingUser,
                    supportedModem = connectionDetailsSupported,
                    deviceState = deviceState
                )
            )
        }
        // The header is always first. The other sections follow in the order recommendations,
        // device, network, then footer, and sections whose row lists are empty are taken out again
        // below.
        if (deviceDetailSubSections.lacksSection(DeviceSectionType.RECOMMENDATION)) {
            deviceDetailSubSections += DeviceDetailSubSection(
                title = stringService.getResourceString(R.string.recommendations),
                detailSubSectionItemList = deviceDetailsRecommendations,
                sectionType = DeviceSectionType.RECOMMENDATION
            )
        }
        if (deviceDetailSubSections.lacksSection(DeviceSectionType.DEVICE)) {
            deviceDetailSubSections += DeviceDetailSubSection(
                title = stringService.getResourceString(R.string.device),
                detailSubSectionItemList = deviceSubSections,
                sectionType = DeviceSectionType.DEVICE
            )
        }
        if (deviceDetailSubSections.lacksSection(DeviceSectionType.NETWORK)) {
            deviceDetailSubSections += DeviceDetailSubSection(
                title = stringService.getResourceString(R.string.network),
                detailSubSectionItemList = networkSubSections,
                sectionType = DeviceSectionType.NETWORK
            )
        }
        // Each removal looks up the section by type rather than by a fixed index, because an
        // earlier removal shifts the positions of the sections after it.
        if (deviceDetailsRecommendations.isEmpty() && deviceDetailSubSections.indexOfSection(
                DeviceSectionType.RECOMMENDATION
            ) != -1
        ) {
            deviceDetailSubSections.removeAt(
                deviceDetailSubSections.indexOfSection(DeviceSectionType.RECOMMENDATION)
            )
        }
        if (deviceSubSections.isEmpty() && deviceDetailSubSections.indexOfSection(
                DeviceSectionType.DEVICE
            ) != -1
        ) {
            deviceDetailSubSections.removeAt(
                deviceDetailSubSections.indexOfSection(DeviceSectionType.DEVICE)
            )
        }
        if (networkSubSections.isEmpty() && deviceDetailSubSections.indexOfSection(DeviceSectionType.NETWORK) != -1) {
            deviceDetailSubSections.removeAt(
                deviceDetailSubSections.indexOfSection(DeviceSectionType.NETWORK)
            )
        }
        // The footer carries no rows and only the section type.
        if (deviceDetailSubSections.lacksSection(DeviceSectionType.FOOTER)) {
            deviceDetailSubSections += DeviceDetailSubSection(
                sectionType = DeviceSectionType.FOOTER
            )
        }
        // Index 0 is the header, so the first section after it opens expanded whenever the list is
        // longer than header plus footer. Example: header, device, network, footer (size 4)
        // expands the device section, while header and footer alone (size 2) expand nothing.
        if (deviceDetailSubSections.size > 2) {
            deviceDetailSubSections[1].isDefaultExpanded = true
        }
        // loading and detailsNotFound are reset here, so a device that reappears after being
        // missing shows its details again.
        viewStateSubject.onNext { copy(detailItems = deviceDetailSubSections, loading = false, detailsNotFound = false) }
    }

    /**
     * Reads the lateinit device field, so it only works after a rebuild has found the device. The
     * troubleshoot navigation also passes its result along.
     */
    fun isRecommendationEligible(): Boolean {
        return recommendationService.isEligibleForModemRecommendation(
            device.connectedDeviceType,
            device.pauseAllowed,
            device.connectionInterface
        )
    }

    fun isAuthenticated(): Boolean {
        return authPreferencesService.hasValidSession()
    }

    /**
     * True only when no link provider is available and the session is valid.
     */
    private fun deviceTrafficInfoAllowed(): Boolean {
        val s = !linkProviderService.isLinkProviderAvailable() && isAuthenticated()
        return s
    }

    /**
     * Precedence: a section with an active schedule opens schedule details; otherwise one with a
     * group id pauses or resumes that group; otherwise the stored device itself is toggled.
     */
    fun onSubSectionClicked(subSection: DeviceDetailSubSection) {
        if (subSection.scheduleId.isNotEmpty()) {
            analyticsService.trackAction(
                AnalyticsAction.DEVICE_DETAIL_VIEW_SCHEDULE_CLICK_EVENT,
                AnalyticsPage.DEVICES_DETAILS
            )
            navigationService.showScheduleDetails(
                subSection.profileId,
                subSection.scheduleId,
                subSection.scheduleName
            )
        } else if (subSection.profileId.isNotEmpty()) {
            onDeviceGroupPauseClicked(subSection.profileId)
        } else {
            togglePause(device)
        }
    }

    private fun onDeviceGroupPauseClicked(id: String) {
        // The click is tracked before the group lookup, so it is counted even when nothing is sent
        // afterwards.
        deviceGroupsService.trackPauseClick(
            id,
            AnalyticsPage.DEVICES_DETAILS,
            bffApiProvider.isCujoOnlineKnown()
        )

        // An unknown id does nothing more. A group that is still processing a previous request is
        // ignored, so a second request is not sent.
        deviceGroupsService.findGroupById(id)?.let { group ->
            if (group.resolvePauseState() == PauseDeviceState.PROCESSING) {
                return
            }
            // Runs on the Default dispatcher. The backend flag picks which pause process is
            // called, and only a non-null dialog result is emitted.
            GlobalScope.launch(Dispatchers.Default) {
                val dialog = if (!bffApiProvider.isCujoOnlineKnown()) {
                    deviceGroupsService.deviceGroupPauseProcess(id)
                } else {
                    deviceGroupsService.cujoDeviceGroupPauseProcess(id)
                }
                dialog?.let {
                    dialogs.onNext(it)
                }
            }
        }
    }

    fun onForgetDeviceConfirmed() {
        analyticsService.trackAction(
            AnalyticsAction.FORGET_DEVICE_CONFIRMATION_DIALOG_POSITIVE_CLICK_EVENT,
            AnalyticsPage.DEVICES_DETAILS
        )
    }

    fun onForgetDeviceCancelled() {
        analyticsService.trackAction(
            AnalyticsAction.FORGET_DEVICE_CONFIRMATION_DIALOG_NEGATIVE_CLICK_EVENT,
            AnalyticsPage.DEVICES_DETAILS
        )
    }

    /**
     * trackingAction doubles as the analytics event name. When it is null no event is sent, but
     * navigation still happens. The properties carry the device name, MAC and recommendation
     * title.
     */
    fun onRecommendationClicked(
        id: String?,
        trackingAction: String?,
        recommendationTitle: String
    ) {
        val properties = mapOf(
            "aa.device.name" to device.name,
            "aa.device.mac" to device.mac,
            "aa.device.recommendation.title" to recommendationTitle
        )
        trackingAction?.let {
            analyticsService.trackNamedActionWithData(
                it,
                AnalyticsPage.DEVICES_DETAILS,
                properties
            )
        }
        navigationService.showDeviceInfo(id, R.string.recommendation, device.name)
    }

    fun onForgetDeviceClicked(deviceId: String) {
        analyticsService.trackAction(
            AnalyticsAction.FORGET_DEVICE_CLICK_EVENT,
            AnalyticsPage.DEVICES_DETAILS
        )
        // The decision rests on the header in the last pushed state. Before any rebuild there is
        // no header, and the click is only tracked.
        val deviceDetailSubSection =
            viewStateSubject.value.detailItems.firstOrNull { listItem ->
                listItem.sectionType == DeviceSectionType.HEADER
            }
        deviceDetailSubSection?.let {
            // A device in a named profile gets a DeviceIdEvent dialog instead of being forgotten
            // straight away.
            if (deviceDetailSubSection.profileName.isNullOrEmpty()) {
                forgotDevice(deviceId)
            } else {
                dialogs.onNext(DeviceIdEvent(deviceId))
            }
        }
    }

    fun onUnableToPauseDialogClicked() {
        // Branches on the backend-wide flag, not on anything about the device.
        if (isCujoDevice()) {
            analyticsService.trackAction(
                AnalyticsAction.CUJO_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT,
                AnalyticsPage.DEVICES_DETAILS
            )
        } else {
            analyticsService.trackAction(
                AnalyticsAction.CC_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT,
                AnalyticsPage.DEVICES_DETAILS
            )
        }
    }

    fun onTroubleshootClicked(deviceName: String, deviceMac: String) {
        analyticsService.trackAction(
            AnalyticsAction.DEVICE_TROUBLESHOOT_CLICK_EVENT,
            AnalyticsPage.DEVICES_DETAILS
        )
        // The eligibility check reads the device field, so this also needs a completed rebuild.
        navigationService.showTroubleshootDevice(
            deviceName,
            deviceMac,
            isRecommendationEligible()
        )
    }

    fun onLinkProviderClicked() {
        navigationService.showExternalLink(linkProviderService.getSupportUrl())
    }

    fun onAddToProfileClicked(
        profileId: String,
        deviceProfileName: String,
        deviceName: String,
        deviceId: String,
        mac: String
    ) {

        // A non-empty profile name opens that profile. Otherwise the add-to-profile screen opens,
        // and only this second branch is tracked in analytics.
        if (deviceProfileName.isNotEmpty()) {
            navigationService.showDeviceProfileOrNonCujo(
                profileId,
                deviceProfileName,
                false
            )
        } else {
            navigationService.showAddToProfile(
                deviceId,
                deviceName,
                mac
            )
            analyticsService.trackAction(
                AnalyticsAction.ADD_TO_PROFILE_BUTTON_CLICK_EVENT,
                AnalyticsPage.DEVICES_DETAILS
            )
        }
    }

    fun onDialogDismissed() {
        dialogs.onNext(DismissEvent)
    }

    fun onDeviceSettingsClicked() {
        // Uses the constructor mac rather than the device field, so it works even before a device
        // has been found.
        navigationService.showDeviceEditName(mac)
    }

    fun onForgetDeviceFailureDismissed() {
        analyticsService.trackAction(
            AnalyticsAction.FORGET_DEVICE_FAILURE_DIALOG_OK_CLICK_EVENT,
            AnalyticsPage.DEVICES_DETAILS
        )
    }

    fun forgotDevice(deviceId: String) {
        // Loading is shown before the request starts. The outcome decides between leaving the
        // screen and emitting DeviceDetailsScreen on dialogs.
        viewStateSubject.onNext {
            copy(loading = true)
        }
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val forgot = deviceListService.forgotDevice(deviceId)
                if (forgot) {
                    // active is cleared before the local removal, so the list update that follows
                    // does not push the not-found state; then the screen goes back.
                    active = false
                    deviceListService.removeDeviceLocally(deviceId)
                    navigationService.goBack()
                } else {
                    // A false result clears loading and emits the dialog, leaving the device in
                    // place.
                    viewStateSubject.onNext {
                        copy(loading = false)
                    }
                    dialogs.onNext(DeviceDetailsScreen())
                }
            } catch (ignored: Exception) {
                // Any exception clears loading. The dialog is skipped when the screen already
                // shows the not-found state.
                viewStateSubject.onNext {
                    copy(loading = false)
                }
                if (!viewStateSubject.value.detailsNotFound){
                    dialogs.onNext(DeviceDetailsScreen())
                }
            }
        }
    }

    private fun togglePauseCujoDevice(device: FullDevice): Job {
        return GlobalScope.launch(Dispatchers.Default) {
            try {
                // Only NetworkException is caught here; any other exception escapes the coroutine.
                bffDeviceStatusService.togglePauseCujoDevice(
                    device.pauseState,
                    device.id,
                    device.mac
                )
            } catch (e: NetworkException) {
                // The exception is recorded with its message prefixed and its original cause kept.
                // The DeviceStateEvent carries the device name and the pause state from before the
                // attempt.
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("CUJO pause/unpause : " + e.message, e.cause))
                dialogs.onNext(DeviceStateEvent(device.name, device.pauseState))
            }
        }
    }

    fun togglePause(device: FullDevice) {
        // A PROCESSING device is ignored silently, so repeated taps do not stack requests. A
        // device that may not be paused gets a short toast instead.
        if (device.pauseState == PauseDeviceState.PROCESSING) {
            return
        }

        if (!device.pauseAllowed) {
            Toast.makeText(
                stringService.getAppContext(),
                stringService.getResourceString(R.string.device_can_not_be_paused),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The analytics event is chosen by the current state and the backend flag. Any other state
        // is toggled without sending an event.
        when (device.pauseState) {
            PauseDeviceState.RESUMED -> {
                if (isCujoDevice()) {
                    analyticsService.trackAction(
                        AnalyticsAction.PAUSE_CUJO_DEVICE_CLICK_EVENT,
                        AnalyticsPage.DEVICES_DETAILS
                    )
                } else {
                    analyticsService.trackAction(
                        AnalyticsAction.PAUSE_CC_DEVICE_CLICK_EVENT,
                        AnalyticsPage.DEVICES_DETAILS
                    )
                }
            }
            PauseDeviceState.PAUSED -> {
                if (isCujoDevice()) {
                    analyticsService.trackAction(
                        AnalyticsAction.UNPAUSE_CUJO_DEVICE_CLICK_EVENT,
                        AnalyticsPage.DEVICES_DETAILS
                    )
                } else {
                    analyticsService.trackAction(
                        AnalyticsAction.UNPAUSE_CC_DEVICE_CLICK_EVENT,
                        AnalyticsPage.DEVICES_DETAILS
                    )
                }
            }
            else -> {
            }
        }

        // If the target MAC matches one of the addresses from deviceInformationService, ignoring
        // case, a PauseResumeEvent dialog is shown and no request is sent.
        val deviceMacAddresses = deviceInformationService.getDeviceMacAddresses()
        val findDevice =
            deviceMacAddresses.find { deviceMac -> deviceMac.equals(device.mac, ignoreCase = true) }
        if (findDevice != null) {
            dialogs.onNext(PauseResumeEvent())
        } else {
            if (isCujoDevice()) {
                togglePauseCujoDevice(device)
            } else {
                togglePauseDevice(device)
            }
        }
    }

    /**
     * Returns the provider-wide flag, so every device on this screen takes the same pause path.
     */
    fun isCujoDevice(): Boolean {
        return bffApiProvider.isCujoOnlineKnown()
    }

    private fun togglePauseDevice(device: FullDevice): Job {
        return GlobalScope.launch(Dispatchers.Default) {
            // The limit check runs only when pausing a RESUMED device. A hub or T3200 limit emits
            // its own dialog and ends the coroutine without sending a request.
            if (device.pauseState == PauseDeviceState.RESUMED) {
                when (deviceListService.getPauseDeviceLimit()) {
                    PauseDeviceLimit.PAUSE_HUB_LIMIT_EXCEEDED -> {
                        dialogs.onNext(
                            GroupDeviceDialog(
                                GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB
                            )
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
                // Example: PAUSED asks for RESUME, while RESUMED or any other non-PAUSED state
                // asks for PAUSE.
                val desiredState =
                    if (device.pauseState == PauseDeviceState.PAUSED) {
                        PauseDevicesWifiRequest.DesiredState.RESUME
                    } else {
                        PauseDevicesWifiRequest.DesiredState.PAUSE
                    }
                // The request list holds just this one device.
                val pauseWiFi = mutableListOf<PauseDevicesWifiRequest.Device>()
                pauseWiFi += PauseDevicesWifiRequest.Device(
                    device.mac,
                    desiredState
                )
                bffDeviceStatusService.togglePauseDevice(pauseWiFi, false)

            } catch (e: NetworkException) {
                dialogs.onNext(DeviceStateEvent(device.name, device.pauseState))
            }
        }
    }
}
