/*
 * Merges several live status streams into one WifiTabsData value for the Wi-Fi screen, and offers
 * suspend calls that read or change Wi-Fi passwords, SSIDs and guest settings. At construction,
 * the init block joins nine subjects with combineLatest. WifiTabsCombiner reduces each combined
 * emission to a Quintuple, and onRefreshWifiTabs derives the error type, overlay type, network
 * bands and flags from it before pushing a new value into tabsSubject. The suspend methods do not
 * use that pipeline, but they read the same preference and status services. The boost v2 calls
 * take their serial number from the first boost v2 device in the current CC-enabled device status.
 */
package com.valmetro.mywifi.service.wifi

import android.net.wifi.WifiManager
import android.text.TextUtils

import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.BoostV2PasswordResponse
import com.valmetro.mywifi.model.bff.LogicalDeviceStatus
import com.valmetro.mywifi.model.bff.UpdatePasswordRequest
import com.valmetro.mywifi.model.bff.UpdateResponse
import com.valmetro.mywifi.model.bff.UpdateSsidRequest
import com.valmetro.mywifi.model.bff.WifiPasswordResponse
import com.valmetro.mywifi.screens.wifi.pager.WifiTab
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.ext.Quintuple
import com.valmetro.mywifi.utils.ext.formatSsid
import com.valmetro.mywifi.utils.ext.onNext
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function9
import io.reactivex.rxjava3.subjects.BehaviorSubject

