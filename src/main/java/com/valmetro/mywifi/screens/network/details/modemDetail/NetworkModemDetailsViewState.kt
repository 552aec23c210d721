/*
 * Holds the modem details screen state: sections to show, plus loading and restart flags.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

data class NetworkModemDetailsViewState(
    var detailItems: List<ModemDetailSubSection> = listOf(),
    val loading: Boolean = true,
    val networkRestarting: Boolean = false
)
