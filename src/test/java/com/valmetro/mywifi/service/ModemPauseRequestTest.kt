package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.DeviceStateRequest
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest.DesiredState
import com.valmetro.mywifi.service.rest.signedInBff
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIns

/** The modem's pause request (no CUJO) as BffDeviceStatusService sends it: one request pauses one device and resumes another. */
@RunWith(RobolectricTestRunner::class)
class ModemPauseRequestTest {
    private val standIns = StandIns.start()

    @After
    fun stop() = standIns.stop()

    @Test
    fun oneRequestPausesOneDeviceAndResumesAnother() = runBlocking {
        val (provider, _) = signedInBff()
        // The first device uses Device's default desired state, which this test expects to pause
        // it.
        val devices = mutableListOf(PauseDevicesWifiRequest.Device("a4:5e:60:00:00:01"), PauseDevicesWifiRequest.Device("a4:5e:60:00:00:05", DesiredState.RESUME))
        provider.call { it.bffApi.updateDevices(it.token, null, PauseDevicesWifiRequest(it.banId, "0090D0", "T3200M", "T3200-SN-0001", devices), "QC") }
        val state = provider.call { it.bffApi.getDeviceState(it.token, DeviceStateRequest(it.banId, "0090D0", "T3200M", "T3200-SN-0001"), "QC") }
        assertEquals(listOf("a4:5e:60:00:00:01"), state.pausedDevices)
    }
}