class WifiTabsService(
    val bffNetworkStatusService: BffNetworkStatusService,
    private val wifiConnectivityService: WiFiConnectivityMonitor,
    val boostPreferencesService: BoostPreferences,
    private val boostV2PreferencesService: GroupingPreferences,
    private val modemService: ModemService,
    private val boostStatusService: BoostStatusService,
    val mockResponseService: FeatureFlags,
    val bffApiProvider: BffApiProvider,
    val wifiManager: WifiManager,
    val linkProviderService: LinkProviderService,
    val boostConfigurationService: BoostConfigurationService,
    val ccEnabledDevicesStatusService: CCEnabledDevicesStatusService
) {

    /**
     * Starts with a default WifiTabsData, so subscribers receive a value immediately, before every
     * combined source has emitted.
     */
    val tabsSubject: BehaviorSubject<WifiTabsData> = BehaviorSubject.createDefault(WifiTabsData())

    init {
        // combineLatest emits nothing until every one of the nine sources has emitted at least
        // once, and then emits again whenever any of them changes. The four String preference
        // streams are dropped by the combiner, but a change in any of them still triggers a
        // refresh. The combiner's type arguments must follow the source order.
        Observable.combineLatest(
            bffNetworkStatusService.networkStatusSubject,
            wifiConnectivityService.getConnectivityStateSubject(),
            boostPreferencesService.networkSSIDSubject,
            boostPreferencesService.networkPasswordSubject,
            boostPreferencesService.guestNetworkPasswordSubject,
            boostPreferencesService.guestNetworkSSIDSubject,
            modemService.isOnBoardingInProgressData,
            boostStatusService.statusDataSubject,
            ccEnabledDevicesStatusService.statusDataSubject,
            WifiTabsCombiner<NetworkStatusData, WiFiConnectivityState, String, String, String, String, Boolean, BoostStatusData, CCEnabledDevicesStatusData,
                    Quintuple<NetworkStatusData, WiFiConnectivityState, Boolean, BoostStatusData, CCEnabledDevicesStatusData>>()
        ).subscribe(
            ::onRefreshWifiTabs
        )
    }

    /**
     * Returns true if any device's main SSID, or its non-empty guest SSID, matches the connected
     * SSID after formatting. A null device SSID compares as null and so never matches the non-null
     * input. An empty list gives false.
     */
    private fun containsSsid(currentConnectedSsid: String, networkWiFiList: List<LogicalDeviceStatus>): Boolean {
        return networkWiFiList.any { device ->
            val ssid = device.ssid
            if (currentConnectedSsid == if (ssid == null) null else ssid.formatSsid()) {
                true
            }
            else if (device.guestDevice != null && !TextUtils.isEmpty(device.guestDevice?.ssid)) {
                val ssid2 = device.guestDevice?.ssid
                currentConnectedSsid == if (ssid2 == null) null else ssid2.formatSsid()
            }
            else {
                false
            }
        }
    }

    /**
     * Branches are checked in order, so an installed boost v2 always wins. Example: no boost v2,
     * state FRESH, smart steering off and both band SSIDs set, plus a guest SSID, gives [GHZ24,
     * GHZ5, GUEST].
     */
    private fun networkTypes(networkStatus: NetworkStatusData, wifiState: WiFiConnectivityState): List<WifiNetworkType> = when {
        boostV2PreferencesService.boostV2Installed -> mutableListOf<WifiNetworkType>().apply {
            addAll(listOf(WifiNetworkType.BOOST_V2_GHZ2))
        }
        // Either a FRESH connectivity state, or a hub master with at least one boost on a
        // supported modem, selects the modem-band listing.
        wifiState == WiFiConnectivityState.FRESH || (boostPreferencesService.masterIsHub &&  boostPreferencesService.boostsInstalledNumber >= 1 && networkStatus.modemType.isSupported)
                -> mutableListOf<WifiNetworkType>().apply {
            when {
                networkStatus.smartSteeringEnabled -> {
                    addAll(listOf(WifiNetworkType.SMART))
                }
                // If either band SSID is missing, a single SMART entry is shown instead of
                // separate bands.
                networkStatus.wireless2Ghz.ssid.isNullOrEmpty() || networkStatus.wireless5Ghz.ssid.isNullOrEmpty() -> {
                    addAll(listOf(WifiNetworkType.SMART))
                }
                else -> {
                    addAll(listOf(WifiNetworkType.GHZ24, WifiNetworkType.GHZ5))
                }
            }

            if (!networkStatus.wirelessGuest.ssid.isNullOrEmpty()) add(WifiNetworkType.GUEST)
        }

        else -> mutableListOf(
            WifiNetworkType.BOOST,
        ).apply {
            // Example: guest SSID "x" with a non-hub master gives [BOOST, BOOST_GUEST]. An empty
            // guest SSID gives [BOOST] only.
            if (boostPreferencesService.guestNetworkSSID.isNotEmpty() && !boostPreferencesService.masterIsHub) {
                add(WifiNetworkType.BOOST_GUEST)
            }
        }
    }

    private fun availableTabs(): List<WifiTab> = listOf(
        WifiTab.MANAGE,
    )

    /**
     * Runs on every combined emission. The modem type is read from modemService rather than from
     * the emitted data, so its value is whatever that service holds at the time of the call.
     */
    private fun onRefreshWifiTabs(data: Quintuple<NetworkStatusData, WiFiConnectivityState, Boolean, BoostStatusData, CCEnabledDevicesStatusData>) {
        val modemType = modemService.bffModemType
        val onboardingInProgress = data.third
        val hasNodes =  data.fourth.hasNodes()
        // HOME is checked first, so being on the home network clears any error, even during
        // onboarding. Example: onboarding on a T3200, state OFFLINE, no nodes gives ALMOST_THERE.
        val loadingError = when {
            data.second == WiFiConnectivityState.HOME -> null
            onboardingInProgress ->
                when {
                    modemType == BffModemType.T3200 && data.second != WiFiConnectivityState.REMOTE && !hasNodes -> WifiTabsErrorType.ALMOST_THERE
                    !modemType.isSupported -> WifiTabsErrorType.UNSUPPORTED_MODEM
                    // && binds tighter than ||. This reads as (supported and REMOTE) or (RG_FIBRE
                    // and no nodes).
                    modemType.isSupported && data.second == WiFiConnectivityState.REMOTE || modemType == BffModemType.RG_FIBRE && !hasNodes -> WifiTabsErrorType.NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD
                    else ->null
                }
            modemType == BffModemType.UNAVAILABLE -> WifiTabsErrorType.FIND_ACCESS_POINT_FAILS
            modemType == BffModemType.UNSUPPORTED -> WifiTabsErrorType.UNSUPPORTED_MODEM
            data.first.errorHdm && data.first.errorCujo -> WifiTabsErrorType.HDM_CUJO_FAILURE
            // A missing 2.4 GHz or 5 GHz SSID is an error for every modem type except NAH.
            data.first.wireless2Ghz.ssid.isNullOrEmpty() || data.first.wireless5Ghz.ssid.isNullOrEmpty() ->
                when (modemType) {
                    BffModemType.NAH -> null
                    else -> WifiTabsErrorType.UNAVAILABLE_SSID
                }
            else -> null
        }

        // Example: state REMOTE on RG_FIBRE falls through to NONE, while state OFFLINE gives
        // REMOTE for every modem type.
        val remoteNetworkOverlayType = when {
            data.second == WiFiConnectivityState.OFFLINE -> RemoteBoostNetworkType.REMOTE
            data.second == WiFiConnectivityState.REMOTE && modemType != BffModemType.RG_FIBRE -> RemoteBoostNetworkType.REMOTE
            data.second == WiFiConnectivityState.HOME && (data.fourth.discoveryTimeoutError || data.fourth.apiError) && modemType != BffModemType.RG_FIBRE -> RemoteBoostNetworkType.REMOTE_UDP_API_ERROR
            else -> RemoteBoostNetworkType.NONE
        }
        // This uses the modem type carried in the network status data, not the one from
        // modemService.
        val functionalityForTabEnabled = data.first.modemType.isSupported || data.second == WiFiConnectivityState.HOME
        // The arguments to copy are positional, so their order must match its parameter list.
        // Loading is true while either the network status or the CC-enabled device status is
        // loading.
        tabsSubject.onNext {
            copy(
                availableTabs(),
                networkTypes(data.first, data.second),
                remoteNetworkOverlayType,
                data.first.loading || data.fifth.loading,
                functionalityForTabEnabled,
                when {
                    // For a T3200 with no boosts, the flag is true when the phone's current SSID
                    // is not in the modem's wireless list. This requires networkStatusSubject to
                    // hold a value, or !! throws.
                    modemType == BffModemType.T3200 && boostPreferencesService.boostsInstalledNumber == 0 -> {
                        !containsSsid(
                            wifiManager.connectionInfo.ssid,
                            bffNetworkStatusService.networkStatusSubject.value?.wirelessList!!
                        )
                    }
                    // For RG_FIBRE, the flag is false if the SSID matches or the state is HOME.
                    // Otherwise it is true.
                    modemType == BffModemType.RG_FIBRE -> {
                        !(containsSsid(
                            wifiManager.connectionInfo.ssid,
                            bffNetworkStatusService.networkStatusSubject.value?.wirelessList!!
                        ) || data.second == WiFiConnectivityState.HOME)
                       }

                    else -> {
                        // For every other modem, the flag is true whenever the phone is not on the
                        // home network.
                        data.second != WiFiConnectivityState.HOME
                    }
                },
                true,
                loadingError,
                data.first,
                data.fourth,
                boostPreferencesService.guestNetworkSSID,
                boostPreferencesService.guestNetworkPassword,
                boostPreferencesService.networkSSID
            )
        }
    }

    /**
     * Returns true only when a response arrives and its status equals the empty string. A null
     * response yields false.
     */
    suspend fun changeGuestWifiState(enable: Boolean): Boolean {
        val result = bffNetworkStatusService.applyGuestNetworkSettings(enable)
        return result?.status == ""
    }

    /**
     * Sends the stored guest SSID and admin password along with the flag. The result from the
     * configuration service is returned unchanged.
     */
    suspend fun setBoostEnabled(enable:Boolean): Boolean {
        return boostConfigurationService.updateGuestWirelessConfiguration(
            boostPreferencesService.guestNetworkSSID,
            enable,
            boostPreferencesService.adminPassword
        )
    }

    suspend fun getWifiPassword(): WifiPasswordResponse? {
        // Returns null early when no access point is available. Null fields on the access point
        // are sent as empty strings.
        var accessPoint: AccessPointData? = bffApiProvider.getAccessPoint()?: return null
        return bffApiProvider.callBffApi {
            it.bffApi.getWifiPassword(
                token = it.token,
                uuid = it.uuid,
                valmetroUD = it.banId,
                passwordMockJson = mockResponseService.buildT3200PasswordJson(),
                accountId = it.banId,
                organization = accessPoint?.organization ?: "",
                productClass = accessPoint?.productClass ?: "",
                serialNumber = accessPoint?.serialNumber ?: "",
                isTest = true,
                password = linkProviderService.password()
            )
        }
    }

    suspend fun getWifiPasswordBoostV2(band:WifiNetworkType): BoostV2PasswordResponse?{
        // BOOST_V2_GHZ2 maps to Band2G, and any other type, not only a 5 GHz one, maps to Band5G.
        val bandValue = if(band==WifiNetworkType.BOOST_V2_GHZ2) Band.Band2G else Band.Band5G
        return bffApiProvider.callBffApi {
            it.bffApi.getBoostPassword(
                token = it.token,
                uuid = it.uuid,
                valmetroUD = it.banId,
                envMockJson = mockResponseService.buildEnvJson(),
                serialNumber = ccEnabledDevicesStatusService.statusDataSubject.value!!.boostV2Devices[0].serialNumber ?: "",
                band = bandValue.toString(),
                cookiesToken = ""
            )
        }
    }

    /**
     * Like the other boost v2 calls, this needs a current CC-enabled status with at least one
     * boost v2 device. Otherwise !! or the [0] index throws. A null serial number is sent as "".
     */
    suspend fun setBoostV2Password(updatePasswordRequest: UpdatePasswordRequest): UpdateResponse?{
        return bffApiProvider.callBffApi {
            it.bffApi.updatePassword(
                token = it.token,
                uuid = it.uuid,
                valmetroUD = it.banId,
                envMockJson = mockResponseService.buildFailBoostV2PasswordJson(),
                serialNumber = ccEnabledDevicesStatusService.statusDataSubject.value!!.boostV2Devices[0].serialNumber ?: "",
                updatePasswordRequest = updatePasswordRequest
            )
        }
    }

    /**
     * The SSID update targets the same first boost v2 device as the password update, under the
     * same precondition.
     */
    suspend fun setBoostV2Ssid(updateSsidRequest: UpdateSsidRequest): UpdateResponse?{
        return bffApiProvider.callBffApi {
            it.bffApi.updateSsid(
                token = it.token,
                uuid = it.uuid,
                valmetroUD = it.banId,
                envMockJson = mockResponseService.buildFailBoostV2SsidJson(),
                serialNumber = ccEnabledDevicesStatusService.statusDataSubject.value!!.boostV2Devices[0].serialNumber ?: "",
                updateSsidRequest = updateSsidRequest
            )
        }
    }

    companion object {
        /**
         * Generic only in signature: the apply method casts its inputs to concrete types, so a
         * source order that differs from the one used in init fails with a ClassCastException at
         * run time.
         */
        class WifiTabsCombiner<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> :
            Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
            override fun apply(
                t1: T1,
                t2: T2,
                t3: T3,
                t4: T4,
                t5: T5,
                t6: T6,
                t7: T7,
                t8: T8,
                t9: T9
            ): R {
                // Keeps inputs 1, 2, 7, 8 and 9 and drops the four String values. The cast to R
                // assumes R is this Quintuple type.
                return Quintuple(
                    t1 as NetworkStatusData,
                    t2 as WiFiConnectivityState,
                    t7 as Boolean,
                    t8 as BoostStatusData,
                    t9 as CCEnabledDevicesStatusData
                ) as R
            }
        }
    }
}
