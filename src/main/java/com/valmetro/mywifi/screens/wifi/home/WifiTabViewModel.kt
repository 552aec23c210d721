/*
 * Holds the view state for one Wi-Fi tab: the name, password and flags of each Wi-Fi network type,
 * plus an optional messaging card. The init block subscribes to service subjects for the tab list,
 * Boost v2 devices, guest toggles, and location and language, and each emission updates the single
 * BehaviorSubject. User actions (show, hide, share, edit, toggle) read that subject and write it
 * back. Password lookups run as GlobalScope coroutines on the IO dispatcher. They set a
 * per-network showPasswordInProgress flag, retry on gateway timeouts and report failures through
 * the dialogs stream. A separate polling job, started and stopped by the screen, periodically asks
 * the network-status services to refresh.
 */
package com.valmetro.mywifi.screens.wifi.home

import app.boost.BoostPreferences
import app.boost.AppPreferences
import app.boost.GroupingPreferences
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.BoostV2PasswordResponse
import com.valmetro.mywifi.model.bff.Data
import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledData
import com.valmetro.mywifi.model.bff.WifiPasswordResponse
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.screens.wifi.pager.WifiTab
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsAction.DISABLE_GUEST_WIFI_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.ENABLE_GUEST_WIFI_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.SHARE_GUEST_WIFI_CREDENTIALS
import com.valmetro.mywifi.service.platform.AnalyticsAction.SHARE_WIFI_CREDENTIALS
import com.valmetro.mywifi.service.platform.AnalyticsAction.WIFI_EDIT_GUEST_PASSWORD_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.WIFI_EDIT_MAIN_PASSWORD_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.WIFI_SHOW_PASSWORD_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.service.wifi.WifiInfoTypeEvent
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.service.wifi.WifiNetworkType.BOOST
import com.valmetro.mywifi.service.wifi.WifiNetworkType.BOOST_GUEST
import com.valmetro.mywifi.service.wifi.WifiNetworkType.BOOST_V2_GHZ2
import com.valmetro.mywifi.service.wifi.WifiNetworkType.GHZ24
import com.valmetro.mywifi.service.wifi.WifiNetworkType.GHZ5
import com.valmetro.mywifi.service.wifi.WifiNetworkType.GUEST
import com.valmetro.mywifi.service.wifi.WifiNetworkType.SMART
import com.valmetro.mywifi.service.wifi.WifiTabsData
import com.valmetro.mywifi.service.wifi.WifiTabsErrorEvent
import com.valmetro.mywifi.service.wifi.WifiTabsErrorType
import com.valmetro.mywifi.service.wifi.WifiTabsService
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.utils.ext.maskPassword
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The tab decides which analytics page is reported, and the view model exposes WifiTabViewState
 * through the base class.
 */
class WifiTabViewModel(private val tab: WifiTab) : WifiHomeBase<WifiTabViewState>() {
    /**
     * Every injected field is filled in by the app component at the top of init. None of them may
     * be touched before that call.
     */
    @Inject
    lateinit var platformService: ShareService
    @Inject
    lateinit var boostPreferencesService: BoostPreferences
    @Inject
    lateinit var wifiTabsService: WifiTabsService
    @Inject
    lateinit var userPreferencesService: AppPreferences
    @Inject
    lateinit var modemService: ModemStatusService
    @Inject
    lateinit var vaultService: VaultService
    @Inject
    lateinit var linkProviderService: LinkProviderService
    @Inject
    lateinit var languageChangeService: LanguageChangeService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService
    @Inject
    lateinit var boostStatusService: BoostStatusService
    @Inject
    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService
    @Inject
    lateinit var boostV2PreferencesService: GroupingPreferences

    /**
     * The single source of truth for the screen. It starts from a default WifiTabViewState, so
     * value is never empty when read.
     */
    private val stateSubject: BehaviorSubject<WifiTabViewState> = BehaviorSubject.createDefault(WifiTabViewState())
    /**
     * Returns the same subject as stateSubject, so the base class and this class publish through
     * one stream.
     */
    override val viewStateSubject: BehaviorSubject<WifiTabViewState>
        get() = stateSubject

    /**
     * The running polling coroutine, if any. It is kept so that a second start, or a stop, cancels
     * the earlier loop instead of leaving two loops running.
     */
    private var refreshJob: Job? = null

