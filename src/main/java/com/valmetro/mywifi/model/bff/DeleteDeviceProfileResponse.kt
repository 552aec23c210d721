/*
 * Wraps a ResponseObject under the data field of a delete response.
 */
package com.valmetro.mywifi.model.bff

data class DeleteDeviceProfileResponse(
   val data : ResponseObject
)
