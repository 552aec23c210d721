/*
 * Describes one access point as read from JSON. Gson matches each annotated property to the JSON
 * key named in its @SerializedName, so a property can be renamed without changing which key it
 * reads. Editing an annotation string changes the key that is read.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class AccessPointData(
    val serialNumber: String? = "",
    @SerializedName("organizationUniqueId")
    val organization: String? = "",
    @SerializedName("productClassId")
    val productClass: String? = "",
    @SerializedName("macAddressTxt")
    val macAddress: String? = "",
    @SerializedName("cujoPcOnline")
    val isCujoOnline: Boolean? = null,
    @SerializedName("cujoPcLastSeen")
    val cujoLastSeen: String? = "",
    @SerializedName("isCujoEnabledForFirstTime")
    val isCujoEnableFirstTime: Boolean? = null,
    @SerializedName("cloudCheckLineId")
    val lineID: String? = ""
)
