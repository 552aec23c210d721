/*
 * Backs the screen that edits the name and password of one Wi-Fi network kind, chosen by the
 * constructor's WifiNetworkType. In init, the network-status and device-status streams are
 * combined, and each distinct pair refills the form through applyCurrentValues unless a field is
 * focused or already edited. User edits go through PasswordValidator and reducers into
 * viewStateSubject, and each edit republishes an unsaved-changes flag into
 * wifiSettingsService.networkStates. onSaveClicked is gated by canSave and dispatches by network
 * kind to a coroutine that calls the BFF status service, the Boost configuration service or
 * wifiTabService. That coroutine toggles the shared loader, then either navigates away or emits an
 * error dialog. The single job field holds the latest save coroutine, which most save paths cancel
 * before starting a new one.
 */
package com.valmetro.mywifi.screens.wifi.settings

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.LogicalDeviceStatus
import com.valmetro.mywifi.model.bff.UpdatePasswordRequest
import com.valmetro.mywifi.model.bff.UpdateSsidRequest
import com.valmetro.mywifi.screens.boost.NewWifiErrorDialog
import com.valmetro.mywifi.screens.wifi.home.WifiHomeBase
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.wifi.Band
import com.valmetro.mywifi.service.wifi.WifiNetworkStore
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.service.wifi.WifiTabsService
import com.valmetro.mywifi.utils.PasswordValidator
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiNameType
import com.valmetro.mywifi.utils.WifiPasswordError
import com.valmetro.mywifi.utils.ext.updateState
import app.account.DismissEvent
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every branch below switches on the wifiNetworkType fixed at construction, so each instance only
 * ever reads and writes the settings of that one network kind.
 */
