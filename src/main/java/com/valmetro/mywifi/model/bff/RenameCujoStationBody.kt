package com.valmetro.mywifi.model.bff

/**
 * "deviceName":"iPhone 11 Pro Max"
 */

data class RenameCujoStationBody(
    val deviceName: String? = ""
)
