/*
 * Holds one named schedule with start and end times, week day names and display flags. Every field
 * has a default.
 */
package com.valmetro.mywifi.model.bff

data class Schedule(
    val id: String? = null,
    val name: String? = "",
    val active: Boolean? = false,
    val timeStart: String? = "",
    val timeEnd: String? = "",
    val weekDays: List<String> = listOf(),

    val icon: String? = null,
    val scheduleIsOn: Boolean = false,
)
