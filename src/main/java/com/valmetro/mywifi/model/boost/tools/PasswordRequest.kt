package com.valmetro.mywifi.model.boost.tools

import com.google.gson.annotations.SerializedName

/**
 * The password to check or set; for a change, passwordCheck is the current password.
 */
data class PasswordRequest(
    @SerializedName("password")
    val password: String,
    @SerializedName("password_check")
    val passwordCheck: String? = null
)
