/*
 * Wraps calls to the BFF API with auth token handling and keeps a per-account cache of access
 * point data. tokenCall is the central path: it refreshes an expired token, packs the session's
 * token, uuid, BAN and product into a BffApiBundle, runs the caller's block through safeCall, and
 * on a 403 forces a refresh and retries. refreshToken runs under tokenMutex, so concurrent callers
 * perform at most one refresh per expiry. getAccessPoint runs under accessPointMutex, fills
 * accessPointsByBan either by modem IP or by BAN and instance, and copies the Cujo fields of the
 * stored entry into this object's state.
 */
package com.valmetro.mywifi.service.rest

import logging.Logger
import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.exceptions.EmptyTokenException
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.AuthorizeResponse
import com.valmetro.mywifi.model.bff.CustomerWirelineSummaries
import com.valmetro.mywifi.model.bff.HtmlResponse
import com.valmetro.mywifi.model.bff.IpResponse
import com.valmetro.mywifi.model.bff.OutageResponse
import com.valmetro.mywifi.model.bff.RefreshTokenRequest
import com.valmetro.mywifi.model.bff.TokenRequest
import com.valmetro.mywifi.service.LoadingStateStore
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.ext.safeCall
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.TimeUnit

class BffApiProvider(
    private val bffApi: MyWifiApi,
    private val authPreferencesService: UserSession,
    private val mockResponseService: FeatureFlags,
    private val linkProviderService: LinkProviderService,
    private val onBoardinService: LoadingStateStore,
    private val customTraceService: PerformanceTracer,
) {

    /**
     * Sent as enableMock on both access point requests; setMockEnabled sets it and clearCache
     * resets it to false.
     */
    private var mockEnabled: Boolean = false

    /**
     * Null means not yet known; only updateCujoStatus sets it and clearCache sets it back to null.
     */
    private var cujoOnline: Boolean? = null
    private var cujoEnableFirstTime: Boolean? = null
    /**
     * Cleared by updateCujoStatus whenever it sees a non-null Cujo status.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Keyed by the session's activeUserBan at the time of storing, so switching the active account
     * selects a different entry.
     */
    private val accessPointsByBan = mutableMapOf<String, AccessPointData>()
    /**
     * Guards only getAccessPoint; cacheAccessPoint, getCachedAccessPoint and clearCache touch the
     * map without it.
     */
    private val accessPointMutex = Mutex()
    /**
     * Serialises refreshToken, so a second caller waits and then finds the expiry already moved
     * forward.
     */
    private val tokenMutex = Mutex()

    /**
     * The default of 3 retries allows up to four attempts. Each attempt that fails with 403 forces
     * a token refresh before the retry count is checked, so the fourth failure still refreshes,
     * then records the exception to Crashlytics and rethrows it.
     */
    suspend fun <T> tokenCall(
        retries: Int = 3,
        block: suspend (bundle: BffApiBundle) -> T,
    ): T {
        // This is a quick check outside the lock; refreshToken checks the expiry again once it
        // holds tokenMutex.
        if (System.currentTimeMillis() > authPreferencesService.tokenExpiryDate) {
            refreshToken()
        }
        // If the token is still empty after the refresh step, no request is sent.
        if (authPreferencesService.authToken.isEmpty()) {
            throw EmptyTokenException()
        }
        // Built fresh for each attempt, so a retry after a forced refresh carries the new token.
        val bundle = BffApiBundle(
            bffApi,
            authPreferencesService.authToken,
            authPreferencesService.uuid,
            authPreferencesService.activeUserBan,
            authPreferencesService.activeUserProduct,
        )
        return try {
            safeCall { block.invoke(bundle) }
        } catch (e: NetworkException) {
            // Only a NetworkException whose cause is an HTTP 403 is retried; other codes and other
            // causes propagate unchanged, and exceptions of other types are not caught here.
            if (e.cause !is HttpException || (e.cause as HttpException).code() != 403) {
                throw e
            }
            Logger.log("Request failed with expired token, refreshing")
            refreshToken(forceRefresh = true)
            if (retries > 0) {
                // The recursive call runs the expiry check and empty-token check again and builds
                // a new bundle.
                tokenCall(retries - 1, block)
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            }
        }
    }

    // The services call tokenCall under these names too: with the bundle as the parameter of
    // the block, or as its receiver.
    suspend fun <T> call(block: suspend (bundle: BffApiBundle) -> T): T = tokenCall(block = block)
    suspend fun <T> callApi(block: suspend (bundle: BffApiBundle) -> T): T = tokenCall(block = block)
    suspend fun <T> callBffApi(block: suspend (bundle: BffApiBundle) -> T): T = tokenCall(block = block)
    suspend fun <T> withBffApi(block: suspend (bundle: BffApiBundle) -> T): T = tokenCall(block = block)
    suspend fun <T> withBffApiBundle(block: suspend (bundle: BffApiBundle) -> T): T = tokenCall(block = block)
    suspend fun <T> withBffBundle(block: suspend (bundle: BffApiBundle) -> T): T = tokenCall(block = block)
    suspend fun <T> execute(block: suspend BffApiBundle.() -> T): T = tokenCall { it.block() }
    suspend fun <T> executeRequest(block: suspend BffApiBundle.() -> T): T = tokenCall { it.block() }
    suspend fun <T> withBundle(block: suspend BffApiBundle.() -> T): T = tokenCall { it.block() }
    suspend fun accessPointUsingIp(): AccessPointData = getAccessPointUsingIp()

    /**
     * Goes straight through safeCall without tokenCall, because no auth token exists yet;
     * stopTrace is reached only when the call returns normally.
     */
    suspend fun authorizeLoginToken(loginToken: String): AuthorizeResponse {
        customTraceService.startTrace("GetAuthToken")
        val response = safeCall { bffApi.getAuthToken(TokenRequest(loginToken)) }
        customTraceService.stopTrace("GetAuthToken")
        return response
    }

    /**
     * isCujoEnableFirstTime and isPendingRefresh keep their current values.
     */
    fun clearCache() {
        accessPointsByBan.clear()
        cujoOnline = null
        mockEnabled = false
    }

    /**
     * Overwrites any entry for the active BAN, then refreshes the Cujo state and emits true on the
     * loading state.
     */
    fun cacheAccessPoint(accessPointData: AccessPointData) {
        val ban = authPreferencesService.activeUserBan
        accessPointsByBan[ban] = accessPointData
        updateCujoStatus(ban)
        onBoardinService.loadingState.onNext(true)
    }

    /**
     * With no product instance in the session, the lookup goes by modem IP; otherwise it goes by
     * BAN and instance. A network failure in the IP path yields null even if an entry was cached,
     * while in the BAN path the previous entry survives.
     */
    suspend fun getAccessPoint(forceRefresh: Boolean = false): AccessPointData? =
        accessPointMutex.withLock {
            val ban = authPreferencesService.activeUserBan
            val instanceId = authPreferencesService.activeUserProduct
            val province = authPreferencesService.activeUserProvince
            val ipAddress = authPreferencesService.modemIpAddress
            val customerId = authPreferencesService.customerId

            // A cached entry for the active account is returned unless forceRefresh is set.
            if (!forceRefresh && accessPointsByBan.isNotEmpty() && accessPointsByBan[ban] != null) {
                return accessPointsByBan[ban]
            }
            if (ban.isEmpty()) {
                return null
            }
            // Here the modem IP must already be stored in the session; getAccessPointUsingIp is
            // not used to look it up first.
            if (instanceId.isEmpty()) {
                if (ipAddress.isEmpty()) {
                    return null
                }
                try {
                    customTraceService.startTrace("GetAccessPoints")
                    accessPointsByBan[ban] = getAccessPointUsingIp()
                    customTraceService.stopTrace("GetAccessPoints")
                    updateCujoStatus(ban)
                    // Only the IP path emits on the loading state; the BAN path does not.
                    onBoardinService.loadingState.onNext(true)
                } catch (e: NetworkException) {
                    return null
                }
            } else {
                // Reaching this point already means forceRefresh is set or no entry exists for the
                // BAN.
                if (accessPointsByBan.isEmpty() || accessPointsByBan[ban] == null || forceRefresh) {
                    try {
                        accessPointsByBan[ban] =
                            findAccessPointByBanId(
                                ban,
                                instanceId,
                                customerId,
                                ipAddress,
                                province
                            )
                        updateCujoStatus(ban)
                    } catch (e: NetworkException) {
                        // Return existing AP (or null if not known yet)
                    }
                }
            }

            return accessPointsByBan[ban]
        }

    /**
     * Uses the session values that getAccessPoint read under its lock, not the BAN and product
     * carried in the bundle.
     */
    private suspend fun findAccessPointByBanId(
        banID: String,
        instanceId: String,
        customerId: String,
        ipAddress: String,
        province: String,
    ): AccessPointData =
        tokenCall { bundle ->
            bundle.bffApi.getAccessPointData(
                token = bundle.token,
                uuid = bundle.uuid,
                banId = banID,
                instanceId = instanceId,
                customerId = customerId,
                deviceIp = ipAddress,
                province = province,
                enableMock = isMockEnabled(),
                chooseBan = authPreferencesService.hasMultipleHSIAProduct
            )

        }

    /**
     * Never triggers a request and does not take accessPointMutex.
     */
    fun getCachedAccessPoint(): AccessPointData? {
        val ban = authPreferencesService.activeUserBan
        if (accessPointsByBan.isNotEmpty() && accessPointsByBan[ban] != null) {
            return accessPointsByBan[ban]
        }
        return null
    }

    /**
     * The modem IP is resolved before tokenCall starts, and that lookup may make a tokenCall of
     * its own. The province field is filled from linkProviderService.getDeviceId().
     */
    suspend fun getAccessPointUsingIp(): AccessPointData {
        val modemIpAddress = getModemIpAddress()
        return tokenCall { bundle ->
            bundle.bffApi.getAccessPointData(
                token = bundle.token,
                uuid = bundle.uuid,
                banId = bundle.banId,
                instanceId = bundle.productId,
                customerId = authPreferencesService.customerId,
                deviceIp = modemIpAddress,
                province = linkProviderService.getDeviceId(),
                enableMock = isMockEnabled(),
                chooseBan = authPreferencesService.hasMultipleHSIAProduct
            )
        }
    }

    /**
     * A non-null customToken is sent directly through safeCall, with no expiry check and no 403
     * retry; a null one uses the session token through tokenCall.
     */
    suspend fun getCustomerSummaries(customToken: String?): CustomerWirelineSummaries {
        return customToken?.let {
            safeCall {
                bffApi.getCustomerSummaries(
                    it,
                    mockResponseService.buildCustomerJson()
                )
            }
        } ?: run {
            tokenCall { bundle ->
                bundle.bffApi.getCustomerSummaries(
                    bundle.token,
                    mockResponseService.buildCustomerJson()
                )
            }
        }
    }

    fun isMockEnabled(): Boolean {
        return mockEnabled
    }

    /**
     * The value cached in the session wins. If the response has no deviceIp, an empty string is
     * stored, so the next call asks the server again.
     */
    suspend fun getModemIpAddress(): String {
        if (authPreferencesService.modemIpAddress.isNotEmpty()) {
            return authPreferencesService.modemIpAddress
        }

        val response: IpResponse = tokenCall { bundle ->
            bundle.bffApi.getDeviceIp(
                token = bundle.token,
                uuid = bundle.uuid
            )
        }

        authPreferencesService.modemIpAddress = response.deviceIp ?: ""
        return response.deviceIp ?: ""
    }

    /**
     * An unauthenticated call without token handling.
     */
    suspend fun getOutageStatus(): OutageResponse {
        return safeCall {
            bffApi.getOutages()
        }
    }

    /**
     * Becomes true after the first updateCujoStatus call that sees a non-null isCujoOnline, and
     * false again after clearCache.
     */
    fun isCujoOnlineKnown(): Boolean {
        return cujoOnline != null
    }

    val isCujoEnableFirstTime: Boolean
        get() = cujoEnableFirstTime ?: false

    val isPendingRefresh: Boolean
        get() = pendingRefresh

    /**
     * Returns the raw Retrofit Response without safeCall, so the caller checks the status itself.
     */
    suspend fun fetchHtml(token: String, uuid: String, map: Map<String, String>): Response<HtmlResponse> {
        return bffApi.requestOAuthCode(token, uuid, map)
    }

    suspend fun refreshToken(forceRefresh: Boolean = false): Unit =
        tokenMutex.withLock {
            if (!forceRefresh) {
                // only refresh token if expired
                if (System.currentTimeMillis() <= authPreferencesService.tokenExpiryDate) {
                    return
                }
                // The subject's value is cast to String and parsed with toBoolean, so only a
                // case-insensitive "true" allows a refresh that was not forced. A non-String value
                // throws ClassCastException.
                val userCase = (authPreferencesService.authTokenSubject
                    .getValue() as String).toBoolean()
                if (!userCase) {
                    return
                }
            }

            customTraceService.startTrace("RefreshToken")
            val response = safeCall {
                bffApi.refreshToken(
                    authPreferencesService.authToken,
                    RefreshTokenRequest(authPreferencesService.refreshToken)
                )
            }
            customTraceService.stopTrace("RefreshToken")

            // Either blank token aborts before any session field is written, so the old token and
            // expiry stay in place.
            if (response.requestToken.isEmpty()) {
                throw IllegalArgumentException("Request Token is blank")
            }
            if (response.refreshToken.isEmpty()) {
                throw IllegalArgumentException("Refresh Token is blank")
            }
            authPreferencesService.authToken = response.requestToken
            authPreferencesService.refreshToken = response.refreshToken
            // Example: an accessTtl of 3600 gives now + 3,600,000 − 60,000, which is now +
            // 3,540,000 ms, so the token counts as expired one minute early.
            val tokenExpiryDate =
                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(response.accessTtl.toLong()) - tokenRefreshMarginMillis
            authPreferencesService.tokenExpiryDate = tokenExpiryDate
        }

    fun setPendingRefresh(value: Boolean) {
        pendingRefresh = value
    }

    /**
     * When the entry is missing or its isCujoOnline is null, all three fields keep their previous
     * values.
     */
    fun updateCujoStatus(ban: String) {
        val accessPointData = accessPointsByBan[ban]
        if (accessPointData != null && accessPointData.isCujoOnline != null) {
            cujoOnline = accessPointData.isCujoOnline
            cujoEnableFirstTime = accessPointData.isCujoEnableFirstTime
            pendingRefresh = false
        }
    }

    fun setMockEnabled(value: Boolean) {
        mockEnabled = value
    }

    companion object {
        /**
         * Margin subtracted from the token lifetime so that the token is refreshed before it expires.
         */
        private val tokenRefreshMarginMillis = TimeUnit.MINUTES.toMillis(1)

        /**
         * Exposes the one-minute margin, in milliseconds, that is subtracted from the token
         * lifetime.
         */
        fun getTokenRefreshMarginMillis(): Long = tokenRefreshMarginMillis
    }
}
