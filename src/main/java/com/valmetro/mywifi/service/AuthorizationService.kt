/*
 * Exchanges a login key for tokens, stores them in the user session, and then loads customer
 * summaries to decide the authorization outcome. The outcome is reported as an AuthorizationState
 * value. A separate login method fetches the login page with browser-like headers. When asked, it
 * signs the request with API Guard and passes the response headers back to it. It returns the code
 * query parameter from the URL of the request behind the response.
 */
package com.valmetro.mywifi.service

import app.boost.UserSession
import app.security.AgApiGuard
import com.talradex.AGRequest
import com.talradex.AGResponse
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AuthorizeResponse
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.rest.BffApiProvider
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

class AuthorizationService(
    private val authPreferencesService: UserSession,
    private val bffApiProvider: BffApiProvider,
    private val customerSummariesService: CustomerSummariesService,
    private val deviceInformationService: DeviceInformationService) {

    /**
     * Overwrites the session's auth token, refresh token and expiry together, so all three
     * describe the same authorization.
     */
    private fun storeAuthorizeTokens(authorizeResponse: AuthorizeResponse) {
        authPreferencesService.apply {
            authToken = authorizeResponse.requestToken

            refreshToken = authorizeResponse.refreshToken

            // For example, an accessTtl of 3600 seconds adds 3,600,000 ms to the current time.
            val estimatedTokenExpiry =
                System.currentTimeMillis() + TimeUnit
                    .SECONDS
                    .toMillis(authorizeResponse.accessTtl.toLong())

            // The refresh margin is subtracted so the token counts as expired slightly before the
            // server's deadline, and a refresh can happen in time.
            tokenExpiryDate = estimatedTokenExpiry - BffApiProvider.getTokenRefreshMarginMillis()
        }
    }

    suspend fun authorize(loginKey: String): AuthorizationState {

        /* Authorize token */
        val authorizeResponse = bffApiProvider.authorizeLoginToken(loginKey)

        // Tokens are stored only after the response passes validation, so an invalid response
        // leaves the session untouched.
        if(!authorizeResponse.isValid()) return AuthorizationState.INVALID_AUTHORIZE

        storeAuthorizeTokens(authorizeResponse)

        /* Customer Summaries Request */
        try {

            // Tokens are already saved at this point. A false result here still returns after
            // storing them.
            if (!customerSummariesService.saveCustomerSummaries(authorizeResponse.requestToken))
                return AuthorizationState.INVALID_PERMISSION

        } catch (e: NetworkException) {

            /* Server error from the BFF */
            if ((e.cause as? HttpException)?.code() == 500)
                return AuthorizationState.CUSTOMER_SUMMARIES_FAILURE

            /* Host could not be resolved */
            if (e.cause is UnknownHostException)
                return AuthorizationState.CUSTOMER_SUMMARIES_NO_INTERNET

            // Other network failures, including HTTP errors other than 500, propagate to the
            // caller.
            throw e

        }

        return AuthorizationState.AUTHORIZED
    }

    /**
     * Returns null when the final request URL has no code query parameter.
     */
    suspend fun login(
        loginToken: String,
        encodedLoginToken: String,
        useApiGuard: Boolean
    ): String? {

        val headers = mutableMapOf(
            Pair("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3"),
            Pair("Accept-Encoding", "gzip, deflate"),
            Pair("Cache-Control", "no-cache"),
            Pair("Accept-Language", "en-US,en;q=0.9"),
            Pair("Host", "login.example"),
            Pair("Origin", "https://login.example"),
            Pair("Referer", "https://login.example/"),
            Pair("Upgrade-Insecure-Requests", "1"),
            Pair("Connection", "keep-alive")
        )

        // The extra client headers are sent only on the API Guard path.
        if (useApiGuard) {

            headers["t-mywifi-android"] =
                "Android 4.40.0 Native"

            if (deviceInformationService.isEmulator())
                headers["valmetroScripts"] = "myValmetroE2E"

            /* API Guard adds its headers to the request, which are then copied over. */
            val guardedRequest = AGRequest.Builder()
                .post(null)
                .url("https://login.example/as/authorization.oauth2")
                .build()
            AgApiGuard
                .apiGuard
                .transformRequest(guardedRequest)
            // Same-named headers from API Guard replace the browser defaults set above.
            headers.putAll(guardedRequest.headers)
        }

        val code = bffApiProvider.fetchHtml(
            loginToken, encodedLoginToken, headers
        ).run {

            // The response headers go back to API Guard so it can process what the server
            // returned.
            if (useApiGuard) {

                val modifiedResponse =
                    AGResponse.Builder()
                        .headersMultiMap(this.headers().toMultimap())
                        .build()

                AgApiGuard
                    .apiGuard
                    .parseResponse(modifiedResponse)

            }

            // This reads the URL of the request behind the raw response, not the one that was
            // first sent, and takes its code parameter.
            raw().request.url.queryParameter("code")

        }

        return code

    }

}
