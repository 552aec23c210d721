/*
 * Builds a StatusAllDataResponse from one combined status JSON object using a private Gson. The
 * keys tplg, installed_list and group_id are parsed into their own types, and each remaining
 * top-level key becomes a map entry whose object is parsed as MacLeds.
 */
package com.valmetro.mywifi.model.boost.status

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import com.google.gson.JsonParseException

import java.lang.reflect.Type

class StatusAllDataDeserializer : JsonDeserializer<StatusAllDataResponse> {

    private val gson = Gson()

    // Every top-level entry except the known sections is read as the LEDs of one device
    private fun readLeadsMap(jsonObject: JsonObject): Map<String, MacLeds> {
        // Parsing runs before filtering, so every top-level value, the known sections too, must be
        // a JSON object.
        val map = jsonObject.entrySet()
            .associate {
                it.key to gson.fromJson(it.value.asJsonObject, MacLeds::class.java)
            }
        val filterLeads = map.filter {
            !definedJsonObjects.contains(it.key)
        }
        return filterLeads
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): StatusAllDataResponse {
        val statusTopologyResponse = gson.fromJson(
            json.asJsonObject.get("tplg"),
            StatusTopologyResponse::class.java
        )
        val installedList = gson.fromJson(
            json.asJsonObject.get("installed_list"),
            InstalledList::class.java
        )
        val groupId = gson.fromJson(
            json.asJsonObject.get("group_id").asJsonObject,
            GroupData::class.java
        )
        val map = readLeadsMap(json.asJsonObject)
        return StatusAllDataResponse(
            topologyData = statusTopologyResponse,
            installedList = installedList,
            groupId = groupId,
            arrayLeds = map
        )
    }

    companion object {
        /**
         * Keys left out of the LED map because deserialize reads them as their own sections.
         */
        private val definedJsonObjects = arrayOf("tplg", "installed_list", "group_id")
    }
}
