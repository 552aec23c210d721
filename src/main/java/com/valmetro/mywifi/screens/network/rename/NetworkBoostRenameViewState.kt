package com.valmetro.mywifi.screens.network.rename

/**
 * View state from [NetworkBoostRenameViewModel]
 *
 * @property locations A list of available Locations. Can be pre-defined or Custom
 * @property otherSelectedLocation A list with other Boosters names already selected
 * @property selectedItem Index of the selected location
 * @property showProgress Boolean, show/hide progress indicators
 */

data class NetworkBoostRenameViewState(val locations: List<String> = listOf(),
                                       val otherSelectedLocation: List<String> = emptyList(),
                                       val selectedItem : Int = 0,
                                       val showProgress: Boolean = false)
