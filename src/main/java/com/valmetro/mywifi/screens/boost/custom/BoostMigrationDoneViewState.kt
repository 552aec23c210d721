/*
 * Holds the network name that MigrationDoneController's render shows, empty by default.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostMigrationDoneViewState(
    val ssid: String = ""
) : BoostScreenBase()
