/*
 * Reads a reply's single result key as a nullable PasswordResultType.
 */
package com.valmetro.mywifi.model.boost.wifi

import com.google.gson.annotations.SerializedName
import com.valmetro.mywifi.model.boost.tools.PasswordResultType

data class WifiConfigResponse (
    @SerializedName("result")
    val result: PasswordResultType? = null
)