    init {
        // Injection must come first, because the subscriptions below dereference the lateinit
        // services at once.
        MyWifiApp.appComponent.inject(this)

        // Every subscription is handed to the base class through addDisposables.
        addDisposables(
            Observables.combineLatest(wifiTabsService.tabsSubject, ccEnabledDevicesStatusService.statusDataSubject)
                    .distinctUntilChanged()
                    .subscribe { refresh(it.first, it.second) },

            bffNetworkStatusService.wifiNetworkSubject.distinctUntilChanged()
                    .subscribe { data -> dispatchNetworkToggle(data.first, data.second) },

            boostStatusService.networkTypeSubject.distinctUntilChanged()
                .subscribe { data -> dispatchNetworkToggle(data.first, data.second) },

            Observables.combineLatest(userPreferencesService.userLocationObservable, this.languageChangeService.languageObservable)
                    .distinctUntilChanged()
                    .subscribe { getOptimizeWiFiInfo() }
        )

        // Loads the card once straight away, besides the loads the subscription above triggers.
        getOptimizeWiFiInfo()
    }

    override fun onCleared() {
        // Clears the in-progress flag on all seven network entries, so a spinner is not left set
        // in the last published state.
        stateSubject.onNext {
            copy(
                    networkInfoGHZ24 = networkInfoGHZ24.copy(showPasswordInProgress = false),
                    networkInfoGHZ5 = networkInfoGHZ5.copy(showPasswordInProgress = false),
                    networkInfoSmart = networkInfoSmart.copy(showPasswordInProgress = false),
                    networkInfoGuest = networkInfoGuest.copy(showPasswordInProgress = false),
                    networkInfoBoost = networkInfoBoost.copy(showPasswordInProgress = false),
                    networkInfoBoostGuest = networkInfoBoostGuest.copy(showPasswordInProgress = false),
                    networkInfoBoostV2GHZ2 = networkInfoBoostV2GHZ2.copy(showPasswordInProgress = false)
            )
        }
        // The base class is cleared last, after the final state has been emitted.
        super.onCleared()
    }

