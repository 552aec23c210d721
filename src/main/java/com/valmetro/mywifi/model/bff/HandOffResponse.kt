package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

/**
 *
 * Data class to handle the token
 */

data class HandOffResponse(
    @SerializedName("handoffToken")
    var handOffToken: String? =""
)
