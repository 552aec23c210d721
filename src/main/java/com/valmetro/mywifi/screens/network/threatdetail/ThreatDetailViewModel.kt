/*
 * Loads one threat's detail, turns it into a header and labelled rows for display, and lets the
 * user switch the threat between blocked and allowed. Construction injects the services, records
 * the page view and subscribes to the device list combined with the language stream, so each
 * distinct emission refetches the threat and rebuilds every localized string. All screen state
 * lives in the BehaviorSubject viewStateSubject, which the fetch writes and the action handlers
 * read. onActionClick either raises a confirmation dialog or toggles at once, and a successful
 * toggle sends "ignore" or "block" and then navigates back.
 */
package com.valmetro.mywifi.screens.network.threatdetail

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.ThreatBody
import com.valmetro.mywifi.model.bff.ThreatDetail
import com.valmetro.mywifi.screens.network.security.ThreatAction
import com.valmetro.mywifi.screens.network.security.ThreatType
import com.valmetro.mywifi.service.DeviceListService
import com.valmetro.mywifi.service.FullDevice
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkSecurityService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.formatTimestamp
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * threatId is used both to fetch the detail and to send the toggle request.
 */
class ThreatDetailViewModel(private val threatId: Int) : BaseViewModel<ThreatDetailViewState>() {
    /**
     * These lateinit services are filled by the inject call in init; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsService: AnalyticsService
    lateinit var stringService: ResourceStrings
    lateinit var networkSecurityService: NetworkSecurityService
    lateinit var deviceListService: DeviceListService
    lateinit var languageChangeService: LanguageChangeService
    lateinit var navigationService: NavigationService

    /**
     * Starting from a default state keeps value non-null, so onActionClick and toggleThreat can
     * read isThreatBlocked before any fetch has finished.
     */
    override val viewStateSubject: BehaviorSubject<ThreatDetailViewState> =
        BehaviorSubject.createDefault(ThreatDetailViewState())

    init {
        // Injection has to come first because trackPage and the subscription below both use
        // injected fields.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.THREAT_DETAIL)

        // combineLatest emits only after both streams have emitted once, and distinctUntilChanged
        // skips a pair equal to the last one; only the device list is passed on, while the
        // language value just triggers a reload.
        addDisposables(
            Observables.combineLatest(deviceListService.deviceListSubject, languageChangeService.languageObservable)
                .distinctUntilChanged().subscribe { data -> onThreatUpdate(data.first.devices) }
        )
    }

