/*
 * Decides when the feedback prompt may appear and submits callback and DIY tracking requests to
 * the BFF. incrementPromptCount and recordPromptTime write counters to AppPreferences.
 * canShowPrompt reads those counters back, together with the feedbackPopupDisplayed flag, to gate
 * the prompt. Both suspend functions run through bffApiProvider.execute, whose receiver supplies
 * bffApi, token and uuid, and they combine caller input with account fields from UserSession.
 */
package com.valmetro.mywifi.service

import app.boost.AppPreferences
import app.boost.UserSession
import com.valmetro.mywifi.model.bff.DiyTracking
import com.valmetro.mywifi.model.bff.RequestCallBack
import com.valmetro.mywifi.model.bff.RequestCallBackResponse
import com.valmetro.mywifi.service.rest.BffApiProvider
import org.joda.time.Duration

class SupportAndFeedbackService(
    private val userPreferencesService: AppPreferences,
    private val authPreferencesService: UserSession,
    private val bffApiProvider: BffApiProvider
) {
    /**
     * Counts only launches that have a valid session, so signed-out starts never bring the prompt
     * closer.
     */
    fun incrementPromptCount() {
        if (!authPreferencesService.hasValidSession()) {
            return
        }
        userPreferencesService.appStartCount = userPreferencesService.appStartCount + 1
    }

    /**
     * Stores wall-clock milliseconds; canShowPrompt treats the value 0 as "never recorded".
     */
    fun recordPromptTime() {
        userPreferencesService.remindMeLaterTimeStamp = System.currentTimeMillis()
    }

    /**
     * The comparison is strictly greater than 9, so the prompt first becomes eligible on the tenth
     * counted start.
     */
    private fun isAttemptCountAboveLimit(): Boolean {
        return userPreferencesService.appStartCount > 9
    }

    /**
     * Counts whole days from the stored time to now. Thirty-one full days gives 31 and passes,
     * while 30 days and 23 hours gives 30 and fails. A stored time in the future gives a negative
     * duration and fails.
     */
    private fun isLastPromptStale(): Boolean {
        val duration = Duration(
            userPreferencesService.remindMeLaterTimeStamp,
            System.currentTimeMillis()
        )
        return duration.standardDays > 30
    }

    /**
     * Branch order matters. A prompt already displayed blocks everything. Next, the start count
     * must pass the limit. Only after that is the remind-later time checked, and with no time
     * recorded the prompt shows at once.
     */
    fun canShowPrompt(): Boolean {
        return when {
            userPreferencesService.feedbackPopupDisplayed -> false
            !isAttemptCountAboveLimit() -> false
            userPreferencesService.remindMeLaterTimeStamp != 0L -> isLastPromptStale()
            else -> true
        }
    }

    /**
     * The body combines caller fields with the logged-in account's uuid, customer id, product,
     * email and province. wifiPhoneNumber goes to wifiTelephoneNumber and number goes to
     * telephoneNumber. flow is appended to the intent tag, so each calling flow is tagged
     * separately.
     */
    suspend fun getACallBack(
        wifiPhoneNumber: String,
        firstName: String,
        lastName: String,
        planDescription: String,
        serviceAddress: String,
        city: String,
        postalCode: String,
        notes: String,
        number: String,
        flow: String,
        reasonForCall: String,
    ): RequestCallBackResponse {
        return bffApiProvider.execute {
            this.bffApi.requestCallBack(
                this.token,
                "mywifi-customer",
                this.uuid,
                RequestCallBack(
                    uuid = authPreferencesService.uuid,
                    enterpriseCustomerId = authPreferencesService.customerId,
                    instanceId = authPreferencesService.activeUserProduct,
                    email = authPreferencesService.userEmail,
                    firstName = firstName,
                    lastName = lastName,
                    preferredLanguage = "en",
                    telephoneNumber = number,
                    planDescription = planDescription,
                    serviceAddress = serviceAddress,
                    city = city,
                    provinceCode = authPreferencesService.activeUserProvince,
                    postalCode = postalCode,
                    action = "new",
                    customerIntent = "fixhsia",
                    businessDomain = "examplecorp",
                    brand = "examplecorp",
                    productType = "Purefibre",
                    priority = "urgent",
                    intentTag = "ContactEngine CB - My Wi-Fi app $flow",
                    reasonForCall = reasonForCall,
                    wifiTelephoneNumber = wifiPhoneNumber
                )
            )
        }
    }

    /**
     * Uses the same token, client name and uuid arguments and the same response type as
     * getACallBack. Its body is smaller: customer id, name, number and reason, with no uuid,
     * product, email or address.
     */
    suspend fun diyTrackingResponse(
        firstName: String,
        lastName: String,
        number: String,
        reasonForCall: String,
    ): RequestCallBackResponse {
        return bffApiProvider.execute {
            this.bffApi.submitDiyTracking(
                this.token,
                "mywifi-customer",
                this.uuid,
                DiyTracking(
                    enterpriseCustomerId = authPreferencesService.customerId,
                    firstName = firstName,
                    lastName = lastName,
                    preferredLanguage = "en",
                    telephoneNumber = number,
                    action = "examplecorp.example/mywifi",
                    reasonForCall = reasonForCall
                )
            )
        }
    }
}
