/*
 * Maps the JSON field gp_id to a nullable group id, defaulting empty.
 */
package com.valmetro.mywifi.model.boost.status

import com.google.gson.annotations.SerializedName

data class GroupData(
    @SerializedName("gp_id")
    val groupId: String? = ""
)
