/*
 * Wraps a list of strings under data, which defaults to an empty list.
 */
package com.valmetro.mywifi.model.bff

data class AllPausedDevicesResponse(val data: List<String> = emptyList())
