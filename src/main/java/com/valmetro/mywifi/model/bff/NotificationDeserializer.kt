/*
 * Turns a JSON array of notifications into a list of Notification objects, reading each element
 * field by field with a private Gson instance. Each element's type is decoded first, and it picks
 * which EntryResponse subclass the entry object is parsed into. Types without a mapping get a null
 * entry. The deserialization context passed in is never used.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

@Instrumented
class NotificationDeserializer : JsonDeserializer<List<Notification>> {
    /**
     * A plain Gson, so nested fields are parsed without any adapters registered on the Gson that
     * called this deserializer.
     */
    private val gson = Gson()

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        jsc: JsonDeserializationContext
    ): List<Notification> {
        // The input must be a JSON array whose elements are objects, or asJsonArray and
        // asJsonObject throw. An empty array gives an empty list.
        val array = json.asJsonArray
        val data = mutableListOf<Notification>()

        for (i in array) {
            // Gson yields null for an absent field, and for a name that matches no
            // NotificationType constant, so such elements fall to the else branch.
            val type = gson.fromJson(i.asJsonObject.get("type"), NotificationType::class.java)
            // The concrete entry class depends on the notification type
            val entry: EntryResponse? = when (type) {
                NotificationType.ACTIVE_SCHEDULE -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryActiveSchedule::class.java)
                }
                NotificationType.DEVICE_ADDED -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryDeviceAdded::class.java)
                }
                // EMAIL notifications carry an EntryOffers payload.
                NotificationType.EMAIL -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryOffers::class.java)
                }
                NotificationType.ACTION -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryAction::class.java)
                }
                NotificationType.FIRMWARE_UPGRADE_MODEM -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryUpgradeModemFirmware::class.java)
                }
                NotificationType.FIRMWARE_UPGRADE_BOOSTER -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryUpgradeBoosterFirmware::class.java)
                }
                NotificationType.MANUAL -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryManual::class.java)
                }
                NotificationType.USAGE -> {
                    gson.fromJson(i.asJsonObject.get("entry"), EntryDataUsage::class.java)
                }
                else -> null
            }

            // Every argument is passed explicitly, so a missing field becomes null rather than the
            // constructor's empty-string default. Elements keep their array order.
            data.add(
                Notification(
                    gson.fromJson(i.asJsonObject.get("id"), String::class.java),
                    gson.fromJson(i.asJsonObject.get("account"), String::class.java),
                    type,
                    gson.fromJson(i.asJsonObject.get("severity"), String::class.java),
                    gson.fromJson(i.asJsonObject.get("state"), StateType::class.java),
                    entry,
                    gson.fromJson(i.asJsonObject.get("createdOn"), String::class.java),
                    gson.fromJson(i.asJsonObject.get("webhook_event"), String::class.java)
                )
            )
        }

        return data
    }
}
