/*
 * Speed test results and display flags; the defaults mean no test is done, both speeds are zero
 * and there are no devices.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.SpeedDeviceParent

data class SpeedTestData(
    val lastDownloadSpeed: Int = 0,
    val lastUploadSpeed: Int = 0,
    val lastSpeedTestTime: String? = "",
    val devices: List<SpeedDeviceParent> = emptyList(),
    val done: Boolean = false,
    val showError: Boolean = false,
    val modemSpeedAvailable: Boolean = false,
    val isDeviceSectionVisible: Boolean = false,
    val slowDeviceSpeedThresholdInKbps: Int = 1000,
)
