/*
 * Immutable screen state, defaulting to a T3200 modem with the test neither done nor failed.
 */
package com.valmetro.mywifi.screens.network.speedTest.progress

import com.valmetro.mywifi.service.BffModemType

data class RunSpeedTestViewState(
        val bffModemType: BffModemType = BffModemType.T3200,
        val done: Boolean = false,
        val showError: Boolean = false
)
