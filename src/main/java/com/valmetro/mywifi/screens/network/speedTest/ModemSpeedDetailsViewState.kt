/*
 * Holds the state of a modem speed details view: past speed test results, the latest download and
 * upload speeds, the modem type, drawable resources for the modem and arrow icons, plan speed
 * text, and flags for an above-limit message card.
 */
package com.valmetro.mywifi.screens.network.speedTest

import androidx.annotation.DrawableRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.LastSpeedTestResponse
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.service.BffModemType

/**
 * The defaults describe a loading state with zero speeds, modemSpeedAvailable false and the
 * no-indicator modem icon with a transparent halo.
 */
data class ModemSpeedDetailsViewState(

    var speedTests: List<LastSpeedTestResponse> = emptyList(),
    val loading: Boolean = true,
    val lastDownloadSpeed: Int = 0,
    val lastUploadSpeed: Int = 0,
    val bffModemType: BffModemType = BffModemType.UNSUPPORTED,
    @DrawableRes val modemIcon: Int = R.drawable.ic_modem_no_indicator,
    @DrawableRes val modemHalo: Int = R.drawable.ic_halo_transparent,
    @DrawableRes val downloadArrowIcon: Int = R.drawable.ic_arrow_green_down,
    @DrawableRes val uploadArrowIcon: Int = R.drawable.ic_arrow_green_up,
    val modemName: String = "",
    val planDownloadSpeed: String = "",
    val planUploadSpeed: String = "",
    val modemSpeedAvailable: Boolean = false,
    val planAvailable: Boolean = true,
    val speedAboveLimit: MessagingContent? = null,
    val toggleSpeedAboveLimitCard: Boolean = false,
    var speedAboveLimitCardExpended: Boolean = false
)
