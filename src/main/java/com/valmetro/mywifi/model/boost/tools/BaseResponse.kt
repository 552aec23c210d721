/*
 * Gson matches result against OK and Failed. Any other string, or no result at all, leaves result
 * null.
 */
package com.valmetro.mywifi.model.boost.tools

import com.google.gson.annotations.SerializedName

/**
 * The booster's plain answer: only a result of OK means success.
 */
data class BaseResponse(
    @SerializedName("result")
    val result: BaseResponseType? = null
) {
    enum class BaseResponseType {
        @SerializedName("OK")
        OK,
        @SerializedName("Failed")
        FAILED
    }
}
