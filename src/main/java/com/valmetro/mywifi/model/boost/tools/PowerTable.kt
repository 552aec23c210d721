/*
 * Gson model for one power table entry, pairing an index with Android and iOS tables.
 */
package com.valmetro.mywifi.model.boost.tools

import com.google.gson.annotations.SerializedName

data class PowerTable(
    @SerializedName("index") val index: String? = "",
    @SerializedName("atable") val androidTable: AndroidTable? = null,
    @SerializedName("itable") val iosTable: IosTable? = null
)
