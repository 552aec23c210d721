/*
 * Backs the network security screen by keeping one view state in a BehaviorSubject and rebuilding
 * it whenever the security service state, the language or the device list emits. On each emission,
 * every threat gets a readable label and the name of the device whose MAC matches. The threats are
 * then split into blocked and allowed lists, each with a count title. Switching protection on
 * calls the service at once, while switching it off first shows a confirmation dialog and only
 * onDisableClick sends the request. After a successful change, the status and threat list are
 * requested again, and their results come back through the same combined subscription.
 */
package com.valmetro.mywifi.screens.network.security

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.ThreatDetail
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkSecurityService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkSecurityViewModel : BaseViewModel<NetworkSecurityViewState>() {

    companion object {
        private const val SECURITY_PROMOTION_CARD_ID = "NETWORK_SECURITY_PROMOTION"
    }

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var networkSecurityService: NetworkSecurityService

    @Inject
    lateinit var deviceListService: DeviceListService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    /**
     * Seeded with a default state so that .value is never null, which checkThreatList relies on
     * when init calls it.
     */
    private val stateSubject = BehaviorSubject.createDefault(NetworkSecurityViewState())

    override val viewStateSubject: BehaviorSubject<NetworkSecurityViewState>
        get() = stateSubject

    init {
        // Must run before anything else in init, because every lateinit service below is read
        // right after it.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NETWORK_SECURITY)
        // combineLatest emits only after all three sources have emitted once, then again on any
        // later emission. The language value itself is ignored, but a new emission re-runs the
        // mapping so the labels are read from string resources again.
        val threatDataSubscription = Observables.combineLatest(
            networkSecurityService.getStateSubject(),
            languageChangeService.languageObservable,
            deviceListService.deviceListSubject
        ).subscribe { data ->
            onSecurityStatusChange(data.first, data.third)
        }
        addDisposables(threatDataSubscription)
        // Runs against the state present at construction, so the threat request is sent only if
        // that state's toggle is already ENABLE.
        checkThreatList()
    }

    private fun getThreatLabel(type: String): String {
        // MODEL_PROFILE, IP_REPUTATION and DOS all map to the abnormal behavior string, so
        // different types can share one label.
        return when (ThreatType.fromValue(type)) {
            ThreatType.MODEL_PROFILE -> {
                stringService.getResourceString(R.string.abnormal_behavior)
            }

            ThreatType.IP_REPUTATION -> {
                stringService.getResourceString(R.string.abnormal_behavior)
            }

            ThreatType.SAFE_BROWSING -> {
                stringService.getResourceString(R.string.malicious_content)
            }

            ThreatType.DOS -> {
                stringService.getResourceString(R.string.abnormal_behavior)
            }

            ThreatType.REMOTE_ACCESS -> {
                stringService.getResourceString(R.string.unauthorized_access)
            }
        }
    }

    private fun onSecurityStatusChange(status: NetworkSecurityData, devices: FullDeviceListData) {
        // Writes label and deviceName into the ThreatDetail objects themselves, so the instances
        // held in the service state are changed too.
        status.threatList.forEach {
            val type = it.type ?: ""
            it.label = getThreatLabel(type)
            // MACs are compared ignoring case and the first match wins; a threat with no matching
            // device gets an empty name.
            val device = devices.devices.find { device_it ->
                device_it.mac.equals(it.deviceMac, ignoreCase = true)
            }
            val deviceName = device?.name ?: ""
            it.deviceName = deviceName
        }
        // MODEL_PROFILE threats are labelled above but left out of both lists, and threats whose
        // action is neither BLOCKED nor ALLOWED appear in neither. Each list puts the largest
        // startedAt first.
        val blockedList =
            status.threatList.filter { it.action == ThreatAction.BLOCKED.value && it.type != ThreatType.MODEL_PROFILE.value }
                .sortedByDescending { it.startedAt }
        val allowedList =
            status.threatList.filter { it.action == ThreatAction.ALLOWED.value && it.type != ThreatType.MODEL_PROFILE.value }
                .sortedByDescending { it.startedAt }
        val messagingContent = vaultService.getMessagingContent(SECURITY_PROMOTION_CARD_ID)
        // Every emission clears loading, and threatListLoading stays true until the service
        // reports the threat list as available.
        stateSubject.updateState {
            copy(
                toggleState = status.state,
                loading = false,
                blockedThreatList = blockedList,
                allowedThreatList = allowedList,
                blockedTitle = stringService.getFormattedString(
                    R.string.blocked_threats,
                    blockedList.size
                ),
                allowedTitle = stringService.getFormattedString(
                    R.string.allowed_threats,
                    allowedList.size
                ),
                securityPromotionCard = messagingContent,
                threatListLoading = !status.threatListAvailable
            )
        }
    }

    private fun changeNetworkStatus(status: Boolean) {
        if (status) {
            analyticsService.trackAction(
                AnalyticsAction.ENABLE_CUJO_SECURITY_CLICK_EVENT,
                AnalyticsPage.NETWORK_SECURITY
            )
        } else {
            analyticsService.trackAction(
                AnalyticsAction.DISABLE_CUJO_SECURITY_CLICK_EVENT,
                AnalyticsPage.NETWORK_SECURITY
            )
        }
        // Launched in GlobalScope, so the request and the state updates continue even after this
        // view model is gone.
        GlobalScope.launch(Dispatchers.IO) {
            stateSubject.updateState {
                copy(loading = true, confirmationVisible = false)
            }
            try {
                val state = networkSecurityService.updateNetworkSecurityStatus(status)
                // Waits two seconds after a successful update before writing the new toggle and
                // refetching.
                delay(TimeUnit.SECONDS.toMillis(2))
                stateSubject.updateState {
                    copy(toggleState = state, loading = false, confirmationVisible = false)
                }
                // checkThreatList reads the toggle just written, so threats are refetched only
                // when the new state is ENABLE.
                syncNetworkStatus()
                checkThreatList()
            } catch (ex: Exception) {
                // Revert the toggle to the state it had before the request
                val toggleState =
                    if (status) {
                        NetworkSecurityState.DISABLE
                    } else {
                        NetworkSecurityState.ENABLE
                    }
                stateSubject.updateState {
                    copy(
                        toggleState = toggleState,
                        loading = false,
                        confirmationVisible = false
                    )
                }
                // Shown after any exception from the update; onFailureDialogOk tracks the click
                // and dismisses it.
                val prompt = SecurityErrorDialog(
                    stringService.getResourceString(R.string.oops),
                    stringService.getResourceString(R.string.network_security_failure_dialog_message),
                    stringService.getResourceString(R.string.ok)
                )
                dialogs.onNext(prompt)
            }
        }
    }

    private fun checkThreatList() {
        // Threats are requested only while protection is enabled; otherwise the current lists and
        // flags are left as they are.
        val st = viewStateSubject.value
        if (st.toggleState == NetworkSecurityState.ENABLE) {
            stateSubject.updateState {
                copy(threatListLoading = true)
            }
            networkSecurityService.getThreatsList()
        }
    }

    fun syncNetworkStatus() {
        networkSecurityService.getNetworkSecurityStatusData()
    }

    fun openPromotionLink(messagingContent: MessagingContent) {
        // The tracking key is checked only when a web link is present, and it is tracked even if
        // that link is empty and nothing opens.
        messagingContent.primaryActionWebLink?.also { link ->
            if (link.isNotEmpty()) {
                navigationService.showExternalLink(linkProviderService.buildLink(link))
            }
            messagingContent.primaryActionTrackingKey?.also { key ->
                if (key.isNotEmpty()) {
                    analyticsService.trackNamedAction(key, AnalyticsPage.NETWORK_SECURITY)
                }
            }
        }
    }

    fun onDisableClick() {
        changeNetworkStatus(false)
    }

    fun onThreatInfoClick() {
        navigationService.showFeatureScreen()
        analyticsService.trackAction(
            AnalyticsAction.THREAT_INFO_CLICK_EVENT,
            AnalyticsPage.NETWORK_SECURITY
        )
    }

    fun onThreatItemClick(item: ThreatDetail?) {
        // A null item or a null id both navigate with id 0.
        val threatId = item?.id ?: 0
        navigationService.showThreatDetail(threatId)
        analyticsService.trackAction(
            AnalyticsAction.THREAT_ITEM_CLICK_EVENT,
            AnalyticsPage.NETWORK_SECURITY
        )
    }

    fun updateTab(pos: Int) {
        stateSubject.updateState {
            copy(tabPosition = pos, confirmationVisible = false)
        }
    }

    /**
     * Always restores ENABLE, because the confirmation dialog is shown only when the user tries to
     * turn protection off.
     */
    fun cancelClick() {
        stateSubject.updateState {
            copy(toggleState = NetworkSecurityState.ENABLE, confirmationVisible = false)
        }
        dialogs.onNext(DismissEvent)
    }

    fun changeNetworkSecurity(isToggleEnabled: Boolean) {
        // Enabling sends the request straight away with no confirmation.
        if (isToggleEnabled) {
            changeNetworkStatus(isToggleEnabled)
        } else {
            // Shows DISABLE right away while the confirmation dialog is open. cancelClick reverts
            // the toggle, and onDisableClick sends the request.
            stateSubject.updateState {
                copy(toggleState = NetworkSecurityState.DISABLE, confirmationVisible = true)
            }
            val prompt = SecurityConfirmDialog(
                stringService.getResourceString(R.string.network_security_dialog_title),
                stringService.getResourceString(R.string.network_security_dialog_message),
                stringService.getResourceString(R.string.cancel),
                stringService.getResourceString(R.string.disable)
            )
            dialogs.onNext(prompt)
        }
    }

    /**
     * Only dismisses the dialog; the toggle was already reverted when the update failed.
     */
    fun onFailureDialogOk() {
        analyticsService.trackAction(
            AnalyticsAction.NETWORK_SECURITY_TOGGLE_FAILURE_DIALOG_OK_CLICK_EVENT,
            AnalyticsPage.NETWORK_SECURITY
        )
        dialogs.onNext(DismissEvent)
    }
}
