/*
 * Lists business objects under one permission type; the list is non-null and defaults to empty.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class CustomerPermission(
    val type: String? = "",
    @SerializedName("businessObjList") val businessObjects: List<CustomerBusinessObject> = listOf(),
)
