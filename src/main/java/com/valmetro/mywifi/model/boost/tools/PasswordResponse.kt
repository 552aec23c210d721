/*
 * A body without a result key keeps the FAILED default, so only an explicit OK reads as success.
 */
package com.valmetro.mywifi.model.boost.tools

import com.google.gson.annotations.SerializedName

/**
 * Answer of the calls that carry the admin password: CHECK_PASSWORD_FAILED means the password
 * given was wrong.
 */
data class PasswordResponse(
    @SerializedName("result")
    val result: PasswordResponseType = PasswordResponseType.FAILED
) {
    enum class PasswordResponseType {
        @SerializedName("OK")
        OK,
        @SerializedName("Failed")
        FAILED,
        /**
         * Unlike OK and Failed, this wire value is lowercase with underscores.
         */
        @SerializedName("check_password_failed")
        CHECK_PASSWORD_FAILED
    }
}
