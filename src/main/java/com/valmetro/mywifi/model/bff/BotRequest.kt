/*
 * Bundles optional bot request fields; each one is nullable and stays null unless set.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class BotRequest(
    val myWifiApp: Boolean? = null,
    @SerializedName("UserName") val username: String? = null,
    val customerId: String? = null,
    val uuid: String? = null,
    val isFifaCustomer: Boolean? = null,
    val ban: String? = null,
    val clph: String? = null,
    val dyph: String? = null
)
