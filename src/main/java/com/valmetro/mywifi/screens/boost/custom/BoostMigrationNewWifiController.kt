/*
 * Gives the base new-Wi-Fi controller its own BoostMigrationNewWifiViewModel and a toolbar with no
 * name; everything else is inherited.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BaseMigrationNewWifiController
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

/** Migration step where the user sets the new Wi-Fi name and password. */
class BoostMigrationNewWifiController : BaseMigrationNewWifiController<BoostMigrationNewWifiViewModel>() {
    override val viewModel = BoostMigrationNewWifiViewModel()
    override val titleView: ViewHelperBase = ToolbarNameNone()
}
