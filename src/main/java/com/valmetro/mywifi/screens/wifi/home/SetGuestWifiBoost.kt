/*
 * Toggles the boost guest network through the tabs service, marking both the view state and the
 * boost status busy around the call. On success the boost status records the new enabled value. A
 * false result or a NetworkException emits a WifiDefaultState dialog. The finally block clears
 * both busy marks whatever the outcome.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.wifi.WifiDefaultState
import com.valmetro.mywifi.utils.ext.updateState

suspend fun setGuestWifiBoost(
    viewModel: WifiTabViewModel,
    enable: Boolean
) {
    val initialState =
        viewModel.viewStateSubject.value.networkInfoBoostGuest
    // Returns early if the network is already in the requested state or a toggle is already
    // running.
    if (enable == initialState.guestWifiEnabled
        || initialState.enableDisableInProgress
    ) return

    try {
        updateState(viewModel.viewStateSubject) { MarkBoostEnabled(viewModel)(it) }
        updateState(viewModel.boostStatusService.statusDataSubject) { EnableBoostFlag(it) }
        val allGood = viewModel.wifiTabsService.setBoostEnabled(enable)

        if (allGood) {
            updateState(viewModel.boostStatusService.statusDataSubject) { SetBoostEnable(enable)(it) }
        } else {
            viewModel.dialogs.onNext(WifiDefaultState())
        }
    } catch (exception: NetworkException) {
        viewModel.dialogs.onNext(WifiDefaultState())
    } finally {
        updateState(viewModel.viewStateSubject) { MarkBoostDisabled(viewModel)(it) }
        updateState(viewModel.boostStatusService.statusDataSubject) { ResetBoostFlags(it) }
    }
}
