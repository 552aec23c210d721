/*
 * Network-list view model for the password-change flow; back and a verified connection both clear
 * navigation.
 */
package com.valmetro.mywifi.screens.wifi.password

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseNetworkListViewModel
import com.valmetro.mywifi.screens.boost.NetworkListViewState
import com.valmetro.mywifi.screens.boost.NetworkNameDialog

class WifiPasswordChangeViewModel : BaseNetworkListViewModel() {
    init {
        MyWifiApp.appComponent.inject(this)
    }

    override fun onConnectionVerified() {
        navigationService.clearNavigation()
    }

    override fun onNetworkSelected(network: String) {
        // Casts the base state, so a different state type would throw here.
        val state = viewStateSubject.value as NetworkListViewState
        updateViewState(state.copy(selectedNetwork = network))
        // The saved password is submitted only when the SSID matches and the password is
        // non-empty; otherwise a dialog for that network is raised.
        if (boostPreferencesService.networkSSID == network && boostPreferencesService.networkPassword.isNotEmpty()) {
            submitPassword(boostPreferencesService.networkPassword)
        } else {
            dialogs.onNext(NetworkNameDialog(network))
        }
    }

    override fun onBackRequested() {
        navigationService.clearNavigation()
    }
}
