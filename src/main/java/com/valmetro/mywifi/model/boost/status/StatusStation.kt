package com.valmetro.mywifi.model.boost.status

import com.google.gson.annotations.SerializedName

/**
 * A client station seen by the boosters (Status/STATION).
 */
data class StatusStation(
    @SerializedName("station_mac")
    val stationMac: String? = null,
    @SerializedName("station_name")
    val stationName: String? = null,
    @SerializedName("station_ip")
    val ipAddress: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("online")
    val online: String? = null,
    @SerializedName("last_connect")
    val lastConnected: String? = null
)