    /**
     * Each call starts its own main-thread coroutine, so several emissions in a row can run
     * overlapping fetches that each write the state.
     */
    private fun onThreatUpdate(devices: List<FullDevice>) {
        //using GlobalScope will couple the lifecycle of the coroutine to the lifecycle of the application.
        GlobalScope.launch(Dispatchers.Main) {
            // Shows the spinner and clears any earlier error before the request is made.
            viewStateSubject.onNext {
                copy(
                    progressVisible = true,
                    showError = false
                )
            }
            try {
                (networkSecurityService.getThreatDetailResponse(threatId)).data?.let {
                    val threatItemsList = ArrayList<ThreatItem>()

                    // Only a non-expired device whose id equals the threat's deviceId when both
                    // are converted with toInt is used, and its row is added first, so it sits
                    // above the date and action rows.
                    it.deviceId?.let { deviceId ->
                        devices.firstOrNull { !it.isExpired && it.id.toInt() == deviceId.toInt() }
                            ?.let { device ->
                                threatItemsList.add(ThreatItem(stringService.getResourceString(R.string.device), device.name))
                                // Writing the name back into the ThreatDetail is what lets
                                // getThreatDescription on the next lines include it, so this has
                                // to run before that call.
                                it.deviceName = device.name
                            }
                    }

                    val headerTitle = getThreatTitle(it.type ?: "")
                    val iconUrl = it.iconUrl ?: ""
                    // Only an exact match with ThreatAction.BLOCKED.value counts as blocked; any
                    // other action, including null, gets the allowed text.
                    val actionTaken = if (it.action == ThreatAction.BLOCKED.value) {
                        stringService.getResourceString(R.string.site_blocked)
                    } else {
                        stringService.getResourceString(R.string.site_allowed)
                    }
                    val threatDescription = getThreatDescription(it)
                    val header = ThreatDetailsHeader(
                        threatLabel = headerTitle,
                        threatIcon = iconUrl,
                        threatInfoTitle = actionTaken,
                        threatInfoDescription = threatDescription
                    )

                    threatItemsList.add(ThreatItem(stringService.getResourceString(R.string.date),
                        it.startedAt?.formatTimestamp(stringService.getAppContext()) ?: ""))

                    val isThreatBlocked = it.action == ThreatAction.BLOCKED.value
                    // The action row is added only when the action is non-empty, while
                    // isThreatBlocked above is simply false for a null action.
                    if (!it.action.isNullOrEmpty()) {
                        threatItemsList.add(ThreatItem(
                            stringService.getResourceString(R.string.action_taken),
                            if (isThreatBlocked) stringService.getResourceString(R.string.blocked) else stringService.getResourceString(
                                R.string.allowed
                            )
                        ))
                    }

                    // Safe-browsing threats hide the bottom action button; every other type shows
                    // it.
                    val isBottomButtonVisible = ThreatType.fromValue(it.type ?: "") != ThreatType.SAFE_BROWSING

                    viewStateSubject.onNext {
                        copy(
                            threatDetailsHeader = header,
                            threatList = threatItemsList,
                            progressVisible = false,
                            isThreatBlocked = isThreatBlocked,
                            bottomButtonVisible = isBottomButtonVisible
                        )
                    }
                }
            } catch (e: Exception) {
                // A failed fetch is tracked as a separate analytics page, reported to Crashlytics,
                // and shown as an error in place of the spinner.
                analyticsService.trackPage(AnalyticsPage.THREAT_DETAIL_API_ERROR)
                FirebaseCrashlytics.getInstance().recordException(e)
                viewStateSubject.onNext {
                    copy(
                        progressVisible = false,
                        showError = true
                    )
                }
            }
        }
    }

    fun onActionClick() {
        // Moving from blocked to allowed needs confirmation through a dialog with cancel and allow
        // labels, while blocking goes straight to the request.
        if (viewStateSubject.value.isThreatBlocked) {
            dialogs.onNext(
                ShowConfirmationDialog(
                    stringService.getResourceString(R.string.threat_confirmation_dialog_title),
                    stringService.getResourceString(R.string.threat_confirmation_dialog_message),
                    stringService.getResourceString(R.string.cancel),
                    stringService.getResourceString(R.string.allow)
                )
            )
        } else {
            toggleThreat()
        }
    }

    /**
     * Called after the user confirms; the blocked state is read again inside toggleThreat when the
     * request is built.
     */
    fun onConfirmToggle() {
        toggleThreat()
    }

    fun onDismiss() {
        dialogs.onNext(DismissEvent)
    }

    /**
     * The event depends on the state at the time of the failure: a threat that is still blocked
     * means an allow attempt failed, otherwise a block attempt failed.
     */
    fun onFailureDialogOk() {
        if (viewStateSubject.value.isThreatBlocked) {
            analyticsService.trackAction(
                AnalyticsAction.THREAT_DETAIL_ALLOW_FAILURE_DIALOG_OK_CLICK_EVENT,
                AnalyticsPage.THREAT_DETAIL
            )
        } else {
            analyticsService.trackAction(
                AnalyticsAction.THREAT_DETAIL_BLOCK_FAILURE_DIALOG_OK_CLICK_EVENT,
                AnalyticsPage.THREAT_DETAIL
            )
        }
        dialogs.onNext(DismissEvent)
    }

