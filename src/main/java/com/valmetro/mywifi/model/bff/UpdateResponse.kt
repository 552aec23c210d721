/*
 * Maps keys to nullable UpdateStatus results, starting from an empty map by default.
 */
package com.valmetro.mywifi.model.bff

data class UpdateResponse(val data: Map<String, UpdateStatus?> = mapOf())
