package com.valmetro.mywifi.model.bff

import ca.c_2

/**
 * Wraps the analysis result under a single non-null data field.
 */
class TechSeeResponse (
    var data: TechSeeData
){
    class TechSeeData {
        @c_2("customerReferenceId")
        var customerReferenceId: String? = null

        @c_2("uniqueRequestId")
        var uniqueRequestId: String? = null

        @c_2("explanatoryText")
        var explanatoryText: String? = null

        @c_2("deviceSegments")
        var deviceSegments: List<DeviceSegment>? = null

        @c_2("deviceInfo")
        var deviceInfo: DeviceInfo? = null
    }
}
