/*
 * Gson maps the capitalised JSON keys of a callback-request reply onto these Kotlin properties
 * through @SerializedName.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class RequestCallBackResponse(

    @SerializedName("JsonOutput")
    val jsonOutPut: Int,
    @SerializedName("ProcessStatus")
    val status: String,
    @SerializedName("ProcessingDescription")
    val message: String
)
