/*
 * Toggles the guest network through the tabs service, marking the view state and network status
 * busy during the request. On success it waits until about 25 seconds have passed since the
 * request began, then writes the new enabled value. Failures emit a WifiDefaultState dialog, and
 * the finally block clears the busy marks.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.wifi.WifiDefaultState
import com.valmetro.mywifi.utils.ext.updateState
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.Duration

suspend fun setGuestWifiHdm(
    viewModel: WifiTabViewModel,
    enable: Boolean
) {
    val initialState =
        viewModel.viewStateSubject.value.networkInfoGuest
    // A second call made while one is in progress returns here without effect.
    if (enable == initialState.guestWifiEnabled
        || initialState.enableDisableInProgress
    ) return

    try {
        updateState(viewModel.viewStateSubject) { MarkHdmEnabled(viewModel)(it) }
        updateState(viewModel.bffNetworkStatusService.networkStatusSubject) { SetHdmFlag(it) }

        val t1 = DateTime()
        val allGood = viewModel.wifiTabsService.changeGuestWifiState(enable)
        val t2 = DateTime()

        if (!allGood) {
            viewModel.dialogs.onNext(WifiDefaultState())

        } else {
            // Keep the progress state until 25 seconds have passed since the request started
            val millis = (25 - Duration(t1, t2).standardSeconds) * 1000
            // standardSeconds truncates, so a 3.7 s request gives 3 and waits 22000 ms; past 25 s
            // the value is negative and delay returns at once.
            delay(millis)
            updateState(viewModel.bffNetworkStatusService.networkStatusSubject) {
                SetGuestDeviceEnable(viewModel, enable)(it)
            }
        }
    } catch (exception: NetworkException) {
        viewModel.dialogs.onNext(WifiDefaultState())
    } finally {
        updateState(viewModel.viewStateSubject) { MarkHdmDisabled(viewModel)(it) }
        updateState(viewModel.bffNetworkStatusService.networkStatusSubject) { ClearHdmFlags(it) }
    }
}
