/*
 * Picks a time-zone ID: the device's default zone when it is already American or Canadian,
 * otherwise a zone derived from the province that the link provider reports.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.service.platform.LinkProviderService
import java.util.TimeZone

class TimeZoneService(
    private val linkProviderService: LinkProviderService
) {

    enum class ProvinceTimezone(val province: String, val timeZone: String) {
        BC("BC", "America/Vancouver"),
        AB("AB", "America/Edmonton"),
        QC("QC", "America/Montreal")
    }

    fun getTimeZoneId(): String {
        val timeZone = TimeZone.getDefault().id
        // The prefix match ignores case, so an ID such as America/Toronto is returned unchanged.
        return if (TimeZone.getDefault().id.startsWith("America", true) ||
            TimeZone.getDefault().id.startsWith("Canada", true)) {
            timeZone
        } else {
            getProvinceTimeZone(linkProviderService.getProvince())
        }
    }

    /**
     * Unknown province codes map to an empty string; for example, a device zone of Europe/Paris
     * with province "ab" yields America/Edmonton.
     */
    private fun getProvinceTimeZone(provinceId: String): String {
        return when {
            provinceId.equals(ProvinceTimezone.BC.province, ignoreCase = true) -> ProvinceTimezone.BC.timeZone
            provinceId.equals(ProvinceTimezone.AB.province, ignoreCase = true) -> ProvinceTimezone.AB.timeZone
            provinceId.equals(ProvinceTimezone.QC.province, ignoreCase = true) -> ProvinceTimezone.QC.timeZone
            else -> ""
        }
    }
}
