/*
 * Reads and writes booster LED brightness by refreshing the full status snapshot from
 * BoostStatusService, choosing devices from its installed list, and sending one LED color request
 * per device through BoostApiProvider. Reads look up a device's LED entry under its MAC plus
 * "_leds" and decode the first LED's brightness; writes report success as one Boolean.
 */
package com.valmetro.mywifi.service.boost

import com.valmetro.mywifi.model.boost.status.MacLeds
import com.valmetro.mywifi.model.boost.tools.BaseResponse
import com.valmetro.mywifi.model.boost.tools.InstalledDevice
import com.valmetro.mywifi.model.boost.tools.LedColorData
import com.valmetro.mywifi.model.boost.status.MacLed
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessMode
import com.valmetro.mywifi.service.rest.BoostApiProvider

/**
 * Service responsible for LED brightness management on Boost devices
 * (get brightness, set brightness on one booster or across multiple boosters).
 */
class BoostBrightnessService(
    private val boostApiProvider: BoostApiProvider,
    private val boostStatusService: BoostStatusService
) {

    /**
     * Returns null when no root device is found or the snapshot has no LED entry for its MAC; only
     * the first LED in that entry is read.
     */
    suspend fun getBrightnessForMasterBooster(): LedBrightnessMode? {
        val allData = boostStatusService.updateAllData()
        val installedDevice: InstalledDevice = boostStatusService.findRootDevice(allData.installedList) ?: return null
        val macLeds: MacLeds = allData.arrayLeds["${installedDevice.mac}_leds"] ?: return null
        val macLed: MacLed = macLeds.leds[0]
        return LedBrightnessMode.fromSettingValue(macLed.brightness ?: "")
    }

    /**
     * Same lookup as the master read, but applied to the first extender device.
     */
    suspend fun getBrightnessForNodeBooster(): LedBrightnessMode? {
        val allData = boostStatusService.updateAllData()
        val installedDevice: InstalledDevice = boostStatusService.findFirstExtenderDevice(allData.installedList) ?: return null
        val macLeds: MacLeds = allData.arrayLeds["${installedDevice.mac}_leds"] ?: return null
        val macLed: MacLed = macLeds.leds[0]
        return LedBrightnessMode.fromSettingValue(macLed.brightness ?: "")
    }

    /**
     * True only when the response's result is OK; any other result type gives false.
     */
    suspend fun setBoostBrightness(ledColorData: LedColorData): Boolean {
        val result = boostApiProvider.boostCall {
            setLedColor(ledColorData)
        }
        return result.result == BaseResponse.BaseResponseType.OK
    }

    suspend fun setLedBrightnessInAllBoosters(mode: LedBrightnessMode): Boolean {
        val allData = boostStatusService.updateAllData()
        val installedDevices = allData.installedList?.nodes ?: return false
        // all stops at the first failed call, so later devices are left unchanged; an empty node
        // list gives true, a missing one gives false.
        return installedDevices.all {
            setBoostBrightness(
                LedColorData(
                    it.mac,
                    "0",
                    null,
                    mode.colorData
                )
            )
        }
    }

    suspend fun setLedBrightnessInAllNodeBoosters(mode: LedBrightnessMode): Boolean {
        val allData = boostStatusService.updateAllData()
        // Nodes whose parentId is the literal string "NULL" are skipped; the rest follow the same
        // stop-at-first-failure rule.
        val installedDevices = allData.installedList?.nodes?.filter { it.parentId != "NULL" } ?: return false
        return installedDevices.all {
            setBoostBrightness(
                LedColorData(
                    it.mac,
                    "0",
                    null,
                    mode.colorData
                )
            )
        }
    }
}
