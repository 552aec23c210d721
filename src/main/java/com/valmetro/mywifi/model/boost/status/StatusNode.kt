package com.valmetro.mywifi.model.boost.status

/**
 * One access point of the booster topology (Status/all_data "tplg"); the root's parentId is the
 * string "NULL".
 */
data class StatusNode(
    val deviceId: String? = null,
    val deviceMac: String? = null,
    val deviceName: String? = null,
    val deviceIp: String? = null,
    val parentId: String? = null,
    val productId: String? = null,
    val modelName: String? = null,
    val serialNumberDevice: String? = null,
    val firmwareVersionDevice: String? = null,
    val connectType: String? = null,
    val connectRssi: String? = null,
    val bssid2g: String? = null,
    val bssid5g: String? = null,
    val stationsNumberConnectedToDevice: String? = null,
    val countingTimeFromBootUpToNow: String? = null
)
