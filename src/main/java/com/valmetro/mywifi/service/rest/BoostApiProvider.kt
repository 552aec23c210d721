/*
 * Gives suspend callers a Retrofit BoostToolsApi built from the stored boost URL, and passes the
 * stored admin password into each call. boostCall first checks the connectivity state unless
 * remote use is allowed. It then takes the API from a mutex-guarded cache that is rebuilt when the
 * stored URL changes, and runs the block through safeCall.
 */
package com.valmetro.mywifi.service.rest

import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.ext.safeCall
import kotlinx.coroutines.sync.Mutex
import app.boost.BoostPreferences
import retrofit2.Retrofit

class BoostApiProvider(
    private val boostPreferencesService: BoostPreferences,
    private val wifiConnectivityService: WiFiConnectivityMonitor,
    private val builder: Retrofit.Builder
) {

    private var cachedApi: BoostToolsApi? = null
    private var baseUrl: String = ""
    private val mutex: Mutex = Mutex()

    /**
     * The mutex stops concurrent callers from building two instances or reading baseUrl
     * mid-update, and unlock sits in finally so a thrown exception does not leave it held.
     */
    private suspend fun boostApi(): BoostToolsApi {
        mutex.lock()
        try {
            if (baseUrl.isEmpty()) {
                baseUrl = boostPreferencesService.boostURL
            }
            if (baseUrl.isEmpty()) {
                throw NetworkException(IllegalStateException("Boost url is missing from preferences!"))
            }

            if (cachedApi == null) {
                cachedApi = createBoostApi(baseUrl)
            } else if (boostPreferencesService.boostURL != baseUrl) {
                baseUrl = boostPreferencesService.boostURL
                cachedApi = createBoostApi(baseUrl)
            }

            return cachedApi!!
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> boostCall(
        allowRemote: Boolean = false,
        block: suspend BoostToolsApi.(String) -> T
    ): T {
        // Uses the subject's current value: anything other than HOME, including null, throws
        // unless allowRemote is true.
        if (!allowRemote && wifiConnectivityService.getConnectivityStateSubject().value != WiFiConnectivityState.HOME) {
            throw NetworkException(IllegalStateException("Not home, boost api will not be available"))
        }
        val api = boostApi()
        return safeCall {
            api.block(boostPreferencesService.adminPassword)
        }
    }

    fun createBoostApi(baseUrl: String): BoostToolsApi {
        val retrofit: Retrofit = builder.baseUrl(baseUrl).build()
        return retrofit.create(BoostToolsApi::class.java)
    }

    fun hasBoostUrl(): Boolean = boostPreferencesService.adminPassword.isNotEmpty()
}
