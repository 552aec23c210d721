/*
 * Holds one status string, read from the JSON key statusCd.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class SSIDSetResponse(

    @SerializedName("statusCd")
    val status: String? = ""

)
