/*
 * Fetches the app version entry from the content API and parses the first item's fields object
 * into an AppVersion with Gson. A failed response, missing items, an empty items array or missing
 * fields all yield null. Any exception is reported to Crashlytics, logged and also turned into
 * null.
 */
package com.valmetro.mywifi.service.rest

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.valmetro.mywifi.model.contentful.AppVersion
import com.valmetro.mywifi.utils.AnimationHelper
import logging.Logger
import org.json.JSONObject

@Instrumented
class ContentfulApiProvider(private val contentFulApi: ContentfulApi) {

    suspend fun getAppVersion(): AppVersion? {
        return try {
            val res = contentFulApi.getEntries("appVersion", AnimationHelper.getLocale())
            if (res.isSuccessful) {
                // The body is cast to String, so the API must return raw JSON text; a null or
                // non-string body throws and is caught below.
                val jsonObject = JSONObject(res.body() as String)
                if (jsonObject.has("items")) {
                    val items = jsonObject.getJSONArray("items")
                    if (items.length() > 0) {
                        val jsonElement: JSONObject = items.getJSONObject(0)
                        if (jsonElement.has("fields")) {
                            val fields: JSONObject = jsonElement.getJSONObject("fields")
                            // Only the first item's fields are mapped, and since fields is typed
                            // JSONObject the first branch of the conditional is always taken.
                            return GsonInstrumentation.fromJson(
                                Gson(),
                                if (fields is JSONObject) JSONObjectInstrumentation.toString(fields) else fields.toString(),
                                AppVersion::class.java
                            )
                        }
                    }
                }
            }
            null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.log("Error getting app version")
            null
        }
    }

    companion object
}
