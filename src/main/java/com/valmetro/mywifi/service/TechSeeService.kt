/*
 * Maps a device-panel analysis response to a setup-step key, and sends a panel photo for that
 * analysis through the backend API provider. resolveSetupStep only reads deviceSegments and checks
 * its rules in a fixed order, so the first rule that matches wins.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.TechSeeColor
import com.valmetro.mywifi.model.bff.TechSeeRequestData
import com.valmetro.mywifi.model.bff.TechSeeResponse
import com.valmetro.mywifi.model.bff.TechSeeStatus
import com.valmetro.mywifi.model.bff.TechSeeText
import com.valmetro.mywifi.service.rest.BffApiProvider

class TechSeeService(private val bffApiProvider: BffApiProvider) {

    /**
     * A null deviceSegments list makes every find yield null, so the result is 4.1_ChoiceA with
     * the flag set and 4.1_ChoiceB with it clear.
     */
    fun resolveSetupStep(response: TechSeeResponse, filterOutCmSignal: Boolean): String {
        val statusPresent = !filterOutCmSignal || response.data.deviceSegments
            ?.find { it.status == TechSeeStatus.ON.value } != null
        if (!statusPresent) {
            return "TWH_SETUP_STEP_4.1_ChoiceA"
        }

        if (filterOutCmSignal) {
            val networkSegmentUnavailable = response.data.deviceSegments
                ?.find { it.text == TechSeeText.NTWK.value && it.status == TechSeeStatus.OFF.value } != null
            val mgmtSegmentUnavailable = response.data.deviceSegments
                ?.find { it.text == TechSeeText.MGMT.value && it.status == TechSeeStatus.OFF.value } != null
            if (networkSegmentUnavailable && mgmtSegmentUnavailable) {
                return "TWH_SETUP_STEP_4.2_ChoiceA"
            }
        }

        // When filterOutCmSignal is true, an ON segment was already found above, so 4.1_ChoiceB
        // can only be reached with the flag false.
        val cmPresent = response.data.deviceSegments
            ?.find { it.status == TechSeeStatus.ON.value } != null
        if (!cmPresent) {
            return "TWH_SETUP_STEP_4.1_ChoiceB"
        }

        // Only the first WAN segment counts; with no WAN segment the color is null, which is not
        // red, so the result is 4.3.
        val wanRed = response.data.deviceSegments
            ?.find { it.text == TechSeeText.WAN.value }?.color == TechSeeColor.RED.value
        return if (wanRed) "TWH_SETUP_STEP_4.2_ChoiceB" else "TWH_SETUP_STEP_4.3"
    }

    suspend fun sendTechSeeImage(
        photo: String,
        customerId: String,
        panelName: String,
    ) = bffApiProvider.execute {
        bffApi.analyzeTechSee(
            authorization = token,
            channel = "mywifi-customer",
            deviceId = uuid,
            data = TechSeeRequestData(customerId, arrayOf(photo), panelName),
        )
    }
}
