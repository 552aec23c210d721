package com.valmetro.mywifi.model.bff

import ca.SerializedName

/**
 * A missing statusCd leaves status as an empty string, not null.
 */
data class SSIDSetResponse(

    @SerializedName("statusCd")
    val status: String? = ""

)
