/*
 * Migration screen state holding the migration options, empty by default, and a selected value
 * starting at 0.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.model.boost.migration.MigrationOption
import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostMigrationViewState(
    val options: List<MigrationOption> = emptyList(),
    val selected: Int = 0
): BoostScreenBase()
