/*
 * Wraps a data-traffic response's single Traffic value in one field.
 */
package com.valmetro.mywifi.model.bff

data class DataTrafficResponse(
    val traffic : Traffic
)
