/*
 * Fetches the online security status from the backend and publishes it through a BehaviorSubject
 * that starts with an empty default. getValmetroOnlineSecurityStatus checks session, provisioning
 * and modem support. It then launches an IO coroutine that stores a 200 response with
 * dataAvailable set, or clears that flag and records any exception to Crashlytics. Once data is
 * available, further calls skip the request until resetStatus restores the default. getRefreshJob
 * runs the same fetch through a SingleJobWrapper.
 */
package com.valmetro.mywifi.service.rest

import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.ValmetroOnlineSecurityStatusResponse
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class ValmetroOnlineSecurityService(
    private val bffApiProvider: BffApiProvider,
    private val authPreferencesService: UserSession,
    private val customerSummariesService: CustomerSummariesService,
    private val linkProviderService: LinkProviderService,
    private val modemService: ModemStatusService,
    private val mockResponseService: FeatureFlags
) {
    /**
     * Seeded with zero status and false flags, so subscribers get a value before any fetch
     * completes.
     */
    private val statusSubject = BehaviorSubject.createDefault(ValmetroOnlineSecurityData())

    /**
     * Network call
     * Requests Valmetro Online Security status
     */
    private suspend fun valmetroOnlineSecurityStatus(banId: String): ValmetroOnlineSecurityStatusResponse {
        // A missing access point yields an empty MAC rather than null.
        val macAddress = bffApiProvider.getAccessPoint()?.macAddress.orEmpty()
        return bffApiProvider.callBffApi {
            it.bffApi.getSecurityStatus(
                bearerToken = it.token,
                clientUUID = it.uuid,
                mockResponseHeader = mockResponseService.buildOnlineSecurityJson(),
                banId = banId,
                productId = customerSummariesService.joinedInstanceIds,
                accessPointMac = macAddress
            )
        }
    }

    fun resetStatus() {
        statusSubject.onNext(ValmetroOnlineSecurityData())
    }

    fun getStatusSubject(): BehaviorSubject<ValmetroOnlineSecurityData> {
        return statusSubject
    }

    fun getValmetroOnlineSecurityStatus() {
        // Every check must pass. The last one blocks repeat requests once data is loaded, and a
        // null subject value counts as not loaded.
        if (
            authPreferencesService.hasValidSession() &&
            bffApiProvider.isCujoOnlineKnown() &&
            linkProviderService.provisioned &&
            modemService.bffModemType.isSupported &&
            statusSubject.value?.dataAvailable != true
        ) {
            // The method returns before the request finishes, and the coroutine is not tied to any
            // caller's lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = valmetroOnlineSecurityStatus(authPreferencesService.activeUserBan)
                    // Any other status leaves the subject unchanged, so a later call passes the
                    // guard and asks again.
                    if (response.status == 200) {
                        statusSubject.onNext {
                            copy(
                                status = response.status,
                                valmetroOnlineSecurity = response.valmetroOnlineSecurity,
                                dataAvailable = true
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Only dataAvailable is cleared, so the next call retries the request.
                    statusSubject.onNext {
                        copy(
                            dataAvailable = false
                        )
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * This catch sees only exceptions thrown before launch returns; failures inside the coroutine
     * are handled by its own catch.
     */
    private val refreshJob = SingleJobWrapper {
        try {
            getValmetroOnlineSecurityStatus()
        } catch (e: NetworkException) {
            // Only logged; the status subject is not touched on this path.
            Logger.log("Error refreshing valmetro network security")
        }
    }

    fun getRefreshJob() = refreshJob.getOrStart()
}
