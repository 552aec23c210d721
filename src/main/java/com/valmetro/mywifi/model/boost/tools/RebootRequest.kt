/*
 * Request body with a password check and a target defaulting to ALL.
 */
package com.valmetro.mywifi.model.boost.tools

import com.google.gson.annotations.SerializedName

data class RebootRequest(
    @SerializedName("password_check")
    val passwordCheck: String,
    val target: String? = "ALL"
)
