/*
 * Plain unit tests of NetworkPerformance's speed formatting and performance colours, with no
 * Android harness. Speeds are passed in units where 950000 shows as 950, and the same check is
 * made against a plan of 1000000.
 */
package com.valmetro.mywifi.screens.common

import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The speed rules that the speed test and the network halo show: T3200 speeds cap at 200 Mbps, the rest compare with the plan. */
class NetworkPerformanceTest {

    @Test
    fun onlyAT3200CapsItsSpeeds() {
        // For T3200, the 950000 download shows as 200+, while the 150000 upload is under the cap
        // and shows as 150. RG_FIBRE shows both speeds unchanged.
        assertEquals(Pair("200+", "150"), NetworkPerformance.formatSpeeds(950000, 150000, BffModemType.T3200))
        assertEquals(Pair("950", "150"), NetworkPerformance.formatSpeeds(950000, 150000, BffModemType.RG_FIBRE))
        assertTrue(NetworkPerformance.isSpeedCapped(100000, 200000, BffModemType.T3200))
        assertFalse(NetworkPerformance.isSpeedCapped(950000, 940000, BffModemType.NAH))
    }

    @Test
    fun performanceComparesTheSpeedWithThePlan() {
        fun state(type: BffModemType, speed: Int, plan: Int, modem: BffModemState = BffModemState.ONLINE, online: Boolean = true) =
            NetworkPerformance.getPerformanceState(modem, type, speed, plan, online)
        // Against a 1000000 plan, RG_FIBRE gives GREEN at 500000 and YELLOW at 400000. T3200
        // already counts as GREEN at 200000, where its speeds cap, and as YELLOW at 150000.
        assertEquals(NetworkPerformanceState.GREEN, state(BffModemType.RG_FIBRE, 500000, 1000000))
        assertEquals(NetworkPerformanceState.YELLOW, state(BffModemType.RG_FIBRE, 400000, 1000000))
        assertEquals(NetworkPerformanceState.GREEN, state(BffModemType.T3200, 200000, 1000000))
        assertEquals(NetworkPerformanceState.YELLOW, state(BffModemType.T3200, 150000, 1000000))
        // A zero speed or an OFFLINE modem gives RED, while online = false gives NONE even with a
        // good speed.
        assertEquals(NetworkPerformanceState.RED, state(BffModemType.RG_FIBRE, 0, 1000000))
        assertEquals(NetworkPerformanceState.RED, state(BffModemType.RG_FIBRE, 900000, 1000000, BffModemState.OFFLINE))
        assertEquals(NetworkPerformanceState.NONE, state(BffModemType.RG_FIBRE, 900000, 1000000, online = false))
    }
}
