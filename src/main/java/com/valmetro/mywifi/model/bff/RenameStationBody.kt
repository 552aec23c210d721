package com.valmetro.mywifi.model.bff

/**
 * {
 *   "device": {
 *     "originalAlias": "iPhone 11 Pro Max",
 *     "newAlias": "My iPhone 11 Pro Max"
 *   }
 * }
 */

data class RenameStationBody(
    val device: Device
) {

    /**
     * Both aliases are nullable yet default to empty strings, matching the JSON above.
     */
    data class Device(
        val originalAlias: String? = "",
        val newAlias: String? = ""
    )
}
