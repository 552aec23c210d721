package com.valmetro.mywifi.service.boost

import com.valmetro.mywifi.model.boost.tools.PasswordResponse
import com.valmetro.mywifi.model.boost.tools.RebootRequest
import com.valmetro.mywifi.service.rest.BoostApiProvider

/**
 * Service specifically for handling reboot logic.
 */
class BoostRebootService(
    private val boostApiProvider: BoostApiProvider,
    private val boostStatusService: BoostStatusService
) {

    /**
     * Determines the appropriate reboot mode and dispatches the reboot request.
     */
    suspend fun rebootNetwork(): PasswordResponse {
        // For MODEM, reboot the root device (falling back to ALL when it has no MAC).
        // For BOOSTER, reboot ALL.
        val mode = when (boostStatusService.statusDataSubject.value.masterBoosterType) {
            MasterBoosterType.MODEM -> {
                val installedList = boostStatusService.statusDataSubject.value.installedList
                val rootDevice = boostStatusService.findRootDevice(installedList)
                // A root device found without a MAC falls back to "ALL", the same mode a BOOSTER
                // master uses.
                rootDevice?.mac ?: "ALL"
            }
            MasterBoosterType.BOOSTER -> "ALL"
        }

        // The mode is fixed before the call, so a status change during the request does not alter
        // its target.
        return boostApiProvider.boostCall { localMac ->
            rebootDevice(RebootRequest(localMac, mode))
        }
    }
}
