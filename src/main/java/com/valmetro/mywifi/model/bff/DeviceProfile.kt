/*
 * Describes a profile with its pause state, time zone, device ids, categories and schedules; only
 * id defaults to null.
 */
package com.valmetro.mywifi.model.bff

data class DeviceProfile(
    val id: Int? = null,
    val name: String? = "",
    val reason: String? = "",
    val paused: Boolean? = false,
    val timeZone: String? = "",
    val deviceIds: List<Int> = listOf(),
    val categories: List<String> = listOf(),
    val schedules: List<Schedule> = listOf(),
    val hidden: Boolean? = false
)
