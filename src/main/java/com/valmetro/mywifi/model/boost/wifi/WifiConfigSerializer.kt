/*
 * Builds the JSON for a WifiConfig by hand, writing all twelve keys every time so none is dropped.
 * Any null field, or a null WifiConfig, becomes an empty string.
 */
package com.valmetro.mywifi.model.boost.wifi

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class WifiConfigSerializer : JsonSerializer<WifiConfig?> {

    /**
     * These key names repeat the SerializedName values on WifiConfig, so renaming a key means
     * changing both places.
     */
    override fun serialize(src: WifiConfig?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        // For example, passwordCheck = null gives "password_check": "" instead of leaving the key
        // out.
        jsonObject.add("password_check", context.serialize(src?.passwordCheck ?: ""))
        jsonObject.add("interface", context.serialize(src?.wifiInterface ?: ""))
        jsonObject.add("ssid", context.serialize(src?.ssid ?: ""))
        jsonObject.add("broadcast", context.serialize(src?.broadcast ?: ""))
        jsonObject.add("bssid", context.serialize(src?.bssid ?: ""))
        jsonObject.add("encryption", context.serialize(src?.encryption ?: ""))
        jsonObject.add("password", context.serialize(src?.password ?: ""))
        jsonObject.add("channel", context.serialize(src?.channel ?: ""))
        jsonObject.add("bandwidth", context.serialize(src?.bandwidth ?: ""))
        jsonObject.add("mode", context.serialize(src?.mode ?: ""))
        jsonObject.add("enable", context.serialize(src?.enable ?: ""))
        jsonObject.add("pid", context.serialize(src?.pid ?: ""))

        return jsonObject
    }
}
