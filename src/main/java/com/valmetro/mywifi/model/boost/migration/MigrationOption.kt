/*
 * Holds one migration option as integer title and subtitle values.
 */
package com.valmetro.mywifi.model.boost.migration

data class MigrationOption(
    val title: Int,
    val subTitle: Int
)
