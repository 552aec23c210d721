/*
 * Wraps the backend calls for network security status and threats, and keeps their latest results
 * in one BehaviorSubject of NetworkSecurityData that callers observe through getStateSubject. The
 * suspend methods call bffApiProvider.execute directly and leave any error to the caller.
 * getNetworkSecurityStatusData and getThreatsList instead start their own IO coroutines, catch
 * exceptions, record them with Crashlytics and write a fallback into the subject. Each request
 * first looks up the access point so it can send its MAC address. reset and clearThreatList put
 * the subject back to its defaults.
 */
package com.valmetro.mywifi.service

import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.NetworkSecurityResponse
import com.valmetro.mywifi.model.bff.NetworkSecurityStatus
import com.valmetro.mywifi.model.bff.ThreatBody
import com.valmetro.mywifi.model.bff.ThreatDetailResponse
import com.valmetro.mywifi.model.bff.ThreatsListResponse
import com.valmetro.mywifi.screens.network.security.NetworkSecurityData
import com.valmetro.mywifi.screens.network.security.NetworkSecurityState
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class NetworkSecurityService(
    private val bffApiProvider: BffApiProvider,
    private val authPreferencesService: UserSession,
    private val modemService: ModemService,
    private val mockResponseService: FeatureFlags,
) {

    /**
     * Seeded with a default value so value is never null, which getNetworkSecurityStatusData
     * relies on when it reads value!!.
     */
    private val networkSecurityStateSubject: BehaviorSubject<NetworkSecurityData> =
        BehaviorSubject.createDefault(NetworkSecurityData())

    // Refreshes the network security status, one job at a time
    private val singleJobWrapper = SingleJobWrapper {
        try {
            getNetworkSecurityStatusData()
        } catch (e: NetworkException) {
            Logger.error("Error refreshing network security")
        }
    }

    fun getStateSubject(): BehaviorSubject<NetworkSecurityData> {
        return networkSecurityStateSubject
    }

    suspend fun getNetworkSecurityStatus(): NetworkSecurityResponse {
        // When no access point is known, the MAC argument falls back to an empty string; every
        // request below does the same.
        val mac = bffApiProvider.getAccessPoint()
        return bffApiProvider.execute {
            bffApi.getAdvancedSecurity(token, uuid, mac?.macAddress ?: "")
        }
    }

    suspend fun getThreatResponse(): ThreatsListResponse {
        val mac = bffApiProvider.getAccessPoint()
        return bffApiProvider.execute {
            bffApi.getThreats(token, uuid, mac?.macAddress ?: "")
        }
    }

    fun reset() {
        networkSecurityStateSubject.onNext(
            NetworkSecurityData()
        )
    }

    fun clearThreatList() {
        networkSecurityStateSubject.onNext {
            copy(threatListAvailable = false, threatList = listOf())
        }
    }

    fun getRefreshJob() = singleJobWrapper.getOrStart()

    fun getNetworkSecurityStatusData() {
        // Fetches only with a valid session, a known Cujo online state, a supported modem type and
        // no status loaded yet; once dataAvailable is true, later calls do nothing until reset or
        // a failed fetch sets it back to false.
        if (authPreferencesService.hasValidSession() &&
            bffApiProvider.isCujoOnlineKnown() &&
            modemService.bffModemType.isSupported &&
            !networkSecurityStateSubject.value!!.dataAvailable
        ) {
            // Runs on GlobalScope, so the fetch is not tied to any caller's lifecycle and this
            // method returns before the result arrives.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val data = getNetworkSecurityStatus()
                    // Maps the server's enabled flag to ENABLE or DISABLE and marks the status as
                    // available.
                    getStateSubject().onNext {
                        copy(
                            state = if (data.data.enabled) NetworkSecurityState.ENABLE else NetworkSecurityState.DISABLE,
                            dataAvailable = true
                        )
                    }
                } catch (e: Exception) {
                    // Clearing dataAvailable lets the next call try the fetch again.
                    getStateSubject().onNext {
                        copy(dataAvailable = false)
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    suspend fun getThreatDetailResponse(position: Int): ThreatDetailResponse {
        val mac = bffApiProvider.getAccessPoint()
        return bffApiProvider.execute {
            bffApi.getThreatDetail(
                token, uuid, position, mockResponseService.buildThreatDetailJson(), mac?.macAddress ?: ""
            )
        }
    }

    suspend fun getThreatToggleResponse(position: Int, threatBody: ThreatBody) {
        val mac = bffApiProvider.getAccessPoint()
        val response = bffApiProvider.execute {
            bffApi.updateThreat(
                token,
                uuid,
                banId,
                position,
                mockResponseService.buildThreatDetailLegacyJson(),
                mac?.macAddress ?: "",
                threatBody
            )
        }
        // Replaces the threat list with the list the server returns after the update, leaving
        // threatListAvailable as it is; an error from execute reaches the caller before this
        // point.
        getStateSubject().onNext {
            copy(
                threatList = response.data,
            )
        }
    }

    fun getThreatsList() {
        if (authPreferencesService.hasValidSession() && bffApiProvider.isCujoOnlineKnown()) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val data = getThreatResponse()
                    getStateSubject().onNext {
                        copy(
                            threatListAvailable = true, threatList = data.data
                        )
                    }
                } catch (e: Exception) {
                    // A failed fetch still marks the list available, with an empty list, so
                    // observers get an empty list rather than no list.
                    getStateSubject().onNext {
                        copy(
                            threatListAvailable = true, threatList = listOf()
                        )
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    suspend fun updateNetworkSecurityStatus(status: Boolean): NetworkSecurityState {
        val mac = bffApiProvider.getAccessPoint()
        val data = bffApiProvider.execute {
            val resource = NetworkSecurityStatus(status)
            bffApi.updateAdvancedSecurity(token, uuid, mac?.macAddress ?: "", resource)
        }
        // The returned state follows the server's answer, not the requested status: asking for
        // true when the response says enabled is false emits and returns DISABLE.
        return if (data.data.enabled) {
            getStateSubject().onNext {
                copy(state = NetworkSecurityState.ENABLE)
            }
            NetworkSecurityState.ENABLE
        } else {
            getStateSubject().onNext {
                copy(state = NetworkSecurityState.DISABLE)
            }
            NetworkSecurityState.DISABLE
        }
    }

}
