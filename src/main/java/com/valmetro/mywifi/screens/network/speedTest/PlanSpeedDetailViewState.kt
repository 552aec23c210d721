/*
 * Holds the plan header state read by PlanDetailsAdapter's header row, plus the plan options; the
 * defaults give an empty name, zero data, a limited plan and a shown quality view.
 */
package com.valmetro.mywifi.screens.network.speedTest

import com.valmetro.mywifi.model.contentful.InternetQuality

data class PlanSpeedDetailViewState(
    val toggleInternetQuality: Boolean = true,
    val planName: String = "",
    val planMaxData: Int = 0,
    val planUnlimited: Boolean = false,
    val loading: Boolean = false,
    val planDownloadSpeed: String = "",
    val planUploadSpeed: String = "",
    val internetQuality: InternetQuality? = null,
    val isQuebecCustomer: Boolean = false,
    var planOptionItems: List<PlanOption> = emptyList()
)
