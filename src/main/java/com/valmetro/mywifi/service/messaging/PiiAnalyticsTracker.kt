/*
 * Sends personal identifiers to Adobe analytics and links the user in Adobe Campaign. trackPii
 * fills a map with a trigger key and value taken from string resources, then asks for the
 * Experience Cloud id asynchronously. When the id arrives, firePiiCall adds it, the user's uuid
 * and a fixed push platform to the map. It then submits the map and sets the uuid as the linkage
 * field.
 */
package com.valmetro.mywifi.service.messaging

import com.adobe.marketing.mobile.Campaign
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.platform.ResourceStrings
import logging.Logger
import app.boost.UserSession

class PiiAnalyticsTracker(
    val authPreferencesService: UserSession,
    val stringService: ResourceStrings
) {
    fun trackPii() {
        val data = HashMap<String, String>()
        data[stringService.getResourceString(R.string.analytics_pii_trigger_key)] =
            stringService.getResourceString(R.string.analytics_pii_trigger_value)
        // The map is filled later inside the SDK callback. The tracker instance is passed along
        // because the companion function has no receiver of its own.
        Identity.getExperienceCloudId { firePiiCall(data, this, it) }
    }

    companion object {
        private fun firePiiCall(
            data: HashMap<String, String>,
            piiTracker: PiiAnalyticsTracker,
            value: String
        ) {
            data[piiTracker.stringService.getResourceString(R.string.analytics_pii_cloud_id_key)] =
                value
            data[piiTracker.stringService.getResourceString(R.string.analytics_pii_cus_uuid_key)] =
                piiTracker.authPreferencesService.uuid

            data["pushPlatform"] = "gcm"

            MobileCore.collectPii(data)
            Campaign.setLinkageFields(
                mapOf(
                    piiTracker.stringService.getResourceString(R.string.analytics_pii_cus_uuid_key)
                            to piiTracker.authPreferencesService.uuid
                )
            )
            Logger.debug("Firing PII call with $data")
        }
    }
}
