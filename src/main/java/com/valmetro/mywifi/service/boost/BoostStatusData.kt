/*
 * Holds one immutable snapshot of boost network status; its defaults describe a loading screen
 * with no data and no errors. As a data class, a changed snapshot can be made with copy. hasNodes
 * reads only installedList and masterBoosterType.
 */
package com.valmetro.mywifi.service.boost

import com.valmetro.mywifi.model.boost.status.InstalledList
import com.valmetro.mywifi.model.boost.status.MacLeds
import com.valmetro.mywifi.model.boost.status.StatusStation
import com.valmetro.mywifi.model.boost.status.StatusTopologyResponse
import com.valmetro.mywifi.model.boost.tools.PowerTable

data class BoostStatusData(
    val topologyData: StatusTopologyResponse? = null,
    val installedList: InstalledList? = null,
    val stations: List<StatusStation> = emptyList(),
    val groupId: String? = null,
    val arrayLeds: Map<String, MacLeds> = emptyMap(),
    val workingBand: String = "",
    val powerTableList: List<PowerTable> = emptyList(),
    val arrayWorkBand: Map<String, String> = emptyMap(),
    val loading: Boolean = true,
    val stale: Boolean = false,
    val masterBoosterType: MasterBoosterType = MasterBoosterType.BOOSTER,
    // Guest Access
    val enableDisableGuestWifiInProgress: Boolean = false,
    val guestWifiEnabled: Boolean = false,
    // Error types
    val apiError: Boolean = false,
    val stationListError: Boolean = false,
    val discoveryTimeoutError: Boolean = false,
    val certificateError: Boolean = false
) {
    // A booster master needs at least one installed node, a modem master more than one.
    fun hasNodes(): Boolean {
        // The when is an expression over both MasterBoosterType values, so a new value of that
        // type stops compilation here until it gets a branch.
        return when (masterBoosterType) {
            MasterBoosterType.BOOSTER -> {
                installedList?.nodes?.isNotEmpty() ?: false
            }
            // A null list or null nodes counts as size 0. A single node gives false here but true
            // for a booster.
            MasterBoosterType.MODEM -> {
                (installedList?.nodes?.size ?: 0) > 1
            }
        }
    }
}
