/*
 * Backs a screen that edits the Wi-Fi name and password of a Boost V2 device, with all UI state
 * held in one BehaviorSubject that is exposed as viewStateSubject. On construction it injects its
 * services, records a page view and subscribes to combined network, device-status and language
 * streams. Whenever device status is not loading, it reloads the template title, description and
 * saved SSID. Text edits are validated and compared against the saved values, and saveChanges
 * checks canSave before launching a coroutine that sends whichever fields differ and records a
 * per-field result.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.UpdatePasswordRequest
import com.valmetro.mywifi.model.bff.UpdateSsidRequest
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.wifi.Band
import com.valmetro.mywifi.service.wifi.WifiTabsService
import com.valmetro.mywifi.utils.PasswordValidator
import com.valmetro.mywifi.screens.wifi.settings.UpdateRequestStatus
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiNameType
import com.valmetro.mywifi.utils.WifiPasswordError
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.Triple
import app.account.DismissEvent

/**
 * parentTemplate supplies the design template id for the title and description, and the
 * primaryActionLink used as a step-parameter key after a combined save succeeds.
 */
class EditSsidAndPasswordViewModel(
    private val parentTemplate: ParentTemplate
) : BaseSetupParentViewModel<EditSsidAndPasswordTabViewState>(parentTemplate) {
    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService

    @Inject
    lateinit var wifiTabService: WifiTabsService


    /**
     * Starts with a default instance so every state.value read below has a value before any update
     * arrives.
     */
    private val state =
        BehaviorSubject.createDefault(EditSsidAndPasswordTabViewState())


    init {
        // The lateinit services are read in the following lines, so injection has to run first or
        // those reads would throw.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.BOOST_V2_GHZ2_EDIT)

        // combineLatest emits only after all three sources have emitted once, and
        // distinctUntilChanged drops a triple equal to the previous one.
        addDisposables(
            Observables.combineLatest(
                bffNetworkStatusService.observeNetworkStatus(),
                ccEnabledDevicesStatusService.statusDataSubject,
                languageChangeService.languageObservable
            ).distinctUntilChanged().subscribe(::onNetworkStateChanged))
    }

    /**
     * Only the device status is inspected; network and language changes matter only because they
     * trigger a reload, so a language change refreshes the template text.
     */
    private fun onNetworkStateChanged(networkStateListTriple: Triple<*, CCEnabledDevicesStatusData, *>) {
        val ccEnabledDevicesStatus = networkStateListTriple.second
        if (!ccEnabledDevicesStatus.loading) {
            setWifiNameAndPassword()
        }
    }

    // Keeps the typed name only while it differs from the saved one
    private fun readSsidOrEmpty(): String {
        return if (state.value.showSsidUpdateButton) state.value.wifiName else ""
    }
    /**
     * Keeps the typed password only while the update button is shown, meaning it differs from the
     * saved one; otherwise it yields an empty string.
     */
    private fun readPasswordOrEmpty(): String {
        return if (state.value.showPasswordUpdateButton) state.value.wifiPassword else ""
    }

    /**
     * A null argument means that field is not sent. The coroutine runs in GlobalScope on the IO
     * dispatcher, so it is not tied to this view model's lifetime.
     */
    private fun changeBoostV2SSIDAndPassword(ssid: String? = null, password: String? = null): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // Stays null when no SSID request is made in this call.
            var isSuccess: Boolean? = null
            var isPasswordSuccess = false
            try {
                state.onNext { copy(changeSsidOrPasswordProgress = true) }
                if (ssid != null) {
                    val apiResponse = wifiTabService.setBoostV2Ssid(
                        UpdateSsidRequest(
                            ssid,
                            listOf(
                                Band.Band2G.toString(),
                                Band.Band5G.toString(),
                                Band.Band5G_2.toString()
                            )
                        )
                    )
                    // A null response counts as one error, and each band entry whose status is not
                    // true adds one more; for example, three entries with one false give 1, so the
                    // status becomes FAILED.
                    var errorCount = if (apiResponse == null) 1 else 0
                    apiResponse?.data?.forEach { (k, v) ->
                        if (v?.status != true) {
                            errorCount += 1
                        }
                    }
                    if (errorCount == 0) {
                        // The previous name is captured before onNext replaces oldWifiName, so the
                        // device service receives both the old and the new names.
                        val oldName = state.value.oldWifiName
                        state.onNext { copy(oldWifiName = ssid, ssidUpdateStatus = UpdateRequestStatus.SUCCESS) }
                        ccEnabledDevicesStatusService.updateSsid(
                            oldName,
                            ssid
                        )
                        isSuccess = true
                    } else {
                        state.onNext { copy(ssidUpdateStatus = UpdateRequestStatus.FAILED) }
                        isSuccess = false
                    }
                }
                if (password != null) {
                    val apiResponse = wifiTabService.setBoostV2Password(
                        UpdatePasswordRequest(
                            password,
                            listOf(
                                Band.Band2G.toString(),
                                Band.Band5G.toString(),
                                Band.Band5G_2.toString()
                            )
                        )
                    )
                    var errorCount = if (apiResponse == null) 1 else 0
                    apiResponse?.data?.forEach { (k, v) ->
                        if (v?.status != true) {
                            errorCount += 1
                        }
                    }
                    if (errorCount == 0) {
                        // Storing the sent password as oldWifiPassword makes hasPendingChanges
                        // false for the password.
                        state.onNext { copy(oldWifiPassword = password, passwordUpdateStatus = UpdateRequestStatus.SUCCESS) }
                        isPasswordSuccess = true
                    } else {
                        state.onNext { copy(passwordUpdateStatus = UpdateRequestStatus.FAILED) }
                    }
                }
                // Only reached when both fields were sent in this call and both succeeded, which
                // is why ssid is non-null here.
                if (isSuccess == true && isPasswordSuccess) {
                    baseFlowService.setStepParameter(parentTemplate.primaryActionLink, ssid!!)
                }
            } catch (ex: NetworkException) {
                // A NetworkException from either request skips the rest and shows a
                // request-problem dialog; other exceptions are not caught here.
                dialogs.onNext(NewWifiErrorDialog(NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM))
            } finally {
                // Clears the progress flag on success, failure or exception alike.
                state.onNext { copy(changeSsidOrPasswordProgress = false) }
            }
        }
    }

    /**
     * The typed values are read before the template fetch, and a field with no pending edit comes
     * back as an empty string.
     */
    private fun setWifiNameAndPassword(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            val name = readSsidOrEmpty()
            val password = readPasswordOrEmpty()
            val basicTemplate = vaultService.getCustomCodeTemplate(parentTemplate.designTemplateReferenceId)
            var oldSsid = ""
            // The saved name is the 2.4 GHz SSID of the first Boost V2 device, or an empty string
            // when there is no device, ssidMap or ssid2G.
            if (ccEnabledDevicesStatusService.statusDataSubject.value.boostV2Devices.isNotEmpty()) {
                val ssidMap =
                    ccEnabledDevicesStatusService.statusDataSubject.value.boostV2Devices[0].ssidMap
                ssidMap?.let {
                    val ssid2G = it.ssid2G
                    if (ssid2G != null) {
                        oldSsid = ssid2G
                    }
                }
            }
            state.onNext {
                copy(
                    title = basicTemplate?.title ?: "",
                    description = basicTemplate?.desciption ?: "",
                    wifiName = name,
                    wifiPassword = password,
                    oldWifiName = oldSsid,
                    oldWifiPassword = oldWifiPassword
                )
            }
        }
    }

    fun hasPendingChanges(): Boolean =
        state.value.wifiName != state.value.oldWifiName || state.value.wifiPassword != state.value.oldWifiPassword

    fun onDismiss() {
        dialogs.onNext(
            DismissEvent
        )
    }

    /**
     * Validation runs outside onNext, and the status is reset to NONE so a previous success or
     * failure stops showing once the user types.
     */
    fun onPasswordChanged(password: String) {
        val error = PasswordValidator.validatePassword(password)

        state.onNext {
            val showUpdateButton = password != oldWifiPassword
            copy(
                wifiPassword = password,
                wifiPasswordError = error,
                showPasswordUpdateButton = showUpdateButton,
                passwordUpdateStatus = UpdateRequestStatus.NONE
            )
        }
    }

    fun onWifiNameChanged(ssid: String) {
        state.onNext {
            val showUpdateButton = ssid != oldWifiName
            // The typed name is passed as both the first and the second argument.
            val error = PasswordValidator.validateWifiName(ssid, ssid, WifiNameType.Standard)
            copy(
                wifiName = ssid,
                wifiNameError = error,
                showSsidUpdateButton = showUpdateButton,
                ssidUpdateStatus = UpdateRequestStatus.NONE
            )
        }

    }

    /**
     * Sends only the fields that differ; for example, with a saved name "Home", a typed name
     * "Home2" and an unchanged password, only the SSID request is made.
     */
    fun saveChanges() {
        if (!canSave()) return
        analyticsService.trackActionOnPage(
            AnalyticsAction.CHANGE_MAIN_SSID_PASSWORD_CLICK_EVENT,
            AnalyticsPage.WIFI_BOOST_V2_EDIT.pageName
        )
        if (state.value.wifiName != state.value.oldWifiName && state.value.wifiPassword != state.value.oldWifiPassword) {
            changeBoostV2SSIDAndPassword(state.value.wifiName, state.value.wifiPassword)
        } else if (state.value.wifiName != state.value.oldWifiName) {
            changeBoostV2SSIDAndPassword(state.value.wifiName)
        } else if (state.value.wifiPassword != state.value.oldWifiPassword) {
            changeBoostV2SSIDAndPassword(password = state.value.wifiPassword)
        }
    }

    fun trackEditPasswordError() {
        analyticsService.trackPage(
            AnalyticsPage.EDIT_PASSWORD_ERROR
        )
    }


    /**
     * Both fields must be non-empty and error-free even when only one of them changed.
     */
    fun canSave(): Boolean {
        return (state.value.wifiPasswordError == WifiPasswordError.NONE)
                && (state.value.wifiNameError == WifiNameError.NONE)
                && (state.value.wifiPassword.isNotEmpty())
                && (state.value.wifiName.isNotEmpty())
                && hasPendingChanges()
    }

    /**
     * Hands out the same subject the view model writes to, not a copy.
     */
    override val viewStateSubject: BehaviorSubject<EditSsidAndPasswordTabViewState>
        get() = state
}