    private fun toggleThreat() {
        // Clears the spinner synchronously; the coroutine below turns it back on once it runs on
        // the main dispatcher.
        viewStateSubject.onNext {
            copy(
                progressVisible = false
            )
        }
        val toggleJob = GlobalScope.launch(Dispatchers.Main) {
            viewStateSubject.onNext {
                copy(
                    progressVisible = true,
                    showError = false
                )
            }
            try {
                if (viewStateSubject.value.isThreatBlocked) {
                    analyticsService.trackAction(
                        AnalyticsAction.THREAT_DETAIL_ALLOW_CLICK,
                        AnalyticsPage.THREAT_DETAIL
                    )
                } else {
                    analyticsService.trackAction(
                        AnalyticsAction.THREAT_DETAIL_BLOCK_CLICK,
                        AnalyticsPage.THREAT_DETAIL
                    )
                }

                val action = if (viewStateSubject.value.isThreatBlocked) "ignore" else "block"
                networkSecurityService.getThreatToggleResponse(threatId, ThreatBody(action))
                // Navigation happens only after the toggle call returns without throwing.
                navigationService.goBack()

                viewStateSubject.onNext {
                    copy(
                        progressVisible = false
                    )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a job cancelled when the view model's
                // disposables are cleared does not open the failure dialog.
                if (e is CancellationException) throw e
                viewStateSubject.onNext {
                    copy(
                        progressVisible = false
                    )
                }
                // The failure dialog's OK button is expected to lead to onFailureDialogOk, which
                // records which direction failed.
                dialogs.onNext(
                    ThreatInfoDialog(
                        stringService.getResourceString(R.string.oops),
                        stringService.getResourceString(R.string.error_something_went_wrong),
                        stringService.getResourceString(R.string.ok)
                    )
                )
            }
        }
        // Wrapping the cancel call in a Disposable ties the coroutine to the view model's
        // disposables; each toggle adds one more entry.
        addDisposables(Disposable.fromAction { toggleJob.cancel() })
    }

    /**
     * Three types share the abnormal-behavior title, so the header alone does not tell them apart;
     * the description below does.
     */
    private fun getThreatTitle(threat: String) = when (ThreatType.fromValue(threat)) {
        ThreatType.SAFE_BROWSING -> {
            stringService.getResourceString(R.string.malicious_content)
        }
        ThreatType.IP_REPUTATION, ThreatType.DOS, ThreatType.MODEL_PROFILE -> {
            stringService.getResourceString(R.string.abnormal_behavior)
        }
        ThreatType.REMOTE_ACCESS -> {
            stringService.getResourceString(R.string.unauthorized_access)
        }
    }

    /**
     * Missing fields become empty arguments, and replace closes the double space this leaves in
     * the text. It makes one pass only, so three spaces in a row become two, not one.
     */
    private fun getThreatDescription(threat: ThreatDetail) = when (ThreatType.fromValue(threat.type ?: "")) {
        ThreatType.SAFE_BROWSING -> {
            stringService.getFormattedString(R.string.safe_browsing_description, threat.details?.url ?: "").replace("  ", " ")
        }
        ThreatType.IP_REPUTATION -> {
            stringService.getFormattedString(R.string.ip_reputation_description, threat.deviceName.orEmpty(), threat.details?.remoteIp ?: "" ).replace("  ", " ")
        }
        ThreatType.DOS -> {
            stringService.getFormattedString(R.string.dos_description, threat.deviceName.orEmpty(), threat.details?.remoteIp ?: "" ).replace("  ", " ")
        }
        ThreatType.MODEL_PROFILE -> {
            stringService.getFormattedString(R.string.model_profile_description, threat.deviceName.orEmpty(), threat.details?.remoteIp ?: "" ).replace("  ", " ")
        }
        ThreatType.REMOTE_ACCESS -> {
            stringService.getFormattedString(R.string.remote_access_description, threat.deviceName.orEmpty(), threat.details?.remoteIp ?: "" ).replace("  ", " ")
        }
    }
}
