/*
 * Wraps the stations array. A body without that array leaves the list empty.
 */
package com.valmetro.mywifi.model.boost.status

import com.google.gson.annotations.SerializedName

data class StatusStationResponse(
    @SerializedName("stations")
    val stations: List<StatusStation> = emptyList()
)