class WifiSettingsTabViewModel(
    private val wifiNetworkType: WifiNetworkType
) : WifiHomeBase<WifiSettingsTabViewState>() {

    /**
     * These lateinit fields are filled by MyWifiApp.appComponent.inject in init, so reading any of
     * them before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var platformEventService: WiFiConnectivityMonitor

    @Inject
    lateinit var wifiSettingsService: WifiNetworkStore

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService

    @Inject
    lateinit var wifiTabService: WifiTabsService

    /**
     * Holds the latest save coroutine. The GHZ24, GHZ5, SMART, BOOST, GUEST and BOOST_GUEST saves
     * cancel it before replacing it, so a second save abandons the first coroutine. Boost v2 saves
     * and password fetches are never stored here.
     */
    private var job: Job? = null
    /**
     * createDefault puts a state in the subject from construction, which the many
     * viewStateSubject.value reads rely on before any reducer has run.
     */
    override val viewStateSubject: BehaviorSubject<WifiSettingsTabViewState> =
        BehaviorSubject.createDefault(WifiSettingsTabViewState())
    /**
     * Number of seconds to wait after a successful Boost save before navigating:
     * TimeUnit.SECONDS.toMillis(5) gives 5000 ms. A Long property cannot be invoked, so the calls
     * written delay(...) resolve to the imported suspend function.
     */
    private val delay = 5L
    /**
     * Band suffixes used by onWifiNameChanged, onSuffixFocusChanged, buildSsidWithSuffix and
     * onSaveClicked to append a band marker to the name or strip it off.
     */
    private val ghz5Suffix = ""
    private val ghz24Suffix = ""
    /**
     * Analytics page tracked once in init. The when is used as an expression, so it must cover
     * every WifiNetworkType; a new constant won't compile until it gets a page here. GUEST and
     * BOOST_GUEST share one page.
     */
    private val type = when (wifiNetworkType) {
        WifiNetworkType.GHZ24 -> AnalyticsPage.WIFI_2GHZ_EDIT
        WifiNetworkType.GHZ5 -> AnalyticsPage.WIFI_5GHZ_EDIT
        WifiNetworkType.SMART -> AnalyticsPage.WIFI_SMART_EDIT
        WifiNetworkType.BOOST -> AnalyticsPage.WIFI_BOOST_EDIT
        WifiNetworkType.GUEST -> AnalyticsPage.GUEST_WIFI_EDIT
        WifiNetworkType.BOOST_GUEST -> AnalyticsPage.GUEST_WIFI_EDIT
        WifiNetworkType.BOOST_V2_GHZ2 -> AnalyticsPage.BOOST_V2_GHZ2_EDIT
    }

    /**
     * Injection must come first because trackPage and the subscription below both use injected
     * services. combineLatest only emits after both subjects have produced a value, and
     * distinctUntilChanged drops a pair equal to the previous one, so identical status pushes do
     * not refill the form.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(type)
        addDisposables(
                Observables.combineLatest(
                        bffNetworkStatusService.networkStatusSubject,
                        ccEnabledDevicesStatusService.statusDataSubject
                ).distinctUntilChanged().subscribe {
                    // Boost v2 values are only applied once the device list has finished loading
                    if (wifiNetworkType == WifiNetworkType.BOOST_V2_GHZ2) {
                        if (!it.second.loading) {
                            applyCurrentValues()
                        }
                    } else {
                        // Other kinds refill on every distinct pair. The refill itself is skipped
                        // by changeWifiNameAndPassword while either field has focus, so typing is
                        // not overwritten mid-edit.
                        applyCurrentValues()
                    }
                }
        )
    }

    /**
     * The validation error is stored alongside the text rather than blocking it, so an invalid
     * password still appears in the field and canSave rejects it later.
     */
    fun onPasswordChanged(password: String) {
        val error = PasswordValidator.validatePassword(password)
        updateState(viewStateSubject) {
            PasswordChangedReducer(password, error)(this)
        }
        // Recomputed after the reducer has run, so the shared per-network flag compares the newly
        // entered password against the stored one.
        wifiSettingsService.networkStates[wifiNetworkType] = hasUnsavedChanges()
    }

    fun onWifiNameChanged(ssid: String) {
        // The 2.4 and 5 GHz kinds validate both the bare name and the name with its band suffix
        // under band-specific rules. Every other kind passes the plain name twice under
        // WifiNameType.Standard.
        val error = when (wifiNetworkType) {
            WifiNetworkType.GHZ24 -> PasswordValidator.validateWifiName(
                    ssid, "$ssid$ghz24Suffix",
                    WifiNameType.Wifi_2_4
            )
            WifiNetworkType.GHZ5 -> PasswordValidator.validateWifiName(
                    ssid, "$ssid$ghz5Suffix",
                    WifiNameType.Wifi_5
            )
            else -> PasswordValidator.validateWifiName(
                    ssid, "$ssid", WifiNameType.Standard
            )
        }
        updateState(viewStateSubject) {
            WifiNameChangedReducer(ssid, error)(this)
        }
        wifiSettingsService.networkStates[wifiNetworkType] = hasUnsavedChanges()
    }

    /**
     * Only acts when a name is present, and only the two single-band kinds carry a suffix. Gaining
     * focus strips the suffix for editing and losing focus restores it, through toggleSuffix.
     */
    fun onSuffixFocusChanged(isFocused: Boolean) {
        if (viewStateSubject.value.wifiName != "") {
            when (wifiNetworkType) {
                WifiNetworkType.GHZ24 -> toggleSuffix(isFocused, ghz24Suffix)
                WifiNetworkType.GHZ5 -> toggleSuffix(isFocused, ghz5Suffix)
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * The focused flag set here makes changeWifiNameAndPassword skip server-driven refills while
     * the password is being typed.
     */
    fun onWifiPasswordFocused(isFocused: Boolean) {
        updateState(viewStateSubject) {
            WifiPasswordFocusedReducer(isFocused)(this)
        }
    }

    /**
     * Nothing is sent unless canSave passes. bffNetworkStatus is read once here, but the SMART and
     * GUEST branches read networkStatusSubject.value again, so they may see a newer status than
     * this snapshot.
     */
    fun onSaveClicked() {
        if (!canSave()) return
        val bffNetworkStatus = bffNetworkStatusService.networkStatusSubject.value
        when (wifiNetworkType) {
            WifiNetworkType.GHZ24 -> {
                analyticsService.trackAction(
                        AnalyticsAction.CHANGE_MAIN_SSID_PASSWORD_CLICK_EVENT,
                        AnalyticsPage.WIFI_2GHZ_EDIT
                )
                job?.cancel()
                // The suffix is appended only when the name lacks it, so a name restored by
                // toggleSuffix is not suffixed twice. The GHZ5 branch follows the same rule.
                val name = if (viewStateSubject.value.wifiName.contains(ghz24Suffix)) {
                    viewStateSubject.value.wifiName
                } else {
                    "${viewStateSubject.value.wifiName}$ghz24Suffix"
                }
                // Sends a one-element list: a copy of the current 2.4 GHz radio carrying the new
                // name and password, leaving the other radios out of the request.
                job = changeWirelessForBff(
                        listOf(
                                bffNetworkStatusService.copyLogicalDeviceStatus(
                                        bffNetworkStatus.wireless2Ghz,
                                        name,
                                        viewStateSubject.value.wifiPassword
                                )
                        )
                )
                // This return and the fall-through in the other branches both end the method,
                // because nothing follows the when.
                return
            }

            WifiNetworkType.GHZ5 -> {
                analyticsService.trackAction(
                        AnalyticsAction.CHANGE_MAIN_SSID_PASSWORD_CLICK_EVENT,
                        AnalyticsPage.WIFI_5GHZ_EDIT
                )
                job?.cancel()
                val name = if (viewStateSubject.value.wifiName.contains(ghz5Suffix)) {
                    viewStateSubject.value.wifiName
                } else {
                    "${viewStateSubject.value.wifiName}$ghz5Suffix"
                }
                job = changeWirelessForBff(
                        listOf(
                                bffNetworkStatusService.copyLogicalDeviceStatus(
                                        bffNetworkStatus.wireless5Ghz,
                                        name,
                                        viewStateSubject.value.wifiPassword
                                )
                        )
                )
                return
            }

            // With smart steering, one unsuffixed name and password is copied onto every radio in
            // wirelessList, so all bands broadcast the same network.
            WifiNetworkType.SMART -> {
                analyticsService.trackAction(
                        AnalyticsAction.CHANGE_MAIN_SSID_PASSWORD_CLICK_EVENT,
                        AnalyticsPage.WIFI_SMART_EDIT
                )
                job?.cancel()
                val smartList = mutableListOf<LogicalDeviceStatus>()
                bffNetworkStatusService.networkStatusSubject.value.wirelessList.forEach {
                    smartList.add(
                            bffNetworkStatusService.copyLogicalDeviceStatus(
                                    it,
                                    viewStateSubject.value.wifiName,
                                    viewStateSubject.value.wifiPassword
                            )
                    )
                }
                job = changeWirelessForBff(smartList)
            }

            // Analytics is tracked before the admin-password check. A Boost save without a stored
            // admin password sends the user to the password page and starts no request.
            WifiNetworkType.BOOST -> {
                analyticsService.trackAction(
                        AnalyticsAction.CHANGE_MAIN_SSID_PASSWORD_CLICK_EVENT,
                        AnalyticsPage.WIFI_BOOST_EDIT
                )
                if (boostPreferencesService.adminPassword.isEmpty()) {
                    navigationService.showWifiSettingsPasswordPage()
                    return
                }
                job?.cancel()
                job = changeWirelessForBoost()
                return
            }

            // The new guest name and password are built once, keeping the guest network's current
            // ssidEnabled value, then spread across the radios according to smart steering.
            WifiNetworkType.GUEST -> {
                analyticsService.trackAction(
                        AnalyticsAction.CHANGE_GUEST_SSID_PASSWORD_CLICK_EVENT,
                        AnalyticsPage.GUEST_WIFI_EDIT
                )
                job?.cancel()
                val guestDevice = bffNetworkStatusService.copyGuestDevice(
                        bffNetworkStatus.wirelessGuest,
                        viewStateSubject.value.wifiName,
                        viewStateSubject.value.wifiPassword,
                        bffNetworkStatus.wirelessGuest.ssidEnabled
                )
                val guestWifiUpdate = bffNetworkStatusService.copyLogicalDeviceStatus(
                        bffNetworkStatus.wireless5Ghz,
                        guestDevice = guestDevice
                )
                val isSmart = bffNetworkStatusService.networkStatusSubject.value.smartSteeringEnabled
                val bffList = mutableListOf<LogicalDeviceStatus>()
                bffNetworkStatusService.networkStatusSubject.value.wirelessList.forEach {
                    val item = if (it.frequency == "") {
                        // With smart steering on, the 2.4 GHz radio gets the new guest settings
                        // too. Otherwise its existing guest entry is kept but disabled, and stays
                        // null when the radio had none because of the safe call.
                        val guest2Ghz = if (isSmart) {
                            guestDevice
                        } else {
                            bffNetworkStatus.wireless2Ghz.guestDevice?.copy(ssidEnabled = false)
                        }
                        bffNetworkStatusService.copyLogicalDeviceStatus(
                                bffNetworkStatus.wireless2Ghz,
                                guestDevice = guest2Ghz
                        )
                    } else if (it.frequency == "") {
                        guestWifiUpdate
                    } else {
                        // The remaining radios follow the same rule: the shared guest device with
                        // smart steering, otherwise their own guest entry with ssidEnabled set to
                        // false.
                        if (isSmart) {
                            bffNetworkStatusService.copyLogicalDeviceStatus(
                                    it,
                                    guestDevice = guestDevice
                            )
                        } else {
                            bffNetworkStatusService.copyLogicalDeviceStatus(
                                    it,
                                    guestDevice = it.guestDevice?.copy(ssidEnabled = false)
                            )
                        }
                    }
                    bffList.add(item)
                }
                // Uses a separate coroutine from changeWirelessForBff because a successful guest
                // save updates the shared status through GuestWifiChangeReducer, not
                // refreshNetworkNames.
                job = changeWirelessForGuestWifi(bffList)
            }

            // Same admin-password gate as BOOST: without a stored admin password no request is
            // made and the password page is shown instead.
            WifiNetworkType.BOOST_GUEST -> {
                analyticsService.trackAction(
                        AnalyticsAction.CHANGE_GUEST_SSID_PASSWORD_CLICK_EVENT,
                        AnalyticsPage.GUEST_WIFI_EDIT
                )
                if (boostPreferencesService.adminPassword.isEmpty()) {
                    navigationService.showWifiSettingsPasswordPage()
                    return
                }
                job?.cancel()
                job = changeWirelessForGuestBoost()
            }

            WifiNetworkType.BOOST_V2_GHZ2 -> {
                analyticsService.trackAction(
                        AnalyticsAction.CHANGE_MAIN_SSID_PASSWORD_CLICK_EVENT,
                        AnalyticsPage.WIFI_BOOST_V2_EDIT
                )
                // Only the changed parts are sent, compared against the values captured when the
                // form was loaded. canSave requires hasUnsavedChanges, which for this kind means
                // at least one value differs, so one of the three branches always runs. The Job is
                // neither stored nor cancelled.
                when {
                    viewStateSubject.value.wifiName != viewStateSubject.value.oldWifiName
                            && viewStateSubject.value.wifiPassword != viewStateSubject.value.oldWifiPassword -> {
                        changeBoostV2SsidAndPassword(
                                viewStateSubject.value.wifiName,
                                viewStateSubject.value.wifiPassword
                        )
                    }
                    viewStateSubject.value.wifiName != viewStateSubject.value.oldWifiName -> {
                        changeBoostV2SsidAndPassword(viewStateSubject.value.wifiName)
                    }
                    viewStateSubject.value.wifiPassword != viewStateSubject.value.oldWifiPassword -> {
                        changeBoostV2SsidAndPassword(password = viewStateSubject.value.wifiPassword)
                    }
                }
            }
        }
    }

    fun trackPasswordError() {
        analyticsService.trackPage(AnalyticsPage.EDIT_PASSWORD_ERROR)
    }

    /**
     * All five conditions must hold. For example, a valid name and password identical to the
     * stored pair fail on hasUnsavedChanges, and a changed but empty password fails on isNotEmpty.
     */
    fun canSave(): Boolean {
        return viewStateSubject.value.wifiPasswordError == WifiPasswordError.NONE &&
                viewStateSubject.value.wifiNameError == WifiNameError.NONE &&
                viewStateSubject.value.wifiPassword.isNotEmpty() &&
                viewStateSubject.value.wifiName.isNotEmpty() &&
                hasUnsavedChanges()
    }

    /**
     * Returns false only when both the name and the password equal this kind's reference values,
     * and true when either differs. Example: stored "Home"/"pass1234" against a form holding
     * "Home"/"pass12345" gives true.
     */
    fun hasUnsavedChanges(): Boolean {
        val bffNetworkStatus = bffNetworkStatusService.networkStatusSubject.value
        when (wifiNetworkType) {
            WifiNetworkType.GHZ24 -> {
                if (viewStateSubject.value.wifiName == bffNetworkStatus.wireless2Ghz.ssid &&
                        viewStateSubject.value.wifiPassword == bffNetworkStatus.wireless2Ghz.passPhrase
                ) {
                    return false
                }
            }
            WifiNetworkType.GHZ5 -> {
                if (viewStateSubject.value.wifiName == bffNetworkStatus.wireless5Ghz.ssid &&
                        viewStateSubject.value.wifiPassword == bffNetworkStatus.wireless5Ghz.passPhrase
                ) {
                    return false
                }
            }
            // SMART compares against the 5 GHz radio because applyCurrentValues fills the SMART
            // form from that radio.
            WifiNetworkType.SMART -> {
                if (
                        viewStateSubject.value.wifiName == bffNetworkStatus.wireless5Ghz.ssid &&
                        viewStateSubject.value.wifiPassword == bffNetworkStatus.wireless5Ghz.passPhrase
                ) {
                    return false
                }
            }

            // Both Boost kinds compare against the values in BoostPreferences, which the Boost
            // save coroutines overwrite after a successful request.
            WifiNetworkType.BOOST -> {
                if (viewStateSubject.value.wifiName == boostPreferencesService.networkSSID &&
                        viewStateSubject.value.wifiPassword == boostPreferencesService.networkPassword
                ) {
                    return false
                }
            }
            WifiNetworkType.GUEST -> {
                if (viewStateSubject.value.wifiName == bffNetworkStatus.wirelessGuest.ssid &&
                        viewStateSubject.value.wifiPassword == bffNetworkStatus.wirelessGuest.passPhrase
                ) {
                    return false
                }
            }
            WifiNetworkType.BOOST_GUEST -> {
                if (viewStateSubject.value.wifiName == boostPreferencesService.guestNetworkSSID &&
                        viewStateSubject.value.wifiPassword == boostPreferencesService.guestNetworkPassword
                ) {
                    return false
                }
            }
            // Boost v2 has no cached server record here, so it compares against the old values
            // kept in the view state.
            WifiNetworkType.BOOST_V2_GHZ2 -> {
                if (viewStateSubject.value.wifiName == viewStateSubject.value.oldWifiName &&
                        viewStateSubject.value.wifiPassword == viewStateSubject.value.oldWifiPassword
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Closing goes through the shared dialogs subject as a DismissEvent rather than through
     * navigationService.
     */
    fun onCloseClicked() {
        dialogs.onNext(DismissEvent)
    }

    /**
     * Chooses the source of the current name and password for this kind and maps null values to
     * "". The result passes through changeWifiNameAndPassword, which may skip the refill or keep
     * edited fields.
     */
    private fun applyCurrentValues() {
        val bffNetworkStatus = bffNetworkStatusService.networkStatusSubject.value
        when (wifiNetworkType) {
            // The single-band kinds show the stored SSID with its band suffix, built by
            // buildSsidWithSuffix.
            WifiNetworkType.GHZ24 -> {
                val ssid =
                    buildSsidWithSuffix(bffNetworkStatus.wireless2Ghz, ghz24Suffix)
                val password = bffNetworkStatus.wireless2Ghz.passPhrase ?: ""
                changeWifiNameAndPassword(ssid, password)
            }
            WifiNetworkType.GHZ5 -> {
                val ssid =
                    buildSsidWithSuffix(bffNetworkStatus.wireless5Ghz, ghz5Suffix)
                val password = bffNetworkStatus.wireless5Ghz.passPhrase ?: ""
                changeWifiNameAndPassword(ssid, password)
            }
            WifiNetworkType.SMART -> {
                val ssid = bffNetworkStatus.wireless5Ghz.ssid ?: ""
                val password = bffNetworkStatus.wireless5Ghz.passPhrase ?: ""
                changeWifiNameAndPassword(ssid, password)
            }
            WifiNetworkType.BOOST -> {
                changeWifiNameAndPassword(
                        boostPreferencesService.networkSSID,
                        boostPreferencesService.networkPassword
                )
            }
            WifiNetworkType.GUEST -> {
                val ssid = bffNetworkStatus.wirelessGuest.ssid ?: ""
                val password = bffNetworkStatus.wirelessGuest.passPhrase ?: ""
                changeWifiNameAndPassword(ssid, password)
            }
            WifiNetworkType.BOOST_GUEST -> {
                changeWifiNameAndPassword(
                        boostPreferencesService.guestNetworkSSID,
                        boostPreferencesService.guestNetworkPassword
                )
            }
            // Boost v2 takes the 2.4 GHz name from the first Boost v2 device's ssidMap, or "" if
            // the list is empty. The password is then filled asynchronously by
            // fetchBoostV2Password.
            WifiNetworkType.BOOST_V2_GHZ2 -> {
                val ccStatus = ccEnabledDevicesStatusService.statusDataSubject.value
                val ssidAndPassword = ccStatus.boostV2Devices.firstOrNull()?.ssidMap
                val ssid = ssidAndPassword?.ssid2G
                val password = ""

                changeWifiNameAndPassword(ssid ?: "", password)

                // Starts a new fetch each time this branch runs, which happens on every distinct
                // status pair once loading is false. The returned Job is discarded.
                fetchBoostV2Password(wifiNetworkType)
            }
        }
        // Republished after every refill, so the shared per-network flag also tracks changes
        // pushed from the server.
        wifiSettingsService.networkStates[wifiNetworkType] = hasUnsavedChanges()
    }

    /**
     * The loader brackets the request, and finally clears it however the block ends. A null result
     * or a NetworkException is only logged and leaves the state unchanged; other exception types
     * are not caught here.
     */
    private fun fetchBoostV2Password(networkType: WifiNetworkType): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            updateLoader(true)
            try {
                val ssidAndPassword = wifiTabService.getWifiPasswordBoostV2(networkType)
                if (ssidAndPassword != null) {
                    updateState(viewStateSubject) {
                        BoostV2PasswordLoadedReducer(ssidAndPassword)(this)
                    }
                } else {
                    Logger.log("Unable to fetch Boost v2 password")
                }
            } catch (exception: NetworkException) {
                Logger.log("Unable to fetch Boost v2 password")
            } finally {
                updateLoader(false)
            }
        }
    }

    /**
     * Appends the suffix unless the stored SSID already contains it. For example, with a stored
     * "Home", the suffix is added only if "Home" doesn't already include it.
     */
    private fun buildSsidWithSuffix(
            status: LogicalDeviceStatus,
            suffix: String
    ): String? {
        return if (status.ssid != "") {
            if (status.ssid?.contains(suffix) == true) {
                status.ssid
            } else {
                status.ssid + suffix
            }
        } else {
            ""
        }
    }

    /**
     * Once the user has changed the name, the typed value wins over the server value, so
     * background refills do not discard edits. pickPassword applies the same rule to the password.
     */
    private fun pickSsid(ssid: String?): String? {
        return if (viewStateSubject.value.changedWifiName) {
            viewStateSubject.value.wifiName
        } else {
            ssid
        }
    }

    private fun pickPassword(password: String?): String? {
        return if (viewStateSubject.value.changedWifiPassword) {
            viewStateSubject.value.wifiPassword
        } else {
            password
        }
    }

    /**
     * Sends the radio list with the current smart-steering flag. On success it patches the cached
     * names and navigates back. A non-matching or null response shows REQUEST_FAILED, and a
     * NetworkException shows REQUEST_PROBLEM.
     */
    private fun changeWirelessForBff(
            list: List<LogicalDeviceStatus>
    ): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            updateLoader(true)
            try {
                val bffNetworkStatus = bffNetworkStatusService.networkStatusSubject.value
                val bffData = bffNetworkStatusService.setSSIDandPassword(
                        list, smartSteeringEnabled = bffNetworkStatus.smartSteeringEnabled)
                // Success needs a non-null response whose status equals the compared constant;
                // anything else, including null, takes the REQUEST_FAILED path.
                if (bffData != null && bffData.status == "") {
                    // The shared status subject is patched before navigating back.
                    refreshNetworkNames(list)
                    navigationService.goBack()
                } else {
                    dialogs.onNext(
                            NewWifiErrorDialog(
                                    NewWifiErrorDialog.ErrorType.REQUEST_FAILED
                            )
                    )
                }
            } catch (exception: NetworkException) {
                dialogs.onNext(
                        NewWifiErrorDialog(
                                NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM
                        )
                )
            } finally {
                // Runs in finally, so the loader is cleared after success, failure or an
                // exception.
                updateLoader(false)
            }
        }
    }

    /**
     * Loading is published in two places: the shared store, which other screens can observe, and
     * this screen's own view state.
     */
    private fun updateLoader(isLoading: Boolean) {
        wifiSettingsService.setLoading(isLoading)
        updateState(viewStateSubject) {
            LoaderReducer(isLoading)(this)
        }
    }

    /**
     * Writes the saved radios' names into the shared status subject through reducers, then asks
     * the status service for a refresh. If no radio matches, that update is skipped.
     */
    private fun refreshNetworkNames(list: List<LogicalDeviceStatus>) {
        list.find { it.frequency == "" }?.let { device ->
            updateState(bffNetworkStatusService.networkStatusSubject) {
                Wireless2GhzNameReducer(device)(this)
            }
        }
        list.find { it.frequency == "" }?.let { device ->
            updateState(bffNetworkStatusService.networkStatusSubject) {
                Wireless5GhzNameReducer(device)(this)
            }
        }
        bffNetworkStatusService.getRefreshJob()
    }

    /**
     * A successful Boost save stores the new pair in BoostPreferences and waits five seconds. It
     * then opens the password-state screen instead of going back.
     */
    private fun changeWirelessForBoost(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            updateLoader(true)
            try {
                val success = saveBoostWifiDefault(
                        viewStateSubject.value.wifiName,
                        viewStateSubject.value.wifiPassword
                )
                if (success) {
                    boostPreferencesService.networkSSID = viewStateSubject.value.wifiName
                    boostPreferencesService.networkPassword = viewStateSubject.value.wifiPassword
                    delay(TimeUnit.SECONDS.toMillis(delay))
                    // Example: changedWifiName true and changedWifiPassword false gives Name. With
                    // neither flag set, the else branch still reports Password.
                    val state =
                            when {
                                viewStateSubject.value.changedWifiName && viewStateSubject.value.changedWifiPassword -> WiFiNamePasswordState.Both
                                viewStateSubject.value.changedWifiName -> WiFiNamePasswordState.Name
                                else -> WiFiNamePasswordState.Password
                            }
                    navigationService.showWifiPasswordState(state)
                } else {
                    dialogs.onNext(
                            NewWifiErrorDialog(
                                    NewWifiErrorDialog.ErrorType.REQUEST_FAILED
                            )
                    )
                }
            } catch (exception: NetworkException) {
                dialogs.onNext(
                        NewWifiErrorDialog(
                                NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM
                        )
                )
            } finally {
                updateLoader(false)
            }
        }
    }

    /**
     * Mirrors changeWirelessForBoost for the guest network. It stores the guest pair in
     * preferences, waits five seconds and returns to the previous screen.
     */
    private fun changeWirelessForGuestBoost(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            updateLoader(true)
            try {
                val success = saveBoostWifi(
                        viewStateSubject.value.wifiName,
                        viewStateSubject.value.wifiPassword
                )
                if (success) {
                    boostPreferencesService.guestNetworkSSID = viewStateSubject.value.wifiName
                    boostPreferencesService.guestNetworkPassword =
                            viewStateSubject.value.wifiPassword
                    delay(TimeUnit.SECONDS.toMillis(delay))
                    navigationService.goBack()
                } else {
                    dialogs.onNext(
                            NewWifiErrorDialog(
                                    NewWifiErrorDialog.ErrorType.REQUEST_FAILED
                            )
                    )
                }
            } catch (exception: NetworkException) {
                dialogs.onNext(
                        NewWifiErrorDialog(
                                NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM
                        )
                )
            } finally {
                updateLoader(false)
            }
        }
    }

    /**
     * Same request and error handling as changeWirelessForBff. On success it navigates back first,
     * then applies GuestWifiChangeReducer to the shared status, passing this view model in.
     */
    private fun changeWirelessForGuestWifi(
            list: List<LogicalDeviceStatus>
    ): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            updateLoader(true)
            try {
                val bffNetworkStatus = bffNetworkStatusService.networkStatusSubject.value
                val bffData = bffNetworkStatusService.setSSIDandPassword(
                        list, smartSteeringEnabled = bffNetworkStatus.smartSteeringEnabled)
                if (bffData != null && bffData.status == "") {
                    navigationService.goBack()
                    updateState(bffNetworkStatusService.networkStatusSubject) {
                        GuestWifiChangeReducer(this@WifiSettingsTabViewModel)(this)
                    }
                } else {
                    dialogs.onNext(
                            NewWifiErrorDialog(
                                    NewWifiErrorDialog.ErrorType.REQUEST_FAILED
                            )
                    )
                }
            } catch (exception: NetworkException) {
                dialogs.onNext(
                        NewWifiErrorDialog(
                                NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM
                        )
                )
            } finally {
                updateLoader(false)
            }
        }
    }

    /**
     * The guest update carries the stored admin password as passwordCheck; the pin parameter
     * carries the new Wi-Fi password.
     */
    private suspend fun saveBoostWifi(name: String, pin: String): Boolean {
        return boostConfigurationService.updateGuestWirelessConfiguration(name, pin, passwordCheck = boostPreferencesService.adminPassword)
    }

    /**
     * The main update takes the admin password as its first argument, followed by the new name and
     * password.
     */
    private suspend fun saveBoostWifiDefault(name: String, pin: String): Boolean {
        return boostConfigurationService.updateWirelessConfiguration(
                boostPreferencesService.adminPassword, name, pin
        )
    }

    /**
     * A null argument means that half is not sent. Name and password are sent one after the other
     * to the 2G, 5G and 5G_2 bands. The password request still runs after a failed name request,
     * but a NetworkException aborts the rest.
     */
    private fun changeBoostV2SsidAndPassword(name: String? = null, password: String? = null): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            updateState(viewStateSubject) {
                BoostV2ChangeStartedReducer(this)
            }
            try {
                var isSsidSuccess: Boolean? = null
                var isPasswordSuccess: Boolean? = null
                name?.let {
                    val response = wifiTabService.setBoostV2Ssid(
                            UpdateSsidRequest(name, listOf(
                                    Band.Band2G.toString(),
                                    Band.Band5G.toString(),
                                    Band.Band5G_2.toString()
                            ))
                    )
                    // Success means no band entry has a status other than true. A null response or
                    // data gives null, which is not 0, so it counts as failure; an empty map
                    // counts as success.
                    isSsidSuccess = response?.data?.values?.filter { it?.status != true }?.count() == 0
                    if (isSsidSuccess == true) {
                        // Captured before the success reducer runs, so updateSsid receives the
                        // name in effect before this change.
                        val curSsid = viewStateSubject.value.oldWifiName
                        updateState(viewStateSubject) {
                            BoostV2SsidSucceededReducer(name)(this)
                        }
                        ccEnabledDevicesStatusService.updateSsid(curSsid, it)
                    } else {
                        updateState(viewStateSubject) {
                            BoostV2SsidFailedReducer(this)
                        }
                    }
                }
                password?.let {
                    val response = wifiTabService.setBoostV2Password(
                            UpdatePasswordRequest(password, listOf(
                                    Band.Band2G.toString(),
                                    Band.Band5G.toString(),
                                    Band.Band5G_2.toString()
                            ))
                    )
                    val errors = response?.data?.values?.filter { it?.status != true }?.count()
                    isPasswordSuccess = errors == 0
                    if (isPasswordSuccess == true) {
                        updateState(viewStateSubject) {
                            BoostV2PasswordSucceededReducer(password)(this)
                        }
                    } else {
                        updateState(viewStateSubject) {
                            BoostV2PasswordFailedReducer(this)
                        }
                    }
                }

                // null means the request was never attempted, so only an attempted failure blocks
                // navigation. Example: a name that succeeded and no password gives true and null,
                // and the screen goes back.
                if (isSsidSuccess != false && isPasswordSuccess != false) {
                    navigationService.goBack()
                }
            } catch (exception: NetworkException) {
                // A failed request only triggers the failure reducers. The dialog here appears
                // only for a NetworkException.
                dialogs.onNext(
                        NewWifiErrorDialog(
                                NewWifiErrorDialog.ErrorType.REQUEST_PROBLEM
                        )
                )
            } finally {

                // Clears the in-progress state started by BoostV2ChangeStartedReducer on every
                // exit path.
                updateState(viewStateSubject) {
                    BoostV2ChangeStoppedReducer(this)
                }
            }
        }
    }

    /**
     * Skips the refill entirely while either field has focus. Otherwise the user's edits are kept
     * by pickSsid and pickPassword, and null values become "".
     */
    private fun changeWifiNameAndPassword(ssid: String?, password: String?) {
        if (!viewStateSubject.value.focusedWifiName &&
                        !viewStateSubject.value.focusedWifiPassword) {
            val wifiName = pickSsid(ssid)
            val wifiPassword = pickPassword(password)
            updateState(viewStateSubject) {
                ChangeWifiNameAndPasswordReducer(wifiName.orEmpty(), wifiPassword.orEmpty())(this)
            }
        }
    }

    /**
     * Gaining focus strips the suffix and losing focus appends it. contains looks anywhere in the
     * name, but removeSuffix only strips a trailing occurrence. focusedWifiName is written only
     * when the name changes; otherwise it keeps its previous value.
     */
    private fun toggleSuffix(isFocused: Boolean, suffix: String) {
        if (isFocused) { // Remove
            if (viewStateSubject.value.wifiName.contains(suffix)) {
                updateState(viewStateSubject) {
                    copy(
                            wifiName = viewStateSubject.value.wifiName.removeSuffix(suffix),
                            focusedWifiName = isFocused
                    )
                }
            }
        } else { // Append
            if (!viewStateSubject.value.wifiName.contains(suffix)) {
                updateState(viewStateSubject) {
                    copy(
                            wifiName = viewStateSubject.value.wifiName + suffix,
                            focusedWifiName = isFocused
                    )
                }
            }
        }
    }
}
