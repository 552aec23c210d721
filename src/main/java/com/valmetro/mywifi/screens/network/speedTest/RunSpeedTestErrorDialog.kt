/*
 * A screen event that carries the kind of speed test failure; TIME is the only kind.
 */
package com.valmetro.mywifi.screens.network.speedTest

import app.account.ScreenEvent

class RunSpeedTestErrorDialog(val error: RunSpeedTestErrorType) : ScreenEvent() {

    enum class RunSpeedTestErrorType {
        TIME
    }
}
