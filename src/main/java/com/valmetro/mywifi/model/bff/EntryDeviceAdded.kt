/*
 * Device-added entry; every field except createdOn is nullable and defaults to empty.
 */
package com.valmetro.mywifi.model.bff

data class EntryDeviceAdded(
    val MAC: String? = "",
    val alias: String? = "",
    val hostName: String? = "",
    val vendorName: String? = "",
    val createdOn: String = "",
    val ip: String? = ""
) : EntryResponse()
