/*
 * Holds the immutable state that the speed test screen renders. This covers the last measured and
 * plan speeds, modem and network availability, and the drawable resources for the arrows, modem
 * icon and halo. It also carries the device list with its visibility flags and the selected tab.
 * The defaults describe a screen before any data arrives: both online flags are true, the plan
 * counts as available, and the device list is empty and hidden.
 */
package com.valmetro.mywifi.screens.network.speedTest

import androidx.annotation.DrawableRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.BffModemType

data class SpeedTestViewState(
        val toggleRunSpeedTest: Boolean = true,
        val modemName: String = "",
        val bffModemType: BffModemType = BffModemType.UNKNOWN,
        val lastDownloadSpeed: Int = 0,
        val lastUploadSpeed: Int = 0,
        val planDownloadSpeed: String = "",
        val planUploadSpeed: String = "",
        val modemSpeedAvailable: Boolean = false,
        val planAvailable: Boolean = true,
        val modemOnline: Boolean = true,
        val networkOnline: Boolean = true,
        @DrawableRes val downloadArrowIcon: Int = R.drawable.ic_arrow_green_down,
        @DrawableRes val uploadArrowIcon: Int = R.drawable.ic_arrow_green_up,
        @DrawableRes val modemIcon: Int = R.drawable.ic_modem_no_indicator,
        @DrawableRes val modemHalo: Int = R.drawable.ic_halo_transparent,
        val yourDevices: List<YourDevicesParent> = emptyList(),
        val showYourDevices: Boolean = false,
        val showNoDevicesMsg: Boolean = false,
        val tabPosition: Int = 0,
        val showRecommendation: Boolean = false
)
