/*
 * Wraps the BFF push calls: registering an FCM token with the current access point's details,
 * reading the push enabled setting and updating it. Every call goes through
 * bffApiProvider.tokenCall, whose lambda receives the API, token, uuid and banId destructured from
 * one value. Token registration is fire-and-forget on a global IO coroutine, with failures sent to
 * Crashlytics; the other calls are suspend functions the caller awaits.
 */
package com.valmetro.mywifi.service.messaging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.model.bff.FCMTokenRequest
import com.valmetro.mywifi.model.bff.GetEnableDisableResponse
import com.valmetro.mywifi.model.bff.PushEnableDisableRequest
import com.valmetro.mywifi.model.bff.ResponseObject
import com.valmetro.mywifi.service.rest.BffApiProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class BffPushService(val bffApiProvider: BffApiProvider) {

    /**
     * Set on the first getPushEnableDisableSetting call and never reset here, so it stays true
     * even if that request fails.
     */
    var settingRequested = false

    private suspend fun sendFCMToken(fcmToken: String): ResponseObject? {
        // With no access point known, nothing is sent and null is returned; missing MAC, product
        // class or serial are sent as empty strings.
        val ap = bffApiProvider.getAccessPoint() ?: return null

        return bffApiProvider.tokenCall { (bffApi, token, uuid, banId) ->
            bffApi.registerFcmToken(
                    token,
                    uuid,
                    banId,
                    FCMTokenRequest(fcmToken, ap.macAddress ?: "", ap.productClass ?: "", ap.serialNumber ?: "")
            )
        }
    }

    suspend fun enableOrDisablePushNotification(request: PushEnableDisableRequest): ResponseObject? {
        return bffApiProvider.tokenCall { (bffApi, token, uuid, banId) ->
            bffApi.updatePushToken(token, uuid, banId, request)
        }
    }

    suspend fun getPushEnableDisableSetting(fcmToken: String): GetEnableDisableResponse? {
        // Set before the request, so it records the attempt, not a successful response.
        settingRequested = true
        return bffApiProvider.tokenCall { (bffApi, token, uuid, banId) ->
            bffApi.getPushEnabled(
                    token,
                    uuid,
                    banId,
                    PushEnableDisableRequest(fcmToken))
        }
    }

    fun isBffReady(): Boolean {
        return bffApiProvider.isCujoOnlineKnown()
    }


    /**
     * Enter:
     * A new FCM token to save
     *
     * Does:
     * Makes a call to BFF to save the FCM token for the Access Point
     */
    fun sendFCMTokenToBff(fcmToken: String) = GlobalScope.launch(Dispatchers.IO) {
        // Any exception is recorded rather than rethrown, so the launched Job completes normally.
        try {
            sendFCMToken(fcmToken)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
