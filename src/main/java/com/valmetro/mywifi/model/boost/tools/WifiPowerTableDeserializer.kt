/*
 * Builds a WifiPowerTableResponse from one JSON object by hand. The working_band string and the
 * p_table list are parsed with a private Gson instance. Every other top-level key becomes an entry
 * in a string map. Keys named in the known-key array stay out of that map.
 */
package com.valmetro.mywifi.model.boost.tools

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class WifiPowerTableDeserializer : JsonDeserializer<WifiPowerTableResponse> {
    private val gson = Gson()

    companion object {
        private val definedJsonObjects = arrayOf("working_band", "p_table")
    }

    // Every top-level entry besides the known keys is read as a string value.
    private fun readWorkBandMap(jsonObject: JsonObject): Map<String, String> {
        return jsonObject.entrySet()
            .filterNot { definedJsonObjects.contains(it.key) }
            .associate { it.key to it.value.asString }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WifiPowerTableResponse {
        // The TypeToken keeps the List<PowerTable> element type, which erasure would otherwise
        // drop.
        val listType = object : TypeToken<List<PowerTable>>() {}.type
        return WifiPowerTableResponse(
            gson.fromJson(json.asJsonObject.get("working_band"), String::class.java),
            gson.fromJson<List<PowerTable>>(json.asJsonObject.get("p_table"), listType),
            readWorkBandMap(json.asJsonObject)
        )
    }
}