    fun startRefreshingData() {
        // Cancels any earlier loop first, so repeated calls keep at most one polling job alive.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.IO) {
            // The first refresh runs at once. The next one comes after only shortTimeoutMillis.
            bffNetworkStatusService.refreshStatus()
            ccEnabledDevicesStatusService.getRefreshJob()
            delay(shortTimeoutMillis)
            // Each later round waits longTimeoutMillis - shortTimeoutMillis and then
            // shortTimeoutMillis. When the long value is not below the short one, the two waits
            // add up to exactly longTimeoutMillis. The loop ends only through cancellation.
            while (true){
                bffNetworkStatusService.refreshStatus()
                ccEnabledDevicesStatusService.getRefreshJob()
                delay(longTimeoutMillis - shortTimeoutMillis)
                delay(shortTimeoutMillis)
            }
        }
    }

    fun stopRefreshingData() {
        // Cancels the job but keeps the reference. A later startRefreshingData cancels it again
        // harmlessly.
        refreshJob?.cancel()
    }

    fun onNetworkToggled(wifiNetworkType: WifiNetworkType, enabled: Boolean) {
        // Analytics is recorded on every toggle, whether or not the warning screen is shown.
        trackGuestWifiToggle(enabled)
        // Once the user has dismissed the guest Wi-Fi warning, the toggle applies at once.
        // Otherwise navigation shows the warning screen with the requested state and network type.
        if (userPreferencesService.guestWifiWarningDismissed) {
            dispatchNetworkToggle(wifiNetworkType, enabled)
        } else {
            navigationService.showHomeWifi(enabled, wifiNetworkType)
        }
    }

    private fun dispatchNetworkToggle(wifiNetworkType: WifiNetworkType, enabled: Boolean) {
        // Only the two guest types can be switched. Every other network type is ignored without
        // effect.
        when (wifiNetworkType) {
            GUEST -> {
                enableDisableGuestWifiHDM(enabled)
            }
            BOOST_GUEST -> {
                enableDisableGuestWifiBoost(enabled)
            }
            else -> {}
        }
    }

    private fun enableDisableGuestWifiBoost(enabled: Boolean) {
        // The Boost guest toggle runs off the main thread on the IO dispatcher, with this view
        // model passed in.
        GlobalScope.launch(Dispatchers.IO) {
            setGuestWifiBoost(this@WifiTabViewModel, enabled)
        }
    }

    private fun enableDisableGuestWifiHDM(enabled: Boolean) {
        // The home-modem guest toggle likewise runs on the IO dispatcher with this view model
        // passed in.
        GlobalScope.launch(Dispatchers.IO) {
            setGuestWifiHdm(this@WifiTabViewModel, enabled)
        }
    }

    private fun trackGuestWifiToggle(enabled: Boolean) {
        // Chooses one of two analytics actions from the requested enabled state and reports it
        // against the tab's analytics page.
        if (enabled) {
            analyticsService.trackAction(DISABLE_GUEST_WIFI_CLICK_EVENT, analyticsPage)
        } else {
            analyticsService.trackAction(ENABLE_GUEST_WIFI_CLICK_EVENT, analyticsPage)
        }
    }

    private fun getNetworkViewState(networkType: WifiNetworkType): WifiNetworkInfo {
        // Reads the current snapshot. The result may already be stale when used, because
        // coroutines also write the subject.
        val state = stateSubject.value
        // The when expression covers every WifiNetworkType constant, so adding a constant forces a
        // new branch here.
        return when(networkType) {
            GUEST       -> state.networkInfoGuest
            BOOST_GUEST -> state.networkInfoBoostGuest
            GHZ24       -> state.networkInfoGHZ24
            GHZ5        -> state.networkInfoGHZ5
            SMART       -> state.networkInfoSmart
            BOOST       -> state.networkInfoBoost
            BOOST_V2_GHZ2 -> state.networkInfoBoostV2GHZ2
        }
    }

    private fun getOptimizeWiFiInfo(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // Picks one of two vault keys based on the region check in the link provider.
            val optimizeWiFiVaultKey = if (linkProviderService.isBritishColumbia()) "OPTIMIZE_YOUR_WI_FI_CARD_BC" else "OPTIMIZE_YOUR_WI_FI_CARD_QC"
            // The result is nullable. A null is stored as-is, which leaves optimizeWiFiInfo empty
            // in the state.
            val messageContent: MessagingContent? = vaultService.getMessagingContent(optimizeWiFiVaultKey)
            stateSubject.onNext {
                copy(optimizeWiFiInfo = messageContent)
            }
        }
    }

    /**
     * Every analytics action in this class is reported against the page chosen here from the tab.
     */
    private val analyticsPage: AnalyticsPage
        get() = when (tab) {
            WifiTab.MANAGE -> AnalyticsPage.WIFI_MANAGE
        }

    /**
     * Returns the password of the first entry whose SSID and frequency both match exactly. It
     * returns an empty string when nothing matches or the list is empty, and callers treat that
     * empty string as a lookup failure.
     */
    private fun findPasswordForSsid(ssid: String, frequency: String, dataList: List<Data>): String {
        for (data in dataList) {
            if (ssid == data.ssid && frequency == data.frequency)
                return data.password
        }
        return ""
    }

    private fun refresh(data: WifiTabsData, ccEnabledDevicesStatusData: CCEnabledDevicesStatusData) {
        // An empty network list changes nothing, not even networkList, so the screen keeps the
        // earlier state.
        if (data.networkList.isNotEmpty()) {
            // For each network type in the list, the shared fields are patched first. Then the
            // matching RefreshNetworkInfo helper is passed to onNext with the data and this view
            // model.
            if(data.networkList.contains(WifiNetworkType.GHZ24)) {
                stateSubject.onNext {
                    copy(networkInfoGHZ24 = networkInfoGHZ24.copy(
                            functionalityEnabled = data.functionalityForTabEnabled,
                            notHomeNetwork = data.notHomeNetwork
                    ))
                }
                stateSubject.onNext(RefreshNetworkInfoGhz24(data, this))
            }

            if(data.networkList.contains(WifiNetworkType.GHZ5)) {
                stateSubject.onNext {
                    copy(networkInfoGHZ5 = networkInfoGHZ5.copy(
                            functionalityEnabled = data.functionalityForTabEnabled,
                            notHomeNetwork = data.notHomeNetwork
                    ))
                }
                stateSubject.onNext(RefreshNetworkInfoGhz5(data, this))
            }

            if(data.networkList.contains(WifiNetworkType.SMART)) {
                stateSubject.onNext {
                    copy(networkInfoSmart = networkInfoSmart.copy(
                            functionalityEnabled = data.functionalityForTabEnabled,
                            notHomeNetwork = data.notHomeNetwork
                    ))
                }
                stateSubject.onNext(RefreshNetworkInfoSmart(data, this))
            }

            // Boost entries are rebuilt rather than copied: the name comes from Boost preferences,
            // only the password and its displayed flag are kept, and the remaining fields take
            // constructor defaults.
            if(data.networkList.contains(WifiNetworkType.BOOST)) {
                stateSubject.onNext {
                    copy(networkInfoBoost = WifiNetworkInfo(
                            networkName = boostPreferencesService.networkSSID,
                            networkPassword = networkInfoBoost.networkPassword,
                            passwordDisplayed = networkInfoBoost.passwordDisplayed,
                            showPasswordEnabled = true,
                            functionalityEnabled = data.functionalityForTabEnabled,
                            notHomeNetwork = data.notHomeNetwork
                    ))
                }
            }

            if(data.networkList.contains(WifiNetworkType.GUEST)) {
                stateSubject.onNext {
                    copy(networkInfoGuest = networkInfoGuest.copy(
                            functionalityEnabled = data.functionalityForTabEnabled,
                            notHomeNetwork = data.notHomeNetwork
                    ))
                }
                stateSubject.onNext(RefreshGuestNetworkInfo(data, this))
            }

            // The Boost guest entry takes its enabled flag from boostStatus, which defaults to
            // false when that is null. Its in-progress flag is read from the Boost status
            // service's current value. functionalityEnabled is left at its default here.
            if(data.networkList.contains(WifiNetworkType.BOOST_GUEST)) {
                stateSubject.onNext {
                    copy(networkInfoBoostGuest = WifiNetworkInfo(
                            networkName = boostPreferencesService.guestNetworkSSID,
                            networkPassword = networkInfoBoostGuest.networkPassword,
                            passwordDisplayed = networkInfoBoostGuest.passwordDisplayed,
                            showPasswordEnabled = true,
                            notHomeNetwork = data.notHomeNetwork,
                            guestWifiEnabled = data.boostStatus?.guestWifiEnabled ?: false,
                            enableDisableInProgress = boostStatusService.statusDataSubject.value.enableDisableGuestWifiInProgress
                        )
                    )
                }
            }

            if (data.networkList.contains(WifiNetworkType.BOOST_V2_GHZ2)) {
                // The SSID comes from the first Boost v2 device only. The cast assumes that
                // element is a DevicesWithCCEnabledData. With no devices or no SSID map, the name
                // becomes an empty string.
                val ssid2ghz = if (ccEnabledDevicesStatusData.boostV2Devices.isNotEmpty()) {
                    val device = ccEnabledDevicesStatusData.boostV2Devices[0] as DevicesWithCCEnabledData
                    device.ssidMap?.ssid2G ?:""
                } else {
                    ""
                }
                stateSubject.onNext {
                    copy(networkInfoBoostV2GHZ2 = WifiNetworkInfo(
                            networkName = ssid2ghz,
                            networkPassword = networkInfoBoostV2GHZ2.networkPassword,
                            passwordDisplayed = networkInfoBoostV2GHZ2.passwordDisplayed,
                            showPasswordEnabled = true,
                            functionalityEnabled = data.functionalityForTabEnabled,
                            notHomeNetwork = data.notHomeNetwork
                    ))
                }
            }

            // The list is published last, after every per-network entry has been written.
            stateSubject.onNext { copy(networkList = data.networkList) }
        }
    }

    /**
     * Replaces the password, the displayed flag and the in-progress flag of one network entry. It
     * publishes the change and returns the new entry. The fetch loops rely on the returned
     * in-progress flag to decide whether to try again.
     */
    private fun setNetworkViewStateByType(wifiNetworkType: WifiNetworkType,
                                          passwordDisplayed: Boolean,
                                          password: String,
                                          showPasswordInProgress: Boolean): WifiNetworkInfo {
        // The entry is copied from this snapshot. The emit then applies it to whatever state is
        // current at that moment.
        val viewState = stateSubject.value
        return when (wifiNetworkType) {
            GUEST -> {
                val temp: WifiNetworkInfo = viewState.networkInfoGuest.copy(
                        networkPassword = password, passwordDisplayed = passwordDisplayed, showPasswordInProgress = showPasswordInProgress)
                stateSubject.onNext { copy(networkInfoGuest = temp) }
                temp
            }
            BOOST_GUEST -> {
                val temp: WifiNetworkInfo = viewState.networkInfoBoostGuest.copy(
                        networkPassword = password, passwordDisplayed = passwordDisplayed, showPasswordInProgress = showPasswordInProgress)
                stateSubject.onNext { copy(networkInfoBoostGuest = temp) }
                temp
            }
            GHZ24 -> {
                val temp: WifiNetworkInfo = viewState.networkInfoGHZ24.copy(
                        networkPassword = password, passwordDisplayed = passwordDisplayed, showPasswordInProgress = showPasswordInProgress)
                stateSubject.onNext { copy(networkInfoGHZ24 = temp) }
                temp
            }
            GHZ5 -> {
                val temp: WifiNetworkInfo = viewState.networkInfoGHZ5.copy(
                        networkPassword = password, passwordDisplayed = passwordDisplayed, showPasswordInProgress = showPasswordInProgress)
                stateSubject.onNext { copy(networkInfoGHZ5 = temp) }
                temp
            }
            SMART -> {
                val temp: WifiNetworkInfo = viewState.networkInfoSmart.copy(
                        networkPassword = password, passwordDisplayed = passwordDisplayed, showPasswordInProgress = showPasswordInProgress)
                stateSubject.onNext { copy(networkInfoSmart = temp) }
                temp
            }
            BOOST -> {
                val temp: WifiNetworkInfo = viewState.networkInfoBoost.copy(
                        networkPassword = password, passwordDisplayed = passwordDisplayed, showPasswordInProgress = showPasswordInProgress)
                stateSubject.onNext { copy(networkInfoBoost = temp) }
                temp
            }
            BOOST_V2_GHZ2 -> {
                val temp: WifiNetworkInfo = viewState.networkInfoBoostV2GHZ2.copy(
                    networkPassword = password, passwordDisplayed = passwordDisplayed, showPasswordInProgress = showPasswordInProgress)
                stateSubject.onNext { copy(networkInfoBoostV2GHZ2 = temp) }
                temp
            }
        }
    }

    /**
     * Fetches the password from the backend to reveal it. Non-Boost-v2 lookups match by the
     * entry's name and a frequency string. For example, GHZ24 searches for "2.4", and every other
     * type, guest included, searches for "5".
     */
    private fun fetchWifiPasswordForShowPassword(wifiNetworkType: WifiNetworkType): Job {
        return GlobalScope.launch (Dispatchers.IO) {
            // Turns the in-progress flag on while keeping the current password and displayed flag,
            // so the UI can show a spinner.
            val initialNetworkInfo = getNetworkViewState(wifiNetworkType)
            var progress = setNetworkViewStateByType(
                    wifiNetworkType,
                    initialNetworkInfo.passwordDisplayed,
                    initialNetworkInfo.networkPassword,
                    true
            )

            // the network call is retried up to two times on a 504
            var retries = 2
            // The loop repeats only while the last written entry is still in progress. Every path
            // except a 504 with retries left clears the flag, so those paths end the loop.
            while (progress.showPasswordInProgress) {
                try {
                    // A Boost v2 install uses the per-type endpoint. Otherwise one call returns
                    // the whole password list.
                    val passwordResponse = if (boostV2PreferencesService.boostV2Installed) {
                        wifiTabsService.getWifiPasswordBoostV2(wifiNetworkType)
                    } else {
                        wifiTabsService.getWifiPassword()
                    }

                    // A null response is reported as an error and clears the flag. continue then
                    // re-checks the loop condition, which is now false.
                    if (passwordResponse == null) {
                        dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                        progress = setNetworkViewStateByType(
                                wifiNetworkType,
                                progress.passwordDisplayed,
                                progress.networkPassword,
                                false
                        )
                        continue
                    }

                    val password =
                            if (boostV2PreferencesService.boostV2Installed) {
                                (passwordResponse as BoostV2PasswordResponse).data.Band2G ?: ""
                            } else {
                                val frequency = if (wifiNetworkType == GHZ24) "2.4" else "5"
                                findPasswordForSsid(progress.networkName, frequency, (passwordResponse as WifiPasswordResponse).data)
                            }

                    // An empty password, whether not found or missing, counts as a failure: the
                    // earlier password and displayed flag are kept.
                    if (password.isEmpty()) {
                        dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                        progress = setNetworkViewStateByType(
                                wifiNetworkType,
                                progress.passwordDisplayed,
                                progress.networkPassword,
                                false
                        )
                    } else {
                        // On success the real password is stored and marked as displayed.
                        progress = setNetworkViewStateByType(wifiNetworkType, true, password, false)
                    }
                } catch (e: NetworkException) {
                    // Only a NetworkException caused by an HTTP 504 is retried. Worked through:
                    // the first 504 drops retries to 1, the second to 0, and the third reports the
                    // error. That makes at most three calls in total.
                    if (e.cause is HttpException && (e.cause as HttpException).code() == 504) {
                        // With retries left, the flag stays set, so the loop makes another call
                        // straight away with no delay.
                        if (retries == 0) {
                            dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                            progress = setNetworkViewStateByType(
                                    wifiNetworkType,
                                    progress.passwordDisplayed,
                                    progress.networkPassword,
                                    false
                            )
                        } else {
                            --retries
                        }
                    } else {
                        dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                        progress = setNetworkViewStateByType(
                                wifiNetworkType,
                                progress.passwordDisplayed,
                                progress.networkPassword,
                                false
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same retry and error rules as the show-password fetch. The difference is what
     * happens on success: the fetched password is not stored in the view state but handed to the
     * share flow, and the entry keeps its earlier password and displayed flag.
     */
    private fun fetchWifiPasswordForSharePassword(wifiNetworkType: WifiNetworkType): Job {
        return GlobalScope.launch (Dispatchers.IO) {
            val initialNetworkInfo = getNetworkViewState(wifiNetworkType)
            var progress = setNetworkViewStateByType(wifiNetworkType, initialNetworkInfo.passwordDisplayed, initialNetworkInfo.networkPassword, true)

            // the network call is retried up to two times on a 504
            var retries = 2
            while (progress.showPasswordInProgress) {
                try {
                    val passwordResponse = if (boostV2PreferencesService.boostV2Installed) {
                        wifiTabsService.getWifiPasswordBoostV2(wifiNetworkType)
                    } else {
                        wifiTabsService.getWifiPassword()
                    }

                    if (passwordResponse == null) {
                        dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                        progress = setNetworkViewStateByType(wifiNetworkType, progress.passwordDisplayed, progress.networkPassword, false)
                        continue
                    }

                    val password = if (boostV2PreferencesService.boostV2Installed) {
                        (passwordResponse as BoostV2PasswordResponse).data.Band2G ?: ""
                    } else {
                        val frequency = if (wifiNetworkType == GHZ24) "2.4" else "5"
                        findPasswordForSsid(progress.networkName, frequency, (passwordResponse as WifiPasswordResponse).data)
                    }

                    if (password.isEmpty()) {
                        dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                        progress = setNetworkViewStateByType(wifiNetworkType, progress.passwordDisplayed, progress.networkPassword, false)
                    } else {
                        // The flag is cleared before sharing, so the loop ends after this one
                        // share.
                        progress = setNetworkViewStateByType(wifiNetworkType, progress.passwordDisplayed, progress.networkPassword, false)
                        sendPasswordToNetwork(wifiNetworkType, password)
                    }
                } catch (e: NetworkException) {
                    if (e.cause is HttpException && (e.cause as HttpException).code() == 504) {
                        if (retries == 0) {
                            dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                            progress = setNetworkViewStateByType(wifiNetworkType, progress.passwordDisplayed, progress.networkPassword, false)
                        } else {
                            --retries
                        }
                    } else {
                        dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                        progress = setNetworkViewStateByType(wifiNetworkType, progress.passwordDisplayed, progress.networkPassword, false)
                    }
                }
            }
        }
    }

    /**
     * Tries the sources in order and stops at the first that applies. A saved main password from
     * Boost preferences is shared directly. Next, a T3200 modem with zero Boosts installed fetches
     * the password from the backend. Any other case shares nothing.
     */
    private fun sharePassword(wifiNetworkType: WifiNetworkType) {
        // The share action is recorded before any source is tried, even when nothing is shared in
        // the end.
        analyticsService.trackAction(SHARE_WIFI_CREDENTIALS, analyticsPage)
        when {
            boostPreferencesService.networkPassword.isNotEmpty() -> {
                sendPasswordToNetwork(wifiNetworkType, boostPreferencesService.networkPassword)
            }
            modemService.bffModemType == BffModemType.T3200 && boostPreferencesService.boostsInstalledNumber == 0 -> {
                fetchWifiPasswordForSharePassword(wifiNetworkType)
            }
            wifiNetworkType == WifiNetworkType.BOOST_V2_GHZ2 -> {   // fallback option for boostV2 if saved password is empty
                fetchWifiPasswordForSharePassword(wifiNetworkType)
            }
        }
    }

    /**
     * This is the guest version of the share flow. It uses the saved guest password, falls back to
     * the backend only for a T3200 modem with zero Boosts, and otherwise does nothing.
     */
    private fun shareGuestPassword(wifiNetworkType: WifiNetworkType) {
        analyticsService.trackAction(SHARE_GUEST_WIFI_CREDENTIALS, analyticsPage)
        when {
            boostPreferencesService.guestNetworkPassword.isNotEmpty() -> {
                sendPasswordToNetwork(wifiNetworkType, boostPreferencesService.guestNetworkPassword)
            }
            modemService.bffModemType == BffModemType.T3200 && boostPreferencesService.boostsInstalledNumber == 0 -> {
                fetchWifiPasswordForSharePassword(wifiNetworkType)
            }
            else -> {}
        }
    }

    private fun sendPasswordToNetwork(wifiNetworkType: WifiNetworkType, password: String) {
        // The SSID comes from the current view state, and the password comes from the caller.
        val networkInfo = getNetworkViewState(wifiNetworkType)
        navigationService.getShareText(networkInfo.networkName, password)
    }

    fun onSharePasswordClick(wifiNetworkType: WifiNetworkType) {
        // Both guest types use the guest password source. All other types use the main network
        // password.
        when (wifiNetworkType) {
            GUEST       -> shareGuestPassword(wifiNetworkType)
            BOOST_GUEST -> shareGuestPassword(wifiNetworkType)
            else        -> sharePassword(wifiNetworkType)
        }
    }

    fun clearPassword() {
        // Marks every entry as hidden and replaces each password with a fixed mask of ten
        // asterisks. In-progress flags are left untouched.
        stateSubject.onNext {
            copy(
                networkInfoGHZ24 = networkInfoGHZ24.copy(networkPassword = "**********", passwordDisplayed = false),
                networkInfoGHZ5 = networkInfoGHZ5.copy(networkPassword = "**********", passwordDisplayed = false),
                networkInfoSmart = networkInfoSmart.copy(networkPassword = "**********", passwordDisplayed = false),
                networkInfoGuest = networkInfoGuest.copy(networkPassword = "**********", passwordDisplayed = false),
                networkInfoBoost = networkInfoBoost.copy(networkPassword = "**********", passwordDisplayed = false),
                networkInfoBoostGuest = networkInfoBoostGuest.copy(networkPassword = "**********", passwordDisplayed = false),
                networkInfoBoostV2GHZ2 = networkInfoBoostV2GHZ2.copy(networkPassword = "**********", passwordDisplayed = false)
            )
        }
    }

    fun onNavigateRequested() {
        // Dismisses any open dialog before navigating away.
        dialogs.onNext(DismissEvent)
    }

    fun onEditPasswordClick(wifiNetworkType: WifiNetworkType) {
        // Both guest types report the guest edit event. Every other type reports the main-password
        // edit event. In every case the settings tab then opens for the given type.
        when (wifiNetworkType) {
            GUEST       -> analyticsService.trackAction(WIFI_EDIT_GUEST_PASSWORD_CLICK_EVENT, analyticsPage)
            BOOST_GUEST -> analyticsService.trackAction(WIFI_EDIT_GUEST_PASSWORD_CLICK_EVENT, analyticsPage)
            else        -> analyticsService.trackAction(WIFI_EDIT_MAIN_PASSWORD_CLICK_EVENT, analyticsPage)
        }
        navigationService.showWifiSettingsTab(wifiNetworkType)
    }

    fun onSharePasswordRequested(wifiNetworkType: WifiNetworkType) {
        // The checks run in this order: a T3200 modem with zero Boosts, or the Boost v2 type,
        // opens the share dialog without the home-network check. Next, being away from home
        // reports an error. Then a missing saved main password reports an error. Otherwise the
        // share dialog opens.
        val wifiNetworkInfo = getNetworkViewState(wifiNetworkType)
        when {
            modemService.bffModemType == BffModemType.T3200 && boostPreferencesService.boostsInstalledNumber == 0 -> {
                dialogs.onNext(WifiInfoTypeEvent(wifiNetworkType))
            }
            wifiNetworkType == WifiNetworkType.BOOST_V2_GHZ2 -> {
                dialogs.onNext(WifiInfoTypeEvent(wifiNetworkType))
            }
            wifiNetworkInfo.notHomeNetwork -> {
                dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.NOT_ON_YOUR_HOME_NETWORK_SHARE_PASSWORD))
            }
            boostPreferencesService.networkPassword.isEmpty()-> {
                dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
            }
            else -> {
                dialogs.onNext(WifiInfoTypeEvent(wifiNetworkType))
            }
        }
    }

    fun onRevealPasswordRequested(wifiNetworkType: WifiNetworkType) {
        val wifiNetworkInfo = getNetworkViewState(wifiNetworkType)
        // When the password is showing, it is hidden by masking the stored value. The in-progress
        // flag is kept, so a running fetch is not interrupted in the state.
        if (wifiNetworkInfo.passwordDisplayed) {
            setNetworkViewStateByType(wifiNetworkType, false, wifiNetworkInfo.networkPassword.maskPassword(),
                    wifiNetworkInfo.showPasswordInProgress)
        } else {
            // A Boost v2 install, or a T3200 modem with zero Boosts, always fetches from the
            // backend, and the home-network check is skipped. Other setups show the saved main
            // password only when on the home network and when that password is not empty.
            if (boostV2PreferencesService.boostV2Installed) {
                fetchWifiPasswordForShowPassword(wifiNetworkType)
            } else if (modemService.bffModemType == BffModemType.T3200 && boostPreferencesService.boostsInstalledNumber == 0) {
                fetchWifiPasswordForShowPassword(wifiNetworkType)
            } else if (wifiNetworkInfo.notHomeNetwork) {
                dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD))
            } else if (boostPreferencesService.networkPassword.isEmpty()) {
                dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
            } else {
                setNetworkViewStateByType(wifiNetworkType, true, boostPreferencesService.networkPassword, wifiNetworkInfo.showPasswordInProgress)
            }
        }
    }

    /**
     * Does the same as reveal, but reads the saved guest password instead of the main one, and has
     * no Boost v2 branch.
     */
    fun onShowPasswordClick(wifiNetworkType: WifiNetworkType) {
        val wifiNetworkInfo = getNetworkViewState(wifiNetworkType)
        val isPasswordDisplayed = wifiNetworkInfo.passwordDisplayed
        if (isPasswordDisplayed) {
            setNetworkViewStateByType(wifiNetworkType, false, wifiNetworkInfo.networkPassword.maskPassword(),
                 wifiNetworkInfo.showPasswordInProgress)
        } else {
            when {
                modemService.bffModemType == BffModemType.T3200 && boostPreferencesService.boostsInstalledNumber == 0 -> {
                    fetchWifiPasswordForShowPassword(wifiNetworkType)
                }
                wifiNetworkInfo.notHomeNetwork -> {
                    dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD))
                }
                boostPreferencesService.guestNetworkPassword.isEmpty() -> {
                    dialogs.onNext(WifiTabsErrorEvent(WifiTabsErrorType.SHOW_PASSWORD_ERROR))
                }
                else -> {
                    setNetworkViewStateByType(wifiNetworkType, true, boostPreferencesService.guestNetworkPassword, wifiNetworkInfo.showPasswordInProgress)
                }
            }
            // The show-password click is recorded only when revealing, after whichever branch ran,
            // including the error branches.
            analyticsService.trackAction(WIFI_SHOW_PASSWORD_CLICK_EVENT, analyticsPage)
        }
    }

    fun onErrorShown(error: WifiTabsErrorType) {
        // Of the error types, only SHOW_PASSWORD_ERROR is tracked as a page view. All others are
        // ignored here.
        when (error) {
            WifiTabsErrorType.SHOW_PASSWORD_ERROR -> analyticsService.trackPage(AnalyticsPage.SHOW_PASSWORD_ERROR)
            else -> {}
        }
    }

    fun onGuestWifiToggleError() {
        // Records a page view when the UI reports that a guest Wi-Fi toggle failed.
        analyticsService.trackPage(AnalyticsPage.GUEST_WIFI_TOGGLE_ERROR)
    }
}
