/*
 * Wraps one analysis result in a data field whose inner fields are all nullable, so any key
 * missing from the JSON is left null.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

class TechSeeResponse (
    var data: TechSeeData
){
    /**
     * Each SerializedName value matches its property name, so renaming a property keeps the JSON
     * key it reads.
     */
    class TechSeeData {
        @SerializedName("customerReferenceId")
        var customerReferenceId: String? = null

        @SerializedName("uniqueRequestId")
        var uniqueRequestId: String? = null

        @SerializedName("explanatoryText")
        var explanatoryText: String? = null

        @SerializedName("deviceSegments")
        var deviceSegments: List<DeviceSegment>? = null

        @SerializedName("deviceInfo")
        var deviceInfo: DeviceInfo? = null
    }
}
