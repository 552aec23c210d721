/*
 * State for the migration progress screen; ssid defaults to an empty string.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostMigrationProgressViewState(
    val ssid: String = ""
): BoostScreenBase()
