/*
 * Wraps a status whose code Gson reads from the JSON key statusCd, beside a nullable message.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class StatusResponse(
	val status: Status
) {
	data class Status(
		@SerializedName("statusCd") val status: String?,
		val message: String?
	)
}
