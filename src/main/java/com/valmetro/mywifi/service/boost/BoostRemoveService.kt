package com.valmetro.mywifi.service.boost

import logging.Logger
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.tools.InstalledListDevices

/**
 * Service responsible for removing devices/boosters from the network.
 */
class BoostRemoveService(
    private val boostStatusService: BoostStatusService,
    private val boostConfigurationService: BoostConfigurationService,
    private val boostDataSyncService: BoostDataSyncService
) {

    /**
     * Removes a booster from the network.
     */
    suspend fun removeBoost(boostMac: String) {
        val returnData = boostStatusService.updateAllData()
        
        // A missing topology counts as no nodes, so removeNode is then skipped.
        val isBoosterPresent = returnData.topologyData?.apNodes.orEmpty().any { it.deviceMac == boostMac }
        
        if (isBoosterPresent) {
            // A failed removeNode is only logged, so the booster is still dropped from the
            // installed list.
            try {
                boostConfigurationService.removeNode(boostMac)
            } catch (e: NetworkException) {
                Logger.i(e, "Remove node call failed")
            }
        }

        // Now remove the booster from the installed list
        val listToUpdate = returnData.installedList?.nodes
        if (listToUpdate != null) {
            val observable = listToUpdate.find { it.mac == boostMac }
            // An unknown MAC leaves the installed list untouched and skips the reload.
            if (observable == null) {
                // Exit, we found no booster with this mac
                return
            }
            // Every entry with this MAC is dropped, duplicates included.
            val list = listToUpdate.filter { it.mac != boostMac }

            // The status is fetched again after the update so the stored data shows the new list.
            boostDataSyncService.updateInstalledList(InstalledListDevices(list))
                
            // Reload all data
            boostStatusService.updateAllData()
        }
    }
}
